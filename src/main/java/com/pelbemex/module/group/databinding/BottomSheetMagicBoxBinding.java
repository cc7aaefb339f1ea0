/*
 * Wraps one inflated bottom-sheet layout and checks that its expected child views are present. The
 * inflate overloads build the view tree from LayoutIds.bottom_sheet_magic_box and pass it to bind;
 * bind can also be called directly on a tree that already exists. bind looks up each required
 * child by id in a fixed order and stops at the first one it cannot find, throwing an exception
 * that names that id's resource. Only the root, holderView and progressView are kept as fields;
 * every other child must exist for bind to succeed but is not stored.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.RewardItemView;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout;

public final class BottomSheetMagicBoxBinding implements ViewBinding {
    /**
     * The same object that was inflated or passed to bind, cast to ConstraintLayout inside bind;
     * getRoot hands it back unchanged.
     */
    public final ConstraintLayout rootView;

    /**
     * Child found under GroupViewIds.bs_magic_box_holder_vi; it is the second view that bind looks
     * up.
     */
    public final View holderView;

    /**
     * Child found under GroupViewIds.bs_magic_box_progress_pb_vi; bind guarantees it is non-null
     * once construction succeeds.
     */
    public final View progressView;

    /**
     * Parameters follow the order in which bind looks the views up, with the root first. Only
     * rootView, holderView and progressView are assigned, so the other arguments serve only to
     * show that bind found them.
     */
    private BottomSheetMagicBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImageView,
            @NonNull View holderView, @NonNull ConstraintLayout infoContainer,
            @NonNull ConstraintLayout medalBase, @NonNull ImageView medalBgImageView,
            @NonNull LinearLayout medalContainer, @NonNull ImageView medalImageView,
            @NonNull TextView medalNumTextView, @NonNull ImageView medalRateImageView,
            @NonNull TextView medalTextView, @NonNull LinearLayout newContainer,
            @NonNull ImageView newContainerBgImageView,
            @NonNull QMUIAlphaFrameLayout op1Container, @NonNull ImageView op1ImageView,
            @NonNull ImageView op1LightImageView, @NonNull SVGAImageView op1SvgaImageView,
            @NonNull QMUIAlphaFrameLayout op2Container, @NonNull ImageView op2ImageView,
            @NonNull ImageView op2LightImageView, @NonNull SVGAImageView op2SvgaImageView,
            @NonNull QMUIAlphaFrameLayout op3Container, @NonNull ImageView op3ImageView,
            @NonNull ImageView op3LightImageView, @NonNull SVGAImageView op3SvgaImageView,
            @NonNull LinearLayout opContainer, @NonNull RewardItemView prizeDetail1,
            @NonNull RewardItemView prizeDetail2, @NonNull RewardItemView prizeDetail3,
            @NonNull RewardItemView prizeDetail4, @NonNull RewardItemView prizeDetail5,
            @NonNull RewardItemView prizeDetail6, @NonNull RewardItemView prizeDetail7,
            @NonNull RewardItemView prizeDetail8,
            @NonNull ConstraintLayout prizeDetailContainer, @NonNull ImageView progressBgImageView,
            @NonNull ConstraintLayout progressContainer, @NonNull View progressView,
            @NonNull ImageView progressStateImageView, @NonNull TextView progressTextView,
            @NonNull RecyclerView rankContainer, @NonNull ImageView rankNewBgImageView,
            @NonNull ConstraintLayout rankNewContainer,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout stoneBase, @NonNull ImageView stoneBgImageView,
            @NonNull LinearLayout stoneContainer, @NonNull ImageView stoneImageView,
            @NonNull TextView stoneNumTextView, @NonNull ImageView stoneRateImageView,
            @NonNull TextView stoneTextView, @NonNull FrameLayout vp2Container) {
        this.rootView = rootView;
        this.holderView = holderView;
        this.progressView = progressView;
    }

    /**
     * Returns the top-level view that callers attach to a dialog or parent; it is the cast root
     * from bind, not a separate lookup.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetMagicBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMagicBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent. That is the view bind needs to search.
        View root = inflater.inflate(LayoutIds.bottom_sheet_magic_box, parent, false);
        if (attachToParent) {
            // Adding the view after inflation keeps the returned root equal to the new layout,
            // whatever the flag is.
            parent.addView(root);
        }
        // Attached or not, the new tree goes through the same presence checks as an existing tree
        // passed to bind directly.
        return bind(root);
    }

    @NonNull
    public static BottomSheetMagicBoxBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still holds the id of the
        // view that was missing.
        int id;
        // Each break out of this block skips the return at its end and falls through to the throw
        // below. That is the only way control reaches the throw.
        missingId: {
            // The first required view. ViewBindings.findChildViewById searches the children of
            // rootView rather than rootView itself, and it returns null when nothing matches.
            id = GroupViewIds.bs_magic_box_bg_iv;
            ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
            if (bgImageView == null) {
                break missingId;
            }

            // This lookup result is stored in the holderView field, unlike most checks in this
            // method.
            id = GroupViewIds.bs_magic_box_holder_vi;
            View holderView = ViewBindings.findChildViewById(rootView, id);
            if (holderView == null) {
                break missingId;
            }

            // The checks from here on share one pattern: assign id, look the view up, then break
            // on null. The order decides which missing id is reported when several are absent.
            id = GroupViewIds.bs_magic_box_info_container;
            ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            // The medal group is checked as six views: base, background, container, icon, number
            // text and rate icon, followed by its label text.
            id = GroupViewIds.bs_magic_box_medal_base;
            ConstraintLayout medalBase = ViewBindings.findChildViewById(rootView, id);
            if (medalBase == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_medal_bg_iv;
            ImageView medalBgImageView = ViewBindings.findChildViewById(rootView, id);
            if (medalBgImageView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_medal_container;
            LinearLayout medalContainer = ViewBindings.findChildViewById(rootView, id);
            if (medalContainer == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_medal_iv;
            ImageView medalImageView = ViewBindings.findChildViewById(rootView, id);
            if (medalImageView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_medal_num_tv;
            TextView medalNumTextView = ViewBindings.findChildViewById(rootView, id);
            if (medalNumTextView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_medal_rate_iv;
            ImageView medalRateImageView = ViewBindings.findChildViewById(rootView, id);
            if (medalRateImageView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_medal_tv;
            TextView medalTextView = ViewBindings.findChildViewById(rootView, id);
            if (medalTextView == null) {
                break missingId;
            }

            // Container and background for the "new" area come next, before the three op groups.
            id = GroupViewIds.bs_magic_box_new_container;
            LinearLayout newContainer = ViewBindings.findChildViewById(rootView, id);
            if (newContainer == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_new_container_bg_iv;
            ImageView newContainerBgImageView = ViewBindings.findChildViewById(rootView, id);
            if (newContainerBgImageView == null) {
                break missingId;
            }

            // Op group 1 is made of a container, an image, a light image and an SVGA animation
            // view; groups 2 and 3 repeat this sequence. Example: if bs_magic_box_op2_iv is
            // absent, lookups 1 to 17 succeed, the 18th returns null, and the exception names that
            // id.
            id = GroupViewIds.bs_magic_box_op1_container;
            QMUIAlphaFrameLayout op1Container = ViewBindings.findChildViewById(rootView, id);
            if (op1Container == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_op1_iv;
            ImageView op1ImageView = ViewBindings.findChildViewById(rootView, id);
            if (op1ImageView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_op1_light_iv;
            ImageView op1LightImageView = ViewBindings.findChildViewById(rootView, id);
            if (op1LightImageView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_op1_siv;
            SVGAImageView op1SvgaImageView = ViewBindings.findChildViewById(rootView, id);
            if (op1SvgaImageView == null) {
                break missingId;
            }

            // Op group 2 is checked with the same four steps as group 1.
            id = GroupViewIds.bs_magic_box_op2_container;
            QMUIAlphaFrameLayout op2Container = ViewBindings.findChildViewById(rootView, id);
            if (op2Container == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_op2_iv;
            ImageView op2ImageView = ViewBindings.findChildViewById(rootView, id);
            if (op2ImageView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_op2_light_iv;
            ImageView op2LightImageView = ViewBindings.findChildViewById(rootView, id);
            if (op2LightImageView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_op2_siv;
            SVGAImageView op2SvgaImageView = ViewBindings.findChildViewById(rootView, id);
            if (op2SvgaImageView == null) {
                break missingId;
            }

            // Op group 3 finishes the repeated four-step sequence.
            id = GroupViewIds.bs_magic_box_op3_container;
            QMUIAlphaFrameLayout op3Container = ViewBindings.findChildViewById(rootView, id);
            if (op3Container == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_op3_iv;
            ImageView op3ImageView = ViewBindings.findChildViewById(rootView, id);
            if (op3ImageView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_op3_light_iv;
            ImageView op3LightImageView = ViewBindings.findChildViewById(rootView, id);
            if (op3LightImageView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_op3_siv;
            SVGAImageView op3SvgaImageView = ViewBindings.findChildViewById(rootView, id);
            if (op3SvgaImageView == null) {
                break missingId;
            }

            // This is the LinearLayout that holds the op groups. It is looked up after its
            // children, and the order matters only for which missing id gets reported.
            id = GroupViewIds.bs_magic_box_op_container;
            LinearLayout opContainer = ViewBindings.findChildViewById(rootView, id);
            if (opContainer == null) {
                break missingId;
            }

            // Eight prize detail views are checked in order, 1 through 8. A gap at, say, detail5
            // is reported as detail5 even if detail6 to detail8 are also missing.
            id = GroupViewIds.bs_magic_box_prize_detail1_riv;
            RewardItemView prizeDetail1 = ViewBindings.findChildViewById(rootView, id);
            if (prizeDetail1 == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_prize_detail2_riv;
            RewardItemView prizeDetail2 = ViewBindings.findChildViewById(rootView, id);
            if (prizeDetail2 == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_prize_detail3_riv;
            RewardItemView prizeDetail3 = ViewBindings.findChildViewById(rootView, id);
            if (prizeDetail3 == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_prize_detail4_riv;
            RewardItemView prizeDetail4 = ViewBindings.findChildViewById(rootView, id);
            if (prizeDetail4 == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_prize_detail5_riv;
            RewardItemView prizeDetail5 = ViewBindings.findChildViewById(rootView, id);
            if (prizeDetail5 == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_prize_detail6_riv;
            RewardItemView prizeDetail6 = ViewBindings.findChildViewById(rootView, id);
            if (prizeDetail6 == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_prize_detail7_riv;
            RewardItemView prizeDetail7 = ViewBindings.findChildViewById(rootView, id);
            if (prizeDetail7 == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_prize_detail8_riv;
            RewardItemView prizeDetail8 = ViewBindings.findChildViewById(rootView, id);
            if (prizeDetail8 == null) {
                break missingId;
            }

            // The container for the prize details is checked only after all eight of its items are
            // found.
            id = GroupViewIds.bs_magic_box_prize_detail_container;
            ConstraintLayout prizeDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (prizeDetailContainer == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_progress_bg_iv;
            ImageView progressBgImageView = ViewBindings.findChildViewById(rootView, id);
            if (progressBgImageView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_progress_container;
            ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            // The only lookup in the progress group whose result is kept in a field
            // (progressView).
            id = GroupViewIds.bs_magic_box_progress_pb_vi;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_progress_state_iv;
            ImageView progressStateImageView = ViewBindings.findChildViewById(rootView, id);
            if (progressStateImageView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_progress_tv;
            TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
            if (progressTextView == null) {
                break missingId;
            }

            // The rank list is a RecyclerView, and the views that follow belong to the "new" rank
            // area.
            id = GroupViewIds.bs_magic_box_rank_container;
            RecyclerView rankContainer = ViewBindings.findChildViewById(rootView, id);
            if (rankContainer == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_rank_new_bg_iv;
            ImageView rankNewBgImageView = ViewBindings.findChildViewById(rootView, id);
            if (rankNewBgImageView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_rank_new_container;
            ConstraintLayout rankNewContainer = ViewBindings.findChildViewById(rootView, id);
            if (rankNewContainer == null) {
                break missingId;
            }

            // This is a cast, not a lookup, so it can never break out of the block. If the
            // layout's root is not a ConstraintLayout, a ClassCastException is thrown here
            // instead. That happens only if every earlier lookup succeeded, because a missing id
            // is reported first.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // The stone group mirrors the medal group: base, background, container, icon, number
            // text, rate icon and label text.
            id = GroupViewIds.bs_magic_box_stone_base;
            ConstraintLayout stoneBase = ViewBindings.findChildViewById(rootView, id);
            if (stoneBase == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_stone_bg_iv;
            ImageView stoneBgImageView = ViewBindings.findChildViewById(rootView, id);
            if (stoneBgImageView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_stone_container;
            LinearLayout stoneContainer = ViewBindings.findChildViewById(rootView, id);
            if (stoneContainer == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_stone_iv;
            ImageView stoneImageView = ViewBindings.findChildViewById(rootView, id);
            if (stoneImageView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_stone_num_tv;
            TextView stoneNumTextView = ViewBindings.findChildViewById(rootView, id);
            if (stoneNumTextView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_stone_rate_iv;
            ImageView stoneRateImageView = ViewBindings.findChildViewById(rootView, id);
            if (stoneRateImageView == null) {
                break missingId;
            }

            id = GroupViewIds.bs_magic_box_stone_tv;
            TextView stoneTextView = ViewBindings.findChildViewById(rootView, id);
            if (stoneTextView == null) {
                break missingId;
            }

            // This is the last required view. Once it is found, the block runs to the return
            // without further checks.
            id = GroupViewIds.bs_magic_box_vp2;
            FrameLayout vp2Container = ViewBindings.findChildViewById(rootView, id);
            if (vp2Container == null) {
                break missingId;
            }

            // Reached only when all lookups are non-null. The cast root is passed twice, once as
            // rootView and once as rootLayout. The arguments must stay in the constructor's
            // parameter order, since several adjacent parameters share a type and a swap would
            // still compile.
            return new BottomSheetMagicBoxBinding(rootLayout, bgImageView, holderView,
                    infoContainer, medalBase, medalBgImageView, medalContainer, medalImageView,
                    medalNumTextView, medalRateImageView, medalTextView, newContainer,
                    newContainerBgImageView, op1Container, op1ImageView, op1LightImageView,
                    op1SvgaImageView, op2Container, op2ImageView, op2LightImageView, op2SvgaImageView,
                    op3Container, op3ImageView, op3LightImageView, op3SvgaImageView, opContainer,
                    prizeDetail1, prizeDetail2, prizeDetail3, prizeDetail4, prizeDetail5, prizeDetail6,
                    prizeDetail7, prizeDetail8, prizeDetailContainer, progressBgImageView,
                    progressContainer, progressView, progressStateImageView, progressTextView,
                    rankContainer, rankNewBgImageView, rankNewContainer,
                    rootLayout, stoneBase, stoneBgImageView, stoneContainer,
                    stoneImageView, stoneNumTextView, stoneRateImageView, stoneTextView, vp2Container
            );
        }
        // Converts the numeric id left over from the failed lookup into its full resource name, so
        // the message identifies the view by name rather than by number.
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException, with the resource name appended
        // to a fixed prefix. No partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
