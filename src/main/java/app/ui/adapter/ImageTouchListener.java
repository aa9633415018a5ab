/*
 * Decides whether a zoomable TouchImageView or its scrolling parent handles a touch. While two or
 * more fingers are down, or while the image can still scroll in either direction, the container's
 * parent is told not to intercept, so the gesture stays with the image.
 */
package app.ui.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.ortiz.touchview.TouchImageView;

public final class ImageTouchListener implements View.OnTouchListener {
    public final TouchImageView imageView;
    public final View container;

    public ImageTouchListener(TouchImageView touchImageView, View view) {
        this.imageView = touchImageView;
        this.container = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TouchImageView touchImageView = this.imageView;
        View parentView = this.container;
        int pointerCount = motionEvent.getPointerCount();
        boolean handled = false;
        // keep the parent from intercepting while the image is zoomed or scrolled
        if (pointerCount >= 2 || view.canScrollHorizontally(1) && touchImageView.canScrollHorizontally(-1)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                parentView.getParent().requestDisallowInterceptTouchEvent(true);
                // Returns false so the touched view's own handling of down and move events still
                // runs.
                return handled;
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // On release the parent may intercept again.
                parentView.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Every other event, including that release, is consumed here.
        return true;
    }
}
