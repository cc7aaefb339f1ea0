// Stand-in for BannerViewPager: a ViewPager2 of pages from a BaseBannerAdapter, with an optional indicator, page clicks and timed auto-play.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.transform.ScaleInTransformer;
import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements LifecycleEventObserver {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private BaseBannerAdapter<T> adapter;
    private BaseIndicatorView indicatorView;
    private OnPageClickListener pageClickListener;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private boolean autoPlay = true;
    private boolean autoPlaySmoothly = true;
    private boolean canLoop = true;
    private ViewPager2.PageTransformer customTransformer;
    private boolean playing;
    private int interval = 3000;
    private int pageMargin;
    private int pageStyle;
    private int indicatorVisibility = View.VISIBLE;
    private Integer normalColor;
    private Integer checkedColor;
    private Integer indicatorStyle;
    private Integer slideMode;
    private Integer indicatorHeight;
    private Integer sliderGap;
    private Integer normalWidth;
    private Integer checkedWidth;
    private int indicatorGravity;
    private int[] indicatorMargins;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getListSize();
            int next = viewPager.getCurrentItem() + 1;
            // In this stub the adapter holds one item per page, so a looping banner wraps with
            // next % count from the last page straight back to page 0; the library's adapter
            // reports a far larger item count while it can loop, so its auto-play keeps moving
            // forward instead.
            if (count > 1 && (next < count || canLoop)) {
                viewPager.setCurrentItem(next % count, autoPlaySmoothly);
                handler.postDelayed(this, interval);
            } else {
                playing = false;
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setPageTransformer(transformers);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicatorView != null) {
                    indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(callbacks)) {
                    c.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) {
                    indicatorView.onPageSelected(position);
                }
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(callbacks)) {
                    c.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicatorView != null) {
                    indicatorView.onPageScrollStateChanged(state);
                }
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(callbacks)) {
                    c.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) {
            adapter.setPageClickListener(listener);
        }
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    /** Starts and stops the auto-play with the given lifecycle, as {@link #setLifecycleRegistry} does. */
    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        return setLifecycleRegistry(lifecycle);
    }

    /** Stops following the given lifecycle, undoing {@link #registerLifecycleObserver}. */
    public BannerViewPager<T> removeLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.removeObserver(this);
        return this;
    }

    /** Pages scroll horizontally or vertically ({@link ViewPager2#ORIENTATION_VERTICAL}). */
    public BannerViewPager<T> setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        return this;
    }

    /** Whether auto-play wraps from the last page back to the first; a banner that does not loop does not auto-play either. */
    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (!canLoop) setAutoPlay(false);
        return this;
    }

    /** Lets the neighbouring pages show by the given widths on the left and right. */
    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            recyclerView.setPadding(leftRevealWidth, recyclerView.getPaddingTop(), rightRevealWidth, recyclerView.getPaddingBottom());
            recyclerView.setClipToPadding(false);
        }
        return this;
    }

    /** Replaces the transformer set by an earlier call; the page margin and style ones stay. */
    public BannerViewPager<T> setPageTransformer(ViewPager2.PageTransformer transformer) {
        if (customTransformer != null) {
            transformers.removeTransformer(customTransformer);
        }
        customTransformer = transformer;
        if (transformer != null) {
            transformers.addTransformer(transformer);
        }
        return this;
    }

    public BannerViewPager<T> addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    // Whether auto-play pages slide to the next page (true) or jump to it.
    public BannerViewPager<T> setAutoPlaySmoothly(boolean smoothly) {
        this.autoPlaySmoothly = smoothly;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /**
     * The duration is ignored in this stub, so page scrolls keep ViewPager2's own speed; the
     * library's BannerViewPager uses it to set how long each page scroll takes.
     */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int offScreenPageLimit) {
        viewPager.setOffscreenPageLimit(offScreenPageLimit > 0 ? offScreenPageLimit : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        return this;
    }

    public BannerViewPager<T> setIndicatorView(BaseIndicatorView indicatorView) {
        if (this.indicatorView != null && this.indicatorView.getParent() == this) {
            removeView(this.indicatorView);
        }
        this.indicatorView = indicatorView;
        if (indicatorView != null && indicatorView.getParent() == null) {
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            addView(indicatorView, lp);
        }
        applyIndicatorLayout();
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        this.indicatorStyle = style;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        this.slideMode = slideMode;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        this.indicatorHeight = height;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        this.sliderGap = gap;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        applyIndicator();
        return this;
    }

    // Where the indicator sits along the bottom edge: 0 centre, 2 start, 4 end.
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        applyIndicatorLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        this.indicatorMargins = new int[]{left, top, right, bottom};
        applyIndicatorLayout();
        return this;
    }

    // Clips the pages to a rounded rectangle; radius is in pixels, 0 turns the clipping off.
    public BannerViewPager<T> setRoundCorner(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
        return this;
    }

    private void applyIndicatorLayout() {
        BaseIndicatorView v = indicatorView;
        if (v == null || v.getParent() != this || !(v.getLayoutParams() instanceof LayoutParams)) {
            return;
        }
        LayoutParams lp = (LayoutParams) v.getLayoutParams();
        lp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.removeRule(RelativeLayout.ALIGN_PARENT_START);
        lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
        if (indicatorGravity == 2) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        } else if (indicatorGravity == 4) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        if (indicatorMargins != null) {
            lp.setMargins(indicatorMargins[0], indicatorMargins[1], indicatorMargins[2], indicatorMargins[3]);
        }
        v.setLayoutParams(lp);
    }

    private void applyIndicator() {
        BaseIndicatorView v = indicatorView;
        if (v == null) {
            return;
        }
        v.setVisibility(indicatorVisibility);
        if (normalColor != null) v.setSliderColor(normalColor, checkedColor);
        if (indicatorStyle != null) v.setIndicatorStyle(indicatorStyle);
        if (slideMode != null) v.setSlideMode(slideMode);
        if (indicatorHeight != null) v.setSliderHeight(indicatorHeight);
        if (sliderGap != null) v.setSliderGap(sliderGap);
        if (normalWidth != null) v.setSliderWidth(normalWidth, checkedWidth);
        v.setPageSize(adapter == null ? 0 : adapter.getListSize());
        v.onPageSelected(viewPager.getCurrentItem());
        v.notifyDataChanged();
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void create() {
        create(new ArrayList<T>());
    }

    public void create(List<T> data) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        adapter.setPageClickListener(pageClickListener);
        if (pageMargin > 0) {
            transformers.addTransformer(new MarginPageTransformer(pageMargin));
        }
        if (pageStyle != 0) {
            transformers.addTransformer(new ScaleInTransformer());
        }
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        refreshData(data);
    }

    public void refreshData(List<T> data) {
        if (adapter == null) {
            return;
        }
        stopLoop();
        adapter.setData(data);
        applyIndicator();
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? new ArrayList<T>() : adapter.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public void startLoop() {
        if (!playing && autoPlay && adapter != null && adapter.getListSize() > 1) {
            playing = true;
            handler.postDelayed(loopTask, interval);
        }
    }

    public void stopLoop() {
        playing = false;
        handler.removeCallbacks(loopTask);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_DESTROY:
                onDestroy();
                source.getLifecycle().removeObserver(this);
                break;
            default:
                break;
        }
    }

    public void onResume() {
        startLoop();
    }

    public void onPause() {
        stopLoop();
    }

    public void onDestroy() {
        stopLoop();
    }

    public BannerViewPager<T> setRTLMode(boolean rtl) {
        viewPager.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoop();
    }
}
