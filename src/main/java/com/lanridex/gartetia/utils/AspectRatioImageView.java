/*
 * An ImageView that, when enabled, forces its measured size to a fixed ratio. The constructor
 * reads the ratio, the on/off flag and the leading side from styled attributes. onMeasure lets the
 * superclass measure, then derives the other side from the leading one. The setters change those
 * fields and request a layout so that onMeasure runs again.
 */
package com.lanridex.gartetia.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.gartetia.StyleableAttrs;

public class AspectRatioImageView extends AppCompatImageView {

    public float aspectRatio;
    public boolean aspectRatioEnabled;
    public int dominantMeasurement;

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults: ratio 1 at index 0, disabled at index 1, and width leading (0) at index 2.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.attrIdsSet3);
        aspectRatio = a.getFloat(0, 1f);
        aspectRatioEnabled = a.getBoolean(1, false);
        dominantMeasurement = a.getInt(2, 0);
        a.recycle();
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public boolean getAspectRatioEnabled() {
        return aspectRatioEnabled;
    }

    public int getDominantMeasurement() {
        return dominantMeasurement;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first, so getMeasuredWidth and getMeasuredHeight hold values to
        // start from; the early return keeps its result unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!aspectRatioEnabled)
            return;
        int newWidth;
        int newHeight;
        switch (dominantMeasurement) {
            // width is dominant
            case 0: {
                newWidth = getMeasuredWidth();
                // The result is truncated: a 333px width with ratio 0.5 gives a height of 166px.
                newHeight = (int) (newWidth * aspectRatio);
                break;
            }
            // height is dominant
            case 1: {
                newHeight = getMeasuredHeight();
                // The same factor multiplies here, so in this mode it is width per height: a 200px
                // height with ratio 1.5 gives a width of 300px.
                newWidth = (int) (newHeight * aspectRatio);
                break;
            }
            default:
                throw new IllegalStateException("Unknown measurement with ID " + dominantMeasurement);
        }
        setMeasuredDimension(newWidth, newHeight);
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // While the feature is off, onMeasure ignores the ratio, so a layout pass would change
        // nothing.
        if (aspectRatioEnabled)
            requestLayout();
    }

    public void setAspectRatioEnabled(boolean aspectRatioEnabled) {
        this.aspectRatioEnabled = aspectRatioEnabled;
        requestLayout();
    }

    public void setDominantMeasurement(int dominantMeasurement) {
        if (dominantMeasurement == 1 || dominantMeasurement == 0) {
            this.dominantMeasurement = dominantMeasurement;
            requestLayout();
        } else throw new IllegalArgumentException("Invalid measurement type.");
    }

}
