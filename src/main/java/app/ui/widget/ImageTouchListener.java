/*
 * Pans a TouchImageView and turns short taps into clicks. Each event goes to the view's scale
 * detector first; ACTION_DOWN then starts a drag, moves translate the view's matrix within the
 * limits applied by fixTranslation, and lifting ends it. The mode, last point and start point live
 * on the view, and the matrix is reapplied and the view redrawn after every event.
 */
package app.ui.widget;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.lanridex.gartetia.widget.TouchImageView;

public final class ImageTouchListener implements View.OnTouchListener
{
    // params to the ctor (i.e. captured variables)
    public final TouchImageView imageView;

    public ImageTouchListener(TouchImageView imageView)
    {
        this.imageView = imageView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        TouchImageView imageView = this.imageView;
        imageView.scaleDetector.onTouchEvent(event);
        PointF current = new PointF(event.getX(), event.getY());

        // mode 0 is idle, mode 1 is dragging
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                imageView.lastPoint.set(current);
                // startPoint keeps the down position for the click test, while lastPoint follows
                // each drag step.
                imageView.startPoint.set(imageView.lastPoint);
                imageView.mode = 1;
                break;

            case MotionEvent.ACTION_MOVE:
                if (imageView.mode == 1)
                {
                    float deltaX = current.x - imageView.lastPoint.x;
                    float deltaY = current.y - imageView.lastPoint.y;
                    // no horizontal or vertical movement while the scaled image fits the view
                    float fixedDeltaX = imageView.originalWidth * imageView.currentScale <= imageView.viewWidth ? 0.0F : deltaX;
                    float fixedDeltaY = imageView.originalHeight * imageView.currentScale <= imageView.viewHeight ? 0.0F : deltaY;
                    imageView.matrix.postTranslate(fixedDeltaX, fixedDeltaY);
                    imageView.fixTranslation();
                    // Updating lastPoint makes each delta relative to the previous move rather
                    // than to the touch-down point.
                    imageView.lastPoint.set(current.x, current.y);
                }
                break;

            case MotionEvent.ACTION_UP:
                imageView.mode = 0;
                // Distances are truncated to whole pixels: a lift 2.9 px from the down point
                // counts as 2 and is still a click, while 3 px or more on either axis is not.
                int xDiff = (int) Math.abs(current.x - imageView.startPoint.x);
                int yDiff = (int) Math.abs(current.y - imageView.startPoint.y);
                // a touch that barely moved counts as a click
                if (xDiff < 3 && yDiff < 3)
                    imageView.performClick();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one finger of a multi-finger gesture stops panning until the next
                // ACTION_DOWN.
                imageView.mode = 0;
                break;
        }

        imageView.setImageMatrix(imageView.matrix);
        imageView.invalidate();
        // Consuming every event keeps the later move and up events coming to this listener.
        return true;
    }
}
