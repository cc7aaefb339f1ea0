package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.center.ProfileCenterNewViewModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fields for the views of the fragment_profile_center layout and its view model. A concrete
 * subclass does the binding.
 */
public abstract class FragmentProfileCenterBinding extends ViewDataBinding {

    /**
     * Set through setViewModel in the subclass. Null is allowed.
     */
    public ProfileCenterNewViewModel mViewModel;

    // views
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final MagicIndicator tabIndicator;
    public final ImageView backIcon;
    public final ConstraintLayout profileCardLayout;
    public final ViewFlipper bannerFlipper;
    public final ViewPager2 contentPager;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView levelBadgeImage;
    public final ImageView vipBadgeImage;
    public final RecyclerView giftRecyclerView;
    public final ImageView editIcon;
    public final TextView nicknameText;
    public final View shadowView;
    public final TextView idText;
    public final ImageView shareIcon;
    public final ConstraintLayout statsLayout;
    public final View statsDivider;
    public final TextView followCountText;
    public final ImageView followIcon;
    public final ImageView fansIcon;
    public final TextView fansCountText;
    public final TextView likeCountText;
    public final ImageView likeIcon;
    public final LinearLayoutCompat tagsLayout;
    public final ImageView mediaIcon;
    public final ConstraintLayout giftLayout;
    public final View giftDivider;
    public final ImageView giftIcon;
    public final TextView giftCountText;
    public final ImageView wealthIcon;
    public final ImageView charmIcon;
    public final TextView wealthText;
    public final TextView charmText;
    public final LinearLayoutCompat actionsLayout;
    public final ImageView moreIcon;
    public final QMUIAlphaConstraintLayout alphaClickLayout;

    /**
     * Arguments are positional and many share a type. Passing two ImageView or TextView arguments
     * in swapped order still compiles, but each field then points at the other view.
     */
    public FragmentProfileCenterBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout containerLayout, ConstraintLayout rootLayout, TextView headerText, View dividerView,
            MagicIndicator tabIndicator, ImageView backIcon, ConstraintLayout profileCardLayout,
            ViewFlipper bannerFlipper, ViewPager2 contentPager, AppCompatImageView avatarImage,
            AppCompatImageView levelBadgeImage, ImageView vipBadgeImage, TextView listTitleText,
            RecyclerView giftRecyclerView, ImageView editIcon, TextView nicknameText, View shadowView, TextView idText,
            ImageView shareIcon, ConstraintLayout statsLayout, View statsDivider, TextView followCountText,
            ImageView followIcon, ImageView fansIcon, TextView fansCountText, TextView likeCountText,
            ImageView extraImage, ImageView likeIcon, LinearLayoutCompat tagsLayout, TextView tagsText,
            ImageView mediaIcon, QMUIAlphaConstraintLayout headerButton, ConstraintLayout giftLayout,
            View giftDivider, ImageView giftIcon, TextView giftCountText, ImageView wealthIcon, ImageView charmIcon,
            TextView wealthText, TextView charmText, ImageView giftExtraImage, LinearLayoutCompat actionsLayout,
            TextView actionsText, ImageView moreIcon, QMUIAlphaConstraintLayout alphaClickLayout) {
        // This is passed straight to ViewDataBinding before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.tabIndicator = tabIndicator;
        this.backIcon = backIcon;
        this.profileCardLayout = profileCardLayout;
        this.bannerFlipper = bannerFlipper;
        this.contentPager = contentPager;
        this.avatarImage = avatarImage;
        this.levelBadgeImage = levelBadgeImage;
        this.vipBadgeImage = vipBadgeImage;
        this.giftRecyclerView = giftRecyclerView;
        this.editIcon = editIcon;
        this.nicknameText = nicknameText;
        this.shadowView = shadowView;
        this.idText = idText;
        this.shareIcon = shareIcon;
        this.statsLayout = statsLayout;
        this.statsDivider = statsDivider;
        this.followCountText = followCountText;
        this.followIcon = followIcon;
        this.fansIcon = fansIcon;
        this.fansCountText = fansCountText;
        this.likeCountText = likeCountText;
        this.likeIcon = likeIcon;
        this.tagsLayout = tagsLayout;
        this.mediaIcon = mediaIcon;
        this.giftLayout = giftLayout;
        this.giftDivider = giftDivider;
        this.giftIcon = giftIcon;
        this.giftCountText = giftCountText;
        this.wealthIcon = wealthIcon;
        this.charmIcon = charmIcon;
        this.wealthText = wealthText;
        this.charmText = charmText;
        this.actionsLayout = actionsLayout;
        this.moreIcon = moreIcon;
        this.alphaClickLayout = alphaClickLayout;
    }

    /**
     * The view must be the root of fragment_profile_center, because the result is cast to this
     * type.
     */
    public static FragmentProfileCenterBinding bind(@NonNull View view) {
        return (FragmentProfileCenterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutIds.fragment_profile_center);
    }

    @NonNull
    public static FragmentProfileCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // params.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (FragmentProfileCenterBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_profile_center,
                root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static FragmentProfileCenterBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the root element's layout params are not applied until the
        // caller adds the view.
        return (FragmentProfileCenterBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_profile_center,
                null, false, defaultComponent);
    }

    /**
     * Implemented by the concrete subclass. It accepts null.
     */
    public abstract void setViewModel(@Nullable ProfileCenterNewViewModel viewModel);
}
