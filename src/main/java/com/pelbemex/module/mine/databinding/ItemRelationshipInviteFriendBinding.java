/*
 * Wraps the invite-friend list item layout. It exposes the avatar, the country and gender icons,
 * two IdentificationLayout containers, the nickname, an AABBLayout, and the invite action frame
 * with its text. The inflate overloads inflate without attaching, add the root to the parent only
 * on request, and pass it to bind. bind finds each of the nine children by id and is the only
 * caller of the private constructor. A missing child ends binding with a NullPointerException
 * naming its resource.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

/**
 * @implNote Relationship 邀请好友 item 的布局Bind
 */
public final class ItemRelationshipInviteFriendBinding implements ViewBinding {

    /**
     * The inflated root; bind casts the passed view to ConstraintLayout only after all children
     * are found.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** 用户的头像 */
    @NonNull
    public final ImageView avatar;

    /**
     * Bound from ivRelationshipInviteCountry.
     */
    @NonNull
    public final ImageView country;

    /**
     * Bound from ivRelationshipInviteGender.
     */
    @NonNull
    public final ImageView gender;

    /**
     * identifyLayout and medalLayout are both IdentificationLayout instances. They differ only by
     * the ids they are bound from, ilRelationshipInviteIdentify and ilRelationshipInviteMedal.
     */
    @NonNull
    public final IdentificationLayout identifyLayout;

    /** 邀请操作按键 */
    @NonNull
    public final FrameLayout actionLayout;

    @NonNull
    public final IdentificationLayout medalLayout;

    /**
     * Bound from tvRelationshipInviteActionTv. actionLayout is a FrameLayout with no text of its
     * own, so action labels are set on this view.
     */
    @NonNull
    public final TextView actionText;

    /**
     * Bound from tvRelationshipInviteDuid but typed AABBLayout, not TextView.
     */
    @NonNull
    public final AABBLayout duidLayout;

    /**
     * A NenoTextView bound from tvRelationshipInviteNickname.
     */
    @NonNull
    public final NenoTextView nickname;

    /**
     * The root is passed once here. The other parameters follow bind's lookup order and are stored
     * under shorter field names.
     */
    private ItemRelationshipInviteFriendBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull IdentificationLayout ilRelationshipInviteIdentify,
            @NonNull IdentificationLayout ilRelationshipInviteMedal,
            @NonNull ImageView ivRelationshipInviteAvatar,
            @NonNull ImageView ivRelationshipInviteCountry,
            @NonNull ImageView ivRelationshipInviteGender,
            @NonNull FrameLayout tvRelationshipInviteAction,
            @NonNull TextView tvRelationshipInviteActionTv,
            @NonNull AABBLayout tvRelationshipInviteDuid,
            @NonNull NenoTextView tvRelationshipInviteNickname) {
        this.rootLayout = rootLayout;
        this.identifyLayout = ilRelationshipInviteIdentify;
        this.medalLayout = ilRelationshipInviteMedal;
        this.avatar = ivRelationshipInviteAvatar;
        this.country = ivRelationshipInviteCountry;
        this.gender = ivRelationshipInviteGender;
        this.actionLayout = tvRelationshipInviteAction;
        this.actionText = tvRelationshipInviteActionTv;
        this.duidLayout = tvRelationshipInviteDuid;
        this.nickname = tvRelationshipInviteNickname;
    }

    @Override
    public final @NonNull View getRoot() {
        // Returns the same root view that was passed to bind.
        return rootLayout;
    }

    @NonNull
    public static ItemRelationshipInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no parent LayoutParams and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRelationshipInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, and parent only supplies LayoutParams. Attaching is
        // done explicitly below so that bind still receives the item root.
        View root = inflater.inflate(LayoutIds.item_relationship_invite_friend, parent, false);

        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRelationshipInviteFriendBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Each miss breaks out with id set to the absent view's id; the success path returns
        // inside the block.
        missingId: {
            // Order decides the error. If both IdentificationLayout ids are present but the avatar
            // is not, the message names ivRelationshipInviteAvatar and the remaining six views are
            // never looked up.
            id = MineViewIds.ilRelationshipInviteIdentify;
            IdentificationLayout ilRelationshipInviteIdentify = ViewBindings.findChildViewById(rootView, id);
            if (ilRelationshipInviteIdentify == null) {
                break missingId;
            }

            id = MineViewIds.ilRelationshipInviteMedal;
            IdentificationLayout ilRelationshipInviteMedal = ViewBindings.findChildViewById(rootView, id);
            if (ilRelationshipInviteMedal == null) {
                break missingId;
            }

            id = MineViewIds.ivRelationshipInviteAvatar;
            ImageView ivRelationshipInviteAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivRelationshipInviteAvatar == null) {
                break missingId;
            }

            id = MineViewIds.ivRelationshipInviteCountry;
            ImageView ivRelationshipInviteCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivRelationshipInviteCountry == null) {
                break missingId;
            }

            id = MineViewIds.ivRelationshipInviteGender;
            ImageView ivRelationshipInviteGender = ViewBindings.findChildViewById(rootView, id);
            if (ivRelationshipInviteGender == null) {
                break missingId;
            }

            // The action frame and its text are separate lookups, and either one missing fails the
            // bind.
            id = MineViewIds.tvRelationshipInviteAction;
            FrameLayout tvRelationshipInviteAction = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationshipInviteAction == null) {
                break missingId;
            }

            id = MineViewIds.tvRelationshipInviteActionTv;
            TextView tvRelationshipInviteActionTv = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationshipInviteActionTv == null) {
                break missingId;
            }

            id = MineViewIds.tvRelationshipInviteDuid;
            AABBLayout tvRelationshipInviteDuid = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationshipInviteDuid == null) {
                break missingId;
            }

            id = MineViewIds.tvRelationshipInviteNickname;
            NenoTextView tvRelationshipInviteNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationshipInviteNickname == null) {
                break missingId;
            }

            // The root cast comes after every lookup, so a root of another class fails with
            // ClassCastException only once all nine children are found.
            return new ItemRelationshipInviteFriendBinding((ConstraintLayout) rootView,
                    ilRelationshipInviteIdentify,
                    ilRelationshipInviteMedal,
                    ivRelationshipInviteAvatar,
                    ivRelationshipInviteCountry,
                    ivRelationshipInviteGender,
                    tvRelationshipInviteAction,
                    tvRelationshipInviteActionTv,
                    tvRelationshipInviteDuid,
                    tvRelationshipInviteNickname);
        }
        // Resolves the numeric id to its full resource name so the message shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
