/*
 * Maps a child view's bounds into an ancestor's coordinate space. mapMatrixToAncestor builds a
 * matrix from the parent chain, and getDescendantRect applies it to the child's local rect and
 * rounds the result. A Matrix and a RectF are cached per thread, so repeated calls on one thread
 * reuse the same objects instead of allocating new ones.
 */
package com.pelbemex.base.utils;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewBoundsUtils {

    /**
     * Use a ThreadLocal variable to not normally allocate Matrix and RectF objects.
     */
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectFCache = new ThreadLocal<>();

    private ViewBoundsUtils() {
    }

    /**
     * 计算 descendant 在 ancestor 坐标系中的区域，结果写入 out
     */
    public static void getDescendantRect(ViewGroup ancestor, View descendant, Rect out) {
        // The calculation starts from the view's local bounds (0, 0, width, height).
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());

        Matrix m = matrixCache.get();
        if (m == null) {
            m = new Matrix();
            matrixCache.set(m);
        } else {
            // The reset is needed because the cached matrix still holds the last call's transform,
            // and mapMatrixToAncestor only multiplies onto it.
            m.reset();
        }

        mapMatrixToAncestor(descendant, ancestor, m);

        RectF rect = rectFCache.get();
        if (rect == null) {
            rect = new RectF();
            rectFCache.set(rect);
        }
        // Adding 0.5 before the int cast rounds positive values to nearest, e.g. 12.6 → 13.
        // Negative values truncate toward zero, e.g. -2.7 → -2.2 → -2.
        rect.set(out);
        m.mapRect(rect);
        out.set(
                (int) (rect.left + 0.5f),
                (int) (rect.top + 0.5f),
                (int) (rect.right + 0.5f),
                (int) (rect.bottom + 0.5f)
        );
    }

    /**
     * 把 descendant 到 ancestor 之间各层的位移、滚动和变换累加到 out
     */
    public static void mapMatrixToAncestor(View descendant, ViewGroup ancestor, Matrix out) {
        // The method recurses before pre-multiplying, so the final matrix is the outermost
        // parent's offset times each scroll and offset inward, ending with the child's own matrix.
        // Example: a child at left 20, inside a parent scrolled 5 and placed at left 100, maps x=0
        // to 115. If ancestor is not in the chain, recursion stops at the first parent that is not
        // a View.
        final ViewParent parent = descendant.getParent();
        if (parent instanceof View && parent != ancestor) {
            final View vp = (View) parent;
            mapMatrixToAncestor(vp, ancestor, out);
            out.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }

        out.preTranslate(descendant.getLeft(), descendant.getTop());

        final Matrix childMatrix = descendant.getMatrix();
        if (!childMatrix.isIdentity()) {
            // The view's own rotation, scale or translation is folded in only when it is not the
            // identity.
            out.preConcat(descendant.getMatrix());
        }
    }
}
