// Stand-in for recycler-view-divider's Orientation: the direction of a list, or of a divider line.
package com.fondesa.recyclerviewdivider;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;

    public boolean isHorizontal() {
        return this == HORIZONTAL;
    }

    public boolean isVertical() {
        return this == VERTICAL;
    }
}
