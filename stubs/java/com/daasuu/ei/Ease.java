/*
 * Stand-in for EasingInterpolator (com.daasuu.ei), which the registry does not serve and which
 * ShineButton (the like button of the annonce detail) animates with: the easing curves it names.
 */
package com.daasuu.ei;

/**
 * Only one curve here, unlike the library's enum, which lists many.
 */
public enum Ease {
    /** Decelerates along a quartic curve: 1 - (1 - t)^4. */
    QUART_OUT
}
