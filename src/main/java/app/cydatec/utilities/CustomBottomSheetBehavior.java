/*
 * Adds an on/off switch for dragging to the Material bottom-sheet behavior: while allowDragging is
 * false, onInterceptTouchEvent declines every touch, and otherwise the base class decides.
 * Dragging starts enabled.
 */
package app.cydatec.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class CustomBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    private boolean allowDragging = true;

    public CustomBottomSheetBehavior() {
        super();
    }

    /**
     * This constructor lets a layout attach the behavior from XML through layout_behavior.
     */
    public CustomBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // dragging disabled: never intercept touches
        if (!allowDragging) {
            return false;
        }
        return super.onInterceptTouchEvent(parent, child, event);
    }

    /**
     * Only interception reads this flag; onTouchEvent is not overridden.
     */
    public void setAllowDragging(boolean allowDragging) {
        this.allowDragging = allowDragging;
    }
}
