/*
 * Declares the binding type for LayoutIds.fragment_profile_center, exposing each view of that
 * layout as a public final field together with the ProfileCenterNewViewModel it binds. A concrete
 * subclass resolves the views, passes them to the constructor in its fixed parameter order and
 * implements setViewModel. Callers get an instance through bind or one of the inflate overloads,
 * each of which uses the default DataBindingComponent. The class itself reads no data and updates
 * no view; it only holds references.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.FrameLayout;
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

import com.pelbemex.base.widget.FamilyNameplateView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.center.ProfileCenterNewViewModel;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentProfileCenterBinding extends ViewDataBinding {

    /**
     * Holds the model given to setViewModel; it is null until then and is read by the subclass
     * during binding passes.
     */
    public ProfileCenterNewViewModel mViewModel;

    // views
    public final ConstraintLayout acProfileCenterCpCl;
    public final ConstraintLayout acProfileCenterCpContainer;
    public final TextView acProfileCenterCpTitleTv;
    public final View acProfileCenterHolderVi;
    /**
     * This class does not connect the indicator to acProfileCenterVp2; no code here links the two.
     */
    public final MagicIndicator acProfileCenterIndicator;
    public final ImageView acProfileCenterRelationshipArrowIv;
    public final ConstraintLayout acProfileCenterRelationshipTitleRoot;
    /**
     * Which child the ViewFlipper shows is not decided in this class.
     */
    public final ViewFlipper acProfileCenterRelationshipTypeFlipper;
    /**
     * No adapter is set on this ViewPager2 here; whoever uses the binding must supply one.
     */
    public final ViewPager2 acProfileCenterVp2;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView levelBadgeImage;
    public final ImageView familyNameImg;
    public final TextView guardiansNameTv;
    /**
     * This class gives the RecyclerView neither an adapter nor a layout manager.
     */
    public final RecyclerView guardiansRv;
    public final ImageView itemFamilyLvImg;
    public final TextView itemFamilyLvTv;
    /**
     * This field and the divider and holder views are typed as plain View, so only View methods
     * are available on them without a cast.
     */
    public final View marginView;
    public final TextView profileAgencyApplyTv;
    public final ImageView profileAgencyBorderIv;
    public final ConstraintLayout profileAgencyContainer;
    public final View profileAgencyDividerVi;
    public final TextView profileAgencyIdTv;
    public final ImageView profileAgencyLogoIv;
    public final ImageView profileAgencyLvBgIv;
    public final TextView profileAgencyMemberTv;
    public final TextView profileAgencyNameTv;
    public final ImageView profileAgencyOnlineIv;
    public final ImageView profileAgencyOwnerIv;
    /**
     * The agency and family roots are LinearLayoutCompat, while their title rows use
     * QMUIAlphaConstraintLayout.
     */
    public final LinearLayoutCompat profileAgencyRoot;
    public final TextView profileAgencyTitle;
    public final ImageView profileAgencyTitleCenter;
    public final QMUIAlphaConstraintLayout profileAgencyTitleRoot;
    public final ConstraintLayout profileFamilyContainer;
    public final View profileFamilyDividerVi;
    public final ImageView profileFamilyFrameBg;
    public final TextView profileFamilyIdTv;
    public final ImageView profileFamilyLogoIv;
    public final ImageView profileFamilyLvBgIv;
    public final TextView profileFamilyMemberTv;
    public final TextView profileFamilyNameTv;
    public final ImageView profileFamilyOnlineIv;
    public final LinearLayoutCompat profileFamilyRoot;
    public final TextView profileFamilyTitle;
    public final ImageView profileFamilyTitleCenter;
    public final QMUIAlphaConstraintLayout profileFamilyTitleRoot;
    // The relationship pair block, the family nameplate, role badge and level animation.
    public final ImageView acProfileCenterCpBgIv;
    /**
     * These fields are declared and assigned in the same order as the trailing constructor
     * parameters, from acProfileCenterCpBgIv to animView.
     */
    public final ImageView acProfileCenterCpAvatar1Iv;
    public final ImageView acProfileCenterCpAvatar2Iv;
    /**
     * One of two SVGAImageView fields; this one and animView hold separate views.
     */
    public final SVGAImageView acProfileCenterCpSiv;
    public final TextView acProfileCenterCpDaysTv;
    public final TextView acProfileCenterCpName1Tv;
    public final TextView acProfileCenterCpName2Tv;
    /**
     * Both progress views are plain Views. Nothing in this class sizes or fills them.
     */
    public final View acProfileCenterCpProgressBg;
    public final View acProfileCenterCpProgress;
    public final TextView acProfileCenterCpScoreTv;
    public final TextView acProfileCenterCpLevelTv;
    /**
     * The info container is a FrameLayout, so any child added to it stacks in the usual
     * FrameLayout way.
     */
    public final FrameLayout acProfileCenterInfoContainer;
    public final FamilyNameplateView profileFamilyNameplate;
    public final ImageView profileFamilyRoleIv;
    public final SVGAImageView animView;

    /**
     * Each argument is stored in the field of the same name by position. Many parameters share a
     * type (ImageView, TextView, View, ConstraintLayout), so a caller that swaps two of them still
     * compiles but stores each view in the other's field.
     */
    public FragmentProfileCenterBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout acProfileCenterCpCl, ConstraintLayout acProfileCenterCpContainer,
            TextView acProfileCenterCpTitleTv, View acProfileCenterHolderVi,
            MagicIndicator acProfileCenterIndicator, ImageView acProfileCenterRelationshipArrowIv,
            ConstraintLayout acProfileCenterRelationshipTitleRoot,
            ViewFlipper acProfileCenterRelationshipTypeFlipper, ViewPager2 acProfileCenterVp2,
            AppCompatImageView avatarImage, AppCompatImageView levelBadgeImage, ImageView familyNameImg,
            TextView guardiansNameTv, RecyclerView guardiansRv, ImageView itemFamilyLvImg,
            TextView itemFamilyLvTv, View marginView, TextView profileAgencyApplyTv,
            ImageView profileAgencyBorderIv, ConstraintLayout profileAgencyContainer,
            View profileAgencyDividerVi, TextView profileAgencyIdTv, ImageView profileAgencyLogoIv,
            ImageView profileAgencyLvBgIv, TextView profileAgencyMemberTv, TextView profileAgencyNameTv,
            ImageView profileAgencyOnlineIv, ImageView profileAgencyOwnerIv,
            LinearLayoutCompat profileAgencyRoot, TextView profileAgencyTitle,
            ImageView profileAgencyTitleCenter, QMUIAlphaConstraintLayout profileAgencyTitleRoot,
            ConstraintLayout profileFamilyContainer, View profileFamilyDividerVi,
            ImageView profileFamilyFrameBg, TextView profileFamilyIdTv, ImageView profileFamilyLogoIv,
            ImageView profileFamilyLvBgIv, TextView profileFamilyMemberTv, TextView profileFamilyNameTv,
            ImageView profileFamilyOnlineIv, LinearLayoutCompat profileFamilyRoot,
            TextView profileFamilyTitle, ImageView profileFamilyTitleCenter,
            QMUIAlphaConstraintLayout profileFamilyTitleRoot,
            ImageView acProfileCenterCpBgIv, ImageView acProfileCenterCpAvatar1Iv, ImageView
            acProfileCenterCpAvatar2Iv, SVGAImageView acProfileCenterCpSiv, TextView
            acProfileCenterCpDaysTv, TextView acProfileCenterCpName1Tv, TextView
            acProfileCenterCpName2Tv, View acProfileCenterCpProgressBg, View
            acProfileCenterCpProgress, TextView acProfileCenterCpScoreTv, TextView
            acProfileCenterCpLevelTv, FrameLayout acProfileCenterInfoContainer,
            FamilyNameplateView profileFamilyNameplate, ImageView profileFamilyRoleIv,
            SVGAImageView animView) {
        // localFieldCount comes from the subclass and sets how many observable slots it can
        // register for its binding expressions.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored once; the fields are final, so a binding instance always refers to
        // the same views.
        this.acProfileCenterCpCl = acProfileCenterCpCl;
        this.acProfileCenterCpContainer = acProfileCenterCpContainer;
        this.acProfileCenterCpTitleTv = acProfileCenterCpTitleTv;
        this.acProfileCenterHolderVi = acProfileCenterHolderVi;
        this.acProfileCenterIndicator = acProfileCenterIndicator;
        this.acProfileCenterRelationshipArrowIv = acProfileCenterRelationshipArrowIv;
        this.acProfileCenterRelationshipTitleRoot = acProfileCenterRelationshipTitleRoot;
        this.acProfileCenterRelationshipTypeFlipper = acProfileCenterRelationshipTypeFlipper;
        this.acProfileCenterVp2 = acProfileCenterVp2;
        this.avatarImage = avatarImage;
        this.levelBadgeImage = levelBadgeImage;
        this.familyNameImg = familyNameImg;
        this.guardiansNameTv = guardiansNameTv;
        this.guardiansRv = guardiansRv;
        this.itemFamilyLvImg = itemFamilyLvImg;
        this.itemFamilyLvTv = itemFamilyLvTv;
        this.marginView = marginView;
        this.profileAgencyApplyTv = profileAgencyApplyTv;
        this.profileAgencyBorderIv = profileAgencyBorderIv;
        this.profileAgencyContainer = profileAgencyContainer;
        this.profileAgencyDividerVi = profileAgencyDividerVi;
        this.profileAgencyIdTv = profileAgencyIdTv;
        this.profileAgencyLogoIv = profileAgencyLogoIv;
        this.profileAgencyLvBgIv = profileAgencyLvBgIv;
        this.profileAgencyMemberTv = profileAgencyMemberTv;
        this.profileAgencyNameTv = profileAgencyNameTv;
        this.profileAgencyOnlineIv = profileAgencyOnlineIv;
        this.profileAgencyOwnerIv = profileAgencyOwnerIv;
        this.profileAgencyRoot = profileAgencyRoot;
        this.profileAgencyTitle = profileAgencyTitle;
        this.profileAgencyTitleCenter = profileAgencyTitleCenter;
        this.profileAgencyTitleRoot = profileAgencyTitleRoot;
        this.profileFamilyContainer = profileFamilyContainer;
        this.profileFamilyDividerVi = profileFamilyDividerVi;
        this.profileFamilyFrameBg = profileFamilyFrameBg;
        this.profileFamilyIdTv = profileFamilyIdTv;
        this.profileFamilyLogoIv = profileFamilyLogoIv;
        this.profileFamilyLvBgIv = profileFamilyLvBgIv;
        this.profileFamilyMemberTv = profileFamilyMemberTv;
        this.profileFamilyNameTv = profileFamilyNameTv;
        this.profileFamilyOnlineIv = profileFamilyOnlineIv;
        this.profileFamilyRoot = profileFamilyRoot;
        this.profileFamilyTitle = profileFamilyTitle;
        this.profileFamilyTitleCenter = profileFamilyTitleCenter;
        this.profileFamilyTitleRoot = profileFamilyTitleRoot;
        // The second group is assigned after the first, in the same order as its parameters.
        this.acProfileCenterCpBgIv = acProfileCenterCpBgIv;
        this.acProfileCenterCpAvatar1Iv = acProfileCenterCpAvatar1Iv;
        this.acProfileCenterCpAvatar2Iv = acProfileCenterCpAvatar2Iv;
        this.acProfileCenterCpSiv = acProfileCenterCpSiv;
        this.acProfileCenterCpDaysTv = acProfileCenterCpDaysTv;
        this.acProfileCenterCpName1Tv = acProfileCenterCpName1Tv;
        this.acProfileCenterCpName2Tv = acProfileCenterCpName2Tv;
        this.acProfileCenterCpProgressBg = acProfileCenterCpProgressBg;
        this.acProfileCenterCpProgress = acProfileCenterCpProgress;
        this.acProfileCenterCpScoreTv = acProfileCenterCpScoreTv;
        this.acProfileCenterCpLevelTv = acProfileCenterCpLevelTv;
        this.acProfileCenterInfoContainer = acProfileCenterInfoContainer;
        this.profileFamilyNameplate = profileFamilyNameplate;
        this.profileFamilyRoleIv = profileFamilyRoleIv;
        this.animView = animView;
    }

    /**
     * Binds an already inflated view from fragment_profile_center using the default component and
     * casts the result to this type.
     */
    public static FragmentProfileCenterBinding bind(@NonNull View view) {
        return (FragmentProfileCenterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutIds.fragment_profile_center);
    }

    /**
     * Inflates fragment_profile_center with the given parent; when attachToRoot is true the new
     * view is added to root.
     */
    @NonNull
    public static FragmentProfileCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (FragmentProfileCenterBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_profile_center,
                root, attachToRoot, defaultComponent);
    }

    /**
     * Same as inflate(inflater, null, false): the view gets no parent and is not attached.
     */
    @NonNull
    public static FragmentProfileCenterBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (FragmentProfileCenterBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_profile_center,
                null, false, defaultComponent);
    }

    /**
     * Abstract; the concrete binding returned by bind or inflate supplies the body that stores the
     * model in mViewModel.
     */
    public abstract void setViewModel(@Nullable ProfileCenterNewViewModel viewModel);
}
