/*
 * Holds typed references to a card layout with a background, a MagicIndicator, a ViewPager2 and a
 * group-info block of logo, country, name, type, lock, box, medal, notice and hot-animation views,
 * plus a nested binding for an included layout. inflate creates the layout from LayoutIds and
 * passes it to bind. bind resolves each child by its GroupViewIds id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The included view is not kept as a
 * plain View; it is wrapped by ItemImage5Binding.bind, and its inner views are reached through
 * includedImage5.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.base.widget.CountryImageView;
import com.pelbemex.base.widget.ImageListLayout;
import com.pelbemex.base.widget.LavHotView;
import com.pelbemex.base.widget.SimpleMarqueeView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.GroupTypeView;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The constructor is private, so instances come only from bind, and every field is final.
 */
public final class FragmentGroupRoomCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bgView;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ConstraintLayout groupInfo;

    @NonNull
    public final CountryImageView countryIcon;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final SimpleMarqueeView groupName;

    @NonNull
    public final GroupTypeView groupType;

    @NonNull
    public final ImageView boxIcon;

    @NonNull
    public final ImageView lockedIcon;

    @NonNull
    public final ImageListLayout medalLayout;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final LavHotView hotLav;

    /**
     * Built from the view found under the includeImage5 id; any views inside that included layout
     * are reached through this nested binding.
     */
    @NonNull
    public final ItemImage5Binding includedImage5;

    private FragmentGroupRoomCardBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
            @NonNull MagicIndicator indicator, @NonNull ViewPager2 pager, @NonNull ConstraintLayout groupInfo,
            @NonNull CountryImageView countryIcon, @NonNull ImageView logo, @NonNull SimpleMarqueeView groupName,
            @NonNull GroupTypeView groupType, @NonNull ImageView stateIcon, @NonNull ShadowLayout shadowLayout,
            @NonNull ImageView boxIcon, @NonNull ImageView lockedIcon, @NonNull ImageListLayout medalLayout,
            @NonNull TextView noticeText, @NonNull LavHotView hotLav, @NonNull ItemImage5Binding includedImage5) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.indicator = indicator;
        this.pager = pager;
        this.groupInfo = groupInfo;
        this.countryIcon = countryIcon;
        this.logo = logo;
        this.groupName = groupName;
        this.groupType = groupType;
        this.boxIcon = boxIcon;
        this.lockedIcon = lockedIcon;
        this.medalLayout = medalLayout;
        this.noticeText = noticeText;
        this.hotLav = hotLav;
        this.includedImage5 = includedImage5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupRoomCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupRoomCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false gives the root LayoutParams suited to parent while
        // keeping the root, not parent, as the value that bind receives.
        View root = inflater.inflate(LayoutIds.fragment_group_room_card, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupRoomCardBinding bind(@NonNull View rootView) {
        // Any missing child view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            // id is set before every lookup. If the pager is absent, the break leaves id at
            // acRoomCardVp2, so the message names the pager even though bgView and indicator were
            // found.
            id = GroupViewIds.acGroupRoomCardBGVi;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = GroupViewIds.acGroupRoomCardIndicatorMi;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = GroupViewIds.acRoomCardVp2;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = GroupViewIds.fg_group_mine_group_info;
            // Its children below are found from rootView rather than from groupInfo. If ids repeat
            // in the tree, findViewById returns the first match in its search order.
            ConstraintLayout groupInfo = ViewBindings.findChildViewById(rootView, id);
            if (groupInfo == null) {
                break missingId;
            }

            id = GroupViewIds.fg_group_mine_group_info_country_icon_iv;
            CountryImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
            if (countryIcon == null) {
                break missingId;
            }

            id = GroupViewIds.fg_group_mine_group_info_logo_iv;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = GroupViewIds.fg_group_mine_group_info_name_tv;
            SimpleMarqueeView groupName = ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
                break missingId;
            }

            id = GroupViewIds.fg_group_mine_group_info_new_state_ll;
            GroupTypeView groupType = ViewBindings.findChildViewById(rootView, id);
            if (groupType == null) {
                break missingId;
            }

            id = GroupViewIds.fg_group_mine_group_info_state_iv;
            ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
            if (stateIcon == null) {
                break missingId;
            }

            id = GroupViewIds.fg_group_mine_shadow_sl;
            ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }

            id = GroupViewIds.fgGroupRecommendItemBoxIv;
            ImageView boxIcon = ViewBindings.findChildViewById(rootView, id);
            if (boxIcon == null) {
                break missingId;
            }

            id = GroupViewIds.fg_group_recommend_item_locked_iv;
            ImageView lockedIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockedIcon == null) {
                break missingId;
            }

            id = GroupViewIds.fg_group_recommend_item_medal_ill;
            ImageListLayout medalLayout = ViewBindings.findChildViewById(rootView, id);
            if (medalLayout == null) {
                break missingId;
            }

            id = GroupViewIds.fg_group_recommend_item_notice_tv;
            TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            id = GroupViewIds.hot_lav;
            LavHotView hotLav = ViewBindings.findChildViewById(rootView, id);
            if (hotLav == null) {
                break missingId;
            }

            id = GroupViewIds.includeImage5;
            // Looked up as a plain View because it is the root of an included layout;
            // ItemImage5Binding.bind then decides how to treat it.
            View includedImage5 = ViewBindings.findChildViewById(rootView, id);
            if (includedImage5 == null) {
                break missingId;
            }
            // The included layout is bound only after every outer lookup has succeeded. Any
            // exception from ItemImage5Binding.bind propagates from here unchanged, since nothing
            // catches it.
            ItemImage5Binding binding_includedImage5 = ItemImage5Binding.bind(includedImage5);

            // The ConstraintLayout cast runs last, so a root of another type fails with
            // ClassCastException only after every child was found.
            return new FragmentGroupRoomCardBinding((ConstraintLayout) rootView, bgView, indicator, pager, groupInfo,
                    countryIcon, logo, groupName, groupType, stateIcon, shadowLayout, boxIcon, lockedIcon, medalLayout,
                    noticeText, hotLav, binding_includedImage5);
        }
        // id holds the value stored just before the failed lookup, so a missing includeImage5 view
        // is reported the same way as the others.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
