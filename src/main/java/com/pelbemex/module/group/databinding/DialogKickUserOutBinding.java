/*
 * Binds LayoutIds.dialog_kick_user_out: a ConstraintLayout root holding a close image button, a
 * confirm button, a LinearLayout, a RadioGroup and five RadioButtons. The class does nothing but
 * locate these views. inflate creates the tree and delegates to bind, and bind resolves the nine
 * ids one by one, either throwing with the first missing id's name or building the binding.
 * Callers keep the returned object and reach the views through its final fields, with getRoot
 * giving back the tree's top view.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class DialogKickUserOutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final QMUIAlphaImageButton closeButton;

    @NonNull
    public final CustomQMUIAlphaButton confirmButton;

    @NonNull
    public final LinearLayout userContainer;

    @NonNull
    public final RadioButton userItem5;

    @NonNull
    public final RadioGroup userItemGroup;

    private DialogKickUserOutBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIAlphaImageButton closeButton, @NonNull CustomQMUIAlphaButton confirmButton,
            @NonNull LinearLayout userContainer, @NonNull RadioButton userItem1,
            @NonNull RadioButton userItem2, @NonNull RadioButton userItem3,
            @NonNull RadioButton userItem4, @NonNull RadioButton userItem5,
            @NonNull RadioGroup userItemGroup) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.userContainer = userContainer;
        this.userItem5 = userItem5;
        this.userItemGroup = userItemGroup;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogKickUserOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root gets no parent-derived
        // layout params and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKickUserOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root pick up layout params for that
        // parent. The addView that follows attaches it only when asked, and needs parent to be
        // non-null in that case.
        View root = inflater.inflate(LayoutIds.dialog_kick_user_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogKickUserOutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every null lookup breaks out of this labeled block and skips the constructor, so the
        // code after it runs only on failure, with id naming the view that was not found. Example:
        // with dg_kick_user_item_3 absent, close, confirm, container, item 1 and item 2 are found,
        // id becomes dg_kick_user_item_3, and items 4 and 5 and the radio group are never looked
        // up.
        missingId: {
            id = GroupViewIds.dg_kick_out_close_ib;
            QMUIAlphaImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = GroupViewIds.dg_kick_out_confirm_ib;
            CustomQMUIAlphaButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = GroupViewIds.dg_kick_user_container;
            LinearLayout userContainer = ViewBindings.findChildViewById(rootView, id);
            if (userContainer == null) {
                break missingId;
            }

            id = GroupViewIds.dg_kick_user_item_1;
            RadioButton userItem1 = ViewBindings.findChildViewById(rootView, id);
            if (userItem1 == null) {
                break missingId;
            }

            id = GroupViewIds.dg_kick_user_item_2;
            RadioButton userItem2 = ViewBindings.findChildViewById(rootView, id);
            if (userItem2 == null) {
                break missingId;
            }

            id = GroupViewIds.dg_kick_user_item_3;
            RadioButton userItem3 = ViewBindings.findChildViewById(rootView, id);
            if (userItem3 == null) {
                break missingId;
            }

            id = GroupViewIds.dg_kick_user_item_4;
            RadioButton userItem4 = ViewBindings.findChildViewById(rootView, id);
            if (userItem4 == null) {
                break missingId;
            }

            id = GroupViewIds.dg_kick_user_item_5;
            RadioButton userItem5 = ViewBindings.findChildViewById(rootView, id);
            if (userItem5 == null) {
                break missingId;
            }

            id = GroupViewIds.dg_kick_user_item_container_rg;
            RadioGroup userItemGroup = ViewBindings.findChildViewById(rootView, id);
            if (userItemGroup == null) {
                break missingId;
            }

            // This runs only when all nine views were found. Because of the root cast, a layout
            // whose top view is not a ConstraintLayout fails here with ClassCastException.
            return new DialogKickUserOutBinding((ConstraintLayout) rootView, closeButton,
                    confirmButton, userContainer, userItem1, userItem2, userItem3, userItem4,
                    userItem5, userItemGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
