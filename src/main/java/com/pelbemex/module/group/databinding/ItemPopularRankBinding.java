/*
 * Binds the popular-ranking item under a ConstraintLayout root. The item holds a
 * RecommendRankSVGAImageView rank background, three image pairs each with a border image, a
 * divider and a caption text. inflate ends in bind, which checks ten child ids in a fixed order
 * and throws on the first missing one, casting the root partway through. Fields top1 to top3 map
 * to the rec_top3_1, rec_top3_2 and rec_top3_3 ids, so the pair for 1 is the one with the _1 ids.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.RoundFrameLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.RecommendRankSVGAImageView;

public final class ItemPopularRankBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from the id recRankBgIv; the layout view must be a RecommendRankSVGAImageView.
     */
    @NonNull
    public final RecommendRankSVGAImageView rankBgIv;

    /**
     * top1BorderIv and top1Iv come from rec_top3_1_border_iv and rec_top3_1_iv; the top2 and top3
     * pairs follow the same pattern with _2 and _3.
     */
    @NonNull
    public final ImageView top1BorderIv;

    @NonNull
    public final ImageView top1Iv;

    @NonNull
    public final ImageView top2BorderIv;

    @NonNull
    public final ImageView top2Iv;

    @NonNull
    public final ImageView top3BorderIv;

    @NonNull
    public final ImageView top3Iv;

    /**
     * Bound from rec_top3_divider_vi and typed as plain View, so any view class fits.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView top3TextTv;

    /**
     * Private; bind passes the cast root in both the rootView and root positions, and the
     * remaining arguments in lookup order.
     */
    private ItemPopularRankBinding(@NonNull ConstraintLayout rootView, @NonNull RoundFrameLayout recRank,
                                   @NonNull RecommendRankSVGAImageView rankBgIv, @NonNull ConstraintLayout root,
                                   @NonNull ImageView top3_1BorderIv, @NonNull ImageView top3_1Iv,
                                   @NonNull ImageView top3_2BorderIv, @NonNull ImageView top3_2Iv,
                                   @NonNull ImageView top3_3BorderIv, @NonNull ImageView top3_3Iv,
                                   @NonNull View divider, @NonNull TextView top3TextTv) {
        this.rootView = rootView;

        this.rankBgIv = rankBgIv;
        this.top1BorderIv = top3_1BorderIv;
        this.top1Iv = top3_1Iv;
        this.top2BorderIv = top3_2BorderIv;
        this.top2Iv = top3_2Iv;
        this.top3BorderIv = top3_3BorderIv;
        this.top3Iv = top3_3Iv;
        this.dividerView = divider;
        this.top3TextTv = top3TextTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root gets no container-based layout params.
     */
    @NonNull
    public static ItemPopularRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopularRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the inflater returns the item root for bind. When
        // attachToParent is true the item is added by hand below, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.item_popular_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopularRankBinding bind(@NonNull View rootView) {
        // Reused across lookups so each failure message names the id just searched for.
        int id;
        // The first check is the RoundFrameLayout with id recRank; the lookup requires it to exist
        // with that type.
        id = GroupViewIds.recRank;
        RoundFrameLayout recRank = ViewBindings.findChildViewById(rootView, id);
        if (recRank == null) {
            // String.concat builds the same text as + would here. getResourceName turns the int id
            // into its full package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = GroupViewIds.recRankBgIv;
        RecommendRankSVGAImageView rankBgIv = ViewBindings.findChildViewById(rootView, id);
        if (rankBgIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Cast after the two rank-background lookups and before the image pairs, so a
        // non-ConstraintLayout root fails here with ClassCastException before those are checked.
        ConstraintLayout root = (ConstraintLayout) rootView;

        id = GroupViewIds.rec_top3_1_border_iv;
        ImageView top3_1BorderIv = ViewBindings.findChildViewById(rootView, id);
        if (top3_1BorderIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = GroupViewIds.rec_top3_1_iv;
        ImageView top3_1Iv = ViewBindings.findChildViewById(rootView, id);
        if (top3_1Iv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = GroupViewIds.rec_top3_2_border_iv;
        ImageView top3_2BorderIv = ViewBindings.findChildViewById(rootView, id);
        if (top3_2BorderIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = GroupViewIds.rec_top3_2_iv;
        ImageView top3_2Iv = ViewBindings.findChildViewById(rootView, id);
        if (top3_2Iv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = GroupViewIds.rec_top3_3_border_iv;
        ImageView top3_3BorderIv = ViewBindings.findChildViewById(rootView, id);
        if (top3_3BorderIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = GroupViewIds.rec_top3_3_iv;
        ImageView top3_3Iv = ViewBindings.findChildViewById(rootView, id);
        if (top3_3Iv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = GroupViewIds.rec_top3_divider_vi;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = GroupViewIds.rec_top3_text_tv;
        TextView top3TextTv = ViewBindings.findChildViewById(rootView, id);
        if (top3TextTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // root is passed twice, as rootView and as the root argument.
        return new ItemPopularRankBinding(root, recRank, rankBgIv,
                root,
                top3_1BorderIv,
                top3_1Iv,
                top3_2BorderIv,
                top3_2Iv,
                top3_3BorderIv,
                top3_3Iv, divider, top3TextTv);
    }
}
