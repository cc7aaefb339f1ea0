// Stand-in for XToast: a floating view added to an activity's window, placed by gravity and offsets, with click and drag handling.
package com.hjq.xtoast;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.hjq.xtoast.draggable.BaseDraggable;

/**
 * Adds the content view to the activity's window as a non-focusable, wrap-sized window; setters
 * change the shared params and re-apply them only while it is shown.
 */
public class XToast<X extends XToast<?>> {

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }

    private Activity activity;
    private WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View decorView;
    private BaseDraggable draggable;
    private boolean showing;

    /**
     * Unlike XToast, nothing here follows the activity's life cycle, so the window stays until
     * cancel() or recycle() is called.
     */
    public XToast(Activity activity) {
        this.activity = activity;
        this.windowManager = activity.getWindowManager();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    }

    @SuppressWarnings("unchecked")
    private X self() {
        return (X) this;
    }

    public X setContentView(View view) {
        decorView = view;
        if (draggable != null) {
            draggable.start(this);
        }
        update();
        return self();
    }

    public View getContentView() {
        return decorView;
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        update();
        return self();
    }

    public X setXOffset(int px) {
        params.x = px;
        update();
        return self();
    }

    public X setYOffset(int px) {
        params.y = px;
        update();
        return self();
    }

    public X setDraggable(BaseDraggable draggable) {
        this.draggable = draggable;
        if (decorView != null && draggable != null) {
            draggable.start(this);
        }
        return self();
    }

    public <V extends View> X setOnClickListener(int id, final OnClickListener<V> listener) {
        if (decorView != null) {
            final V view = decorView.findViewById(id);
            if (view != null) {
                view.setOnClickListener(v -> listener.onClick(XToast.this, view));
            }
        }
        return self();
    }

    public WindowManager.LayoutParams getWindowParams() {
        return params;
    }

    public boolean isShowing() {
        return showing;
    }

    public X show() {
        if (decorView == null || activity == null || showing) {
            return self();
        }
        windowManager.addView(decorView, params);
        showing = true;
        return self();
    }

    /** Re-applies the window params to the shown view. */
    public void update() {
        if (showing) {
            windowManager.updateViewLayout(decorView, params);
        }
    }

    public X cancel() {
        if (showing) {
            windowManager.removeViewImmediate(decorView);
            showing = false;
        }
        return self();
    }

    public void recycle() {
        cancel();
        draggable = null;
        decorView = null;
        activity = null;
        windowManager = null;
    }
}
