/*
 * Connects the views of the inflated LayoutIds.fragment_app_rank layout to typed final fields, so
 * callers can use them without repeated lookups. Control enters through either inflate overload,
 * which inflates the layout and hands its root to bind; bind can also be called directly on a root
 * that is already inflated. bind looks up every required child by its GroupViewIds id in a fixed
 * order, stops at the first one it cannot find and throws. Otherwise it passes all the views to
 * the private constructor, which keeps a subset of them as public fields, and getRoot returns the
 * root that was bound.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FragmentAppRankBinding implements ViewBinding {
    /**
     * Root of the bound layout and the value getRoot returns. bind casts it to
     * QMUIWindowInsetLayout2, so a root of any other type fails with a ClassCastException rather
     * than the missing-view exception.
     */
    @NonNull
    public final QMUIWindowInsetLayout2 rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView rankDataRecyclerView;
    /**
     * The layout has three parallel sets of views, topOne, topTwo and topThree. Each set has a sex
     * frame, image, name text, financial text, AABBLayout, flag image, metal container and wealth
     * level, and the sets differ only in the ids bind uses to find them.
     */
    @NonNull
    public final FrameLayout topOneSexFrame;
    @NonNull
    public final FrameLayout topThreeSexFrame;
    @NonNull
    public final FrameLayout topTwoSexFrame;
    @NonNull
    public final ImageView topOneImage;
    /**
     * Found by bind like any other view. Nothing in this class starts, stops or loads its
     * animation.
     */
    @NonNull
    public final SVGAImageView flyAnimationView;
    @NonNull
    public final ImageView topThreeImage;
    @NonNull
    public final ImageView topTwoImage;
    @NonNull
    public final NestedScrollView timeScrollView;
    /**
     * The same object as rootView. bind casts the root a second time and passes it as a separate
     * constructor argument, so both fields always point to one view.
     */
    @NonNull
    public final QMUIWindowInsetLayout2 rootInsetLayout;
    @NonNull
    public final NenoTextView topOneNameText;
    @NonNull
    public final NenoTextView topThreeNameText;
    @NonNull
    public final NenoTextView topTwoNameText;
    @NonNull
    public final TextView topOneFinancialText;
    @NonNull
    public final AABBLayout topOneDuidLayout;
    @NonNull
    public final ImageView topOneFlagImage;
    @NonNull
    public final LinearLayout topOneMetalContainer;
    @NonNull
    public final IdentificationLayout topOneWealthLevel;
    @NonNull
    public final TextView topThreeFinancialText;
    @NonNull
    public final AABBLayout topThreeDuidLayout;
    @NonNull
    public final ImageView topThreeFlagImage;
    @NonNull
    public final LinearLayout topThreeMetalContainer;
    @NonNull
    public final IdentificationLayout topThreeWealthLevel;
    @NonNull
    public final TextView topTwoFinancialText;
    @NonNull
    public final AABBLayout topTwoDuidLayout;
    @NonNull
    public final ImageView topTwoFlagImage;
    @NonNull
    public final LinearLayout topTwoMetalContainer;
    @NonNull
    public final IdentificationLayout topTwoWealthLevel;
    /**
     * Two parallel sets of day, hour, minute and seconds text views, countdown* and upcoming*.
     * This class only binds them and never writes text into them.
     */
    @NonNull
    public final TextView countdownDay;
    @NonNull
    public final TextView countdownHour;
    @NonNull
    public final TextView countdownMinute;
    @NonNull
    public final TextView countdownSeconds;
    @NonNull
    public final TextView upcomingDay;
    @NonNull
    public final TextView upcomingHour;
    @NonNull
    public final TextView upcomingMinute;
    @NonNull
    public final TextView upcomingSeconds;
    /**
     * Filled from the last lookup in bind.
     */
    @NonNull
    public final View separatorView;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null. It takes one argument per view bind found, in bind's lookup order, with
     * rootInsetLayout placed where bind casts the root. It assigns only the arguments that have a
     * field: ggFrame, the three top frames, the money and time containers, and the content and
     * icon frames are required by bind but not kept.
     */
    private FragmentAppRankBinding(@NonNull final QMUIWindowInsetLayout2 rootView,
                                   @NonNull final ConstraintLayout contentLayout,
                                   @NonNull final RecyclerView rankDataRecyclerView,
                                   @NonNull final FrameLayout ggFrame,
                                   @NonNull final FrameLayout topOneFrame,
                                   @NonNull final FrameLayout topOneSexFrame,
                                   @NonNull final FrameLayout topThreeFrame,
                                   @NonNull final FrameLayout topThreeSexFrame,
                                   @NonNull final FrameLayout topTwoFrame,
                                   @NonNull final FrameLayout topTwoSexFrame,
                                   @NonNull final ImageView topOneImage,
                                   @NonNull final SVGAImageView flyAnimationView,
                                   @NonNull final ImageView topThreeImage,
                                   @NonNull final ImageView topTwoImage,
                                   @NonNull final LinearLayout moneyOneContainer,
                                   @NonNull final LinearLayout moneyThreeContainer,
                                   @NonNull final LinearLayout moneyTwoContainer,
                                   @NonNull final LinearLayout timeContainer,
                                   @NonNull final NestedScrollView timeScrollView,
                                   @NonNull final QMUIWindowInsetLayout2 rootInsetLayout,
                                   @NonNull final NenoTextView topOneNameText,
                                   @NonNull final NenoTextView topThreeNameText,
                                   @NonNull final NenoTextView topTwoNameText,
                                   @NonNull final FrameLayout topOneContent,
                                   @NonNull final TextView topOneFinancialText,
                                   @NonNull final AABBLayout topOneDuidLayout,
                                   @NonNull final FrameLayout topOneIcon,
                                   @NonNull final ImageView topOneFlagImage,
                                   @NonNull final LinearLayout topOneMetalContainer,
                                   @NonNull final IdentificationLayout topOneWealthLevel,
                                   @NonNull final FrameLayout topThreeContent,
                                   @NonNull final TextView topThreeFinancialText,
                                   @NonNull final AABBLayout topThreeDuidLayout,
                                   @NonNull final FrameLayout topThreeIcon,
                                   @NonNull final ImageView topThreeFlagImage,
                                   @NonNull final LinearLayout topThreeMetalContainer,
                                   @NonNull final IdentificationLayout topThreeWealthLevel,
                                   @NonNull final FrameLayout topTwoContent,
                                   @NonNull final TextView topTwoFinancialText,
                                   @NonNull final AABBLayout topTwoDuidLayout,
                                   @NonNull final FrameLayout topTwoIcon,
                                   @NonNull final ImageView topTwoFlagImage,
                                   @NonNull final LinearLayout topTwoMetalContainer,
                                   @NonNull final IdentificationLayout topTwoWealthLevel,
                                   @NonNull final TextView countdownDay,
                                   @NonNull final TextView countdownHour,
                                   @NonNull final TextView countdownMinute,
                                   @NonNull final TextView countdownSeconds,
                                   @NonNull final TextView upcomingDay,
                                   @NonNull final TextView upcomingHour,
                                   @NonNull final TextView upcomingMinute,
                                   @NonNull final TextView upcomingSeconds,
                                   @NonNull final View separatorView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.rankDataRecyclerView = rankDataRecyclerView;
        this.topOneSexFrame = topOneSexFrame;
        this.topThreeSexFrame = topThreeSexFrame;
        this.topTwoSexFrame = topTwoSexFrame;
        this.topOneImage = topOneImage;
        this.flyAnimationView = flyAnimationView;
        this.topThreeImage = topThreeImage;
        this.topTwoImage = topTwoImage;
        this.timeScrollView = timeScrollView;
        this.rootInsetLayout = rootInsetLayout;
        this.topOneNameText = topOneNameText;
        this.topThreeNameText = topThreeNameText;
        this.topTwoNameText = topTwoNameText;
        this.topOneFinancialText = topOneFinancialText;
        this.topOneDuidLayout = topOneDuidLayout;
        this.topOneFlagImage = topOneFlagImage;
        this.topOneMetalContainer = topOneMetalContainer;
        this.topOneWealthLevel = topOneWealthLevel;
        this.topThreeFinancialText = topThreeFinancialText;
        this.topThreeDuidLayout = topThreeDuidLayout;
        this.topThreeFlagImage = topThreeFlagImage;
        this.topThreeMetalContainer = topThreeMetalContainer;
        this.topThreeWealthLevel = topThreeWealthLevel;
        this.topTwoFinancialText = topTwoFinancialText;
        this.topTwoDuidLayout = topTwoDuidLayout;
        this.topTwoFlagImage = topTwoFlagImage;
        this.topTwoMetalContainer = topTwoMetalContainer;
        this.topTwoWealthLevel = topTwoWealthLevel;
        this.countdownDay = countdownDay;
        this.countdownHour = countdownHour;
        this.countdownMinute = countdownMinute;
        this.countdownSeconds = countdownSeconds;
        this.upcomingDay = upcomingDay;
        this.upcomingHour = upcomingHour;
        this.upcomingMinute = upcomingMinute;
        this.upcomingSeconds = upcomingSeconds;
        this.separatorView = separatorView;
    }

    /**
     * Satisfies ViewBinding by returning the root field itself, the same view that was passed to
     * bind or produced by inflate.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the layout is inflated without parent layout params and stays
     * detached, so the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentAppRankBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only as the source of layout params, then adds the root to parent by hand when
     * attachToParent is true. parent must therefore be non-null whenever attachToParent is true.
     * In both cases bind runs on the new root, so a layout missing any required id fails here at
     * inflation time.
     */
    @NonNull
    public static FragmentAppRankBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false stops LayoutInflater from attaching the view, so it returns the inflated
        // root itself rather than parent, and the root is what bind needs.
        final View root = inflater.inflate(LayoutIds.fragment_app_rank, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind then throws, the root stays attached
            // to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppRankBinding bind(@NonNull final View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was missing. It is declared outside the block so the code after the block can read
        // it.
        int id;
        // Labeled block used as a single exit: every failed lookup breaks out to the exception
        // below, and the only normal way out is the return at the end of the block.
        missingId:
        {
            // Lookups run in a fixed order and stop at the first miss, so the exception names only
            // the first missing view even when several are absent. findChildViewById searches the
            // children of rootView and returns its result as the declared type. A view with the
            // right id but a different class therefore fails with ClassCastException instead.
            id = GroupViewIds.contentView;
            final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = GroupViewIds.fg_app_rank_data_rv;
            final RecyclerView rankDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rankDataRecyclerView == null) {
                break missingId;
            }

            // ggFrame, like the other frames and containers that have no field, is still required.
            // If it is absent the whole bind fails, even though the binding never exposes it.
            id = GroupViewIds.fl_gg;
            final FrameLayout ggFrame = ViewBindings.findChildViewById(rootView, id);
            if (ggFrame == null) {
                break missingId;
            }

            id = GroupViewIds.fl_top_one;
            final FrameLayout topOneFrame = ViewBindings.findChildViewById(rootView, id);
            if (topOneFrame == null) {
                break missingId;
            }

            id = GroupViewIds.fl_top_one_sex;
            final FrameLayout topOneSexFrame = ViewBindings.findChildViewById(rootView, id);
            if (topOneSexFrame == null) {
                break missingId;
            }

            id = GroupViewIds.fl_top_three;
            final FrameLayout topThreeFrame = ViewBindings.findChildViewById(rootView, id);
            if (topThreeFrame == null) {
                break missingId;
            }

            id = GroupViewIds.fl_top_three_sex;
            final FrameLayout topThreeSexFrame = ViewBindings.findChildViewById(rootView, id);
            if (topThreeSexFrame == null) {
                break missingId;
            }

            id = GroupViewIds.fl_top_two;
            final FrameLayout topTwoFrame = ViewBindings.findChildViewById(rootView, id);
            if (topTwoFrame == null) {
                break missingId;
            }

            id = GroupViewIds.fl_top_two_sex;
            final FrameLayout topTwoSexFrame = ViewBindings.findChildViewById(rootView, id);
            if (topTwoSexFrame == null) {
                break missingId;
            }

            id = GroupViewIds.iv_one_top;
            final ImageView topOneImage = ViewBindings.findChildViewById(rootView, id);
            if (topOneImage == null) {
                break missingId;
            }

            id = GroupViewIds.iv_svga_fly;
            final SVGAImageView flyAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (flyAnimationView == null) {
                break missingId;
            }

            id = GroupViewIds.iv_three_top;
            final ImageView topThreeImage = ViewBindings.findChildViewById(rootView, id);
            if (topThreeImage == null) {
                break missingId;
            }

            id = GroupViewIds.iv_two_top;
            final ImageView topTwoImage = ViewBindings.findChildViewById(rootView, id);
            if (topTwoImage == null) {
                break missingId;
            }

            // The three money containers and timeContainer below are checked only for presence;
            // none of them reaches a field.
            id = GroupViewIds.ll_money_one;
            final LinearLayout moneyOneContainer = ViewBindings.findChildViewById(rootView, id);
            if (moneyOneContainer == null) {
                break missingId;
            }

            id = GroupViewIds.ll_money_three;
            final LinearLayout moneyThreeContainer = ViewBindings.findChildViewById(rootView, id);
            if (moneyThreeContainer == null) {
                break missingId;
            }

            id = GroupViewIds.ll_money_two;
            final LinearLayout moneyTwoContainer = ViewBindings.findChildViewById(rootView, id);
            if (moneyTwoContainer == null) {
                break missingId;
            }

            id = GroupViewIds.ll_time_container;
            final LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
            if (timeContainer == null) {
                break missingId;
            }

            id = GroupViewIds.llTimeSv;
            final NestedScrollView timeScrollView = ViewBindings.findChildViewById(rootView, id);
            if (timeScrollView == null) {
                break missingId;
            }

            // The root is not looked up but cast in place. This happens only after every preceding
            // lookup has succeeded, so a wrong root type is reported only for a layout that
            // already has those views.
            final QMUIWindowInsetLayout2 rootInsetLayout = (QMUIWindowInsetLayout2) rootView;

            // From here the three name texts come in the order one, three, two. They are followed
            // by a full per-slot group (content, financial text, AABBLayout, icon, flag, metal
            // container, wealth level) for one, then three, then two, matching the constructor's
            // parameter order.
            id = GroupViewIds.sm_top_one_name;
            final NenoTextView topOneNameText = ViewBindings.findChildViewById(rootView, id);
            if (topOneNameText == null) {
                break missingId;
            }

            id = GroupViewIds.sm_top_three_name;
            final NenoTextView topThreeNameText = ViewBindings.findChildViewById(rootView, id);
            if (topThreeNameText == null) {
                break missingId;
            }

            id = GroupViewIds.sm_top_two_name;
            final NenoTextView topTwoNameText = ViewBindings.findChildViewById(rootView, id);
            if (topTwoNameText == null) {
                break missingId;
            }

            id = GroupViewIds.top_one_content;
            final FrameLayout topOneContent = ViewBindings.findChildViewById(rootView, id);
            if (topOneContent == null) {
                break missingId;
            }

            id = GroupViewIds.top_one_finacial;
            final TextView topOneFinancialText = ViewBindings.findChildViewById(rootView, id);
            if (topOneFinancialText == null) {
                break missingId;
            }

            id = GroupViewIds.topOneFlDuid;
            final AABBLayout topOneDuidLayout = ViewBindings.findChildViewById(rootView, id);
            if (topOneDuidLayout == null) {
                break missingId;
            }

            id = GroupViewIds.top_one_icon;
            final FrameLayout topOneIcon = ViewBindings.findChildViewById(rootView, id);
            if (topOneIcon == null) {
                break missingId;
            }

            id = GroupViewIds.top_one_iv_flag;
            final ImageView topOneFlagImage = ViewBindings.findChildViewById(rootView, id);
            if (topOneFlagImage == null) {
                break missingId;
            }

            id = GroupViewIds.top_one_metal_container;
            final LinearLayout topOneMetalContainer = ViewBindings.findChildViewById(rootView, id);
            if (topOneMetalContainer == null) {
                break missingId;
            }

            id = GroupViewIds.top_one_wealth_iv_level;
            final IdentificationLayout topOneWealthLevel = ViewBindings.findChildViewById(rootView, id);
            if (topOneWealthLevel == null) {
                break missingId;
            }

            id = GroupViewIds.top_three_content;
            final FrameLayout topThreeContent = ViewBindings.findChildViewById(rootView, id);
            if (topThreeContent == null) {
                break missingId;
            }

            id = GroupViewIds.top_three_finacial;
            final TextView topThreeFinancialText = ViewBindings.findChildViewById(rootView, id);
            if (topThreeFinancialText == null) {
                break missingId;
            }

            id = GroupViewIds.topThreeFlDuid;
            final AABBLayout topThreeDuidLayout = ViewBindings.findChildViewById(rootView, id);
            if (topThreeDuidLayout == null) {
                break missingId;
            }

            id = GroupViewIds.top_three_icon;
            final FrameLayout topThreeIcon = ViewBindings.findChildViewById(rootView, id);
            if (topThreeIcon == null) {
                break missingId;
            }

            id = GroupViewIds.top_three_iv_flag;
            final ImageView topThreeFlagImage = ViewBindings.findChildViewById(rootView, id);
            if (topThreeFlagImage == null) {
                break missingId;
            }

            id = GroupViewIds.top_three_metal_container;
            final LinearLayout topThreeMetalContainer = ViewBindings.findChildViewById(rootView, id);
            if (topThreeMetalContainer == null) {
                break missingId;
            }

            id = GroupViewIds.top_three_wealth_iv_level;
            final IdentificationLayout topThreeWealthLevel =
                    ViewBindings.findChildViewById(rootView, id);
            if (topThreeWealthLevel == null) {
                break missingId;
            }

            id = GroupViewIds.top_two_content;
            final FrameLayout topTwoContent = ViewBindings.findChildViewById(rootView, id);
            if (topTwoContent == null) {
                break missingId;
            }

            id = GroupViewIds.top_two_finacial;
            final TextView topTwoFinancialText = ViewBindings.findChildViewById(rootView, id);
            if (topTwoFinancialText == null) {
                break missingId;
            }

            id = GroupViewIds.topTwoFlDuid;
            final AABBLayout topTwoDuidLayout = ViewBindings.findChildViewById(rootView, id);
            if (topTwoDuidLayout == null) {
                break missingId;
            }

            id = GroupViewIds.top_two_icon;
            final FrameLayout topTwoIcon = ViewBindings.findChildViewById(rootView, id);
            if (topTwoIcon == null) {
                break missingId;
            }

            id = GroupViewIds.top_two_iv_flag;
            final ImageView topTwoFlagImage = ViewBindings.findChildViewById(rootView, id);
            if (topTwoFlagImage == null) {
                break missingId;
            }

            id = GroupViewIds.top_two_metal_container;
            final LinearLayout topTwoMetalContainer = ViewBindings.findChildViewById(rootView, id);
            if (topTwoMetalContainer == null) {
                break missingId;
            }

            id = GroupViewIds.top_two_wealth_iv_level;
            final IdentificationLayout topTwoWealthLevel = ViewBindings.findChildViewById(rootView, id);
            if (topTwoWealthLevel == null) {
                break missingId;
            }

            // The tv_de_* ids fill the countdown* fields and the tv_u_* ids fill the upcoming*
            // fields, each set in day, hour, minute, seconds order.
            id = GroupViewIds.tv_de_day;
            final TextView countdownDay = ViewBindings.findChildViewById(rootView, id);
            if (countdownDay == null) {
                break missingId;
            }

            id = GroupViewIds.tv_de_hour;
            final TextView countdownHour = ViewBindings.findChildViewById(rootView, id);
            if (countdownHour == null) {
                break missingId;
            }

            id = GroupViewIds.tv_de_minute;
            final TextView countdownMinute = ViewBindings.findChildViewById(rootView, id);
            if (countdownMinute == null) {
                break missingId;
            }

            id = GroupViewIds.tv_de_seconds;
            final TextView countdownSeconds = ViewBindings.findChildViewById(rootView, id);
            if (countdownSeconds == null) {
                break missingId;
            }

            id = GroupViewIds.tv_u_day;
            final TextView upcomingDay = ViewBindings.findChildViewById(rootView, id);
            if (upcomingDay == null) {
                break missingId;
            }

            id = GroupViewIds.tv_u_hour;
            final TextView upcomingHour = ViewBindings.findChildViewById(rootView, id);
            if (upcomingHour == null) {
                break missingId;
            }

            id = GroupViewIds.tv_u_minute;
            final TextView upcomingMinute = ViewBindings.findChildViewById(rootView, id);
            if (upcomingMinute == null) {
                break missingId;
            }

            id = GroupViewIds.tv_u_seconds;
            final TextView upcomingSeconds = ViewBindings.findChildViewById(rootView, id);
            if (upcomingSeconds == null) {
                break missingId;
            }

            // Last required view. Once it is found, every local in the block is non-null, which is
            // what makes the constructor's @NonNull parameters and the public fields hold.
            id = GroupViewIds.v;
            final View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            // rootView is cast again here, separately from rootInsetLayout, so the two fields
            // refer to the same view. The argument list must follow the constructor's parameter
            // order exactly. Many neighbours share a type (FrameLayouts, TextViews, ImageViews),
            // so a swapped pair would still compile and bind the wrong view.
            return new FragmentAppRankBinding((QMUIWindowInsetLayout2) rootView, contentLayout,
                    rankDataRecyclerView, ggFrame, topOneFrame, topOneSexFrame, topThreeFrame,
                    topThreeSexFrame, topTwoFrame, topTwoSexFrame, topOneImage, flyAnimationView,
                    topThreeImage, topTwoImage, moneyOneContainer, moneyThreeContainer,
                    moneyTwoContainer, timeContainer, timeScrollView, rootInsetLayout,
                    topOneNameText, topThreeNameText, topTwoNameText, topOneContent,
                    topOneFinancialText, topOneDuidLayout, topOneIcon, topOneFlagImage,
                    topOneMetalContainer, topOneWealthLevel, topThreeContent, topThreeFinancialText,
                    topThreeDuidLayout, topThreeIcon, topThreeFlagImage, topThreeMetalContainer,
                    topThreeWealthLevel, topTwoContent, topTwoFinancialText, topTwoDuidLayout,
                    topTwoIcon, topTwoFlagImage, topTwoMetalContainer, topTwoWealthLevel,
                    countdownDay, countdownHour, countdownMinute, countdownSeconds, upcomingDay,
                    upcomingHour, upcomingMinute, upcomingSeconds, separatorView);
        }
        // Reached only through a break, while id still holds the missing view's id.
        // getResourceName turns that integer into the full package:type/name resource name for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces to callers as a NullPointerException, so code that wants to
        // handle a layout mismatch must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
