// Stand-in for recycler-view-divider's Divider: one divider next to an item, with where it lies in the grid.
package com.fondesa.recyclerviewdivider;

public final class Divider {
    /** The direction of the divider line: a horizontal divider separates two rows. */
    public final Orientation d;
    private final Side side;
    private final int cellIndex;
    private final int line;
    private final int lastLine;
    private final int spanCount;
    private final Orientation listOrientation;

    public Divider(Grid grid, Side side, int cellIndex, int line, int lastLine) {
        this.side = side;
        this.cellIndex = cellIndex;
        this.line = line;
        this.lastLine = lastLine;
        this.spanCount = grid.a;
        this.listOrientation = grid.b;
        this.d = side == Side.TOP || side == Side.BOTTOM ? Orientation.HORIZONTAL : Orientation.VERTICAL;
    }

    /** Index of the item's cell within its line. */
    public int a() {
        return cellIndex;
    }

    /** The divider before the first line of the list. */
    public boolean b() {
        return line == 0 && (listOrientation.isVertical() ? side == Side.TOP : side == Side.START);
    }

    /** The divider after the last line of the list. */
    public boolean c() {
        return line == lastLine && (listOrientation.isVertical() ? side == Side.BOTTOM : side == Side.END);
    }

    /** The divider on the leading outer side of a line (before its first cell). */
    public boolean e() {
        return cellIndex == 0 && (listOrientation.isVertical() ? side == Side.START : side == Side.TOP);
    }

    /** The divider on the trailing outer side of a line (after its last cell). */
    public boolean f() {
        return cellIndex == spanCount - 1 && (listOrientation.isVertical() ? side == Side.END : side == Side.BOTTOM);
    }
}
