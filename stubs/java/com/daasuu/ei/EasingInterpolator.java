/*
 * Stand-in for EasingInterpolator (com.daasuu.ei), which the registry does not serve and which
 * ShineButton (the like button of the annonce detail) animates with: an Interpolator that follows
 * the given easing curve.
 */
package com.daasuu.ei;

import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {
    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    public Ease getEase() {
        return ease;
    }

    @Override
    public float getInterpolation(float input) {
        switch (ease) {
            case QUART_OUT:
            default:
                float rest = 1f - input;
                return 1f - rest * rest * rest * rest;
        }
    }
}
