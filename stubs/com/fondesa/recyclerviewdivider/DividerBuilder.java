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

    /** Gives each divider's drawable; when set (with c), build() makes a provider-driven decoration. */
    public com.fondesa.recyclerviewdivider.drawable.DrawableProvider b;
    /** Gives each divider's size in pixels. */
    public com.fondesa.recyclerviewdivider.size.SizeProvider c;
    /** Items whose view is gone keep their dividers (no visibility check). */
    public boolean d;
    /** No divider after the last line. */
    public boolean e;
    /** The decoration does not follow the adapter's data changes. */
    public boolean f;
    /** The dividers are drawn with their drawables (otherwise they only keep space). */
    public boolean g;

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

    /** Builds the decoration from the providers b and c and the flags d to g. */
    public BaseDividerItemDecoration a() {
        if (b == null && c == null) {
            return build();
        }
        return new ProvidedDividerItemDecoration(b, c, d, e, f, g);
    }

    public BaseDividerItemDecoration build() {
        return new DividerItemDecoration(size, showFirst, showLast, showSides, asSpace ? null : drawable);
    }
}
