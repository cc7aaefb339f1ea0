/*
 * Smooth scroller that takes its speed and final position from a GravitySnapHelper: the speed
 * comes from the helper's millisPerInch, and once the target view is found it asks the helper for
 * the remaining snap distance and runs one decelerating action over that distance.
 */
package com.pelbemex.base.utils.snap;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

class GravitySmoothScroller extends LinearSmoothScroller {

    public final GravitySnapHelper snapHelper;

    public GravitySmoothScroller(@NonNull GravitySnapHelper snapHelper, Context context) {
        super(context);
        this.snapHelper = snapHelper;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel, found by dividing the per-inch time by the screen's dots per
        // inch.
        return snapHelper.millisPerInch / displayMetrics.densityDpi;
    }

    @Override
    public final void onTargetFound(@NonNull View targetView, @NonNull RecyclerView.State state, @NonNull Action action) {
        // Without a RecyclerView or layout manager the snap distance cannot be measured, so the
        // action keeps its defaults.
        if (snapHelper.recyclerView == null
                || snapHelper.recyclerView.getLayoutManager() == null) {
            return;
        }

        int[] snapDistances = snapHelper.calculateDistanceToFinalSnap(
                snapHelper.recyclerView.getLayoutManager(), targetView);

        final int dx = snapDistances[0];
        final int dy = snapDistances[1];
        // The duration is based on the longer axis, so a snap of dx 30 and dy -120 is timed for
        // 120 pixels.
        final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));

        // Only a positive duration updates the action.
        if (time > 0) {
            action.update(dx, dy, time, mDecelerateInterpolator);
        }
    }
}
