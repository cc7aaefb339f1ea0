/*
 * Builds a typed holder for the views of the noble screen layout, either by inflating that layout
 * or by wrapping a root view that is already inflated. Both inflate overloads end in bind. bind
 * looks up each required child view by its identifier in a fixed order and stops at the first one
 * that is missing, throwing an exception that names it. On success bind passes every view to the
 * private constructor, which copies them into public final fields that callers read directly. The
 * root must be a QMUIWindowInsetLayout, because bind casts it without a check.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.zhpan.bannerview.BannerViewPager;

import eightbitlab.com.blurview.BlurView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNobleBinding implements ViewBinding {
    /**
     * Holds the same object as rootInset: bind passes the cast root view for both constructor
     * arguments, so either field reaches the top-level layout that getRoot returns.
     */
    public final QMUIWindowInsetLayout root;

    @NonNull
    public final TextView coinDaysText;

    @NonNull
    public final ImageView coinIcon;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final RecyclerView identificationRecycler;

    @NonNull
    public final TextView identificationCountText;

    @NonNull
    public final MagicIndicator levelIndicator;

    @NonNull
    public final BannerViewPager noblePager;

    @NonNull
    public final AppCompatTextView opBuyText;

    @NonNull
    public final ConstraintLayout opContainer;

    @NonNull
    public final AppCompatTextView opSendText;

    @NonNull
    public final ConstraintLayout vip5Container;

    @NonNull
    public final TextView powerCountText;

    @NonNull
    public final ImageView powerIcon;

    @NonNull
    public final RecyclerView powerRecycler;

    @NonNull
    public final TextView remainingDayText;

    @NonNull
    public final QMUIAlphaButton vip5RechargeButton;

    @NonNull
    public final TextView vip5RemainingDayText;

    @NonNull
    public final QMUIWindowInsetLayout rootInset;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final QMUITopBarLayout topBar;

    @NonNull
    public final ImageView powerEndIcon;

    /**
     * Arguments are positional and many share a type, such as three ImageView parameters in a row
     * and several TextView ones. Swapping two of them in the call at the end of bind still
     * compiles and silently binds the wrong view, so this list and that call must stay in step.
     */
    private ActivityNobleBinding(
            @NonNull QMUIWindowInsetLayout rootView,
            @NonNull TextView coinDaysText,
            @NonNull ImageView coinIcon,
            @NonNull TextView coinText,
            @NonNull RecyclerView identificationRecycler,
            @NonNull TextView identificationCountText,
            @NonNull MagicIndicator levelIndicator,
            @NonNull BannerViewPager noblePager,
            @NonNull AppCompatTextView opBuyText,
            @NonNull ConstraintLayout opContainer,
            @NonNull LinearLayout opSendContainer,
            @NonNull AppCompatTextView opSendText,
            @NonNull ConstraintLayout vip5Container,
            @NonNull FrameLayout powerContainer,
            @NonNull TextView powerCountText,
            @NonNull ImageView powerEndIcon,
            @NonNull ImageView powerIcon,
            @NonNull RecyclerView powerRecycler,
            @NonNull ImageView powerStartIcon,
            @NonNull TextView remainingDayText,
            @NonNull QMUIAlphaButton vip5RechargeButton,
            @NonNull TextView vip5RemainingDayText,
            @NonNull TextView vip5TipText,
            @NonNull QMUIWindowInsetLayout rootInset2,
            @NonNull ImageView backgroundImage,
            @NonNull BlurView blurView,
            @NonNull QMUITopBarLayout topBar
    ) {
        this.root = rootView;
        this.coinDaysText = coinDaysText;
        this.coinIcon = coinIcon;
        this.coinText = coinText;
        this.identificationRecycler = identificationRecycler;
        this.identificationCountText = identificationCountText;
        this.levelIndicator = levelIndicator;
        this.noblePager = noblePager;
        this.opBuyText = opBuyText;
        this.opContainer = opContainer;
        this.opSendText = opSendText;
        this.vip5Container = vip5Container;
        this.powerCountText = powerCountText;
        this.powerIcon = powerIcon;
        this.powerRecycler = powerRecycler;
        this.remainingDayText = remainingDayText;
        this.vip5RechargeButton = vip5RechargeButton;
        this.vip5RemainingDayText = vip5RemainingDayText;
        // rootInset2 receives the same view as rootView, cast a second time in bind, so these two
        // fields always hold one object.
        this.rootInset = rootInset2;
        this.backgroundImage = backgroundImage;
        this.blurView = blurView;
        this.topBar = topBar;
        // powerEndIcon is assigned last here even though it comes before powerIcon in the
        // parameter list; the order of these assignments does not matter, only the order of the
        // arguments does.
        this.powerEndIcon = powerEndIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view that bind received, which is the top-level layout a caller places on
        // screen.
        return root;
    }

    /**
     * Inflates with no parent and attaches nothing, so the root gets no layout parameters from a
     * container; this is the three-argument form called with null and false.
     */
    @NonNull
    public static ActivityNobleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNobleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false so that the inflater returns the layout's own root
        // rather than the parent. The parent is still passed so that the root's layout parameters
        // are generated from it.
        View root = inflater.inflate(LayoutIds.activity_noble, parent, false);
        // When attaching, parent must be non-null despite its annotation, otherwise this call
        // throws NullPointerException. The view is added before bind runs, so if a child is
        // missing the root stays attached to the parent even though bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds to an existing root view, for example one inflated elsewhere from the same layout.
     * Every listed identifier must resolve to a descendant of the expected type. The first absent
     * one aborts the whole bind with a NullPointerException naming that resource, so a partly
     * filled binding is never returned.
     */
    @NonNull
    public static ActivityNobleBinding bind(@NonNull View rootView) {
        // Holds the identifier of the lookup in progress, so after a break it names exactly the
        // view that failed rather than the last one that succeeded.
        int id;
        // This labeled block acts as a forward jump. Each failed lookup breaks out to the error
        // path at the bottom, while the success path returns from inside, so the code after the
        // block runs only on failure.
        missingId:
        {
            id = MineViewIds.acn_coin_days_tv;
            // findChildViewById searches below rootView for the id, and assigning the result to
            // the declared type is a cast. A view of another class under this id therefore fails
            // with ClassCastException instead of the missing-view error.
            TextView coinDaysText = ViewBindings.findChildViewById(rootView, id);
            if (coinDaysText == null) {
                break missingId;
            }

            id = MineViewIds.acnCoinIv;
            ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
            if (coinIcon == null) {
                break missingId;
            }

            id = MineViewIds.acn_coin_tv;
            TextView coinText = ViewBindings.findChildViewById(rootView, id);
            if (coinText == null) {
                break missingId;
            }

            id = MineViewIds.acnIdnentifcationRv;
            RecyclerView identificationRecycler = ViewBindings.findChildViewById(rootView, id);
            if (identificationRecycler == null) {
                break missingId;
            }

            id = MineViewIds.acnIdnentificationCountTv;
            TextView identificationCountText = ViewBindings.findChildViewById(rootView, id);
            if (identificationCountText == null) {
                break missingId;
            }

            id = MineViewIds.acnLevelMi;
            MagicIndicator levelIndicator = ViewBindings.findChildViewById(rootView, id);
            if (levelIndicator == null) {
                break missingId;
            }

            id = MineViewIds.acn_noble_bvp;
            BannerViewPager noblePager = ViewBindings.findChildViewById(rootView, id);
            if (noblePager == null) {
                break missingId;
            }

            id = MineViewIds.acnOpBuyTv;
            AppCompatTextView opBuyText = ViewBindings.findChildViewById(rootView, id);
            if (opBuyText == null) {
                break missingId;
            }

            id = MineViewIds.acnOpContainer;
            ConstraintLayout opContainer = ViewBindings.findChildViewById(rootView, id);
            if (opContainer == null) {
                break missingId;
            }

            // This container, and later the power container, the start icon and the tip text, are
            // checked like every other view, so the layout must contain them for bind to succeed.
            id = MineViewIds.acn_op_send_container;
            LinearLayout opSendContainer = ViewBindings.findChildViewById(rootView, id);
            if (opSendContainer == null) {
                break missingId;
            }

            id = MineViewIds.acnOpSendTv;
            AppCompatTextView opSendText = ViewBindings.findChildViewById(rootView, id);
            if (opSendText == null) {
                break missingId;
            }

            id = MineViewIds.acnOpVip5Container;
            ConstraintLayout vip5Container = ViewBindings.findChildViewById(rootView, id);
            if (vip5Container == null) {
                break missingId;
            }

            id = MineViewIds.acn_power_container;
            FrameLayout powerContainer = ViewBindings.findChildViewById(rootView, id);
            if (powerContainer == null) {
                break missingId;
            }

            id = MineViewIds.acn_power_count_tv;
            TextView powerCountText = ViewBindings.findChildViewById(rootView, id);
            if (powerCountText == null) {
                break missingId;
            }

            id = MineViewIds.acn_power_end_iv;
            ImageView powerEndIcon = ViewBindings.findChildViewById(rootView, id);
            if (powerEndIcon == null) {
                break missingId;
            }

            id = MineViewIds.acnPowerIv;
            ImageView powerIcon = ViewBindings.findChildViewById(rootView, id);
            if (powerIcon == null) {
                break missingId;
            }

            id = MineViewIds.acnPowerRv;
            RecyclerView powerRecycler = ViewBindings.findChildViewById(rootView, id);
            if (powerRecycler == null) {
                break missingId;
            }

            id = MineViewIds.acn_power_start_iv;
            ImageView powerStartIcon = ViewBindings.findChildViewById(rootView, id);
            if (powerStartIcon == null) {
                break missingId;
            }

            id = MineViewIds.acnRemainingDay;
            TextView remainingDayText = ViewBindings.findChildViewById(rootView, id);
            if (remainingDayText == null) {
                break missingId;
            }

            id = MineViewIds.acnVip5RechargeQB;
            QMUIAlphaButton vip5RechargeButton = ViewBindings.findChildViewById(rootView, id);
            if (vip5RechargeButton == null) {
                break missingId;
            }

            id = MineViewIds.acnVip5RemainingDay;
            TextView vip5RemainingDayText = ViewBindings.findChildViewById(rootView, id);
            if (vip5RemainingDayText == null) {
                break missingId;
            }

            id = MineViewIds.acnVip5TipTv;
            TextView vip5TipText = ViewBindings.findChildViewById(rootView, id);
            if (vip5TipText == null) {
                break missingId;
            }

            // The root is cast between lookups. A root of another class therefore throws
            // ClassCastException here only after every lookup above has passed, and a missing view
            // earlier in the list is reported first.
            QMUIWindowInsetLayout rootInset = (QMUIWindowInsetLayout) rootView;

            id = MineViewIds.an_bg_iv;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = MineViewIds.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            // The topBar identifier constant is also used by the other screen bindings; each
            // binding searches only its own tree, so the shared name causes no clash.
            id = MineViewIds.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The root is cast again for the first argument, and rootInset is the same object, so
            // both root fields end up identical.
            return new ActivityNobleBinding((QMUIWindowInsetLayout) rootView, coinDaysText,
                    coinIcon, coinText, identificationRecycler, identificationCountText,
                    levelIndicator, noblePager, opBuyText, opContainer, opSendContainer, opSendText,
                    vip5Container, powerContainer, powerCountText, powerEndIcon, powerIcon,
                    powerRecycler, powerStartIcon, remainingDayText, vip5RechargeButton,
                    vip5RemainingDayText, vip5TipText, rootInset, backgroundImage, blurView, topBar);
        }
        // Reached only through a break, with id still set to the failed lookup. getResourceName
        // turns the numeric id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked NullPointerException needs no try block in callers. A layout that lacks
        // any required view fails here at bind time instead of later, when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
