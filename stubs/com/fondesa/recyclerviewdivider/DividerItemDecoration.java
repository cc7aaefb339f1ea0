// Stand-in for recycler-view-divider's DividerItemDecoration: equal spacing between the items of a linear or grid list, filled with the divider drawable when one is given.
package com.fondesa.recyclerviewdivider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends BaseDividerItemDecoration {
    private final int size;
    private final boolean showFirst;
    private final boolean showLast;
    private final boolean showSides;
    private final Drawable drawable;
    private final Rect offsets = new Rect();

    DividerItemDecoration(int size, boolean showFirst, boolean showLast, boolean showSides, Drawable drawable) {
        this.size = size;
        this.showFirst = showFirst;
        this.showLast = showLast;
        this.showSides = showSides;
        this.drawable = drawable;
    }

    /** Fills each item's offset areas with the drawable. */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With no drawable, nothing is drawn and only the space is kept; the library's builder
        // instead falls back to the theme's list divider when none is set.
        if (drawable == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            int l = child.getLeft();
            int t = child.getTop();
            int r = child.getRight();
            int b = child.getBottom();
            fill(c, l - offsets.left, t - offsets.top, r + offsets.right, t);
            fill(c, l - offsets.left, b, r + offsets.right, b + offsets.bottom);
            fill(c, l - offsets.left, t, l, b);
            fill(c, r, t, r + offsets.right, b);
        }
    }

    private void fill(Canvas c, int left, int top, int right, int bottom) {
        if (right > left && bottom > top) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int count = adapter.getItemCount();
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanCount = 1;
        boolean vertical = true;
        if (lm instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) lm).getSpanCount();
            vertical = ((GridLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        } else if (lm instanceof LinearLayoutManager) {
            vertical = ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        }
        // Every item counts as one cell here, so a GridLayoutManager span size lookup is ignored;
        // the library places cells in lines by their span sizes.
        int line = position / spanCount;
        int lastLine = (count - 1) / spanCount;
        int cell = position % spanCount;

        // across the lines: the gap before every line but the first, and the outer edges when asked
        int before = line == 0 ? (showFirst ? size : 0) : size;
        int after = line == lastLine && showLast ? size : 0;

        // within a line: the cells share the gaps so that every cell keeps the same width
        int start;
        int end;
        if (showSides) {
            start = size - cell * size / spanCount;
            end = (cell + 1) * size / spanCount;
        } else {
            start = cell * size / spanCount;
            end = size - (cell + 1) * size / spanCount;
        }

        boolean rtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        if (vertical) {
            outRect.top = before;
            outRect.bottom = after;
            outRect.left = rtl ? end : start;
            outRect.right = rtl ? start : end;
        } else {
            outRect.left = rtl ? after : before;
            outRect.right = rtl ? before : after;
            outRect.top = start;
            outRect.bottom = end;
        }
    }
}
