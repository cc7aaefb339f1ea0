/*
 * View binding for a layout whose root is the only view it exposes; no child view is looked up.
 * inflate builds the layout without attaching it, adds it to the parent if asked, and then wraps
 * it with bind. bind rejects a null view and casts the root to ConstraintLayout.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.LayoutIds;

public final class LayoutLuckPupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private LayoutLuckPupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLuckPupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLuckPupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is the view bind must receive. Attaching is done by hand below.
        View root = inflater.inflate( LayoutIds.layout_luck_pup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLuckPupBinding bind(@NonNull View rootView) {
        // An explicit check, so a null argument fails with a message naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) rootView;

        return new LayoutLuckPupBinding((ConstraintLayout) rootView, root );
    }


}
