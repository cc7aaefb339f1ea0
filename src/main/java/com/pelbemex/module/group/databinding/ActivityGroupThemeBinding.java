/*
 * Binds the group theme screen, exposing its QMUIWindowInsetLayout root, a background image, a
 * MagicIndicator, a ViewPager2 and a top bar through final fields. inflate inflates and optionally
 * attaches the layout, then bind looks up four children by id in the order background, indicator,
 * pager, top bar. A binding is built only if all four are present, and the first missing child
 * ends bind with a NullPointerException naming its resource id.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGroupThemeBinding implements ViewBinding {
    @NonNull
    public final QMUIWindowInsetLayout rootView;

    @NonNull
    public final ImageView backgroundImageView;

    /**
     * The binding holds the indicator and the pager as two independent references; nothing here
     * connects the indicator to the pager's pages.
     */
    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final QMUITopBarLayout topBarLayout;

    /**
     * The constructor is private, so instances come only from bind after all four lookups have
     * succeeded.
     */
    private ActivityGroupThemeBinding(@NonNull QMUIWindowInsetLayout rootView,
            @NonNull ImageView backgroundImageView, @NonNull MagicIndicator indicator,
            @NonNull QMUIWindowInsetLayout contentLayout, @NonNull ViewPager2 viewPager,
            @NonNull QMUITopBarLayout topBarLayout) {
        this.rootView = rootView;
        this.backgroundImageView = backgroundImageView;
        this.indicator = indicator;
        this.viewPager = viewPager;
        this.topBarLayout = topBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_group_theme, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupThemeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // When several children are missing, the earliest in this order is reported; for example,
        // with both the indicator and the pager absent, the message names the indicator's id.
        missingId: {
            id = GroupViewIds.acGroupThemeBackgroundIv;
            ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_theme_indicator_mi;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // The cast sits between the indicator and pager lookups, so a root of another type
            // throws ClassCastException before the pager and top bar are even checked.
            QMUIWindowInsetLayout contentLayout = (QMUIWindowInsetLayout) rootView;

            id = GroupViewIds.ac_theme_vp2;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Uses the same GroupViewIds.topBar id as the search and settings layouts.
            id = GroupViewIds.topBar;
            QMUITopBarLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            return new ActivityGroupThemeBinding((QMUIWindowInsetLayout) rootView,
                    backgroundImageView, indicator, contentLayout, viewPager, topBarLayout);
        }
        // id still holds the id whose lookup returned null, and getResourceName turns it into a
        // readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
