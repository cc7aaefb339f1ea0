/*
 * Binds a layout whose root is itself a TextView. inflate creates the layout and bind casts the
 * root without any child lookups. The binding exposes that TextView as rootView.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.chat.ChatLayoutIds;

public final class RcTextMessageItem2Binding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    private RcTextMessageItem2Binding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RcTextMessageItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcTextMessageItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ChatLayoutIds.rc_text_message_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcTextMessageItem2Binding bind(@NonNull View rootView) {
        // Checks explicitly so a null root fails with the message "rootView" instead of yielding a
        // binding around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root doubles as the text view, so both constructor arguments are the same object; a
        // root of any other type throws ClassCastException here.
        TextView textView = (TextView) rootView;

        return new RcTextMessageItem2Binding((TextView) rootView, textView);
    }
}
