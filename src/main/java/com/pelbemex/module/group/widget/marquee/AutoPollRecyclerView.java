/*
 * Scrolls a RecyclerView by itself as a marquee. start posts a weakly held task that scrolls 8
 * pixels on both axes (negated when RTL) every 30 ms, and the task reposts itself while isRunning
 * and isCanRun are both true; stop removes the pending post. Touch pauses the loop on down and
 * restarts it on release or cancel.
 */
package com.pelbemex.module.group.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    /**
     * Delay in milliseconds between scroll steps, used both for the first post in start and for
     * each repost in run.
     */
    private static final long TIME_AUTO_POLL = 30;
    private static final int TIME_MOVE_DISTANCE = 8;//每次移动的距离
    /**
     * When set, every intercept check asks the parent not to intercept, so an enclosing scrollable
     * cannot take over the gesture.
     */
    private boolean requestDisallowInterceptTouchEventAnyway = false;
    private AutoPollTask autoPollTask;
    private boolean isRTL = false;
    private boolean isRunning;
    private boolean isCanRun;

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    public static class AutoPollTask implements Runnable {
        /**
         * Weak so a posted task does not keep the view reachable; once the reference is cleared,
         * run does nothing.
         */
        public final WeakReference<AutoPollRecyclerView> viewRef;

        public AutoPollTask(AutoPollRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            try {
                AutoPollRecyclerView view = this.viewRef.get();
                if (view != null) {
                    if (view.isRunning && view.isCanRun) {
                        if (view.isRTL) {
                            // RecyclerView ignores the axis its layout manager cannot scroll, so
                            // with a horizontal manager only x moves.
                            view.scrollBy(-TIME_MOVE_DISTANCE, -TIME_MOVE_DISTANCE);
                        } else {
                            view.scrollBy(TIME_MOVE_DISTANCE, TIME_MOVE_DISTANCE);
                        }
                        // Reposting from inside run keeps the loop going; stop breaks it by
                        // clearing isRunning and removing the pending post.
                        view.postDelayed(view.autoPollTask, TIME_AUTO_POLL);
                    }
                }
            } catch (Exception e) {
                e.toString();
            }
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pausing on down lets the finger drag the list; the super call below still
                // dispatches the event.
                boolean isRunning1 = isRunning;
                isCanRun = false;
                if (isRunning1) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Restarts polling on release even when it was not running before the touch. start
                // stops first, so only one post of the task is pending at a time.
                isCanRun = true;
                start();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void requestDisallowInterceptTouchEventAnyway(boolean requestDisallowInterceptTouchEventAnyway) {
        this.requestDisallowInterceptTouchEventAnyway = requestDisallowInterceptTouchEventAnyway;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (requestDisallowInterceptTouchEventAnyway && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(e);
    }

    public void start() {
        if (isRunning) {
            stop();
        }
        isRunning = true;
        isCanRun = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        isRunning = false;
        removeCallbacks(autoPollTask);
    }

    public void setRTL(boolean RTL) {
        this.isRTL = RTL;
    }
}
