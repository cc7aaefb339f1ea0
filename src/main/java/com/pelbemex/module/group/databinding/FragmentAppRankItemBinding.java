/*
 * Binds the views of LayoutIds.fragment_app_rank_item in the same way: an inflate overload
 * inflates the layout and calls bind. bind finds each required child by id, throws on the first
 * one missing, and passes all of them to the private constructor. Only the root ConstraintLayout,
 * avatarBorderView and holderView are kept as fields.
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

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class FragmentAppRankItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View avatarBorderView;
    @NonNull
    public final View holderView;

    /**
     * Inflates with no parent and leaves the root detached; the caller attaches it.
     */
    @NonNull
    public static FragmentAppRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only, and it must be non-null when attachToParent is true
     * because addView is called on it directly.
     */
    @NonNull
    public static FragmentAppRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_app_rank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppRankItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the message after the block names the first view
        // that was not found.
        int id;
        missingId:
        {
            id = GroupViewIds.fg_app_rank_item_avatar_border_vi;
            View avatarBorderView = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorderView == null) {
                break missingId;
            }

            id = GroupViewIds.fg_app_rank_item_avatar_iv;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = GroupViewIds.fg_app_rank_item_coin_iv;
            ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
            if (coinImage == null) {
                break missingId;
            }

            id = GroupViewIds.fg_app_rank_item_duid_tv;
            AABBLayout duidLayout = ViewBindings.findChildViewById(rootView, id);
            if (duidLayout == null) {
                break missingId;
            }

            id = GroupViewIds.fg_app_rank_item_gender_iv;
            ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
            if (genderImage == null) {
                break missingId;
            }

            id = GroupViewIds.fg_app_rank_item_holder_vi;
            View holderView = ViewBindings.findChildViewById(rootView, id);
            if (holderView == null) {
                break missingId;
            }

            id = GroupViewIds.fg_app_rank_item_index_tv;
            TextView indexText = ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) {
                break missingId;
            }

            id = GroupViewIds.fg_app_rank_item_name_tv;
            NenoTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = GroupViewIds.fg_app_rank_item_val_tv;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Two IdentificationLayouts with separate ids are both required for bind to succeed.
            id = GroupViewIds.identification;
            IdentificationLayout identificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (identificationLayout == null) {
                break missingId;
            }

            id = GroupViewIds.identification2;
            IdentificationLayout identification2Layout = ViewBindings.findChildViewById(rootView, id);
            if (identification2Layout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups, so a root of another
            // type fails with ClassCastException rather than the missing-view message. The
            // arguments must stay in the constructor's order, because several neighbours share the
            // View, ImageView or TextView type and a swap would still compile.
            return new FragmentAppRankItemBinding((ConstraintLayout) rootView, avatarBorderView, avatarImage, coinImage, duidLayout, genderImage,
                                                  holderView, indexText, nameText, valueText, identificationLayout, identification2Layout);
        }
        // Reached only through a break; the integer id is turned into its full resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Takes all twelve views bind found but stores only three of them. The other nine are checked
     * for presence by bind and then dropped.
     */
    private FragmentAppRankItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull View avatarBorderView, @NonNull ImageView avatarImage, @NonNull ImageView coinImage, @NonNull AABBLayout duidLayout, @NonNull ImageView genderImage, @NonNull View holderView, @NonNull TextView indexText, @NonNull NenoTextView nameText, @NonNull TextView valueText, @NonNull IdentificationLayout identificationLayout, @NonNull IdentificationLayout identification2Layout) {
        this.rootLayout = rootLayout;
        this.avatarBorderView = avatarBorderView;
        this.holderView = holderView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
