/*
 * A MaterialButton with fixed rounded corners and a minimum height, which takes its text and
 * elevation from styled attributes.
 */
package com.lanridex.gartetia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gartetia.StyleableAttrs;
import app.binding.UiUtils;

import com.google.android.material.button.MaterialButton;

public class AppButton extends MaterialButton {

    public float buttonElevation;

    public AppButton(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // Both sizes are given in dp and converted to pixels for this display.
        setCornerRadius(UiUtils.dpToPx(getContext(), 8));
        setMinHeight(UiUtils.dpToPx(getContext(), 50));
        TypedArray ta = getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.attrIdsSet2);
        try {
            setButtonText(ta.getString(2));
            // Text comes from index 2 and elevation from index 0; getDimension returns the default
            // unchanged, so the fallback is 8 pixels, not 8 dp.
            setButtonElevation(
                    ta.getDimension(0, 8));
        } finally {
            ta.recycle();
        }
    }

    public float getButtonElevation() {
        return buttonElevation;
    }

    public void setButtonElevation(float buttonElevation) {
        this.buttonElevation = buttonElevation;
        // The value is stored for the getter and applied to the view at once.
        setElevation(buttonElevation);
    }

    public void setButtonText(String buttonText) {
        setText(buttonText);
    }

    public String getButtonText() {
        return null;
    }
}
