package widget;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One page of the image viewer: the picture fits the page and a pinch zooms it between 1x and
 * 4x around the fingers. At 1x the page leaves touches to the pager so a swipe turns the page.
 */
public final class PageImageView extends AppCompatImageView {
    public final ScaleGestureDetector scaleDetector;
    public final Matrix zoomMatrix = new Matrix();
    public float zoom = 1f;

    public PageImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(1f, Math.min(4f, zoom * detector.getScaleFactor()));
                float factor = target / zoom;
                zoom = target;
                if (zoom == 1f) {
                    zoomMatrix.reset();
                    setScaleType(ScaleType.FIT_CENTER);
                } else {
                    if (getScaleType() != ScaleType.MATRIX) {
                        zoomMatrix.set(getImageMatrix());
                        setScaleType(ScaleType.MATRIX);
                    }
                    zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    setImageMatrix(zoomMatrix);
                }
                return true;
            }
        });
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        this.scaleDetector.onTouchEvent(event);
        if (this.zoom > 1f || event.getPointerCount() > 1) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
