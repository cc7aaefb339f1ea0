/*
 * Binds activity_group_viewer_item, rooted in a QMUIAlphaConstraintLayout, into eight typed view
 * fields. Both inflate overloads create the views from the layout resource and call bind, which
 * looks up each child by id in declaration order and constructs the holder only when every lookup
 * found a view. If one is absent, bind stops at it and throws a NullPointerException carrying its
 * resource name; getRoot returns the root passed to bind.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.emoji.MicEmojiLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;

public final class ActivityGroupViewerItemBinding implements ViewBinding {
    @NonNull
    public final QMUIAlphaConstraintLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView banImage;

    @NonNull
    public final View emojiHolderView;

    @NonNull
    public final MicEmojiLayout emojiLayout;

    @NonNull
    public final ImageView micCloseImage;

    @NonNull
    public final TextView micIndexText;

    @NonNull
    public final ImageView roleImage;

    @NonNull
    public final ImageView seatCloseVoiceImage;

    /**
     * Private; bind is the only caller, and it passes views it has already checked for null.
     */
    private ActivityGroupViewerItemBinding(@NonNull QMUIAlphaConstraintLayout rootView,
            @NonNull ImageView avatarImage, @NonNull ImageView banImage,
            @NonNull View emojiHolderView, @NonNull MicEmojiLayout emojiLayout,
            @NonNull ImageView micCloseImage, @NonNull TextView micIndexText,
            @NonNull ImageView roleImage, @NonNull ImageView seatCloseVoiceImage) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.banImage = banImage;
        this.emojiHolderView = emojiHolderView;
        this.emojiLayout = emojiLayout;
        this.micCloseImage = micCloseImage;
        this.micIndexText = micIndexText;
        this.roleImage = roleImage;
        this.seatCloseVoiceImage = seatCloseVoiceImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupViewerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns the new root rather than parent, while
        // parent still lets the inflater create fitting layout params.
        View root = inflater.inflate(LayoutIds.activity_group_viewer_item, parent, false);
        // parent must be non-null here, as addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupViewerItemBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so the throw reports the id of the lookup that broke.
        int id;
        // Each null check breaks out of this labeled block to the throw; the only other exit is
        // the return. If the ban image and the role image are both absent, the second lookup
        // breaks first and its id is reported.
        missingId: {
            id = GroupViewIds.ac_group_viewer_item_avatar_iv;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_viewer_item_ban_iv;
            ImageView banImage = ViewBindings.findChildViewById(rootView, id);
            if (banImage == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_viewer_item_emoji_holder;
            View emojiHolderView = ViewBindings.findChildViewById(rootView, id);
            if (emojiHolderView == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_viewer_item_emoji_lav;
            // The type is inferred from the variable, so a view with this id that is not a
            // MicEmojiLayout throws ClassCastException instead of taking the null branch.
            MicEmojiLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
            if (emojiLayout == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_viewer_item_mic_close_iv;
            ImageView micCloseImage = ViewBindings.findChildViewById(rootView, id);
            if (micCloseImage == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_viewer_item_mic_index_iv;
            // Declared as TextView, so whatever view carries this id must be a TextView or
            // subclass.
            TextView micIndexText = ViewBindings.findChildViewById(rootView, id);
            if (micIndexText == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_viewer_item_role_iv;
            ImageView roleImage = ViewBindings.findChildViewById(rootView, id);
            if (roleImage == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_viewer_item_seat_close_voice_iv;
            ImageView seatCloseVoiceImage = ViewBindings.findChildViewById(rootView, id);
            if (seatCloseVoiceImage == null) {
                break missingId;
            }

            // Reached only when all eight children were found; the root cast can still throw
            // ClassCastException if the root is not a QMUIAlphaConstraintLayout.
            return new ActivityGroupViewerItemBinding((QMUIAlphaConstraintLayout) rootView, avatarImage,
                    banImage, emojiHolderView, emojiLayout, micCloseImage, micIndexText, roleImage,
                    seatCloseVoiceImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
