/*
 * Binds LayoutIds.dialog_group_power, a ConstraintLayout root whose children include a RadioGroup,
 * three RadioButtons, three ImageViews, a close image button, an OK button, a title TextView, a
 * background View and a LinearLayout. Both entry points follow one path: inflate creates and
 * optionally attaches the tree, then bind looks up all twelve ids in order, and only a full set
 * reaches the private constructor. The fields are final and set once, so each binding stays tied
 * to the one tree it was bound to.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class DialogGroupPowerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView adminIcon;

    @NonNull
    public final RadioButton adminRadio;

    @NonNull
    public final QMUIAlphaImageButton closeButton;

    @NonNull
    public final ImageView memberIcon;

    @NonNull
    public final QMUIButton okButton;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView visitorIcon;

    @NonNull
    public final View powerBg;

    private DialogGroupPowerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView adminIcon, @NonNull RadioButton adminRadio,
            @NonNull QMUIAlphaImageButton closeButton, @NonNull ImageView memberIcon,
            @NonNull RadioButton memberRadio, @NonNull QMUIButton okButton,
            @NonNull RadioGroup radioGroup, @NonNull TextView titleText,
            @NonNull ImageView visitorIcon, @NonNull RadioButton visitorRadio, @NonNull View powerBg,
            @NonNull LinearLayout powerContent) {
        this.rootView = rootView;
        this.adminIcon = adminIcon;
        this.adminRadio = adminRadio;
        this.closeButton = closeButton;
        this.memberIcon = memberIcon;
        this.okButton = okButton;
        this.radioGroup = radioGroup;
        this.titleText = titleText;
        this.visitorIcon = visitorIcon;
        this.powerBg = powerBg;
    }

    /**
     * Returns the same view that was passed to bind, typed as View as the ViewBinding interface
     * requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGroupPowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGroupPowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. attachToRoot is false, so the root
        // is added by the explicit addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(LayoutIds.dialog_group_power, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGroupPowerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order below and end at the first null, with id holding the failed id
        // for the error path. For example, if group_power_ok is missing, the first five views are
        // found, id becomes group_power_ok, and the message names it; the radio group, title,
        // visitor, background and content ids are never searched.
        missingId: {
            id = GroupViewIds.groupPowerAdmin;
            ImageView adminIcon = ViewBindings.findChildViewById(rootView, id);
            if (adminIcon == null) {
                break missingId;
            }

            id = GroupViewIds.group_power_admin_rb;
            RadioButton adminRadio = ViewBindings.findChildViewById(rootView, id);
            if (adminRadio == null) {
                break missingId;
            }

            id = GroupViewIds.group_power_close;
            QMUIAlphaImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = GroupViewIds.groupPowerMember;
            ImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
            if (memberIcon == null) {
                break missingId;
            }

            id = GroupViewIds.group_power_member_rb;
            RadioButton memberRadio = ViewBindings.findChildViewById(rootView, id);
            if (memberRadio == null) {
                break missingId;
            }

            id = GroupViewIds.group_power_ok;
            QMUIButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = GroupViewIds.group_power_rg;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = GroupViewIds.group_power_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = GroupViewIds.groupPowerVisitor;
            ImageView visitorIcon = ViewBindings.findChildViewById(rootView, id);
            if (visitorIcon == null) {
                break missingId;
            }

            id = GroupViewIds.group_power_visitor_rb;
            RadioButton visitorRadio = ViewBindings.findChildViewById(rootView, id);
            if (visitorRadio == null) {
                break missingId;
            }

            id = GroupViewIds.power_bg;
            View powerBg = ViewBindings.findChildViewById(rootView, id);
            if (powerBg == null) {
                break missingId;
            }

            id = GroupViewIds.power_content;
            LinearLayout powerContent = ViewBindings.findChildViewById(rootView, id);
            if (powerContent == null) {
                break missingId;
            }

            // This line is reached only after all twelve lookups returned non-null. The cast
            // requires the layout root to be a ConstraintLayout; otherwise it throws
            // ClassCastException here.
            return new DialogGroupPowerBinding((ConstraintLayout) rootView, adminIcon, adminRadio,
                    closeButton, memberIcon, memberRadio, okButton, radioGroup, titleText,
                    visitorIcon, visitorRadio, powerBg, powerContent);
        }
        // This runs only after a break, so id is the first id not found. When several views are
        // absent, the lookup order above decides which one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
