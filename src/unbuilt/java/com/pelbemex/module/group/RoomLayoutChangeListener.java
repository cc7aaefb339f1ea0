/*
 * On every layout change of the view it is attached to, either re-expands the activity's ops
 * layout when isOpsExpanded is set, or refreshes the ops arrow otherwise.
 */
package com.pelbemex.module.group;

import android.view.View;

public final class RoomLayoutChangeListener implements View.OnLayoutChangeListener {
    public final RoomActivity activity;

    public RoomLayoutChangeListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int h = RoomActivity.screenHeight;
        // The new and old bounds are ignored; only the activity's current flag picks the branch.
        if (activity.isOpsExpanded) {
            activity.expandOpsLayout();
        } else {
            activity.updateOpsArrow();
        }
    }
}
