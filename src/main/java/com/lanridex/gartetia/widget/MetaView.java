/*
 * Shows a title and a value side by side in a horizontal row inflated from view_meta_view, each on
 * its own tinted background. The constructor reads text and colours from styled attributes, with
 * fallbacks. The setters then write straight to the two text views. The title and value fields
 * mirror the text last accepted, so the getters never read the views back.
 */
package com.lanridex.gartetia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gartetia.StyleableAttrs;
import app.binding.UiUtils;

import com.lanridex.gartetia.R;

import androidx.core.content.ContextCompat;

public class MetaView extends LinearLayout {
    public TextView titleView;
    public TextView valueView;
    /**
     * Colour last applied to the value background, which is tinted through UiUtils rather than
     * replaced.
     */
    public int accentColor;
    public float cornerRadius;

    public String title;
    public String value;

    public MetaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_meta_view, this);
        setOrientation(LinearLayout.HORIZONTAL);
        titleView = findViewById(R.id.tv_title);
        valueView = findViewById(R.id.tv_value);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.attrIdsSet7);
        try {
            // Indices 0–6 refer to positions in StyleableAttrs.attrIdsSet7.
            setTitle(typedArray.getString(2));
            setValue(typedArray.getString(5));
            // Fallbacks are a grey_80 title background, white text on both sides, the success
            // accent and an 8dp corner radius.
            setTitleBackgroundColor(typedArray.getColor(3, ContextCompat.getColor(getContext(), R.color.grey_80)));
            setTitleTextColor(typedArray.getColor(4, ContextCompat.getColor(getContext(), R.color.white)));
            setAccentColor(typedArray.getColor(0, ContextCompat.getColor(getContext(), R.color.success)));
            setValueTextColor(typedArray.getColor(6, ContextCompat.getColor(getContext(), R.color.white)));
            setCornerRadius(typedArray.getDimension(1, UiUtils.dpToPx(getContext(), 8)));
        } finally {
            typedArray.recycle();
        }
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        UiUtils.setDrawableColor(valueView.getBackground(), accentColor);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // A null or empty title is ignored, keeping the previous text and field, so getTitle stays
        // null until a non-empty title arrives.
        if (!TextUtils.isEmpty(title)) {
            this.title = title;
            titleView.setText(title);
        }

    }

    public String getValue() {
        return value;
    }

    /**
     * Unlike setTitle, any value, including null or empty, is stored and shown.
     */
    public void setValue(String value) {
        this.value = value;
        valueView.setText(value);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * Passes the title view's existing background drawable to UiUtils for tinting, rather than
     * replacing it with a plain colour.
     */
    public void setTitleBackgroundColor(int color) {
        UiUtils.setDrawableColor(titleView.getBackground(), color);
    }

    public void setValueTextColor(int color) {
        valueView.setTextColor(color);
    }

}
