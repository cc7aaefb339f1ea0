// Stand-in for recycler-view-divider's BaseDividerItemDecoration: an item decoration that can be added to a RecyclerView once.
package com.fondesa.recyclerviewdivider;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseDividerItemDecoration extends RecyclerView.ItemDecoration {

    public void addTo(RecyclerView recyclerView) {
        removeFrom(recyclerView);
        recyclerView.addItemDecoration(this);
    }

    /** Same as addTo. */
    public void b(RecyclerView recyclerView) {
        addTo(recyclerView);
    }

    public void removeFrom(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(this);
    }
}
