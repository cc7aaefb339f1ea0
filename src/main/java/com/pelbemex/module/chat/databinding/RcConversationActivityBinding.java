/*
 * Wraps the conversation activity layout, which needs no child lookups. inflate inflates the
 * layout without attaching it and adds it to the parent only on request. bind wraps the root,
 * which must be a LinearLayout.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.chat.ChatLayoutIds;

public final class RcConversationActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    private RcConversationActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RcConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcConversationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the new root, which bind wraps
        // even when it is added to the parent below.
        View root = inflater.inflate(ChatLayoutIds.rc_conversation_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcConversationActivityBinding bind(@NonNull View rootView) {
        // Checks explicitly despite the annotation, so a null root fails with the message
        // "rootView" instead of yielding a binding around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RcConversationActivityBinding((LinearLayout) rootView);
    }
}
