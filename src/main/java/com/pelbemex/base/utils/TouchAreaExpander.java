/*
 * Enlarges target's touch area. It computes target's bounds in parent's coordinates with
 * ViewBoundsUtils, grows them outward by the four margins, and installs an ExpandedTouchDelegate
 * on parent.
 */
package com.pelbemex.base.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.pelbemex.base.widget.ExpandedTouchDelegate;

/**
 * 扩大 target 在 parent 中的触摸区域
 */
public class TouchAreaExpander {
    public final ViewGroup parent;
    public final View target;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    /**
     * @param parent 父布局
     * @param target 需要扩大触摸区域的 View
     * @param left   各方向扩大的距离
     */
    public TouchAreaExpander(ViewGroup parent, View target, int left, int right, int top, int bottom) {
        this.parent = parent;
        this.target = target;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Call this after layout, since the bounds come from the views' current sizes and positions.
     * Setting a delegate replaces any earlier one on parent. Example: a 40x40 target at (100,100)
     * with 10 on every side gives (90,90)-(150,150).
     */
    public void expandTouchArea() {
        final Rect rect = new Rect();
        ViewBoundsUtils.getDescendantRect(parent, target, rect);
        rect.left -= left;
        rect.top -= top;
        rect.right += right;
        rect.bottom += bottom;
        parent.setTouchDelegate(new ExpandedTouchDelegate(rect, target, parent, left, right, top, bottom));
    }
}
