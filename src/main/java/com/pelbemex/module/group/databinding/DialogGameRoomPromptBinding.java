/*
 * Holds typed references to the views of the game-room prompt dialog. The inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, then pass it to bind.
 * bind looks up twelve required child ids one by one and builds the binding only if all are found.
 * Otherwise it throws a NullPointerException naming the missing resource. getRoot returns the root
 * ConstraintLayout.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class DialogGameRoomPromptBinding implements ViewBinding {

    /**
     * bind casts the inflated root to ConstraintLayout, so the layout's root element must be one,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout actionContainer;

    @NonNull
    public final View actionSpace;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout promptContainer;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView negativeText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final CheckBox noRemindCheckBox;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final AppCompatTextView positiveText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView userIdText;

    private DialogGameRoomPromptBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout actionContainer, @NonNull View actionSpace,
            @NonNull ImageView avatarImage, @NonNull LinearLayout promptContainer,
            @NonNull TextView contentText, @NonNull TextView negativeText,
            @NonNull TextView nicknameText, @NonNull CheckBox noRemindCheckBox,
            @NonNull TextView noteText, @NonNull AppCompatTextView positiveText,
            @NonNull TextView titleText, @NonNull TextView userIdText) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.actionSpace = actionSpace;
        this.avatarImage = avatarImage;
        this.promptContainer = promptContainer;
        this.contentText = contentText;
        this.negativeText = negativeText;
        this.nicknameText = nicknameText;
        this.noRemindCheckBox = noRemindCheckBox;
        this.noteText = noteText;
        this.positiveText = positiveText;
        this.titleText = titleText;
        this.userIdText = userIdText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGameRoomPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameRoomPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent. A non-null parent still supplies layout params. If attachToParent is
        // true with a null parent, addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.dialog_game_room_prompt, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so a missing child still throws after the root
            // has joined the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGameRoomPromptBinding bind(@NonNull View rootView) {
        // Keeps the last id tried, so the code after the labeled block can name the view that was
        // not found.
        int id;
        // Each break jumps past the return to the error path below. The lookup order decides which
        // id is reported. For example, if both the avatar and title views are absent, the avatar
        // id is the one reported.
        missingId: {
            id = GroupViewIds.game_room_prompt_action_container;
            // findChildViewById searches beneath rootView, and a null result means this required
            // view is absent from the inflated layout.
            LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = GroupViewIds.game_room_prompt_action_space;
            View actionSpace = ViewBindings.findChildViewById(rootView, id);
            if (actionSpace == null) {
                break missingId;
            }

            id = GroupViewIds.game_room_prompt_avatar_iv;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = GroupViewIds.game_room_prompt_container;
            LinearLayout promptContainer = ViewBindings.findChildViewById(rootView, id);
            if (promptContainer == null) {
                break missingId;
            }

            id = GroupViewIds.game_room_prompt_content_tv;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = GroupViewIds.game_room_prompt_negative_tv;
            TextView negativeText = ViewBindings.findChildViewById(rootView, id);
            if (negativeText == null) {
                break missingId;
            }

            id = GroupViewIds.game_room_prompt_nickname_tv;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = GroupViewIds.game_room_prompt_no_remind_cb;
            CheckBox noRemindCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (noRemindCheckBox == null) {
                break missingId;
            }

            id = GroupViewIds.game_room_prompt_note_tv;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = GroupViewIds.game_room_prompt_positive_tv;
            // The result is typed as AppCompatTextView, so the view with this id must be that
            // class for the assignment to hold.
            AppCompatTextView positiveText = ViewBindings.findChildViewById(rootView, id);
            if (positiveText == null) {
                break missingId;
            }

            id = GroupViewIds.game_room_prompt_title_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = GroupViewIds.game_room_prompt_user_id_tv;
            TextView userIdText = ViewBindings.findChildViewById(rootView, id);
            if (userIdText == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null, so every field of the new
            // binding is set.
            return new DialogGameRoomPromptBinding((ConstraintLayout) rootView, actionContainer,
                    actionSpace, avatarImage, promptContainer, contentText, negativeText,
                    nicknameText, noRemindCheckBox, noteText, positiveText, titleText, userIdText);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so callers of bind and inflate
        // never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
