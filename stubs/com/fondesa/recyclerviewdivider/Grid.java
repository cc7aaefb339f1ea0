// Stand-in for recycler-view-divider's Grid: the shape of the list a divider belongs to.
package com.fondesa.recyclerviewdivider;

public final class Grid {
    /** Number of spans (cells in a line); 1 for a linear list. */
    public final int a;
    /** The direction the list scrolls in. */
    public final Orientation b;

    public Grid(int spanCount, Orientation orientation) {
        this.a = spanCount;
        this.b = orientation;
    }
}
