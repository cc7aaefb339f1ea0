/*
 * View binding for the gift content input dialog. inflate inflates the layout detached, optionally
 * adds it to the parent, and calls bind. bind looks up the cancel button, confirm button, content
 * input and title under the root, and throws a NullPointerException naming the first id it cannot
 * find. The content layout is the root view itself, so rootView and contentLayout refer to the
 * same object.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class DialogGiftContentInputBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, since bind takes it from the root rather than from a child lookup.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final QMUIAlphaTextView cancelButton;

    @NonNull
    public final CustomQMUIAlphaButton confirmButton;

    private DialogGiftContentInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIAlphaTextView cancelButton, @NonNull CustomQMUIAlphaButton confirmButton,
            @NonNull ConstraintLayout contentLayout, @NonNull EditText contentInput,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.contentInput = contentInput;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftContentInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftContentInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so root is the layout's own view. An attach request
        // with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.dialog_gift_content_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftContentInputBinding bind(@NonNull View rootView) {
        // Holds the last id tried, for the error message after the labeled block.
        int id;
        missingId: {
            id = GroupViewIds.gift_content_layout_cancel_btn;
            QMUIAlphaTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = GroupViewIds.gift_content_layout_confirm_btn;
            CustomQMUIAlphaButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // Taken from the root with no lookup. A root that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = GroupViewIds.gift_content_layout_content_et;
            EditText contentInput = ViewBindings.findChildViewById(rootView, id);
            if (contentInput == null) {
                break missingId;
            }

            // The title must be present even though no field is kept for it. If it is absent, bind
            // fails like any other missing view.
            id = GroupViewIds.gift_content_layout_title_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new DialogGiftContentInputBinding((ConstraintLayout) rootView, cancelButton,
                    confirmButton, contentLayout, contentInput, titleText);
        }
        // Reached only through a break, with id set to the first view not found, turned into its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
