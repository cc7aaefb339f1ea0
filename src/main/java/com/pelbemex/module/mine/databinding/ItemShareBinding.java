/*
 * Binds the share list item layout, whose root is a QMUIAlphaConstraintLayout, to typed references
 * for the gender icon, the head image, the id and name texts and the select icon. inflate adds the
 * root to the parent only on request and then calls bind. bind looks up all five children in order
 * and throws on the first one missing; otherwise it is the only caller of the private constructor.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * @classname ItemShareBinding
 **/
public final class ItemShareBinding implements ViewBinding {

    /**
     * Root of the item; bind casts to QMUIAlphaConstraintLayout after the lookups, so the layout's
     * top element must be of that class.
     */
    @NonNull
    public final QMUIAlphaConstraintLayout rootLayout;

    /**
     * Bound from item_share_friend_gender_iv as an AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView genderIcon;

    /**
     * Bound from item_share_friend_head_ri as a QMUIRadiusImageView.
     */
    @NonNull
    public final QMUIRadiusImageView headImage;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView nameText;

    /**
     * Bound from item_share_friend_select_iv as a plain ImageView.
     */
    @NonNull
    public final ImageView selectIcon;

    private ItemShareBinding(@NonNull QMUIAlphaConstraintLayout rootLayout,
            @NonNull AppCompatImageView itemShareFriendGenderIv,
            @NonNull QMUIRadiusImageView itemShareFriendHeadRi,
            @NonNull TextView itemShareFriendIdTv,
            @NonNull TextView itemShareFriendNameTv,
            @NonNull ImageView itemShareFriendSelectIv) {
        this.rootLayout = rootLayout;
        this.genderIcon = itemShareFriendGenderIv;
        this.headImage = itemShareFriendHeadRi;
        this.idText = itemShareFriendIdTv;
        this.nameText = itemShareFriendNameTv;
        this.selectIcon = itemShareFriendSelectIv;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootLayout;
    }

    public static @NonNull ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent-less inflation; the root is neither attached nor given parent LayoutParams.
        return inflate(inflater, null, false);
    }

    public static @NonNull ItemShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent for LayoutParams only; attaching happens below so that bind gets the item
        // root.
        View root = inflater.inflate(LayoutIds.item_share, parent, false);

        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static @NonNull ItemShareBinding bind(@NonNull View rootView) {

        // Holds the id of the lookup in progress. When a lookup returns null, the break leaves id
        // pointing at the missing view for the message.
        int id;
        missingId: {
            // Five lookups run in fixed order. For example, if the gender and head views exist but
            // item_share_friend_id_tv does not, the exception names that id and the name and
            // select views are not checked.
            id = MineViewIds.item_share_friend_gender_iv;
            AppCompatImageView itemShareFriendGenderIv = ViewBindings.findChildViewById(rootView, id);
            if (itemShareFriendGenderIv == null) {
                break missingId;
            }

            id = MineViewIds.item_share_friend_head_ri;
            QMUIRadiusImageView itemShareFriendHeadRi = ViewBindings.findChildViewById(rootView, id);
            if (itemShareFriendHeadRi == null) {
                break missingId;
            }

            id = MineViewIds.item_share_friend_id_tv;
            TextView itemShareFriendIdTv = ViewBindings.findChildViewById(rootView, id);
            if (itemShareFriendIdTv == null) {
                break missingId;
            }

            id = MineViewIds.item_share_friend_name_tv;
            TextView itemShareFriendNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemShareFriendNameTv == null) {
                break missingId;
            }

            id = MineViewIds.item_share_friend_select_iv;
            ImageView itemShareFriendSelectIv = ViewBindings.findChildViewById(rootView, id);
            if (itemShareFriendSelectIv == null) {
                break missingId;
            }

            // Reached only when all five children exist. A root of another class fails here with
            // ClassCastException.
            return new ItemShareBinding((QMUIAlphaConstraintLayout) rootView, itemShareFriendGenderIv,
                    itemShareFriendHeadRi,
                    itemShareFriendIdTv,
                    itemShareFriendNameTv,
                    itemShareFriendSelectIv);
        }
        // Turns the id left by the failed lookup into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
