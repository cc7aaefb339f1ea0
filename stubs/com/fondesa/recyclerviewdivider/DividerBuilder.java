// Stand-in for recycler-view-divider's DividerBuilder: collects the divider settings the app uses and builds the decoration.
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class DividerBuilder {
    private final Context context;
    private int size;
    private boolean asSpace;
    private Drawable drawable;
    private boolean showFirst;
    private boolean showLast;
    private boolean showSides;

    public DividerBuilder(Context context) {
        this.context = context;
        this.size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
    }

    /** The decoration only keeps space between items; it draws nothing. */
    public DividerBuilder asSpace() {
        asSpace = true;
        return this;
    }

    /** What fills the space between items (unless built as space). */
    public DividerBuilder drawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public DividerBuilder size(int size) {
        return size(size, TypedValue.COMPLEX_UNIT_PX);
    }

    public DividerBuilder size(int size, int sizeUnit) {
        this.size = (int) TypedValue.applyDimension(sizeUnit, size, context.getResources().getDisplayMetrics());
        return this;
    }

    public DividerBuilder showFirstDivider() {
        showFirst = true;
        return this;
    }

    public DividerBuilder showLastDivider() {
        showLast = true;
        return this;
    }

    public DividerBuilder showSideDividers() {
        showSides = true;
        return this;
    }

    public BaseDividerItemDecoration build() {
        return new DividerItemDecoration(size, showFirst, showLast, showSides, asSpace ? null : drawable);
    }
}
