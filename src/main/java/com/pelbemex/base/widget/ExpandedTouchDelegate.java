package com.pelbemex.base.widget;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import com.pelbemex.base.utils.ViewBoundsUtils;

/**
 * Touch delegate that hands touches inside target's bounds in parent, widened by left, right, top
 * and bottom, to target. The bounds are measured again at each ACTION_DOWN, so the area follows
 * target when it moves or is resized after the delegate was set.
 */
public class ExpandedTouchDelegate extends TouchDelegate {
    private final View target;
    private final ViewGroup parent;
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;
    private final Rect bounds = new Rect();
    private TouchDelegate delegate;

    public ExpandedTouchDelegate(Rect bounds, View target, ViewGroup parent, int left, int right, int top, int bottom) {
        super(bounds, target);
        this.target = target;
        this.parent = parent;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.bounds.set(bounds);
        this.delegate = new TouchDelegate(new Rect(bounds), target);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A hidden target takes no touches, widened or not.
        if (target.getVisibility() != View.VISIBLE) {
            return false;
        }
        // The bounds are only renewed when a gesture starts, so the move and up events of a
        // gesture reach the same delegate that took its down event.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && target.getParent() != null) {
            Rect rect = new Rect();
            ViewBoundsUtils.getDescendantRect(parent, target, rect);
            rect.left -= left;
            rect.top -= top;
            rect.right += right;
            rect.bottom += bottom;
            if (!rect.equals(bounds)) {
                bounds.set(rect);
                delegate = new TouchDelegate(new Rect(rect), target);
            }
        }
        return delegate.onTouchEvent(event);
    }
}
