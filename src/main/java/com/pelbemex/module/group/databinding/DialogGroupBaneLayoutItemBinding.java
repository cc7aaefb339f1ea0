/*
 * Wraps the view tree of LayoutIds.dialog_group_bane_layout_item, a ConstraintLayout root holding
 * one ImageView and one TextView, in an object whose final fields point at those views. Callers
 * get an instance either from inflate, which builds the tree and then hands it to bind, or from
 * bind directly on an existing tree. bind looks up each child by id and fails fast with the name
 * of the first id it can't find.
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

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class DialogGroupBaneLayoutItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView banItemImg;

    @NonNull
    public final TextView banItemText;

    private DialogGroupBaneLayoutItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView banItemImg, @NonNull TextView banItemText) {
        this.rootView = rootView;
        this.banItemImg = banItemImg;
        this.banItemText = banItemText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGroupBaneLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGroupBaneLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can give root layout params that fit that parent,
        // but attachToRoot is false here. Attaching, when asked for, happens in the next step
        // through addView, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.dialog_group_bane_layout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGroupBaneLayoutItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = GroupViewIds.ban_item_img;
            ImageView banItemImg = ViewBindings.findChildViewById(rootView, id);
            if (banItemImg == null) {
                break missingId;
            }

            id = GroupViewIds.ban_item_text;
            TextView banItemText = ViewBindings.findChildViewById(rootView, id);
            if (banItemText == null) {
                break missingId;
            }

            return new DialogGroupBaneLayoutItemBinding((ConstraintLayout) rootView, banItemImg,
                    banItemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
