// Stand-in for RewardLayout (com.zhangyf.gift): shows up to a few gift/entry items at once, merges repeats (combo), and removes each after it has stayed long enough.
package com.zhangyf.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RewardLayout extends LinearLayout {

    /** Builds, updates and animates the items of a RewardLayout. */
    public interface GiftAdapter<T> {
        View onInit(View view, T bean);

        View onUpdate(View view, T o, T t);

        void onKickEnd(T bean);

        void onComboEnd(T bean);

        void addAnim(View view);

        AnimationSet outAnim();

        boolean checkUnique(T o, T t);

        /** The bean to show for one put: a copy, or the same one. */
        Object generateBean(T bean);
    }

    private static final class Item {
        View view;
        Object bean;
        Runnable expire;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Item> shown = new ArrayList<>();
    private final LinkedList<Object> pending = new LinkedList<>();
    @SuppressWarnings("rawtypes")
    private GiftAdapter adapter;
    private int giftItemRes;
    private final int maxGift = 3;
    private final long stayMillis = 3000;
    private boolean paused;

    public RewardLayout(Context context) {
        this(context, null);
    }

    /**
     * Here attrs only reaches LinearLayout, whereas the library also reads the item count and item
     * layout from its XML attributes.
     */
    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @SuppressWarnings("rawtypes")
    public void setGiftAdapter(GiftAdapter adapter) {
        this.adapter = adapter;
    }

    public int getGiftItemRes() {
        return giftItemRes;
    }

    public void setGiftItemRes(int giftItemRes) {
        this.giftItemRes = giftItemRes;
    }

    @SuppressWarnings("unchecked")
    public void put(Object bean) {
        if (adapter == null || bean == null) {
            return;
        }
        Object item = adapter.generateBean(bean);
        if (item == null) {
            return;
        }
        for (Item shownItem : shown) {
            if (adapter.checkUnique(shownItem.bean, item)) {
                shownItem.view = adapter.onUpdate(shownItem.view, shownItem.bean, item);
                shownItem.bean = item;
                if (!paused) {
                    schedule(shownItem);
                }
                return;
            }
        }
        if (!paused && shown.size() < maxGift) {
            show(item);
        } else {
            pending.add(item);
        }
    }

    @SuppressWarnings("unchecked")
    private void show(Object bean) {
        View base = giftItemRes != 0
                ? LayoutInflater.from(getContext()).inflate(giftItemRes, this, false)
                : new FrameLayout(getContext());
        Item item = new Item();
        item.bean = bean;
        item.view = adapter.onInit(base, bean);
        shown.add(item);
        addView(item.view);
        adapter.addAnim(item.view);
        schedule(item);
    }

    private void schedule(Item item) {
        if (item.expire != null) {
            handler.removeCallbacks(item.expire);
        }
        item.expire = () -> remove(item);
        handler.postDelayed(item.expire, stayMillis);
    }

    @SuppressWarnings("unchecked")
    private void remove(Item item) {
        if (!shown.contains(item) || adapter == null) {
            return;
        }
        adapter.onComboEnd(item.bean);
        AnimationSet out = adapter.outAnim();
        if (out != null) {
            out.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    handler.post(() -> finishRemove(item));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            item.view.startAnimation(out);
        } else {
            finishRemove(item);
        }
    }

    @SuppressWarnings("unchecked")
    private void finishRemove(Item item) {
        if (!shown.remove(item)) {
            return;
        }
        removeView(item.view);
        adapter.onKickEnd(item.bean);
        if (!paused && !pending.isEmpty() && shown.size() < maxGift) {
            show(pending.removeFirst());
        }
    }

    /**
     * Holds the items on screen: their timers stop and new puts wait in the bucket until
     * onResume. Safe to call from any thread.
     */
    public void onPause() {
        handler.post(() -> {
            paused = true;
            for (Item item : shown) {
                if (item.expire != null) {
                    handler.removeCallbacks(item.expire);
                }
            }
        });
    }

    /** Restarts the timers of the shown items and shows waiting ones. Safe from any thread. */
    public void onResume() {
        handler.post(() -> {
            if (!paused) {
                return;
            }
            paused = false;
            for (Item item : new ArrayList<>(shown)) {
                schedule(item);
            }
            while (adapter != null && !pending.isEmpty() && shown.size() < maxGift) {
                show(pending.removeFirst());
            }
        });
    }

    /** Drops the items waiting for a free slot; shown items stay. Safe from any thread. */
    public void clearBucket() {
        handler.post(pending::clear);
    }

    /** Stops the timers and drops every item. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        paused = false;
        shown.clear();
        pending.clear();
        removeAllViews();
    }
}
