/*
 * Keeps final references to the views of a tutorial detail screen: two buttons, a MarkdownView, a
 * loading bar, a BindableRecyclerView for Avis items, title and subtitle text views, two dividers
 * and a YouTubePlayerView. It also holds a Tuto and a List of Avis, each with an abstract setter
 * that subclasses must implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Avis;
import com.lanridex.gartetia.model.Tuto;

import java.util.List;

public abstract class TutoDetailBinding extends ViewDataBinding  {

    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final com.mukesh.MarkdownView markdownView;
    public final android.widget.ProgressBar loadingBar;
    public final com.lanridex.gartetia.widget.BindableRecyclerView avisRecycler;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.view.View firstDivider;
    public final android.view.View secondDivider;
    /**
     * The player view stays reachable through this final field for as long as the binding lives.
     */
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView videoPlayer;

    /**
     * Null until assigned; setTuto and setAvisList are the declared entry points for the two
     * values.
     */
    public Tuto mTuto;
    /**
     * A null list and an empty list are different states for any code reading it.
     */
    public List<Avis> mAvisList;


    //region Liaison de chaque composant de l'interface a un objet associe
    public TutoDetailBinding(Object bindingComponent, View view, int localFieldCount, com.google.android.material.button.MaterialButton primaryButton, com.google.android.material.button.MaterialButton secondaryButton, android.widget.TextView headerView, android.widget.LinearLayout contentLayout, com.mukesh.MarkdownView markdownView, android.widget.ProgressBar loadingBar, com.lanridex.gartetia.widget.BindableRecyclerView avisRecycler, androidx.core.widget.NestedScrollView scrollContainer, android.widget.TextView titleView, android.widget.TextView subtitleView, android.view.View firstDivider, android.view.View secondDivider, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView videoPlayer) {
        // Arguments are positional: a header TextView and a content LinearLayout sit between
        // secondaryButton and markdownView, and a NestedScrollView sits between avisRecycler and
        // titleView, so each must stay in its place.
        super(bindingComponent, view, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.markdownView = markdownView;
        this.loadingBar = loadingBar;
        this.avisRecycler = avisRecycler;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstDivider = firstDivider;
        // firstDivider and secondDivider share a type, so swapping their arguments compiles but
        // exchanges the two views.
        this.secondDivider = secondDivider;
        this.videoPlayer = videoPlayer;
    }
    //endregion

    public abstract void setTuto(Tuto item);

    public abstract void setAvisList(List<Avis> itemList);

}
