/*
 * Binds the view tree of LayoutIds.dialog_group_exit_layout: a FrameLayout root containing a
 * LinearLayoutCompat, two FrameLayouts, two ImageViews and two TextViews, all found by id. inflate
 * creates the tree without attaching it, optionally adds it to a parent, then delegates to bind,
 * which is the only place instances are built. bind checks the seven ids in a fixed order and
 * stops at the first one absent from the tree, so the exception always names that id.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class DialogGroupExitLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayoutCompat exitContent;

    @NonNull
    public final FrameLayout groupExit;

    @NonNull
    public final FrameLayout groupMini;

    private DialogGroupExitLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayoutCompat exitContent, @NonNull FrameLayout groupExit,
            @NonNull ImageView groupExitIb, @NonNull TextView groupExitTv,
            @NonNull FrameLayout groupMini, @NonNull ImageView groupMiniIb,
            @NonNull TextView groupMiniTv) {
        this.rootView = rootView;
        this.exitContent = exitContent;
        this.groupExit = groupExit;
        this.groupMini = groupMini;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGroupExitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form gives no parent, so the root is inflated without parent-derived
        // layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGroupExitLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.dialog_group_exit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGroupExitLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The label lets every failed lookup jump straight to the error path below, and id always
        // holds the last id tried, so after a break it is the missing one. Example: if groupExitTv
        // is absent, exitContentLL, groupExitFL and groupExitIb are found, id is set to
        // groupExitTv, the break skips the three remaining lookups, and the message names
        // groupExitTv.
        missingId: {
            id = GroupViewIds.exitContentLL;
            LinearLayoutCompat exitContent = ViewBindings.findChildViewById(rootView, id);
            if (exitContent == null) {
                break missingId;
            }

            id = GroupViewIds.groupExitFL;
            FrameLayout groupExit = ViewBindings.findChildViewById(rootView, id);
            if (groupExit == null) {
                break missingId;
            }

            id = GroupViewIds.groupExitIb;
            ImageView groupExitIb = ViewBindings.findChildViewById(rootView, id);
            if (groupExitIb == null) {
                break missingId;
            }

            id = GroupViewIds.groupExitTv;
            TextView groupExitTv = ViewBindings.findChildViewById(rootView, id);
            if (groupExitTv == null) {
                break missingId;
            }

            id = GroupViewIds.groupMiniFL;
            FrameLayout groupMini = ViewBindings.findChildViewById(rootView, id);
            if (groupMini == null) {
                break missingId;
            }

            id = GroupViewIds.groupMiniIb;
            ImageView groupMiniIb = ViewBindings.findChildViewById(rootView, id);
            if (groupMiniIb == null) {
                break missingId;
            }

            id = GroupViewIds.groupMiniTv;
            TextView groupMiniTv = ViewBindings.findChildViewById(rootView, id);
            if (groupMiniTv == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; a root of any other type makes
            // this line throw ClassCastException even though every child was found.
            return new DialogGroupExitLayoutBinding((FrameLayout) rootView, exitContent, groupExit,
                    groupExitIb, groupExitTv, groupMini, groupMiniIb, groupMiniTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
