/*
 * Holds a review-requested flag, three integer limits defaulting to 10, 10 and 1, and the
 * application context taken from the context passed to the constructor.
 */
package app.review;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InAppReviewHelper {

    public static InAppReviewHelper instance;
    public static final Companion Companion = new Companion(null);

    public boolean reviewRequested;
    public int launchCountThreshold = 10;
    public int daysThreshold = 10;
    public int promptFrequency = 1;
    public final Context context;

    public InAppReviewHelper(Context context, DefaultConstructorMarker marker) {
        // Keeps the application context rather than the given one
        Context applicationContext = context.getApplicationContext();
        // Since only the application context is kept, a passed activity is not retained by this
        // object.
        this.context = applicationContext;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
