// Stand-in for recycler-view-divider's DrawableProvider: gives the drawable of each divider.
package com.fondesa.recyclerviewdivider.drawable;

import android.graphics.drawable.Drawable;

import com.fondesa.recyclerviewdivider.Divider;
import com.fondesa.recyclerviewdivider.Grid;

public interface DrawableProvider {
    Drawable createDrawable(Grid item, Divider params);
}
