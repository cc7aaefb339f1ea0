/*
 * Holds typed references to the views of the family join dialog layout, built by inflating that
 * layout or from an existing root. inflate inflates without attaching, adds the root to the parent
 * on request, then calls bind. bind checks seventeen child ids in a fixed order and throws on the
 * first one that is absent. Twelve of those views, plus the root, are kept as fields; the four
 * *_tv text views and the barrier must exist for bind to succeed but are not reachable afterwards
 * through this class.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Fields are final and set once, so a binding keeps pointing at the views it was bound to.
 */
public final class DialogFamilyJoinLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView familyJoinBgIv;

    @NonNull
    public final ImageView familyJoinBoxIv;

    @NonNull
    public final ImageView familyJoinBoxRealIv;

    @NonNull
    public final QMUIAlphaImageButton familyJoinCancelQib;

    @NonNull
    public final ImageView familyJoinCoinIv;

    @NonNull
    public final ImageView familyJoinCoinRealIv;

    @NonNull
    public final QMUIAlphaButton familyJoinJoinBtn;

    @NonNull
    public final ImageView familyJoinNameplateIv;

    @NonNull
    public final ImageView familyJoinNameplateRealIv;

    @NonNull
    public final ImageView familyJoinTaskIv;

    @NonNull
    public final ImageView familyJoinTaskRealIv;

    @NonNull
    public final TextView familyJoinTitleTv;

    /**
     * Takes seventeen child views after the root but stores twelve; familyJoinBoxTv,
     * familyJoinCoinTv, familyJoinNameplateTv, familyJoinTaskTv and tvBarrier are not kept, so
     * reaching them needs a new lookup on getRoot().
     */
    private DialogFamilyJoinLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView familyJoinBgIv, @NonNull ImageView familyJoinBoxIv,
            @NonNull ImageView familyJoinBoxRealIv, @NonNull TextView familyJoinBoxTv,
            @NonNull QMUIAlphaImageButton familyJoinCancelQib, @NonNull ImageView familyJoinCoinIv,
            @NonNull ImageView familyJoinCoinRealIv, @NonNull TextView familyJoinCoinTv,
            @NonNull QMUIAlphaButton familyJoinJoinBtn, @NonNull ImageView familyJoinNameplateIv,
            @NonNull ImageView familyJoinNameplateRealIv, @NonNull TextView familyJoinNameplateTv,
            @NonNull ImageView familyJoinTaskIv, @NonNull ImageView familyJoinTaskRealIv,
            @NonNull TextView familyJoinTaskTv, @NonNull TextView familyJoinTitleTv,
            @NonNull Barrier tvBarrier) {
        this.rootView = rootView;
        this.familyJoinBgIv = familyJoinBgIv;
        this.familyJoinBoxIv = familyJoinBoxIv;
        this.familyJoinBoxRealIv = familyJoinBoxRealIv;
        this.familyJoinCancelQib = familyJoinCancelQib;
        this.familyJoinCoinIv = familyJoinCoinIv;
        this.familyJoinCoinRealIv = familyJoinCoinRealIv;
        this.familyJoinJoinBtn = familyJoinJoinBtn;
        this.familyJoinNameplateIv = familyJoinNameplateIv;
        this.familyJoinNameplateRealIv = familyJoinNameplateRealIv;
        this.familyJoinTaskIv = familyJoinTaskIv;
        this.familyJoinTaskRealIv = familyJoinTaskRealIv;
        this.familyJoinTitleTv = familyJoinTitleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as a null parent with no attaching; the root comes back without a parent.
     */
    @NonNull
    public static DialogFamilyJoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFamilyJoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so inflate returns the inflated root rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(com.pelbemex.module.mine.FamilyCenterLayouts.dialog_family_join_layout, parent, false);
        // A true flag with a null parent fails at addView, so callers must pass a parent whenever
        // they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFamilyJoinLayoutBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the exception can name whichever id was being checked
        // when a lookup failed.
        int id;
        // Any missing view breaks out of this block; the block's last statement returns, so
        // execution never falls off its end.
        missingId: {
            id = com.pelbemex.module.mine.MineIdRes.family_join_bg_iv;
            ImageView familyJoinBgIv = ViewBindings.findChildViewById(rootView, id);
            if (familyJoinBgIv == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.family_join_box_iv;
            ImageView familyJoinBoxIv = ViewBindings.findChildViewById(rootView, id);
            if (familyJoinBoxIv == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.family_join_box_real_iv;
            ImageView familyJoinBoxRealIv = ViewBindings.findChildViewById(rootView, id);
            if (familyJoinBoxRealIv == null) {
                break missingId;
            }

            // Required even though its reference is not kept: a layout without this id still makes
            // bind throw.
            id = com.pelbemex.module.mine.MineIdRes.family_join_box_tv;
            TextView familyJoinBoxTv = ViewBindings.findChildViewById(rootView, id);
            if (familyJoinBoxTv == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.family_join_cancel_qib;
            QMUIAlphaImageButton familyJoinCancelQib = ViewBindings.findChildViewById(rootView, id);
            if (familyJoinCancelQib == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.family_join_coin_iv;
            ImageView familyJoinCoinIv = ViewBindings.findChildViewById(rootView, id);
            if (familyJoinCoinIv == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.family_join_coin_real_iv;
            ImageView familyJoinCoinRealIv = ViewBindings.findChildViewById(rootView, id);
            if (familyJoinCoinRealIv == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.family_join_coin_tv;
            TextView familyJoinCoinTv = ViewBindings.findChildViewById(rootView, id);
            if (familyJoinCoinTv == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.family_join_join_btn;
            QMUIAlphaButton familyJoinJoinBtn = ViewBindings.findChildViewById(rootView, id);
            if (familyJoinJoinBtn == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.family_join_nameplate_iv;
            ImageView familyJoinNameplateIv = ViewBindings.findChildViewById(rootView, id);
            if (familyJoinNameplateIv == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.family_join_nameplate_real_iv;
            ImageView familyJoinNameplateRealIv = ViewBindings.findChildViewById(rootView, id);
            if (familyJoinNameplateRealIv == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.family_join_nameplate_tv;
            TextView familyJoinNameplateTv = ViewBindings.findChildViewById(rootView, id);
            if (familyJoinNameplateTv == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.family_join_task_iv;
            ImageView familyJoinTaskIv = ViewBindings.findChildViewById(rootView, id);
            if (familyJoinTaskIv == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.family_join_task_real_iv;
            ImageView familyJoinTaskRealIv = ViewBindings.findChildViewById(rootView, id);
            if (familyJoinTaskRealIv == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.family_join_task_tv;
            TextView familyJoinTaskTv = ViewBindings.findChildViewById(rootView, id);
            if (familyJoinTaskTv == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.family_join_title_tv;
            TextView familyJoinTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (familyJoinTitleTv == null) {
                break missingId;
            }

            // The barrier is looked up like the other views, so it too must carry this id in the
            // layout.
            id = com.pelbemex.module.mine.MineIdRes.tv_barrier;
            Barrier tvBarrier = ViewBindings.findChildViewById(rootView, id);
            if (tvBarrier == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a root of a different type throws
            // ClassCastException even when every id is found.
            return new DialogFamilyJoinLayoutBinding((ConstraintLayout) rootView, familyJoinBgIv,
                    familyJoinBoxIv, familyJoinBoxRealIv, familyJoinBoxTv, familyJoinCancelQib,
                    familyJoinCoinIv, familyJoinCoinRealIv, familyJoinCoinTv, familyJoinJoinBtn,
                    familyJoinNameplateIv, familyJoinNameplateRealIv, familyJoinNameplateTv,
                    familyJoinTaskIv, familyJoinTaskRealIv, familyJoinTaskTv, familyJoinTitleTv,
                    tvBarrier);
        }
        // Reports the first missing view in lookup order; for example, if both family_join_coin_tv
        // and tv_barrier are absent, the coin id is named because its check breaks out first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
