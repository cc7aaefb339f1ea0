// Stand-in for XToast's BaseDraggable: moves the toast's window with the finger; a touch that does not move counts as a click.
package com.hjq.xtoast.draggable;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.hjq.xtoast.XToast;

/**
 * Moves the window by the finger's raw travel, flipping the sign for end- or bottom-anchored
 * gravity; a touch that never moved is not consumed, so clicks still fire.
 */
public abstract class BaseDraggable implements View.OnTouchListener {
    private XToast<?> toast;
    private float downRawX;
    private float downRawY;
    private int startX;
    private int startY;
    private boolean moving;

    public void start(XToast<?> toast) {
        this.toast = toast;
        toast.getContentView().setOnTouchListener(this);
    }

    public XToast<?> getXToast() {
        return toast;
    }

    /** Whether the finger went far enough from where it landed to count as a drag. */
    protected boolean isTouchMove(float downX, float upX, float downY, float upY) {
        return Float.compare(downX, upX) != 0 || Float.compare(downY, upY) != 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        WindowManager.LayoutParams p = toast.getWindowParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = p.x;
                startY = p.y;
                moving = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!moving && !isTouchMove(downRawX, event.getRawX(), downRawY, event.getRawY())) {
                    return false;
                }
                moving = true;
                int dx = (int) (event.getRawX() - downRawX);
                int dy = (int) (event.getRawY() - downRawY);
                int hGravity = p.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
                int vGravity = p.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                p.x = startX + ((hGravity == Gravity.END || hGravity == Gravity.RIGHT) ? -dx : dx);
                p.y = startY + (vGravity == Gravity.BOTTOM ? -dy : dy);
                toast.update();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasMoving = moving;
                moving = false;
                return wasMoving;
            default:
                return false;
        }
    }
}
