/*
 * View binding for the ban dialog layout. inflate inflates the layout detached, optionally adds it
 * to the parent, then calls bind. bind checks six required child ids in order: cancel, confirm,
 * divider, list, title and middle divider. It throws a NullPointerException naming the first one
 * missing. Of these, the constructor keeps the root and the two divider views as fields.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class DialogGroupBaneLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The view found under the ban_layout_divider id.
     */
    @NonNull
    public final View ban_layout_divider;

    /**
     * The view found under the dg_app_password_input_middle_divider_vi id, looked up last in bind.
     */
    @NonNull
    public final View dg_app_password_input_middle_divider_vi;

    private DialogGroupBaneLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIAlphaTextView banLayoutCancel,
            @NonNull QMUIAlphaTextView banLayoutConfirm, @NonNull View banLayoutDivider,
            @NonNull RecyclerView banLayoutRv, @NonNull TextView banLayoutTitle,
            @NonNull View dgAppPasswordInputMiddleDividerVi,
            @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.ban_layout_divider = banLayoutDivider;
        this.dg_app_password_input_middle_divider_vi = dgAppPasswordInputMiddleDividerVi;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGroupBaneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGroupBaneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so the returned view is the layout root. A null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(LayoutIds.dialog_group_bane_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGroupBaneLayoutBinding bind(@NonNull View rootView) {
        // Holds the last id tried, so the error path can name the view that was missing.
        int id;
        // A break from any lookup skips the constructor call. For example, with both the list and
        // the title absent, ban_layout_rv is reported because it is checked first.
        missingId: {
            id = GroupViewIds.ban_layout_cancel;
            QMUIAlphaTextView banLayoutCancel = ViewBindings.findChildViewById(rootView, id);
            if (banLayoutCancel == null) {
                break missingId;
            }

            id = GroupViewIds.ban_layout_confirm;
            QMUIAlphaTextView banLayoutConfirm = ViewBindings.findChildViewById(rootView, id);
            if (banLayoutConfirm == null) {
                break missingId;
            }

            id = GroupViewIds.ban_layout_divider;
            View banLayoutDivider = ViewBindings.findChildViewById(rootView, id);
            if (banLayoutDivider == null) {
                break missingId;
            }

            id = GroupViewIds.ban_layout_rv;
            RecyclerView banLayoutRv = ViewBindings.findChildViewById(rootView, id);
            if (banLayoutRv == null) {
                break missingId;
            }

            id = GroupViewIds.ban_layout_title;
            TextView banLayoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (banLayoutTitle == null) {
                break missingId;
            }

            id = GroupViewIds.dg_app_password_input_middle_divider_vi;
            View dgAppPasswordInputMiddleDividerVi = ViewBindings.findChildViewById(rootView, id);
            if (dgAppPasswordInputMiddleDividerVi == null) {
                break missingId;
            }

            // Taken from the root after all six lookups, with no search. A root of another type
            // throws ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new DialogGroupBaneLayoutBinding((ConstraintLayout) rootView, banLayoutCancel,
                    banLayoutConfirm, banLayoutDivider, banLayoutRv, banLayoutTitle,
                    dgAppPasswordInputMiddleDividerVi, rootLayout);
        }
        // Converts the missing numeric id into its resource name, so the exception says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
