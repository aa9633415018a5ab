/*
 * A TextInputLayout that can show an animated spinner as its end icon while loading; showProgress
 * looks up the theme's small progress-bar drawable and installs it once.
 */
package com.lanridex.gartetia.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Provide some styling to dropdown inputs depending on loading state
 */
public class DropdownInputLayout extends TextInputLayout {

    public boolean loading;

    public DropdownInputLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @SuppressLint("PrivateResource")
    private Drawable getProgressBarDrawable() {
        TypedValue tv = new TypedValue();
        // With resolveRefs false, tv.data holds the style reference itself, which is then opened
        // to read its indeterminateDrawable.
        getContext().getTheme().resolveAttribute(android.R.attr.progressBarStyleSmall, tv, false);
        final int progressBarStyle = tv.data;
        final int[] attribute = new int[]{android.R.attr.indeterminateDrawable};
        final TypedArray ta = getContext().obtainStyledAttributes(progressBarStyle, attribute);
        Drawable indeterminateDrawable = ta.getDrawable(0);
        ta.recycle();
        return indeterminateDrawable;
    }

    public void showProgress() {
        // The flag makes repeat calls do nothing, so the spinner is never replaced or restarted.
        if (loading)
            return;
        loading = true;
        Drawable progressBarDrawable = getProgressBarDrawable();
        setEndIconMode(END_ICON_CUSTOM);
        // Setting the drawable does not start it; the start call that follows begins the spin.
        setEndIconDrawable(progressBarDrawable);
        ((Animatable) progressBarDrawable).start();
    }

}
