/*
 * Gives typed access to an inflated layout rooted in a QMUIWindowInsetLayout that holds a top bar,
 * a PolygonImageView with an edit ImageView, four SettingItemView children and a Button. inflate
 * builds the tree and passes it to bind. bind resolves eight children by id in a fixed order and
 * constructs the binding only when all are found, and each field carries the same name as its id.
 * A missing child makes bind throw a NullPointerException naming the first absent id.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.PolygonImageView;
import com.pelbemex.base.widget.SettingItemView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * All fields are final and non-null, because bind supplies them only after every lookup has
 * succeeded.
 */
public final class ActivityFamilySettingBinding implements ViewBinding {
    @NonNull
    public final QMUIWindowInsetLayout rootLayout;

    @NonNull
    public final SettingItemView familyJoinSiv;

    @NonNull
    public final ImageView familyLogoEditIv;

    @NonNull
    public final PolygonImageView familyLogoIv;

    @NonNull
    public final SettingItemView familyNameSiv;

    @NonNull
    public final SettingItemView familyNameplateSiv;

    @NonNull
    public final SettingItemView familyNoticeSiv;

    @NonNull
    public final Button familyTransferBtn;

    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * The four SettingItemView parameters (join, name, nameplate, notice) share a type, so their
     * order must match the call in bind. A swap still compiles and binds the wrong rows.
     */
    private ActivityFamilySettingBinding(@NonNull QMUIWindowInsetLayout rootLayout,
                                         @NonNull SettingItemView familyJoinSiv,
                                         @NonNull ImageView familyLogoEditIv,
                                         @NonNull PolygonImageView familyLogoIv,
                                         @NonNull SettingItemView familyNameSiv,
                                         @NonNull SettingItemView familyNameplateSiv,
                                         @NonNull SettingItemView familyNoticeSiv,
                                         @NonNull Button familyTransferBtn,
                                         @NonNull QMUITopBarLayout topBar) {
        this.rootLayout = rootLayout;
        this.familyJoinSiv = familyJoinSiv;
        this.familyLogoEditIv = familyLogoEditIv;
        this.familyLogoIv = familyLogoIv;
        this.familyNameSiv = familyNameSiv;
        this.familyNameplateSiv = familyNameplateSiv;
        this.familyNoticeSiv = familyNoticeSiv;
        this.familyTransferBtn = familyTransferBtn;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityFamilySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_family_setting, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilySettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each id is assigned before its lookup so that, after a break, id names the missing view.
        // For example, with familyNameplateSiv absent, four lookups succeed, the fifth returns
        // null, and the exception names familyNameplateSiv; the three later ids are not checked.
        missingId:
        {
            id = MineViewIds.familyJoinSiv;
            // The generic lookup is cast to SettingItemView on assignment. A different view type
            // under this id throws ClassCastException instead of the missing-id error.
            SettingItemView familyJoinSiv = ViewBindings.findChildViewById(rootView, id);
            if (familyJoinSiv == null) {
                break missingId;
            }

            id = MineViewIds.familyLogoEditIv;
            ImageView familyLogoEditIv = ViewBindings.findChildViewById(rootView, id);
            if (familyLogoEditIv == null) {
                break missingId;
            }

            id = MineViewIds.familyLogoIv;
            PolygonImageView familyLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (familyLogoIv == null) {
                break missingId;
            }

            id = MineViewIds.familyNameSiv;
            SettingItemView familyNameSiv = ViewBindings.findChildViewById(rootView, id);
            if (familyNameSiv == null) {
                break missingId;
            }

            id = MineViewIds.familyNameplateSiv;
            SettingItemView familyNameplateSiv = ViewBindings.findChildViewById(rootView, id);
            if (familyNameplateSiv == null) {
                break missingId;
            }

            id = MineViewIds.familyNoticeSiv;
            SettingItemView familyNoticeSiv = ViewBindings.findChildViewById(rootView, id);
            if (familyNoticeSiv == null) {
                break missingId;
            }

            id = MineViewIds.familyTransferBtn;
            Button familyTransferBtn = ViewBindings.findChildViewById(rootView, id);
            if (familyTransferBtn == null) {
                break missingId;
            }

            id = MineViewIds.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The root must itself be a QMUIWindowInsetLayout, or this cast throws
            // ClassCastException.
            return new ActivityFamilySettingBinding((QMUIWindowInsetLayout) rootView, familyJoinSiv,
                    familyLogoEditIv, familyLogoIv, familyNameSiv, familyNameplateSiv, familyNoticeSiv,
                    familyTransferBtn, topBar);
        }
        // getResourceName turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
