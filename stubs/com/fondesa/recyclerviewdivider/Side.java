// Stand-in for recycler-view-divider's Side: the side of an item a divider lies on.
package com.fondesa.recyclerviewdivider;

public enum Side {
    TOP,
    BOTTOM,
    START,
    END
}
