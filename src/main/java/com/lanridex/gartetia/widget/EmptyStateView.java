/*
 * Builds an empty-state panel from layout_empty_state, with an icon, a title, a description and an
 * action button. The constructor fills these from XML attributes, and the setters change them
 * later. The constructor must inflate the layout before it looks up the child views, because each
 * setter writes straight into one of them. Click listeners set on the panel go to the action
 * button only.
 */
package com.lanridex.gartetia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.gartetia.StyleableAttrs;

import com.lanridex.gartetia.R;

import androidx.appcompat.content.res.AppCompatResources;

public class EmptyStateView extends LinearLayout {
    public View rootView;
    public ImageView iconView;
    public TextView titleView;
    public TextView descriptionView;
    public AppButton buttonView;

    /**
     * Holds the last resource id passed to setIcon, because the drawable itself is never read
     * back; it stays 0 if no icon was ever set.
     */
    public int icon;

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.layout_empty_state, this);
        rootView = findViewById(R.id.es_root);
        iconView = findViewById(R.id.img_icon);
        titleView = findViewById(R.id.tv_title);
        descriptionView = findViewById(R.id.tv_description);
        buttonView = findViewById(R.id.bt_action);

        // Indices 0–4 refer to positions in StyleableAttrs.attrIdsSet5, so they must match
        // that array's order.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.attrIdsSet5);
        try {

            // Each text and icon attribute is applied only when present, so the layout's own
            // defaults stay in place otherwise.
            if (typedArray.hasValue(3))
                setIcon(typedArray.getResourceId(3, -1));

            if (typedArray.hasValue(4))
                setTitle(typedArray.getString(4));

            if (typedArray.hasValue(2))
                setDescription(typedArray.getString(2));

            if (typedArray.hasValue(0))
                setButtonText(typedArray.getString(0));


            // Unlike the others, visibility is always applied: with no attribute the button is
            // shown, and false hides it with GONE so it takes no space.
            boolean actionVisibility = typedArray.getBoolean(1, true);
            setButtonVisisble(actionVisibility);

        } finally {
            typedArray.recycle();
        }

    }

    public String getButtonText() {
        return buttonView.getText().toString();
    }

    public void setButtonText(String actionText) {
        buttonView.setText(actionText);
    }

    public String getDescription() {
        return descriptionView.getText().toString();
    }

    public void setDescription(CharSequence description) {
        descriptionView.setText(description);
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
        Drawable drawable = AppCompatResources.getDrawable(getContext(), icon);
        iconView.setImageDrawable(drawable);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setButtonVisisble(boolean visible) {
        buttonView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Routes the listener to the action button instead of this layout, so l is never set on the
     * panel itself and taps elsewhere on it are not delivered to l.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        buttonView.setOnClickListener(l);
    }
}
