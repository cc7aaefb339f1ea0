package com.pelbemex.module.mine.family_new;

import android.view.MotionEvent;
import android.view.View;

/**
 * mode selects the behaviour. 0 manages parent interception for a scrollable view, 1 and any other
 * value leave the event unconsumed, as CRNameIdentifierLayout's own touch listeners do.
 */
public final class FamilyNewTouchListener implements View.OnTouchListener {
    public final int mode;

    public  FamilyNewTouchListener(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                // Direction 1 checks downward and -1 upward. Action 0 is ACTION_DOWN and 1 is
                // ACTION_UP.
                boolean canScrollDown = v.canScrollVertically(1);
                boolean canScrollUp = v.canScrollVertically(-1);

                // The parent may intercept when this view cannot scroll further; otherwise the view keeps the touch
                if ((!canScrollDown && event.getAction() == 0) || (!canScrollUp && event.getAction() == 1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }

                // Returns false so the view still handles the event itself.
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }
}
