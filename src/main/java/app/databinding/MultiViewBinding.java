/*
 * Holds final references to eight plain views and a RelativeLayout container from one layout, all
 * assigned once in the constructor, with no bound variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MultiViewBinding extends ViewDataBinding  {

    public final android.view.View firstView;
    public final android.view.View secondView;
    /**
     * The only field typed more narrowly than View, so callers can use RelativeLayout members on
     * it without a cast.
     */
    public final android.widget.RelativeLayout container;
    public final android.view.View thirdView;
    public final android.view.View fourthView;
    public final android.view.View fifthView;
    public final android.view.View sixthView;
    public final android.view.View seventhView;
    public final android.view.View eighthView;


    //region Liaison de chaque composant de l'interface a un objet associe
    public MultiViewBinding(Object bindingComponent, View view, int localFieldCount, android.view.View firstView, android.view.View secondView, android.widget.RelativeLayout container, android.view.View thirdView, android.view.View fourthView, android.widget.FrameLayout frameLayout, android.view.View fifthView, android.view.View sixthView, android.view.View seventhView, android.view.View eighthView) {
        // Arguments are matched by position: container is third, and a FrameLayout argument sits
        // between fourthView and fifthView, so inserting or dropping one argument shifts every
        // later field onto the wrong view.
        super(bindingComponent, view, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.container = container;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
    }
    //endregion


}
