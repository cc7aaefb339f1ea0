/*
 * Holds typed references to the views of the item_switch_relationship_card layout: a
 * ConstraintLayout root, an avatar container, start and end avatar images, two SVGAImageView
 * views, level and level-background views, a days container with label and value text views, and a
 * choice image. Both inflate overloads end in bind, which finds eleven child ids in a fixed order
 * and stops at the first absent one, throwing a NullPointerException that names it. When every
 * lookup succeeds, the private constructor stores each view in a public final field, so callers
 * read and change the views directly without searching again.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemSwitchRelationshipCardBinding implements ViewBinding {
    /**
     * The card root, also returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomSheetGroupUserRelationshipAvatarContainer;

    @NonNull
    public final LinearLayout bottomSheetGroupUserRelationshipDaysContainer;

    @NonNull
    public final TextView bottomSheetGroupUserRelationshipDaysLabelTv;

    @NonNull
    public final TextView bottomSheetGroupUserRelationshipDaysValueTv;

    @NonNull
    public final ImageView bottomSheetGroupUserRelationshipEndAvatarIv;

    @NonNull
    public final SVGAImageView bottomSheetGroupUserRelationshipEndHeaderSiv;

    @NonNull
    public final ImageView bottomSheetGroupUserRelationshipLevelBgIv;

    @NonNull
    public final TextView bottomSheetGroupUserRelationshipLevelTv;

    @NonNull
    public final ImageView bottomSheetGroupUserRelationshipStartAvatarIv;

    @NonNull
    public final SVGAImageView bottomSheetGroupUserRelationshipStartHeaderSiv;

    @NonNull
    public final ImageView ivSwitchRelationshipChoice;

    /**
     * Nothing is checked here, so the private constructor relies on bind having already rejected
     * any missing view.
     */
    private ItemSwitchRelationshipCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomSheetGroupUserRelationshipAvatarContainer,
            @NonNull LinearLayout bottomSheetGroupUserRelationshipDaysContainer,
            @NonNull TextView bottomSheetGroupUserRelationshipDaysLabelTv,
            @NonNull TextView bottomSheetGroupUserRelationshipDaysValueTv,
            @NonNull ImageView bottomSheetGroupUserRelationshipEndAvatarIv,
            @NonNull SVGAImageView bottomSheetGroupUserRelationshipEndHeaderSiv,
            @NonNull ImageView bottomSheetGroupUserRelationshipLevelBgIv,
            @NonNull TextView bottomSheetGroupUserRelationshipLevelTv,
            @NonNull ImageView bottomSheetGroupUserRelationshipStartAvatarIv,
            @NonNull SVGAImageView bottomSheetGroupUserRelationshipStartHeaderSiv,
            @NonNull ImageView ivSwitchRelationshipChoice) {
        this.rootView = rootView;
        this.bottomSheetGroupUserRelationshipAvatarContainer = bottomSheetGroupUserRelationshipAvatarContainer;
        this.bottomSheetGroupUserRelationshipDaysContainer = bottomSheetGroupUserRelationshipDaysContainer;
        this.bottomSheetGroupUserRelationshipDaysLabelTv = bottomSheetGroupUserRelationshipDaysLabelTv;
        this.bottomSheetGroupUserRelationshipDaysValueTv = bottomSheetGroupUserRelationshipDaysValueTv;
        this.bottomSheetGroupUserRelationshipEndAvatarIv = bottomSheetGroupUserRelationshipEndAvatarIv;
        this.bottomSheetGroupUserRelationshipEndHeaderSiv = bottomSheetGroupUserRelationshipEndHeaderSiv;
        this.bottomSheetGroupUserRelationshipLevelBgIv = bottomSheetGroupUserRelationshipLevelBgIv;
        this.bottomSheetGroupUserRelationshipLevelTv = bottomSheetGroupUserRelationshipLevelTv;
        this.bottomSheetGroupUserRelationshipStartAvatarIv = bottomSheetGroupUserRelationshipStartAvatarIv;
        this.bottomSheetGroupUserRelationshipStartHeaderSiv = bottomSheetGroupUserRelationshipStartHeaderSiv;
        this.ivSwitchRelationshipChoice = ivSwitchRelationshipChoice;
    }

    /**
     * Returns the same ConstraintLayout held in rootView, typed as View to satisfy ViewBinding.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached.
     */
    @NonNull
    public static ItemSwitchRelationshipCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params, but the inflater is never asked to attach, since it would
     * then return the parent instead of the card root. attachToParent true requires a non-null
     * parent, because parent.addView is then called on it.
     */
    @NonNull
    public static ItemSwitchRelationshipCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_switch_relationship_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the inflated card root: children are searched beneath it, and it is cast to
     * ConstraintLayout once every lookup succeeds.
     */
    @NonNull
    public static ItemSwitchRelationshipCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The lookup order decides which id is reported when several are missing. If both
            // containers are absent, the avatar container is the one named.
            id = GroupViewIds.bottom_sheet_group_user_relationship_avatar_container;
            // The result of findChildViewById is cast to the declared type at the assignment, so a
            // view with the right id but another class throws ClassCastException instead of being
            // reported as missing.
            ConstraintLayout bottomSheetGroupUserRelationshipAvatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGroupUserRelationshipAvatarContainer == null) {
                break missingId;
            }

            id = GroupViewIds.bottom_sheet_group_user_relationship_days_container;
            LinearLayout bottomSheetGroupUserRelationshipDaysContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGroupUserRelationshipDaysContainer == null) {
                break missingId;
            }

            id = GroupViewIds.bottom_sheet_group_user_relationship_days_label_tv;
            TextView bottomSheetGroupUserRelationshipDaysLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGroupUserRelationshipDaysLabelTv == null) {
                break missingId;
            }

            id = GroupViewIds.bottom_sheet_group_user_relationship_days_value_tv;
            TextView bottomSheetGroupUserRelationshipDaysValueTv = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGroupUserRelationshipDaysValueTv == null) {
                break missingId;
            }

            id = GroupViewIds.bottom_sheet_group_user_relationship_end_avatar_iv;
            ImageView bottomSheetGroupUserRelationshipEndAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGroupUserRelationshipEndAvatarIv == null) {
                break missingId;
            }

            // Both SVGAImageView fields are looked up like the plain views; bind neither starts
            // nor configures them.
            id = GroupViewIds.bottom_sheet_group_user_relationship_end_header_siv;
            SVGAImageView bottomSheetGroupUserRelationshipEndHeaderSiv = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGroupUserRelationshipEndHeaderSiv == null) {
                break missingId;
            }

            id = GroupViewIds.bottom_sheet_group_user_relationship_level_bg_iv;
            ImageView bottomSheetGroupUserRelationshipLevelBgIv = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGroupUserRelationshipLevelBgIv == null) {
                break missingId;
            }

            id = GroupViewIds.bottom_sheet_group_user_relationship_level_tv;
            TextView bottomSheetGroupUserRelationshipLevelTv = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGroupUserRelationshipLevelTv == null) {
                break missingId;
            }

            id = GroupViewIds.bottom_sheet_group_user_relationship_start_avatar_iv;
            ImageView bottomSheetGroupUserRelationshipStartAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGroupUserRelationshipStartAvatarIv == null) {
                break missingId;
            }

            id = GroupViewIds.bottom_sheet_group_user_relationship_start_header_siv;
            SVGAImageView bottomSheetGroupUserRelationshipStartHeaderSiv = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGroupUserRelationshipStartHeaderSiv == null) {
                break missingId;
            }

            // This id has a camelCase name in GroupViewIds, unlike the snake_case ids above, and
            // the field takes the same name.
            id = GroupViewIds.ivSwitchRelationshipChoice;
            ImageView ivSwitchRelationshipChoice = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchRelationshipChoice == null) {
                break missingId;
            }

            // The root cast runs only after all eleven lookups pass, so a root of another type
            // throws ClassCastException rather than a missing-id error.
            return new ItemSwitchRelationshipCardBinding((ConstraintLayout) rootView,
                    bottomSheetGroupUserRelationshipAvatarContainer,
                    bottomSheetGroupUserRelationshipDaysContainer,
                    bottomSheetGroupUserRelationshipDaysLabelTv,
                    bottomSheetGroupUserRelationshipDaysValueTv,
                    bottomSheetGroupUserRelationshipEndAvatarIv,
                    bottomSheetGroupUserRelationshipEndHeaderSiv,
                    bottomSheetGroupUserRelationshipLevelBgIv,
                    bottomSheetGroupUserRelationshipLevelTv,
                    bottomSheetGroupUserRelationshipStartAvatarIv,
                    bottomSheetGroupUserRelationshipStartHeaderSiv, ivSwitchRelationshipChoice);
        }
        // id still holds the lookup that broke out. For example, if every earlier view is present
        // but the level text view is absent, the message names the resource of
        // GroupViewIds.bottom_sheet_group_user_relationship_level_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry form of the id, and the failure
        // surfaces as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
