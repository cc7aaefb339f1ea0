/*
 * Holds typed references to the views of one inflated layout: a title, a root ConstraintLayout and
 * three parallel groups of item views, where only the first group also has a background shadow and
 * a border. Callers get an instance from inflate, which creates the layout from LayoutIds and then
 * calls bind, or they call bind directly on a view inflated elsewhere. bind resolves every child
 * by its GroupViewIds id and throws one exception naming the first id it cannot find, so a binding
 * that is returned has every field set. The fields are final and are assigned once in the private
 * constructor.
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

import com.pelbemex.base.widget.CountryImageView;
import com.pelbemex.base.widget.LavHotView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/**
 * The constructor is private, so bind is the only way to create an instance, and each instance
 * keeps the references it was given for its whole life.
 */
public final class FragmentGroupRecommendLastHourItemNewBinding implements ViewBinding {

    /**
     * Returned by getRoot; this is the same object as rootLayout, because bind passes the cast
     * root view for both.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView item1Avatar;

    /**
     * Only the first item group has this view and item1Border; the item2 and item3 groups have no
     * matching fields.
     */
    @NonNull
    public final ImageView item1BgShadow;

    @NonNull
    public final ImageView item1Border;

    @NonNull
    public final CountryImageView item1Country;

    @NonNull
    public final ImageView item1Image;

    @NonNull
    public final LavHotView item1Lav;

    @NonNull
    public final ImageView item1Locked;

    @NonNull
    public final TextView item1Name;

    @NonNull
    public final TextView item1Notice;

    @NonNull
    public final View item1Shadow;

    @NonNull
    public final ImageView item2Avatar;

    @NonNull
    public final CountryImageView item2Country;

    @NonNull
    public final ImageView item2Image;

    @NonNull
    public final LavHotView item2Lav;

    @NonNull
    public final ImageView item2Locked;

    @NonNull
    public final TextView item2Name;

    @NonNull
    public final TextView item2Notice;

    @NonNull
    public final View item2Shadow;

    @NonNull
    public final ImageView item3Avatar;

    @NonNull
    public final CountryImageView item3Country;

    @NonNull
    public final ImageView item3Image;

    @NonNull
    public final LavHotView item3Lav;

    @NonNull
    public final ImageView item3Locked;

    @NonNull
    public final TextView item3Name;

    @NonNull
    public final TextView item3Notice;

    @NonNull
    public final View item3Shadow;

