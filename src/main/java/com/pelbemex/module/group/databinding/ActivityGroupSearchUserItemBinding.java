/*
 * Binds one user row of the group search results, exposing its ConstraintLayout root and the
 * avatar, description and nickname views through final fields. inflate inflates and optionally
 * attaches the row, then bind looks up five children by id in the order avatar, description,
 * follow-state button, identification layout, nickname. bind returns a binding only if all five
 * exist; the first one absent ends it with a NullPointerException naming that id, and a root that
 * is not a ConstraintLayout fails at the cast.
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

import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

public final class ActivityGroupSearchUserItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarImageView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView nicknameTextView;

    private ActivityGroupSearchUserItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView avatarImageView, @NonNull TextView descriptionTextView,
            @NonNull QMUIAlphaButton followStateButton,
            @NonNull IdentificationLayout identificationLayout,
            @NonNull TextView nicknameTextView) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.descriptionTextView = descriptionTextView;
        this.nicknameTextView = nicknameTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupSearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupSearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_group_search_user_item, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it;
        // passing false to the inflater keeps it from attaching the row a second time.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupSearchUserItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Every one of the five lookups must succeed; for example, if only the nickname view is
        // missing, the four earlier lookups pass and the message names the nickname id.
        missingId: {
            id = GroupViewIds.ac_group_search_useritem_avatar_iv;
            ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_search_useritem_descr_tv;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_search_useritem_follow_state_btn;
            // The follow-state button and the identification layout are checked like the other
            // children, so a row layout without either of them makes bind throw.
            QMUIAlphaButton followStateButton = ViewBindings.findChildViewById(rootView, id);
            if (followStateButton == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_search_useritem_identify_ifl;
            IdentificationLayout identificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (identificationLayout == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_search_useritem_nickname_tv;
            TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nicknameTextView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException
            // after all five lookups have passed.
            return new ActivityGroupSearchUserItemBinding((ConstraintLayout) rootView,
                    avatarImageView, descriptionTextView, followStateButton, identificationLayout,
                    nicknameTextView);
        }
        // id still holds the value assigned just before the failed lookup, so the message names
        // the missing child and not a later one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
