/*
 * Lays adapter items out in one horizontal row that can scroll endlessly: with looping on, the
 * item after the last is position 0 and the item before 0 is the last. onLayoutChildren rebuilds
 * the row from the first child's position and edge offset. scrollHorizontallyBy asks fillForward,
 * or fillBackward when reversed, to add at most one view at the leading edge, shifts every child,
 * then recycles children that left the screen. The public reversed and looping flags are read on
 * every layout and scroll, and exceptions are reported through CrashReport rather than thrown.
 */
package com.pelbemex.module.group.widget.marquee;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.bugly.crashreport.CrashReport;

public class LooperLayoutManager extends RecyclerView.LayoutManager {


    public boolean reversed = false;
    public boolean looping = true;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // With an empty adapter it returns early and leaves any attached children as they are.
            if (getItemCount() <= 0) {
                return;
            }

            if (state.isPreLayout()) {
                return;
            }

            int anchorIndex = 0;
            int anchorOffset = 0;
            // Keeping the first child's adapter position and edge offset lets a relayout, such as
            // after a data change, resume where the row was instead of jumping back to position 0.
            if (getChildCount() > 0) {
                anchorIndex = getPosition(getChildAt(0));
                if (reversed) {
                    // In reversed mode the offset is how far the first child's right edge sits
                    // past the view's right edge, floored at 0. For example, a right edge of 330
                    // in a 300-wide view gives 30.
                    anchorOffset = Math.max(getDecoratedRight(getChildAt(0)) - getWidth(), 0);

                } else {
                    anchorOffset = getDecoratedLeft(getChildAt(0));
                }
            }
            // Views are scrapped rather than recycled, so the getViewForPosition calls below can
            // reuse them directly.
            detachAndScrapAttachedViews(recycler);
            if (reversed) {
                int offsetX = this.getWidth();
                // Fills right to left until the left edge is passed by the offset. Example: width
                // 300, offset 0 and items 120 wide give edges 180, 60 and -60, then the loop
                // stops. In looping mode the fill wraps past the last item to position 0.
                int end = looping ? anchorIndex + getItemCount() : getItemCount();
                for (int i = anchorIndex; i < end; i++) {
                    // The modulo wraps the index. For example, with 5 items, anchor 3 and looping
                    // on, positions 3, 4, 0, 1, 2 are tried.
                    View view = recycler.getViewForPosition(i % getItemCount());
                    addView(view);
                    measureChildWithMargins(view, 0, 0);

                    final int w = getDecoratedMeasuredWidth(view);
                    final int h = getDecoratedMeasuredHeight(view);

                    layoutDecorated(view, offsetX - w, 0, offsetX, h);

                    offsetX = offsetX - w;

                    if (offsetX < -anchorOffset) {
                        break;
                    }
                }
                // Shifts the whole row by the saved offset to restore the earlier scroll position.
                offsetChildrenHorizontal(anchorOffset);
            } else {
                int offsetX = 0;
                int end = looping ? anchorIndex + getItemCount() : getItemCount();
                for (int i = anchorIndex; i < end; i++) {
                    View view = recycler.getViewForPosition(i % getItemCount());
                    addView(view);
                    measureChildWithMargins(view, 0, 0);


                    final int w = getDecoratedMeasuredWidth(view);
                    final int h = getDecoratedMeasuredHeight(view);

                    layoutDecorated(view, offsetX, 0, offsetX + w, h);

                    offsetX = offsetX + w;

                    // Stops once the filled edge passes the width plus the offset's magnitude,
                    // which covers what the shift below pulls in. For example, width 300, offset
                    // -50 and items 100 wide give edges 100, 200, 300, 400, and the loop stops
                    // since 400 > 350.
                    if (offsetX > this.getWidth() + Math.abs(anchorOffset)) {
                        break;
                    }
                }
                offsetChildrenHorizontal(anchorOffset);
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Forward mode: a positive delta appends the next item after the last child while that child
     * ends left of the view's right edge; otherwise it prepends the previous item while child 0
     * starts at or right of 0. It returns the delta to apply. The result is 0 when there are no
     * children, or when the row is not looping and already at its end. That end check applies only
     * when the edge child is already inside the view.
     */
    public final int fillForward(int delta, RecyclerView.Recycler recycler) {
        if (delta > 0) {
            final View rightView = getChildAt(getChildCount() - 1);
            if (rightView == null) {
                return 0;
            }
            int pos = getPosition(rightView);

            // Only one view is added per call; larger gaps are filled over successive scroll
            // calls.
            if (rightView.getRight() < getWidth()) {
                View next = null;
                if (pos == getItemCount() - 1) {
                    if (looping) {
                        next = recycler.getViewForPosition(0);
                    } else {
                        delta = 0;
                    }
                } else {
                    next = recycler.getViewForPosition(pos + 1);
                }
                if (next == null) {
                    return delta;
                }
                addView(next);
                measureChildWithMargins(next, 0, 0);

                final int w = getDecoratedMeasuredWidth(next);
                final int h = getDecoratedMeasuredHeight(next);

                // The new view starts at the right child's right edge. For example, a child ending
                // at 280 and a 100-wide item give 280 to 380.
                final int nl = rightView.getRight();
                final int nt = 0;
                final int nr = nl + w;
                final int nb = nt + h;
                layoutDecorated(next, nl, nt, nr, nb);
            }
        } else {
            final View leftView = getChildAt(0);
            if (leftView == null) {
                return 0;
            }
            int pos = getPosition(leftView);

            if (leftView.getLeft() >= 0) {
                View next = null;
                if (pos == 0) {
                    if (looping) {
                        next = recycler.getViewForPosition(getItemCount() - 1);
                    } else {
                        delta = 0;
                    }
                } else {
                    next = recycler.getViewForPosition(pos - 1);
                }

                if (next != null) {
                    addView(next, 0);
                    measureChildWithMargins(next, 0, 0);

                    final int w = getDecoratedMeasuredWidth(next);
                    final int h = getDecoratedMeasuredHeight(next);

                    final int nl = leftView.getLeft() - w;
                    final int nt = 0;
                    final int nr = nl + w;
                    final int nb = nt + h;
                    layoutDecorated(next, nl, nt, nr, nb);
                } else {
                    return 0;
                }
            }
        }

        return delta;
    }

    /**
     * Reversed mode, where adapter order runs right to left on screen. A negative delta adds the
     * next position left of the last child while that child's left edge is inside the view.
     * Otherwise it adds the previous position right of child 0 while that child's right edge is
     * short of the width. Return values follow the same rules as fillForward.
     */
    public final int fillBackward(int delta, RecyclerView.Recycler recycler) {
        if (delta < 0) {
            final View rightView = getChildAt(getChildCount() - 1);
            if (rightView == null) {
                return 0;
            }
            int pos = getPosition(rightView);

            // In reversed layout the last child is the left-most on screen, so this checks for a
            // gap at the left edge.
            if (rightView.getLeft() > 0) {
                View next = null;
                if (pos == getItemCount() - 1) {
                    if (looping) {
                        next = recycler.getViewForPosition(0);
                    } else {
                        delta = 0;
                    }
                } else {
                    next = recycler.getViewForPosition(pos + 1);
                }
                if (next == null) {
                    return delta;
                }
                addView(next);
                measureChildWithMargins(next, 0, 0);

                final int w = getDecoratedMeasuredWidth(next);
                final int h = getDecoratedMeasuredHeight(next);

                final int nl = rightView.getLeft() - w;
                final int nt = 0;
                final int nr = rightView.getLeft();
                final int nb = nt + h;
                layoutDecorated(next, nl, nt, nr, nb);
            }
        } else {
            final View leftView = getChildAt(0);
            if (leftView == null) {
                return 0;
            }
            int pos = getPosition(leftView);
            // Child 0 is the right-most on screen here, so this checks for a gap at the right
            // edge.
            if (leftView.getRight() < getWidth()) {
                View next = null;
                if (pos == 0) {
                    if (looping) {
                        next = recycler.getViewForPosition(getItemCount() - 1);
                    } else {
                        delta = 0;
                    }
                } else {
                    next = recycler.getViewForPosition(pos - 1);
                }

                if (next != null) {
                    addView(next, 0);
                    measureChildWithMargins(next, 0, 0);
                    final int w = getDecoratedMeasuredWidth(next);
                    final int h = getDecoratedMeasuredHeight(next);

                    final int nl = leftView.getRight();
                    final int nt = 0;
                    final int nr = nl + w;
                    final int nb = nt + h;
                    layoutDecorated(next, nl, nt, nr, nb);
                } else {
                    return 0;
                }
            }
        }
        return delta;
    }


    @Override
    public int scrollHorizontallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // A positive delta moves content left; the fill returns the amount to apply, and 0
            // means nothing moves.
            int d = reversed ? fillBackward(delta, recycler) : fillForward(delta, recycler);
            if (d == 0) {
                return 0;
            }
            offsetChildrenHorizontal(-d);
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                if (child == null)
                    continue;
                // Scrolling left recycles children wholly past the left edge; scrolling right
                // recycles those wholly past the right edge.
                if (delta > 0) {
                    if (child.getRight() < 0) {
                        removeAndRecycleView(child, recycler);
                        getChildCount();
                    }
                } else {
                    if (child.getLeft() > getWidth()) {
                        removeAndRecycleView(child, recycler);
                        getChildCount();
                    }
                }
            }
            return d;
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
        return 0;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
