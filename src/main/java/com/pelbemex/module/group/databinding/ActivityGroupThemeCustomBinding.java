/*
 * Binds the activity_group_theme_custom layout to typed view fields. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id in a fixed order and builds
 * the holder, whose fields are final, only when all of them are found. The first absent id ends
 * bind with a NullPointerException naming it, and getRoot returns the root bind received.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.base.widget.SettingItemView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityGroupThemeCustomBinding implements ViewBinding {
    @NonNull
    public final QMUIWindowInsetLayout rootView;

    @NonNull
    public final CustomQMUIAlphaButton confirmButton;

    @NonNull
    public final SettingItemView daySetting;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final ImageButton previewButton;

    @NonNull
    public final View spaceView;

    @NonNull
    public final QMUITopBarLayout topBar;

    private ActivityGroupThemeCustomBinding(@NonNull QMUIWindowInsetLayout rootView,
            @NonNull CustomQMUIAlphaButton confirmButton, @NonNull SettingItemView daySetting,
            @NonNull ImageButton imageButton, @NonNull ImageButton previewButton,
            @NonNull View spaceView, @NonNull TextView tip1text, @NonNull TextView tip2text,
            @NonNull QMUITopBarLayout topBar) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.daySetting = daySetting;
        this.imageButton = imageButton;
        this.previewButton = previewButton;
        this.spaceView = spaceView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must place getRoot into a window or
     * container.
     */
    @NonNull
    public static ActivityGroupThemeCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupThemeCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can build layout params for the root, but attachToRoot
        // is false so inflate returns the new root itself rather than parent; attaching is done by
        // hand below.
        View root = inflater.inflate(LayoutIds.activity_group_theme_custom, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupThemeCustomBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it holds the id of the view that was absent.
        int id;
        // Any break jumps past the return to the throw at the end. Lookups run top to bottom, so
        // only the first absent view is reported: with both the day setting and the top bar
        // absent, the message names the day setting's id.
        missingId: {
            id = GroupViewIds.ag_theme_custom_confirm_btn;
            // The result type is inferred from the variable, so a view with this id but of another
            // class throws ClassCastException here instead of yielding null.
            CustomQMUIAlphaButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = GroupViewIds.ag_theme_custom_day_si;
            SettingItemView daySetting = ViewBindings.findChildViewById(rootView, id);
            if (daySetting == null) {
                break missingId;
            }

            id = GroupViewIds.ag_theme_custom_ib;
            ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            id = GroupViewIds.ag_theme_custom_preview_ib;
            ImageButton previewButton = ViewBindings.findChildViewById(rootView, id);
            if (previewButton == null) {
                break missingId;
            }

            id = GroupViewIds.ag_theme_custom_space_vi;
            View spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            id = GroupViewIds.ag_theme_custom_tips1_tv;
            TextView tip1text = ViewBindings.findChildViewById(rootView, id);
            if (tip1text == null) {
                break missingId;
            }

            id = GroupViewIds.ag_theme_custom_tips2_tv;
            TextView tip2text = ViewBindings.findChildViewById(rootView, id);
            if (tip2text == null) {
                break missingId;
            }

            id = GroupViewIds.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // Reached only when no lookup broke out; a root of any class other than
            // QMUIWindowInsetLayout throws ClassCastException at this cast.
            return new ActivityGroupThemeCustomBinding((QMUIWindowInsetLayout) rootView, confirmButton,
                    daySetting, imageButton, previewButton, spaceView, tip1text, tip2text, topBar);
        }
        // getResourceName gives the package:type/entry name for id, so the message shows a name
        // rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
