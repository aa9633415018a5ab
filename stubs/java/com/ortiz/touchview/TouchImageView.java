// Stand-in for com.ortiz.touchview.TouchImageView (the TouchImageView library), which the
// registry does not serve. Written from the app's callers: an ImageView that zooms with a pinch,
// pans a zoomed image with one finger, reports moves to an OnTouchImageViewListener and can be
// reset to its unzoomed state.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {

    /** Told whenever the image is zoomed or panned. */
    public interface OnTouchImageViewListener {
        void onMove();
    }

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 3f;

    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float currentZoom = MIN_ZOOM;
    private float lastX;
    private float lastY;
    private OnTouchImageViewListener touchImageViewListener;
    private ScaleType baseScaleType;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        baseScaleType = getScaleType() == ScaleType.MATRIX ? ScaleType.FIT_CENTER : getScaleType();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, currentZoom * detector.getScaleFactor()));
                float factor = target / currentZoom;
                currentZoom = target;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        this.touchImageViewListener = listener;
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    public boolean isZoomed() {
        return currentZoom > MIN_ZOOM;
    }

    /** Back to the unzoomed, centred image. */
    public void resetZoom() {
        currentZoom = MIN_ZOOM;
        zoomMatrix.reset();
        setScaleType(baseScaleType);
        if (touchImageViewListener != null) {
            touchImageViewListener.onMove();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView sets the drawable from its constructor, before this class's fields exist.
        if (baseScaleType != null && currentZoom != MIN_ZOOM) {
            resetZoom();
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (!isZoomed()) {
            return false;
        }
        RectF bounds = imageBounds();
        if (bounds == null) {
            return false;
        }
        return direction < 0 ? bounds.left < 0 : bounds.right > getWidth();
    }

    /**
     * There is no double-tap zoom or fling in this stub, unlike TouchImageView, which zooms on a
     * double tap and lets a zoomed image fling after a swipe.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isZoomed() && !scaleDetector.isInProgress()) {
                    // Panning here has no bounds, so a zoomed image can be dragged past the view's
                    // edges, unlike TouchImageView, which keeps the image within the view after
                    // each move.
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (!isZoomed()) {
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private RectF imageBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Matrix full = new Matrix(getImageMatrix());
        full.mapRect(rect);
        return rect;
    }

    private void applyMatrix() {
        if (getScaleType() != ScaleType.MATRIX) {
            // Zooming works on the matrix, so the fitted base matrix becomes the starting point.
            Matrix base = new Matrix(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
            base.postConcat(zoomMatrix);
            zoomMatrix.set(base);
        }
        setImageMatrix(zoomMatrix);
        if (touchImageViewListener != null) {
            touchImageViewListener.onMove();
        }
    }
}
