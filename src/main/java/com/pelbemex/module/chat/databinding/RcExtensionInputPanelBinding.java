/*
 * Binds the chat input panel layout. inflate creates the layout and passes its root to bind, which
 * requires nine child views in a fixed order: an edit text, four image views, a button, two text
 * views and a nested ConstraintLayout. The first missing view stops the lookup, and its resource
 * name goes into a NullPointerException. The binding keeps only the ConstraintLayout root, so
 * callers reach the controls through getRoot.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;

import io.rong.imkit.widget.RongEditText;

public final class RcExtensionInputPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Takes every resolved view, each already checked non-null by bind, but keeps only the root.
     */
    private RcExtensionInputPanelBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull RongEditText editText,
                                         @NonNull ImageView inputPanelAddBtn,
                                         @NonNull ConstraintLayout inputPanelAddOrSend,
                                         @NonNull TextView inputPanelChatDisableTv,
                                         @NonNull ImageView inputPanelEmojiBtn,
                                         @NonNull ImageView inputPanelGiftBtn,
                                         @NonNull Button inputPanelSendBtn,
                                         @NonNull ImageView inputPanelVoiceToggle,
                                         @NonNull TextView pressToSpeechBtn) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RcExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the panel root itself; the optional parent still
        // supplies layout params.
        View root = inflater.inflate(ChatLayoutIds.rc_extension_input_panel, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcExtensionInputPanelBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // Each step sets id before its lookup, so a break leaves id on the view not found; the
        // block returns only when all nine lookups succeed.
        missingId:
        {
            id = ChatResourceIds.edit_btn;
            // The lookup is generic, so a view with this id but of a class other than RongEditText
            // fails this assignment with a ClassCastException rather than returning null.
            RongEditText editBtn = ViewBindings.findChildViewById(rootView, id);
            if (editBtn == null) {
                break missingId;
            }

            id = ChatResourceIds.input_panel_add_btn;
            ImageView inputPanelAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (inputPanelAddBtn == null) {
                break missingId;
            }

            id = ChatResourceIds.input_panel_add_or_send;
            ConstraintLayout inputPanelAddOrSend = ViewBindings.findChildViewById(rootView, id);
            if (inputPanelAddOrSend == null) {
                break missingId;
            }

            id = ChatResourceIds.input_panel_chat_disable_tv;
            TextView inputPanelChatDisableTv = ViewBindings.findChildViewById(rootView, id);
            if (inputPanelChatDisableTv == null) {
                break missingId;
            }

            id = ChatResourceIds.input_panel_emoji_btn;
            ImageView inputPanelEmojiBtn = ViewBindings.findChildViewById(rootView, id);
            if (inputPanelEmojiBtn == null) {
                break missingId;
            }

            id = ChatResourceIds.input_panel_gift_btn;
            ImageView inputPanelGiftBtn = ViewBindings.findChildViewById(rootView, id);
            if (inputPanelGiftBtn == null) {
                break missingId;
            }

            id = ChatResourceIds.input_panel_send_btn;
            Button inputPanelSendBtn = ViewBindings.findChildViewById(rootView, id);
            if (inputPanelSendBtn == null) {
                break missingId;
            }

            id = ChatResourceIds.input_panel_voice_toggle;
            ImageView inputPanelVoiceToggle = ViewBindings.findChildViewById(rootView, id);
            if (inputPanelVoiceToggle == null) {
                break missingId;
            }

            id = ChatResourceIds.press_to_speech_btn;
            TextView pressToSpeechBtn = ViewBindings.findChildViewById(rootView, id);
            if (pressToSpeechBtn == null) {
                break missingId;
            }

            // Lookup order matches constructor parameter order, so each resolved view lands in its
            // matching slot.
            return new RcExtensionInputPanelBinding((ConstraintLayout) rootView, editBtn,
                    inputPanelAddBtn, inputPanelAddOrSend, inputPanelChatDisableTv,
                    inputPanelEmojiBtn, inputPanelGiftBtn, inputPanelSendBtn, inputPanelVoiceToggle,
                    pressToSpeechBtn);
        }
        // Only a break reaches here; getResourceName converts the stored id, such as the send
        // button's, into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
