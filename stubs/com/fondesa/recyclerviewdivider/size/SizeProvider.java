// Stand-in for recycler-view-divider's SizeProvider: gives the size in pixels of each divider.
package com.fondesa.recyclerviewdivider.size;

import android.graphics.drawable.Drawable;

import com.fondesa.recyclerviewdivider.Divider;
import com.fondesa.recyclerviewdivider.Grid;

public interface SizeProvider {
    int resolveSize(Grid parent, Divider info, Drawable dividerDrawable);
}