    /**
     * Not a child lookup: bind assigns the root view itself here, so this always equals root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView title;

    /**
     * Stores each argument unchanged, in the order bind resolves them. Only root and rootLayout
     * both receive the root view.
     */
    private FragmentGroupRecommendLastHourItemNewBinding(@NonNull ConstraintLayout root, @NonNull ImageView item1Avatar,
            @NonNull ImageView item1BgShadow, @NonNull ImageView item1Border, @NonNull CountryImageView item1Country,
            @NonNull ImageView item1Image, @NonNull LavHotView item1Lav, @NonNull ImageView item1Locked,
            @NonNull TextView item1Name, @NonNull TextView item1Notice, @NonNull View item1Shadow,
            @NonNull ImageView item2Avatar, @NonNull CountryImageView item2Country, @NonNull ImageView item2Image,
            @NonNull LavHotView item2Lav, @NonNull ImageView item2Locked, @NonNull TextView item2Name,
            @NonNull TextView item2Notice, @NonNull View item2Shadow, @NonNull ImageView item3Avatar,
            @NonNull CountryImageView item3Country, @NonNull ImageView item3Image, @NonNull LavHotView item3Lav,
            @NonNull ImageView item3Locked, @NonNull TextView item3Name, @NonNull TextView item3Notice,
            @NonNull View item3Shadow, @NonNull ConstraintLayout rootLayout, @NonNull TextView title) {
        this.root = root;
        this.item1Avatar = item1Avatar;
        this.item1BgShadow = item1BgShadow;
        this.item1Border = item1Border;
        this.item1Country = item1Country;
        this.item1Image = item1Image;
        this.item1Lav = item1Lav;
        this.item1Locked = item1Locked;
        this.item1Name = item1Name;
        this.item1Notice = item1Notice;
        this.item1Shadow = item1Shadow;
        this.item2Avatar = item2Avatar;
        this.item2Country = item2Country;
        this.item2Image = item2Image;
        this.item2Lav = item2Lav;
        this.item2Locked = item2Locked;
        this.item2Name = item2Name;
        this.item2Notice = item2Notice;
        this.item2Shadow = item2Shadow;
        this.item3Avatar = item3Avatar;
        this.item3Country = item3Country;
        this.item3Image = item3Image;
        this.item3Lav = item3Lav;
        this.item3Locked = item3Locked;
        this.item3Name = item3Name;
        this.item3Notice = item3Notice;
        this.item3Shadow = item3Shadow;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is left
     * detached; the caller must add it to a view tree.
     */
    @NonNull
    public static FragmentGroupRecommendLastHourItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupRecommendLastHourItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build LayoutParams that
        // suit parent. It also keeps the inflated root, rather than the parent, as the return
        // value.
        View root = inflater.inflate(LayoutIds.fragment_group_recommend_last_hour_item_new, parent, false);
        // attachToParent true requires a non-null parent; with a null parent, this addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order, so that order decides which id is reported
     * when several views are missing.
     */
    @NonNull
    public static FragmentGroupRecommendLastHourItemNewBinding bind(@NonNull View rootView) {
        // Any missing child view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            // Each id is stored before its lookup, so after a break it still holds the one that
            // failed. For example, if item2Name is absent, the break skips every later lookup and
            // id stays fgr_last_hour_item_2_name_tv.
            id = GroupViewIds.fgr_last_hour_item_1_avatar_iv;
            // findChildViewById searches the descendants of rootView and returns null when none
            // matches. A null result is the only failure this block checks for.
            ImageView item1Avatar = ViewBindings.findChildViewById(rootView, id);
            if (item1Avatar == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_1_bg_shadow_iv_1;
            ImageView item1BgShadow = ViewBindings.findChildViewById(rootView, id);
            if (item1BgShadow == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_1_border_iv;
            ImageView item1Border = ViewBindings.findChildViewById(rootView, id);
            if (item1Border == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_1_ci;
            CountryImageView item1Country = ViewBindings.findChildViewById(rootView, id);
            if (item1Country == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_1_iv;
            ImageView item1Image = ViewBindings.findChildViewById(rootView, id);
            if (item1Image == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_1_lav;
            LavHotView item1Lav = ViewBindings.findChildViewById(rootView, id);
            if (item1Lav == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_1_locked_iv;
            ImageView item1Locked = ViewBindings.findChildViewById(rootView, id);
            if (item1Locked == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_1_name_tv;
            TextView item1Name = ViewBindings.findChildViewById(rootView, id);
            if (item1Name == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_1_notice_tv;
            TextView item1Notice = ViewBindings.findChildViewById(rootView, id);
            if (item1Notice == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_1_shadow_vi;
            View item1Shadow = ViewBindings.findChildViewById(rootView, id);
            if (item1Shadow == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_2_avatar_iv;
            ImageView item2Avatar = ViewBindings.findChildViewById(rootView, id);
            if (item2Avatar == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_2_ci;
            CountryImageView item2Country = ViewBindings.findChildViewById(rootView, id);
            if (item2Country == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_2_iv;
            ImageView item2Image = ViewBindings.findChildViewById(rootView, id);
            if (item2Image == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_2_lav;
            LavHotView item2Lav = ViewBindings.findChildViewById(rootView, id);
            if (item2Lav == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_2_locked_iv;
            ImageView item2Locked = ViewBindings.findChildViewById(rootView, id);
            if (item2Locked == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_2_name_tv;
            TextView item2Name = ViewBindings.findChildViewById(rootView, id);
            if (item2Name == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_2_notice_tv;
            TextView item2Notice = ViewBindings.findChildViewById(rootView, id);
            if (item2Notice == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_2_shadow_vi;
            View item2Shadow = ViewBindings.findChildViewById(rootView, id);
            if (item2Shadow == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_3_avatar_iv;
            ImageView item3Avatar = ViewBindings.findChildViewById(rootView, id);
            if (item3Avatar == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_3_ci;
            CountryImageView item3Country = ViewBindings.findChildViewById(rootView, id);
            if (item3Country == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_3_iv;
            ImageView item3Image = ViewBindings.findChildViewById(rootView, id);
            if (item3Image == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_3_lav;
            LavHotView item3Lav = ViewBindings.findChildViewById(rootView, id);
            if (item3Lav == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_3_locked_iv;
            ImageView item3Locked = ViewBindings.findChildViewById(rootView, id);
            if (item3Locked == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_3_name_tv;
            TextView item3Name = ViewBindings.findChildViewById(rootView, id);
            if (item3Name == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_3_notice_tv;
            TextView item3Notice = ViewBindings.findChildViewById(rootView, id);
            if (item3Notice == null) {
                break missingId;
            }

            id = GroupViewIds.fgr_last_hour_item_3_shadow_vi;
            View item3Shadow = ViewBindings.findChildViewById(rootView, id);
            if (item3Shadow == null) {
                break missingId;
            }

            // The cast needs rootView to be a ConstraintLayout. Otherwise ClassCastException is
            // thrown here, before the title lookup, instead of the missing-id exception.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = GroupViewIds.fgr_last_hour_item_title_tv;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. This cast repeats the one stored in
            // rootLayout, so both fields get the same object.
            return new FragmentGroupRecommendLastHourItemNewBinding((ConstraintLayout) rootView, item1Avatar,
                    item1BgShadow, item1Border, item1Country, item1Image, item1Lav, item1Locked, item1Name, item1Notice,
                    item1Shadow, item2Avatar, item2Country, item2Image, item2Lav, item2Locked, item2Name, item2Notice,
                    item2Shadow, item3Avatar, item3Country, item3Image, item3Lav, item3Locked, item3Name, item3Notice,
                    item3Shadow, rootLayout, title);
        }
        // Runs only after a break. getResourceName turns the int id into its package:type/entry
        // name for the message, and throws Resources.NotFoundException if rootView's Resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see this same exception type for any required view that is missing, whichever
        // view it is.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
