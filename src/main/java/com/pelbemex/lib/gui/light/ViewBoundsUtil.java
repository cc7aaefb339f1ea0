/*
 * Computes a view's rectangle in an ancestor's coordinates by walking up the parent chain and
 * summing each level's hit-rect offsets, then sizing the result from the child's measured width
 * and height.
 */
package com.pelbemex.lib.gui.light;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

/** Util to get real World coordinate of view. */
public class ViewBoundsUtil {

    /**
     * 获取子视图相对于父视图的坐标矩形
     *
     * @param parent 父视图
     * @param child 子视图
     * @return child的矩形
     */
    public static Rect getRelativeHitRect(View parent, View child) {
        // Both views are required; a null in either one fails before any walk starts.
        if (child == null || parent == null) {
            throw new IllegalArgumentException("parent and child can not be null .");
        }

        Rect hitRect = new Rect();
        Rect rect = new Rect();
        /** 如果子视图就是传入的父视图 */
        if (child == parent) {
            child.getHitRect(hitRect);
            return hitRect;
        } else {
            View view = child;

            Context ctx = view.getContext();
            // Stays null unless the context is an Activity, in which case the walk also stops at
            // the window's decor view.
            View root_view = null;
            if (ctx instanceof Activity) {
                Window window = ((Activity) ctx).getWindow();
                root_view = window.getDecorView();
            }

            /** 内部循环 */
            while (view != root_view && view != parent) {
                /** hitRect包括left，top, right, bottom */
                view.getHitRect(rect);

                /** 跳过 NoSaveStateFrameLayout */
                if (!(view.getClass().getSimpleName().equals("NoSaveStateFrameLayout"))) {
                    // Only left and top accumulate; for example, child offsets 10,20 then parent
                    // offsets 5,8 give left 15 and top 28.
                    hitRect.left += rect.left;
                    hitRect.top += rect.top;
                }

                /*
                 * 如果View里有ViewPager的话，则将ViewPager对象再转换为View
                 */
                view = (View) view.getParent();
                // Stepping over the ViewPager's direct child keeps the page's own position inside
                // the pager out of the sum.
                if (view != null && view.getParent() != null && view.getParent() instanceof ViewPager) {
                    view = (View) view.getParent();
                }
            }

            hitRect.right = hitRect.left + child.getMeasuredWidth();
            hitRect.bottom = hitRect.top + child.getMeasuredHeight();
            return hitRect;
        }
    }
}
