/*
 * Binds the family global rank screen's layout to typed final fields, covering a ViewPager2,
 * daily, weekly and monthly title tabs with their backgrounds, a top bar, a family title with its
 * click area, and an SVGA image view. Callers either use an inflate overload, which inflates the
 * layout and passes the root to bind, or call bind directly on an inflated root. bind looks up
 * twelve required children one after another and returns a new instance only when all twelve are
 * present. Otherwise it throws NullPointerException naming the first missing id. Fields are final
 * and set only by the private constructor, so a returned binding never changes.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityFamilyGlobalRankBinding implements ViewBinding {

    /**
     * The layout root returned by getRoot. bind casts the passed view to QMUIWindowInsetLayout2,
     * so any other root class throws ClassCastException.
     */
    @NonNull
    public final QMUIWindowInsetLayout2 rootView;

    @NonNull
    public final ViewPager2 acAppRankVp2;

    /**
     * This field and the other fields without NonNull are still never null, because bind only
     * constructs the object once every lookup has returned a view.
     */
    public final FrameLayout flBgTitleDaily;

    public final FrameLayout flBgTitleMonthly;

    public final FrameLayout flBgTitleWeekly;

    @NonNull
    public final TextView titleFamily;

    public final FrameLayout titleFamilyClick;

    public final QMUITopBarLayout topBar;

    public final TextView tvDaily;

    public final TextView tvMonthly;

    public final TextView tvWeekly;

    @NonNull
    public final SVGAImageView svgaMom;

    /**
     * Parameter order mirrors the argument list in bind, so keep both in step when adding or
     * removing a view.
     */
    private ActivityFamilyGlobalRankBinding(
         @NonNull QMUIWindowInsetLayout2 rootView,
         @NonNull ViewPager2 acAppRankVp2,
         @NonNull FrameLayout flBgTitleDaily,
         @NonNull FrameLayout flBgTitleMonthly,
         @NonNull FrameLayout flBgTitleWeekly,
         @NonNull FrameLayout flSubBg,
         @NonNull SVGAImageView svgaMom,
         @NonNull TextView titleFamily,
         @NonNull FrameLayout titleFamilyClick,
         @NonNull QMUITopBarLayout topBar,
         @NonNull TextView tvDaily,
         @NonNull TextView tvMonthly,
         @NonNull TextView tvWeekly

    ) {

        this.rootView = rootView;
        this.acAppRankVp2 = acAppRankVp2;
        this.flBgTitleDaily = flBgTitleDaily;
        this.flBgTitleMonthly = flBgTitleMonthly;
        this.flBgTitleWeekly = flBgTitleWeekly;
        this.titleFamily = titleFamily;
        this.titleFamilyClick = titleFamilyClick;
        this.topBar = topBar;
        this.tvDaily = tvDaily;
        this.tvMonthly = tvMonthly;
        this.tvWeekly = tvWeekly;
        this.svgaMom = svgaMom;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFamilyGlobalRankBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root keeps no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilyGlobalRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false and attaches manually, so the method always returns the layout root
        // itself. If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        final View root = inflater.inflate(LayoutIds.activity_family_global_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilyGlobalRankBinding bind(@NonNull View view) {

        // holds the id of the view currently looked up, so a missing one can be reported
        int id = MineViewIds.ac_app_rank_vp2;
        // id is overwritten before each lookup, so whichever lookup first returns null leaves id
        // holding that view's id. For example, if svga_mom is absent, the chain stops there and
        // the error names svga_mom, not ac_app_rank_vp2.
        final ViewPager2 acAppRankVp2 = ViewBindings.findChildViewById(view, id);

        if (acAppRankVp2 != null) {
            id = MineViewIds.fl_bg_title_daily;
            final FrameLayout flBgTitleDaily = ViewBindings.findChildViewById(view, id);

            if (flBgTitleDaily != null) {
                id = MineViewIds.fl_bg_title_monthly;
                final FrameLayout flBgTitleMonthly = ViewBindings.findChildViewById(view, id);

                if (flBgTitleMonthly != null) {

                    id = MineViewIds.fl_bg_title_weekly;
                    final FrameLayout flBgTitleWeekly = ViewBindings.findChildViewById(view, id);

                    if (flBgTitleWeekly != null) {

                        // This lookup must succeed like the others; if it returns null, bind fails
                        // before svgaMom is even searched.
                        id = MineViewIds.fl_sub_bg;
                        final FrameLayout flSubBg = ViewBindings.findChildViewById(view, id);

                        if (flSubBg != null) {

                            id = MineViewIds.svga_mom;
                            final SVGAImageView svgaMom = ViewBindings.findChildViewById(view, id);
                            if (svgaMom != null) {

                                id = MineViewIds.title_family;
                                final TextView titleFamily = ViewBindings.findChildViewById(view, id);
                                if (titleFamily != null) {

                                    id = MineViewIds.titleFamilyClick;
                                    final FrameLayout titleFamilyClick = ViewBindings.findChildViewById(view, id);
                                    if (titleFamilyClick != null) {

                                        id = MineViewIds.topBar;
                                        final QMUITopBarLayout topBar = ViewBindings.findChildViewById(view, id);
                                        if (topBar != null) {

                                            id = MineViewIds.tv_daily;
                                            final TextView tvDaily = ViewBindings.findChildViewById(view, id);
                                            if (tvDaily != null) {

                                                id = MineViewIds.tv_monthly;
                                                final TextView tvMonthly = ViewBindings.findChildViewById(view, id);
                                                if (tvMonthly != null) {

                                                    id = MineViewIds.tv_weekly;
                                                    final TextView tvWeekly = ViewBindings.findChildViewById(view, id);
                                                    if (tvWeekly != null) {
                                                        // Reached only when all twelve lookups have found
                                                        // their views. Any null leaves the nested ifs and
                                                        // drops to the throw below.
                                                        return new ActivityFamilyGlobalRankBinding((QMUIWindowInsetLayout2) view, acAppRankVp2, flBgTitleDaily, flBgTitleMonthly, flBgTitleWeekly, flSubBg, svgaMom, titleFamily, titleFamilyClick, topBar, tvDaily, tvMonthly, tvWeekly);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Converts the last attempted id into its resource name so the exception message
        // identifies the missing view.
        final String idName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
