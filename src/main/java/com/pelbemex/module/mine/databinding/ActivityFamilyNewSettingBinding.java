/*
 * Gives typed access to the views of one inflated layout whose root is a QMUIWindowInsetLayout.
 * Either inflate overload builds the tree from the layout resource and hands it to bind. bind
 * resolves thirteen children by id in a fixed order and only then calls the private constructor.
 * Several fields are named differently from the ids they come from, and the constructor body is
 * where each id is tied to its field, so to find a field's view in the layout, look up the id
 * named there. A missing child ends bind with a NullPointerException naming the first absent id.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.PolygonImageView;
import com.pelbemex.base.widget.SettingItemView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Fields are final and non-null because the constructor runs only after bind has found every
 * child.
 */
public final class ActivityFamilyNewSettingBinding implements ViewBinding {
    @NonNull
    public final QMUIWindowInsetLayout rootLayout;

    @NonNull
    public final SettingItemView familyJoinItem;
    @NonNull
    public final SettingItemView familyNameItem;
    @NonNull
    public final SettingItemView familyNoticeItem;
    /**
     * Comes from id familyRequireForJoinSiv. Unlike the SettingItemView fields around it, it is
     * typed ConstraintLayout, so only ConstraintLayout members are reachable through it.
     */
    @NonNull
    public final ConstraintLayout familyRequireJoinLayout;
    @NonNull
    public final SettingItemView familySetAdminItem;
    @NonNull
    public final Button familyTransferButton;
    /**
     * Comes from id tvRightText.
     */
    @NonNull
    public final TextView rightText;
    /**
     * Comes from id tv_sub_title, while tvTitle below keeps a name close to its id.
     */
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * Comes from id familyLogoIv, and is a separate view from the familyLogoEditIv ImageView
     * below.
     */
    @NonNull
    public final PolygonImageView familyLogoImage;

    @NonNull
    public final ImageView familyLogoEditIv;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter names follow the ids, and the body maps them onto the field names, for example
     * familyNoticeSiv to familyNoticeItem. Four SettingItemView, three TextView and two ImageView
     * parameters share types. Their positions must stay in step with the call in bind, or views
     * land in the wrong fields without a compile error.
     */
    private ActivityFamilyNewSettingBinding(@NonNull QMUIWindowInsetLayout rootLayout,
                                            @NonNull SettingItemView familyJoinSiv,
                                            @NonNull ImageView familyLogoEditIv,
                                            @NonNull PolygonImageView familyLogoIv,
                                            @NonNull SettingItemView familyNameSiv,
                                            @NonNull SettingItemView familyNoticeSiv,
                                            @NonNull ConstraintLayout familyRequireForJoinSiv,
                                            @NonNull SettingItemView familySetAdminSiv,
                                            @NonNull Button familyTransferBtn,
                                            @NonNull ImageView ivArrow,
                                            @NonNull QMUITopBarLayout topBar,
                                            @NonNull TextView tvRightText,
                                            @NonNull TextView tvSubTitle,
                                            @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.familyJoinItem = familyJoinSiv;
        this.familyLogoImage = familyLogoIv;
        this.familyNameItem = familyNameSiv;
        this.familyNoticeItem = familyNoticeSiv;
        this.familyRequireJoinLayout = familyRequireForJoinSiv;
        this.familySetAdminItem = familySetAdminSiv;
        this.familyTransferButton = familyTransferBtn;
        this.topBar = topBar;
        this.rightText = tvRightText;
        this.subTitleText = tvSubTitle;
        this.familyLogoEditIv = familyLogoEditIv;
        this.ivArrow = ivArrow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityFamilyNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is neither attached nor given LayoutParams by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilyNewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_family_new_setting, parent, false);
        // parent.addView runs only in this branch, so attaching needs a non-null parent, while
        // parent may be null when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilyNewSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before every lookup, so a null result breaks out here with id naming the view
        // that was not found. Lookups run in the order below. If familyNameSiv and tv_title are
        // both absent, familyNameSiv is reported because it is checked fourth, and tv_title is
        // never examined.
        missingId:
        {
            id = MineViewIds.familyJoinSiv;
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

            id = MineViewIds.familyNoticeSiv;
            SettingItemView familyNoticeSiv = ViewBindings.findChildViewById(rootView, id);
            if (familyNoticeSiv == null) {
                break missingId;
            }

            id = MineViewIds.familyRequireForJoinSiv;
            // Typed as ConstraintLayout, so the cast on assignment throws ClassCastException if
            // the view under this id is of another type, before any later id is checked.
            ConstraintLayout familyRequireForJoinSiv = ViewBindings.findChildViewById(rootView, id);
            if (familyRequireForJoinSiv == null) {
                break missingId;
            }

            id = MineViewIds.familySetAdminSiv;
            SettingItemView familySetAdminSiv = ViewBindings.findChildViewById(rootView, id);
            if (familySetAdminSiv == null) {
                break missingId;
            }

            id = MineViewIds.familyTransferBtn;
            Button familyTransferBtn = ViewBindings.findChildViewById(rootView, id);
            if (familyTransferBtn == null) {
                break missingId;
            }

            id = MineViewIds.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = MineViewIds.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = MineViewIds.tvRightText;
            TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
            if (tvRightText == null) {
                break missingId;
            }

            id = MineViewIds.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = MineViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root view is cast to QMUIWindowInsetLayout, so a layout with another root type
            // fails here with ClassCastException after all children were found.
            return new ActivityFamilyNewSettingBinding((QMUIWindowInsetLayout) rootView, familyJoinSiv,
                    familyLogoEditIv, familyLogoIv, familyNameSiv, familyNoticeSiv,
                    familyRequireForJoinSiv, familySetAdminSiv, familyTransferBtn, ivArrow, topBar,
                    tvRightText, tvSubTitle, tvTitle);
        }
        // Only reached by a break; the numeric id becomes its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
