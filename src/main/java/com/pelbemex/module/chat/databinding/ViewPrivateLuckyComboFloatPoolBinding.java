/*
 * Binds the floating lucky-combo pool layout. inflate creates the layout, and bind looks up eight
 * required children in a fixed order, throwing on the first one missing. Each resolved view is
 * stored in a public final field, so callers drive the balance icon, text and containers, the
 * three SVGA animation views and the constraint Group directly through this object. Fields are
 * assigned once in the private constructor, which ties a binding to one inflated tree.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewPrivateLuckyComboFloatPoolBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This and every field below are non-null, since bind constructs the binding only after each
     * lookup has returned a view.
     */
    @NonNull
    public final AppCompatImageView privateLuckyBalanceIconIv;

    @NonNull
    public final LinearLayout privateLuckyBalanceLl;

    /**
     * A ConstraintLayout found by id beneath rootView, so it is a separate view nested inside the
     * root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout privateLuckyBalanceRoot;

    @NonNull
    public final TextView privateLuckyBalanceTv;

    @NonNull
    public final SVGAImageView privateLuckyComboDownSvga;

    @NonNull
    public final SVGAImageView privateLuckyComboFireSvga;

    /**
     * A ConstraintLayout helper whose visibility applies to the views it references; bind only
     * requires that it exists.
     */
    @NonNull
    public final Group privateLuckyComboGroup;

    @NonNull
    public final SVGAImageView privateLuckyComboHitSvga;

    /**
     * Parameters are stored one-to-one, so their order must match the call in bind; swapping two
     * SVGA arguments of the same type would still compile but wire the wrong views.
     */
    private ViewPrivateLuckyComboFloatPoolBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull AppCompatImageView privateLuckyBalanceIconIv,
                                                  @NonNull LinearLayout privateLuckyBalanceLl,
                                                  @NonNull ConstraintLayout privateLuckyBalanceRoot,
                                                  @NonNull TextView privateLuckyBalanceTv,
                                                  @NonNull SVGAImageView privateLuckyComboDownSvga,
                                                  @NonNull SVGAImageView privateLuckyComboFireSvga,
                                                  @NonNull Group privateLuckyComboGroup,
                                                  @NonNull SVGAImageView privateLuckyComboHitSvga) {
        this.rootView = rootView;
        this.privateLuckyBalanceIconIv = privateLuckyBalanceIconIv;
        this.privateLuckyBalanceLl = privateLuckyBalanceLl;
        this.privateLuckyBalanceRoot = privateLuckyBalanceRoot;
        this.privateLuckyBalanceTv = privateLuckyBalanceTv;
        this.privateLuckyComboDownSvga = privateLuckyComboDownSvga;
        this.privateLuckyComboFireSvga = privateLuckyComboFireSvga;
        this.privateLuckyComboGroup = privateLuckyComboGroup;
        this.privateLuckyComboHitSvga = privateLuckyComboHitSvga;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPrivateLuckyComboFloatPoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPrivateLuckyComboFloatPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the pool root; a given parent supplies layout params
        // and is attached to manually below.
        View root = inflater.inflate(ChatLayoutIds.view_private_lucky_combo_float_pool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPrivateLuckyComboFloatPoolBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // Each step records id before searching, and a null result breaks out with id on that
        // view; success on all eight lookups returns from inside the block.
        missingId:
        {
            id = ChatResourceIds.private_lucky_balance_icon_iv;
            // A view with this id but of another class fails this assignment with a
            // ClassCastException rather than returning null.
            AppCompatImageView privateLuckyBalanceIconIv = ViewBindings.findChildViewById(rootView, id);
            if (privateLuckyBalanceIconIv == null) {
                break missingId;
            }

            id = ChatResourceIds.private_lucky_balance_ll;
            LinearLayout privateLuckyBalanceLl = ViewBindings.findChildViewById(rootView, id);
            if (privateLuckyBalanceLl == null) {
                break missingId;
            }

            id = ChatResourceIds.private_lucky_balance_root;
            ConstraintLayout privateLuckyBalanceRoot = ViewBindings.findChildViewById(rootView, id);
            if (privateLuckyBalanceRoot == null) {
                break missingId;
            }

            id = ChatResourceIds.private_lucky_balance_tv;
            TextView privateLuckyBalanceTv = ViewBindings.findChildViewById(rootView, id);
            if (privateLuckyBalanceTv == null) {
                break missingId;
            }

            id = ChatResourceIds.private_lucky_combo_down_svga;
            SVGAImageView privateLuckyComboDownSvga = ViewBindings.findChildViewById(rootView, id);
            if (privateLuckyComboDownSvga == null) {
                break missingId;
            }

            id = ChatResourceIds.private_lucky_combo_fire_svga;
            SVGAImageView privateLuckyComboFireSvga = ViewBindings.findChildViewById(rootView, id);
            if (privateLuckyComboFireSvga == null) {
                break missingId;
            }

            id = ChatResourceIds.private_lucky_combo_group;
            Group privateLuckyComboGroup = ViewBindings.findChildViewById(rootView, id);
            if (privateLuckyComboGroup == null) {
                break missingId;
            }

            id = ChatResourceIds.private_lucky_combo_hit_svga;
            SVGAImageView privateLuckyComboHitSvga = ViewBindings.findChildViewById(rootView, id);
            if (privateLuckyComboHitSvga == null) {
                break missingId;
            }

            return new ViewPrivateLuckyComboFloatPoolBinding((ConstraintLayout) rootView,
                    privateLuckyBalanceIconIv, privateLuckyBalanceLl, privateLuckyBalanceRoot,
                    privateLuckyBalanceTv, privateLuckyComboDownSvga, privateLuckyComboFireSvga,
                    privateLuckyComboGroup, privateLuckyComboHitSvga);
        }
        // Example: if private_lucky_combo_group were absent, the first six lookups pass, id holds
        // that group's value, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
