/*
 * Binds the rewards item layout, whose ConstraintLayout root holds a background image, an image
 * and a text view exposed as topBgIv, topIv and topTv. inflate ends in bind, which checks the
 * three ids in that order, throws on the first missing one, and then casts the root.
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

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ItemRewardsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView topBgIv;

    @NonNull
    public final ImageView topIv;

    @NonNull
    public final TextView topTv;

    /**
     * Private; bind passes the cast root as both rootView and bottom, so they are the same object.
     */
    private ItemRewardsBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageView top_bg_iv,
                               @NonNull ImageView top_iv,
                               @NonNull TextView top_tv, @NonNull ConstraintLayout bottom) {
        this.rootView = rootView;

        this.topBgIv = top_bg_iv;

        this.topIv = top_iv;

        this.topTv = top_tv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the item root; attaching by hand below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRewardsBinding bind(@NonNull View rootView) {
        int id;
        // The BsMagicBoxBottomRewards ids map to the fields by suffix: TopBgIV to topBgIv, TopIV
        // to topIv and TopTv to topTv.
        id = GroupViewIds.BsMagicBoxBottomRewardsTopBgIV;
        ImageView top_bg_iv = ViewBindings.findChildViewById(rootView, id);
        if (top_bg_iv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = GroupViewIds.BsMagicBoxBottomRewardsTopIV;
        ImageView top_iv = ViewBindings.findChildViewById(rootView, id);
        if (top_iv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = GroupViewIds.BsMagicBoxBottomRewardsTopTv;
        TextView top_tv = ViewBindings.findChildViewById(rootView, id);
        if (top_tv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Cast after the three lookups, so a missing child is reported before a root that is not a
        // ConstraintLayout.
        ConstraintLayout bottom = (ConstraintLayout) rootView;

        return new ItemRewardsBinding(bottom,
                top_bg_iv,
                top_iv,
                top_tv,
                bottom);
    }
}
