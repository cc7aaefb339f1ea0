/*
 * Resizes a ViewPager2 to fit a page view's content: the view is measured at its current width
 * with no height limit, and the pager's layout height is set to the result. Kind 0 lets any
 * exception propagate, while other kinds catch it and print the stack trace.
 */
package com.pelbemex.module.group.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

public final class MeasureHeightRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final ViewPager2 pager;

    public MeasureHeightRunnable(View view, ViewPager2 pager, int kind) {
        this.kind = kind;
        this.view = view;
        this.pager = pager;
    }

    @Override
    public final void run() {
        View pager = this.pager;
        View view = this.view;
        switch (this.kind) {
            case 0:
                LuckRewardDialogFragment.Companion companion = LuckRewardDialogFragment.Companion;
                // The width spec is EXACTLY at the view's present width and the height spec is
                // UNSPECIFIED, so the result is the content's natural height; a view not yet laid
                // out has width 0 and is measured that narrow.
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                // The params are replaced only when the height changes, e.g. from 0 to 480, which
                // avoids a relayout when the height is already 480.
                if (pager.getLayoutParams().height != view.getMeasuredHeight()) {
                    ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
                    layoutParams.height = view.getMeasuredHeight();
                    pager.setLayoutParams(layoutParams);
                    return;
                }
                return;
            default:
                RedPacketDialogFragment.Companion companion2 = RedPacketDialogFragment.Companion;
                try {
                    view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                    if (pager.getLayoutParams().height != view.getMeasuredHeight()) {
                        ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
                        layoutParams.height = view.getMeasuredHeight();
                        pager.setLayoutParams(layoutParams);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
