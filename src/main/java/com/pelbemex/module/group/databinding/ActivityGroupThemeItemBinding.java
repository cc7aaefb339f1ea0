/*
 * Binds one theme entry layout, activity_group_theme_item, rooted in a QMUIWindowInsetLayout2.
 * inflate creates the views and passes the root to bind, which checks six ids in declaration order
 * and throws a NullPointerException naming the first one absent. On success every field refers to
 * a view inside that one tree, and getRoot exposes its root.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityGroupThemeItemBinding implements ViewBinding {
    @NonNull
    public final QMUIWindowInsetLayout2 rootView;

    @NonNull
    public final ImageView currentImage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View shadowView;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final QMUIAlphaTextView typeText;

    private ActivityGroupThemeItemBinding(@NonNull QMUIWindowInsetLayout2 rootView,
            @NonNull ImageView currentImage, @NonNull ImageView image, @NonNull View shadowView,
            @NonNull TextView stateText, @NonNull TextView timeText,
            @NonNull QMUIAlphaTextView typeText) {
        this.rootView = rootView;
        this.currentImage = currentImage;
        this.image = image;
        this.shadowView = shadowView;
        this.stateText = stateText;
        this.timeText = timeText;
        this.typeText = typeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupThemeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take layout params suited to
        // parent while inflate still returns the root; attaching, if asked, happens next.
        View root = inflater.inflate(LayoutIds.activity_group_theme_item, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupThemeItemBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup; it is read only on the failure path.
        int id;
        // break missingId skips straight to the throw. With the main image and the type text both
        // absent, the check on image breaks first, so id still holds that image's id when the
        // message is built.
        missingId: {
            id = GroupViewIds.ac_group_theme_item_current_iv;
            ImageView currentImage = ViewBindings.findChildViewById(rootView, id);
            if (currentImage == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_theme_item_iv;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_theme_item_shadow_vi;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_theme_item_state_tv;
            TextView stateText = ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_theme_item_time_tv;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_theme_item_type_tv;
            // typeText is declared as QMUIAlphaTextView, so a plain TextView carrying this id
            // fails with ClassCastException here.
            QMUIAlphaTextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            // rootView is cast only now; a root that is not a QMUIWindowInsetLayout2 or subclass
            // throws ClassCastException.
            return new ActivityGroupThemeItemBinding((QMUIWindowInsetLayout2) rootView, currentImage,
                    image, shadowView, stateText, timeText, typeText);
        }
        // The resource name, not the numeric id, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
