package com.lanridex.gartetia.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.widget.ImageTouchListener;

/**
 * Image view that fits its image to the view, zooms it with a pinch (between minScale and
 * maxScale) and, once zoomed, lets it be dragged without leaving the view. Touches go to
 * ImageTouchListener, which reads and updates the state kept here; mode is 0 when idle, 1 while
 * dragging and 2 while a pinch is under way.
 */
public class TouchImageView extends AppCompatImageView {
    /**
     * Shared with ImageTouchListener; a change to it shows only once setImageMatrix is called with
     * it.
     */
    public final Matrix matrix = new Matrix();
    public final PointF lastPoint = new PointF();
    public final PointF startPoint = new PointF();
    public final ScaleGestureDetector scaleDetector;
    public int mode = 0;
    public float minScale = 1f;
    public float maxScale = 3f;
    /**
     * Zoom over the fitted size; fixTranslation takes the displayed size as originalWidth times
     * this, so the matrix must keep to that.
     */
    public float currentScale = 1f;
    public float viewWidth;
    public float viewHeight;
    /** Size of the fitted image at scale 1. */
    public float originalWidth;
    public float originalHeight;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
        setOnTouchListener(new ImageTouchListener(this));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView sets its drawable from its constructor, before this class's fields exist.
        if (matrix != null) {
            currentScale = 1f;
            fitImage();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();
        // Refits only when the size really changes, since a repeated measure would otherwise throw
        // away the user's zoom.
        if (width != viewWidth || height != viewHeight) {
            viewWidth = width;
            viewHeight = height;
            currentScale = 1f;
            fitImage();
        }
    }

    /** Scales the image to fit the view and centres it, at zoom 1. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        // Leaves the matrix as it is until there is both an image with a size and a measured view;
        // this also keeps the divisions below off zero.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float imageWidth = drawable.getIntrinsicWidth();
        float imageHeight = drawable.getIntrinsicHeight();
        // View 1080×1920 and image 2000×1000: scale is min(0.54, 1.92) = 0.54, giving 1080×540,
        // moved down by 690 to centre it.
        float scale = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
        originalWidth = scale * imageWidth;
        originalHeight = scale * imageHeight;
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - originalWidth) / 2, (viewHeight - originalHeight) / 2);
        setImageMatrix(matrix);
    }

    /**
     * Moves the image back inside its bounds: a side smaller than the view stays within it, a
     * larger side keeps covering it.
     */
    public void fixTranslation() {
        float[] values = new float[9];
        matrix.getValues(values);
        float fixX = fixTrans(values[Matrix.MTRANS_X], viewWidth, originalWidth * currentScale);
        float fixY = fixTrans(values[Matrix.MTRANS_Y], viewHeight, originalHeight * currentScale);
        if (fixX != 0 || fixY != 0) {
            matrix.postTranslate(fixX, fixY);
        }
    }

    private static float fixTrans(float trans, float viewSize, float contentSize) {
        float min;
        float max;
        // View 1080, content 2160: the translation must lie in [-1080, 0], so 50 comes back as
        // -50. Content 540 must lie in [0, 540].
        if (contentSize <= viewSize) {
            min = 0;
            max = viewSize - contentSize;
        } else {
            min = viewSize - contentSize;
            max = 0;
        }
        if (trans < min) {
            return min - trans;
        }
        if (trans > max) {
            return max - trans;
        }
        return 0;
    }

    private final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // ImageTouchListener reads mode; returning true is what lets the detector go on to
            // call onScale.
            mode = 2;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float factor = detector.getScaleFactor();
            // The factor is recomputed from the clamped scale so the matrix gets only the part
            // that stays in range: 2.8 × 1.2 clamps to 3, applied as 3 / 2.8 ≈ 1.07.
            float target = Math.max(minScale, Math.min(maxScale, currentScale * factor));
            factor = target / currentScale;
            currentScale = target;
            // While the image still fits the view it zooms about the view's centre, so it stays
            // centred; a larger image zooms about the fingers.
            if (originalWidth * currentScale <= viewWidth || originalHeight * currentScale <= viewHeight) {
                matrix.postScale(factor, factor, viewWidth / 2, viewHeight / 2);
            } else {
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            }
            // Zooming about the fingers, or zooming out, can leave an edge inside the view; this
            // pulls it back.
            fixTranslation();
            setImageMatrix(matrix);
            invalidate();
            return true;
        }
    }
}
