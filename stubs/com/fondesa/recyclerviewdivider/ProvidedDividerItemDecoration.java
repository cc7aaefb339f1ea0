// Stand-in for recycler-view-divider's decoration built from providers: each divider's drawable and size come from the builder's providers.
package com.fondesa.recyclerviewdivider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fondesa.recyclerviewdivider.drawable.DrawableProvider;
import com.fondesa.recyclerviewdivider.size.SizeProvider;

public class ProvidedDividerItemDecoration extends BaseDividerItemDecoration {
    private final DrawableProvider drawableProvider;
    private final SizeProvider sizeProvider;
    private final boolean ignoreVisibility;
    private final boolean hideLastDivider;
    private final boolean noDataObserver;
    private final boolean drawDividers;
    private RecyclerView.Adapter<?> observedAdapter;
    private RecyclerView attachedTo;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            invalidate();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            invalidate();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            invalidate();
        }
    };

    ProvidedDividerItemDecoration(DrawableProvider drawableProvider, SizeProvider sizeProvider,
                                  boolean ignoreVisibility, boolean hideLastDivider,
                                  boolean noDataObserver, boolean drawDividers) {
        this.drawableProvider = drawableProvider;
        this.sizeProvider = sizeProvider;
        this.ignoreVisibility = ignoreVisibility;
        this.hideLastDivider = hideLastDivider;
        this.noDataObserver = noDataObserver;
        this.drawDividers = drawDividers;
    }

    private void invalidate() {
        if (attachedTo != null) {
            attachedTo.invalidateItemDecorations();
        }
    }

    @Override
    public void addTo(RecyclerView recyclerView) {
        super.addTo(recyclerView);
        attachedTo = recyclerView;
        if (!noDataObserver && recyclerView.getAdapter() != null) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            observedAdapter = recyclerView.getAdapter();
            observedAdapter.registerAdapterDataObserver(dataObserver);
        }
    }

    @Override
    public void removeFrom(RecyclerView recyclerView) {
        super.removeFrom(recyclerView);
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
            observedAdapter = null;
        }
        attachedTo = null;
    }

    /** Where an item sits: its grid, line and cell, or null when it has no adapter position. */
    private static final class Place {
        Grid grid;
        int line;
        int lastLine;
        int cell;
    }

    private Place place(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return null;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanCount = 1;
        boolean vertical = true;
        if (lm instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) lm).getSpanCount();
            vertical = ((GridLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        } else if (lm instanceof LinearLayoutManager) {
            vertical = ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        }
        Place p = new Place();
        p.grid = new Grid(spanCount, vertical ? Orientation.VERTICAL : Orientation.HORIZONTAL);
        // As in DividerItemDecoration, every item counts as one cell here, whatever the
        // GridLayoutManager span size lookup says; the library builds its lines from the span
        // sizes.
        p.line = position / spanCount;
        p.lastLine = (adapter.getItemCount() - 1) / spanCount;
        p.cell = position % spanCount;
        return p;
    }

    private Drawable drawableOf(Place p, Divider divider) {
        return drawableProvider != null ? drawableProvider.createDrawable(p.grid, divider) : null;
    }

    private int sizeOf(Place p, Side side) {
        Divider divider = new Divider(p.grid, side, p.cell, p.line, p.lastLine);
        Drawable drawable = drawableOf(p, divider);
        if (sizeProvider != null && drawable != null) {
            return sizeProvider.resolveSize(p.grid, divider, drawable);
        }
        return 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        if (!ignoreVisibility && view.getVisibility() == View.GONE) {
            return;
        }
        Place p = place(view, parent);
        if (p == null) {
            return;
        }
        boolean vertical = p.grid.b.isVertical();
        int spanCount = p.grid.a;
        // across the lines: the gap before every line but the first, and after the last unless hidden
        int before = p.line == 0 ? 0 : sizeOf(p, vertical ? Side.TOP : Side.START);
        int after = p.line == p.lastLine && !hideLastDivider ? sizeOf(p, vertical ? Side.BOTTOM : Side.END) : 0;
        // within a line: the cells share the gaps so that every cell keeps the same width
        int cross = sizeOf(p, vertical ? Side.START : Side.TOP);
        int start = p.cell * cross / spanCount;
        int end = cross - (p.cell + 1) * cross / spanCount;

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

    private final Rect offsets = new Rect();

    /** Fills each item's offset areas with the drawable of the divider on that side. */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!drawDividers || drawableProvider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Place p = place(child, parent);
            if (p == null) {
                continue;
            }
            getItemOffsets(offsets, child, parent, state);
            boolean rtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int l = child.getLeft();
            int t = child.getTop();
            int r = child.getRight();
            int b = child.getBottom();
            fill(c, p, Side.TOP, l - offsets.left, t - offsets.top, r + offsets.right, t);
            fill(c, p, Side.BOTTOM, l - offsets.left, b, r + offsets.right, b + offsets.bottom);
            fill(c, p, rtl ? Side.END : Side.START, l - offsets.left, t, l, b);
            fill(c, p, rtl ? Side.START : Side.END, r, t, r + offsets.right, b);
        }
    }

    private void fill(Canvas c, Place p, Side side, int left, int top, int right, int bottom) {
        if (right > left && bottom > top) {
            Drawable drawable = drawableOf(p, new Divider(p.grid, side, p.cell, p.line, p.lastLine));
            if (drawable != null) {
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(c);
            }
        }
    }
}
