/*
 * Keeps a RecyclerView scrolling sideways on its own while it swallows every touch. start sets the
 * running flags and posts a task. The task holds the view weakly, scrolls 2 px and reposts itself
 * every 16 ms while both flags stay set. stop clears running and removes any queued task.
 */
package com.pelbemex.module.group.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoRecyclerView extends RecyclerView {

    /**
     * Delay between steps; at 2 px per step this gives at most about 2 × 1000 / 16 = 125 px per
     * second.
     */
    private static final long TIME_AUTO_POLL = 16;

    private final AutoScrollTask autoPollTask = new AutoScrollTask(this);
    private boolean running;
    private boolean canRun;

    public AutoRecyclerView(@NonNull Context context) {
        super(context);
    }

    /**
     * 消费所有触摸事件，不响应手动滑动
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true consumes the event without passing it to the children or to the scroll
        // handling, so items can't be tapped or dragged.
        return true;
    }

    //开始滚动
    private void start() {
        // When restarting, the task already queued is removed first, so two loops never run at
        // once.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    //停止滚动
    private void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    /**
     * Does nothing when already running, unlike start, so repeated calls keep a single loop.
     */
    public void startAutoScrolling(){
        if (running) {
            return;
        }
        start();
    }

    public void stopAutoScrolling(){
        stop();
    }

    public boolean isAutoScrolling(){
        return running;
    }

    public AutoRecyclerView(@NonNull Context context,
                            @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRecyclerView(@NonNull Context context,
                            @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //实现Runnable 内部类 轮询让RecyclerView滚动
    public static class AutoScrollTask implements Runnable {

        /**
         * Held weakly so a queued task does not keep a detached view in memory; run stops once the
         * reference is cleared.
         */
        public final WeakReference<AutoRecyclerView> viewRef;

        public AutoScrollTask(@NonNull AutoRecyclerView recyclerView) {
            this.viewRef = new WeakReference<>(recyclerView);
        }

        @Override
        public void run() {
            AutoRecyclerView recyclerView = viewRef.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                //每帧的移动距离
                recyclerView.smoothScrollBy(2, 0);
                // Reposts itself on the next animation frame after the delay; this is what keeps
                // the loop going, so clearing running ends it at the next run.
                recyclerView.postOnAnimationDelayed(recyclerView.autoPollTask,
                    TIME_AUTO_POLL);
            }
        }
    }
}
