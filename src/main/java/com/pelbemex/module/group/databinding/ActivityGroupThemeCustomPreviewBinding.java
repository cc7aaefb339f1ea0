/*
 * Holds the views of the activity_group_theme_custom_preview layout, whose root is a
 * QMUIWindowInsetLayout2. Either inflate overload builds the tree from the layout resource and
 * delegates to bind, which resolves the two buttons and three images by id in order and constructs
 * the holder only after every one is non-null. An absent view makes bind throw a
 * NullPointerException carrying that view's resource name.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityGroupThemeCustomPreviewBinding implements ViewBinding {
    @NonNull
    public final QMUIWindowInsetLayout2 rootView;

    @NonNull
    public final CustomQMUIAlphaButton confirmButton;

    @NonNull
    public final CustomQMUIAlphaButton reselectButton;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final ImageView topImage;

    private ActivityGroupThemeCustomPreviewBinding(@NonNull QMUIWindowInsetLayout2 rootView,
            @NonNull CustomQMUIAlphaButton confirmButton,
            @NonNull CustomQMUIAlphaButton reselectButton, @NonNull ImageView backgroundImage,
            @NonNull ImageView bottomImage, @NonNull ImageView topImage) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.reselectButton = reselectButton;
        this.backgroundImage = backgroundImage;
        this.bottomImage = bottomImage;
        this.topImage = topImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no parent-derived layout params and is not attached.
     */
    @NonNull
    public static ActivityGroupThemeCustomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupThemeCustomPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching is wanted, because with true inflate would
        // return parent instead of the new root, and bind needs the new root.
        View root = inflater.inflate(LayoutIds.activity_group_theme_custom_preview, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupThemeCustomPreviewBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw below reports whichever id failed.
        int id;
        // A break leaves this block early, and the block otherwise ends in a return. Lookups go
        // confirm, reselect, background, bottom, top, so if only the top image is absent, the four
        // earlier lookups succeed and the message names the top image's id.
        missingId: {
            id = GroupViewIds.ag_theme_custom_preview_confirm_btn;
            // A child found with this id but of another class triggers ClassCastException on
            // assignment, not the null branch.
            CustomQMUIAlphaButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = GroupViewIds.ag_theme_custom_preview_reselect_btn;
            CustomQMUIAlphaButton reselectButton = ViewBindings.findChildViewById(rootView, id);
            if (reselectButton == null) {
                break missingId;
            }

            id = GroupViewIds.agtc_preview_bg_iv;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = GroupViewIds.agtc_preview_bottom_iv;
            ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage == null) {
                break missingId;
            }

            id = GroupViewIds.agtc_preview_top_iv;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            // The root cast happens last, so a wrong root class is only detected after all five
            // children were found.
            return new ActivityGroupThemeCustomPreviewBinding((QMUIWindowInsetLayout2) rootView,
                    confirmButton, reselectButton, backgroundImage, bottomImage, topImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
