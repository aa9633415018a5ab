/*
 * Declares a back button, seven cards and a divider for a grid screen, with no variables and no
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardGridBinding extends ViewDataBinding {
    public final static int DEFAULT_INDEX = 0;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final MaterialCardView card1;
    @NonNull
    public final MaterialCardView card2;
    @NonNull
    public final MaterialCardView card3;
    @NonNull
    public final MaterialCardView card4;
    @NonNull
    public final MaterialCardView card5;
    @NonNull
    public final MaterialCardView card6;
    @NonNull
    public final MaterialCardView card7;
    @NonNull
    public final View divider;

    /**
     * Card fields follow the parameter order, not the parameter names. card1 takes cardView7,
     * card2 takes cardView4, card3 takes cardView1, card4 takes the argument named card3, and
     * card7 takes the one named card2. Only card5 and card6 match by name.
     */
    public CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton backButton
            , MaterialCardView cardView7
            , MaterialCardView cardView4
            , MaterialCardView cardView1
            , MaterialCardView card3
            , MaterialCardView card5
            , MaterialCardView card6
            , MaterialCardView card2
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.card1 = cardView7;
        this.card2 = cardView4;
        this.card3 = cardView1;
        this.card4 = card3;
        this.card5 = card5;
        this.card6 = card6;
        this.card7 = card2;
        this.divider = divider;
    }
}
