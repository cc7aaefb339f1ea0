/*
 * Binds the views of the family honor rank layout to typed final fields so callers reach each
 * widget without their own id lookups. A caller either inflates through one of the two inflate
 * methods, which hand the new tree to bind, or calls bind on a tree it already has. bind searches
 * for every required child by id in a fixed order and passes them all to the private constructor.
 * The first view it cannot find stops the search and raises a NullPointerException naming that
 * view's resource, so an instance exists only when every lookup succeeded. Once built, the binding
 * holds no other state, and its fields, all final, never change.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

/**
 * 公会荣誉排行榜
 */
public final class ActivityFamilyHonorRankBinding implements ViewBinding {
    /**
     * Outermost view of the tree, the same object bind received, cast to QMUIWindowInsetLayout2;
     * getRoot returns this reference, so it is what a caller attaches or shows.
     */
    @NonNull
    public final QMUIWindowInsetLayout2 rootView;

    /**
     * Filled from the lookup of MineViewIds.family_head_iv, the second search bind makes; like
     * every field here it is non-null whenever an instance exists, since bind constructs only
     * after all searches succeed.
     */
    @NonNull
    public final ImageView familyHeadImage;

    /**
     * Filled from MineViewIds.family_headdress; the view under that id must be an ImageView,
     * because the generic result of findChildViewById is cast to this type on assignment and fails
     * with ClassCastException otherwise.
     */
    @NonNull
    public final ImageView familyHeaddressImage;

    /**
     * Filled from MineViewIds.familyLvImg, which bind looks up right after the headdress image and
     * before the level text.
     */
    @NonNull
    public final ImageView familyLevelImage;

    /**
     * Filled from MineViewIds.familyLvTv; kept as a TextView, so the layout may use any TextView
     * subclass under that id.
     */
    @NonNull
    public final TextView familyLevelText;

    /**
     * Filled from MineViewIds.family_name_img, which bind requires before it searches for the name
     * text.
     */
    @NonNull
    public final ImageView familyNameImage;

    /**
     * Filled from MineViewIds.family_name_tv; a layout without this id makes bind throw before it
     * looks up familyRankBg or any view after it.
     */
    @NonNull
    public final TextView familyNameText;

    /**
     * Filled from MineViewIds.fg_app_rank_data_rv; the binding only finds this RecyclerView and
     * sets no adapter or layout manager on it, leaving that to the code that holds the binding.
     */
    @NonNull
    public final RecyclerView rankList;

    /**
     * Filled from MineViewIds.fl_top_one, which is read as an ImageView here while fl_top_two and
     * fl_top_three are read as FrameLayouts; each id must carry the widget class its lookup
     * expects.
     */
    @NonNull
    public final ImageView topOneFrameImage;

    /**
     * Filled from MineViewIds.fl_top_one_sex, the FrameLayout looked up straight after fl_top_one
     * and before any slot-three view.
     */
    @NonNull
    public final FrameLayout topOneSexLayout;

    /**
     * Filled from MineViewIds.fl_top_three; bind searches the fl_top_three pair before the
     * fl_top_two pair, so when both are absent the error names fl_top_three.
     */
    @NonNull
    public final FrameLayout topThreeLayout;

    /**
     * Filled from MineViewIds.fl_top_three_sex; must be a FrameLayout or a subclass of it.
     */
    @NonNull
    public final FrameLayout topThreeSexLayout;

    /**
     * Filled from MineViewIds.fl_top_two, looked up after both slot-three frame layouts.
     */
    @NonNull
    public final FrameLayout topTwoLayout;

    /**
     * Filled from MineViewIds.fl_top_two_sex, the last of the six fl_top lookups; after it bind
     * moves on to the honor views.
     */
    @NonNull
    public final FrameLayout topTwoSexLayout;

    /**
     * Filled from MineViewIds.honor_flag_iv; bind finds it between honor_contribution_tv and
     * honor_title_tv, and all three must exist for bind to return.
     */
    @NonNull
    public final ImageView honorFlagImage;

    /**
     * Filled from MineViewIds.id_content, a TextView that bind requires before it looks for the
     * medal image.
     */
    @NonNull
    public final TextView idContentText;

    /**
     * Filled from MineViewIds.img_medal; the field name and the id name put their words in
     * different order, so search the id by its own spelling when changing the layout.
     */
    @NonNull
    public final ImageView medalImage;

    /**
     * Filled from MineViewIds.iv_one_top; here too the id puts the number before top while the
     * field puts top first, the same pattern as the two- and three-slot images.
     */
    @NonNull
    public final ImageView topOneImage;

    /**
     * Filled from MineViewIds.iv_three_top, looked up after iv_svga_fly and before iv_two_top.
     */
    @NonNull
    public final ImageView topThreeImage;

    /**
     * Filled from MineViewIds.iv_two_top, the last of the three ImageViews that use the iv_*_top
     * pattern.
     */
    @NonNull
    public final ImageView topTwoImage;

    /**
     * Filled from MineViewIds.sm_top_one_name; the three sm_top name texts are searched in one,
     * three, two order.
     */
    @NonNull
    public final TextView smTopOneNameText;

    /**
     * Filled from MineViewIds.sm_top_three_name; must be a TextView or a subclass.
     */
    @NonNull
    public final TextView smTopThreeNameText;

    /**
     * Filled from MineViewIds.sm_top_two_name, looked up right before topBar.
     */
    @NonNull
    public final TextView smTopTwoNameText;

    /**
     * Filled from MineViewIds.topBar; the view under that id must be a QMUITopBarLayout, or bind
     * fails with a ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * Filled from MineViewIds.top_one_finacial; use the id spelled exactly as it stands, which
     * differs from the field name.
     */
    @NonNull
    public final TextView topOneFinancialText;
    /**
     * Filled from MineViewIds.topOneFlDuid; the layout must place an AABBLayout, or a subclass,
     * under that id.
     */
    @NonNull
    public final AABBLayout topOneFlDuidLayout;

    /**
     * Filled from MineViewIds.top_one_iv_flag, found after top_one_icon in bind's search order.
     */
    @NonNull
    public final ImageView topOneFlagImage;
    /**
     * Filled from MineViewIds.top_one_metal_container, a LinearLayout that the binding only finds
     * and does not populate.
     */
    @NonNull
    public final LinearLayout topOneMetalContainer;

    /**
     * Filled from MineViewIds.top_one_wealth_iv_level, typed as IdentificationLayout; it is the
     * last slot-one lookup before bind moves to the slot-three group.
     */
    @NonNull
    public final IdentificationLayout topOneWealthLevelView;


    /**
     * Filled from MineViewIds.top_three_content; the whole slot-three group is searched and stored
     * before the slot-two group, matching the fields' order here.
     */
    @NonNull
    public final FrameLayout topThreeContentLayout;

    /**
     * Filled from MineViewIds.top_three_finacial, spelled in the id as shown rather than as the
     * field name reads.
     */
    @NonNull
    public final TextView topThreeFinancialText;
    /**
     * Filled from MineViewIds.topThreeFlDuid; like its slot-one and slot-two counterparts it must
     * be an AABBLayout.
     */
    @NonNull
    public final AABBLayout topThreeFlDuidLayout;

    /**
     * Filled from MineViewIds.top_three_iv_flag, which bind searches for after top_three_icon.
     */
    @NonNull
    public final ImageView topThreeFlagImage;
    /**
     * Filled from MineViewIds.top_three_metal_container; must be a LinearLayout or one of its
     * subclasses.
     */
    @NonNull
    public final LinearLayout topThreeMetalContainer;

    /**
     * Filled from MineViewIds.top_three_wealth_iv_level, typed as IdentificationLayout and closing
     * the slot-three group.
     */
    @NonNull
    public final IdentificationLayout topThreeWealthLevelView;


    /**
     * Filled from MineViewIds.top_two_content, first of the slot-two group, which bind searches
     * last among the three slots.
     */
    @NonNull
    public final FrameLayout topTwoContentLayout;

    /**
     * Filled from MineViewIds.top_two_finacial, with the id spelled as it stands.
     */
    @NonNull
    public final TextView topTwoFinancialText;
    /**
     * Filled from MineViewIds.topTwoFlDuid; must be an AABBLayout.
     */
    @NonNull
    public final AABBLayout topTwoFlDuidLayout;

    /**
     * Filled from MineViewIds.top_two_iv_flag, looked up after top_two_icon.
     */
    @NonNull
    public final ImageView topTwoFlagImage;
    /**
     * Filled from MineViewIds.top_two_metal_container, a LinearLayout.
     */
    @NonNull
    public final LinearLayout topTwoMetalContainer;

    /**
     * Filled from MineViewIds.top_two_wealth_iv_level, the next-to-last view bind requires.
     */
    @NonNull
    public final IdentificationLayout topTwoWealthLevelView;

    /**
     * Filled by the final lookup in bind; it is typed only as View, so any widget class under that
     * id satisfies it and no cast can fail for it.
     */
    @NonNull
    public final View dividerView;

    /**
     * Filled from MineViewIds.contentView, the very first search in bind; although the constructor
     * receives it second, it is stored last, which changes nothing because each field is written
     * once.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Private, so bind is the only way to build an instance. The parameter order must match the
     * argument order in bind's single constructor call exactly; many neighbouring parameters share
     * a type, so a swapped pair would still compile yet put the wrong widget in a field. No
     * argument is checked here, because bind has already ruled out null for each one.
     */
    private ActivityFamilyHonorRankBinding(
            @NonNull QMUIWindowInsetLayout2 rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView familyHeadImage,
            @NonNull ImageView familyHeaddressImage,
            @NonNull ImageView familyLevelImage,
            @NonNull TextView familyLevelText,
            @NonNull ImageView familyNameImage,
            @NonNull TextView familyNameText,
            @NonNull ImageView familyRankBgImage,
            @NonNull RecyclerView rankList,
            @NonNull ImageView topOneFrameImage,
            @NonNull FrameLayout topOneSexLayout,
            @NonNull FrameLayout topThreeLayout,
            @NonNull FrameLayout topThreeSexLayout,
            @NonNull FrameLayout topTwoLayout,
            @NonNull FrameLayout topTwoSexLayout,
            @NonNull TextView honorContributionText,
            @NonNull ImageView honorFlagImage,
            @NonNull TextView honorTitleText,
            @NonNull TextView idContentText,
            @NonNull ImageView medalImage,
            @NonNull ImageView topOneImage,
            @NonNull SVGAImageView svgaFlyImage,
            @NonNull ImageView topThreeImage,
            @NonNull ImageView topTwoImage,
            @NonNull LinearLayout moneyOneLayout,
            @NonNull LinearLayout moneyThreeLayout,
            @NonNull LinearLayout moneyTwoLayout,
            @NonNull NestedScrollView timeScrollView,
            @NonNull TextView smTopOneNameText,
            @NonNull TextView smTopThreeNameText,
            @NonNull TextView smTopTwoNameText,
            @NonNull QMUITopBarLayout topBar,
            @NonNull FrameLayout topOneContentLayout,
            @NonNull TextView topOneFinancialText,
            @NonNull AABBLayout topOneFlDuidLayout,
            @NonNull FrameLayout topOneIconLayout,
            @NonNull ImageView topOneFlagImage,
            @NonNull LinearLayout topOneMetalContainer,
            @NonNull IdentificationLayout topOneWealthLevelView,
            @NonNull FrameLayout topThreeContentLayout,
            @NonNull TextView topThreeFinancialText,
            @NonNull AABBLayout topThreeFlDuidLayout,
            @NonNull FrameLayout topThreeIconLayout,
            @NonNull ImageView topThreeFlagImage,
            @NonNull LinearLayout topThreeMetalContainer,
            @NonNull IdentificationLayout topThreeWealthLevelView,
            @NonNull FrameLayout topTwoContentLayout,
            @NonNull TextView topTwoFinancialText,
            @NonNull AABBLayout topTwoFlDuidLayout,
            @NonNull FrameLayout topTwoIconLayout,
            @NonNull ImageView topTwoFlagImage,
            @NonNull LinearLayout topTwoMetalContainer,
            @NonNull IdentificationLayout topTwoWealthLevelView,
            @NonNull View dividerView) {
        // Each assignment copies a reference into a final field; nothing reads a field during
        // construction, so the order of these writes has no effect.
        this.rootView = rootView;
        this.familyHeadImage = familyHeadImage;
        this.familyHeaddressImage = familyHeaddressImage;
        this.familyLevelImage = familyLevelImage;
        this.familyLevelText = familyLevelText;
        this.familyNameImage = familyNameImage;
        this.familyNameText = familyNameText;
        this.rankList = rankList;
        this.topOneFrameImage = topOneFrameImage;
        this.topOneSexLayout = topOneSexLayout;
        this.topThreeLayout = topThreeLayout;
        this.topThreeSexLayout = topThreeSexLayout;
        this.topTwoLayout = topTwoLayout;
        this.topTwoSexLayout = topTwoSexLayout;
        this.honorFlagImage = honorFlagImage;
        this.idContentText = idContentText;
        this.medalImage = medalImage;
        this.topOneImage = topOneImage;
        this.topThreeImage = topThreeImage;
        this.topTwoImage = topTwoImage;
        this.smTopOneNameText = smTopOneNameText;
        this.smTopThreeNameText = smTopThreeNameText;
        this.smTopTwoNameText = smTopTwoNameText;
        this.topBar = topBar;
        this.topOneFinancialText = topOneFinancialText;
        this.topOneFlDuidLayout = topOneFlDuidLayout;
        this.topOneFlagImage = topOneFlagImage;
        this.topOneMetalContainer = topOneMetalContainer;
        this.topOneWealthLevelView = topOneWealthLevelView;


        // The slot-three group is stored before the slot-two group, mirroring bind's lookup order
        // and the field declarations.
        this.topThreeContentLayout = topThreeContentLayout;
        this.topThreeFinancialText = topThreeFinancialText;
        this.topThreeFlDuidLayout = topThreeFlDuidLayout;
        this.topThreeFlagImage = topThreeFlagImage;
        this.topThreeMetalContainer = topThreeMetalContainer;
        this.topThreeWealthLevelView = topThreeWealthLevelView;


        this.topTwoContentLayout = topTwoContentLayout;
        this.topTwoFinancialText = topTwoFinancialText;
        this.topTwoFlDuidLayout = topTwoFlDuidLayout;
        this.topTwoFlagImage = topTwoFlagImage;
        this.topTwoMetalContainer = topTwoMetalContainer;
        this.topTwoWealthLevelView = topTwoWealthLevelView;

        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
    }

    /**
     * Implements ViewBinding by returning the outermost view, the same object that was passed to
     * bind, not a child or a wrapper.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent and the caller must add getRoot to a container itself.
     */
    @NonNull
    public static ActivityFamilyHonorRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on parent directly and would throw a NullPointerException on null.
     */
    @NonNull
    public static ActivityFamilyHonorRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching, while a non-null parent still lets it
        // give the root matching layout params that addView then keeps.
        View root = inflater.inflate(LayoutIds.activity_family_honor_rank, parent, false);
        // Attaching here rather than in inflate keeps root as the layout's own top view; with
        // attachToRoot true LayoutInflater would return parent, and bind would then search and
        // cast the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing the exception is thrown with
        // the root already added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Checks each required view in a fixed order, nesting one null test per view so the first miss
     * drops out of every enclosing block to the throw at the end. rootView must be a
     * QMUIWindowInsetLayout2, or the cast in the final constructor call fails with
     * ClassCastException after every search has succeeded. ViewBindings.findChildViewById searches
     * the views below rootView, not rootView itself.
     */
    @NonNull
    public static ActivityFamilyHonorRankBinding bind(@NonNull View rootView) {
        // Holds the id being searched; it is set just before each search and not changed after a
        // failure, so when control leaves the nested blocks it names exactly the missing view.
        // Example: with contentView and family_head_iv found but family_headdress missing, id
        // still holds family_headdress at the throw.
        int id;
        id = MineViewIds.contentView;
        // First required lookup; if it fails none of the others run, so the error reports the
        // earliest missing view in this order even when later ones are also missing.
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = MineViewIds.family_head_iv;
            ImageView familyHeadImage = ViewBindings.findChildViewById(rootView, id);
            if (familyHeadImage != null) {
                id = MineViewIds.family_headdress;
                ImageView familyHeaddressImage = ViewBindings.findChildViewById(rootView, id);
                if (familyHeaddressImage != null) {
                    id = MineViewIds.familyLvImg;
                    ImageView familyLevelImage = ViewBindings.findChildViewById(rootView, id);
                    if (familyLevelImage != null) {
                        id = MineViewIds.familyLvTv;
                        TextView familyLevelText = ViewBindings.findChildViewById(rootView, id);
                        if (familyLevelText != null) {
                            id = MineViewIds.family_name_img;
                            ImageView familyNameImage = ViewBindings.findChildViewById(rootView, id);
                            if (familyNameImage != null) {
                                id = MineViewIds.family_name_tv;
                                TextView familyNameText = ViewBindings.findChildViewById(rootView, id);
                                if (familyNameText != null) {
                                    id = MineViewIds.familyRankBg;
                                    // Required like every other lookup here: a layout without
                                    // familyRankBg makes bind throw, even though all views before
                                    // it were found.
                                    ImageView familyRankBgImage = ViewBindings.findChildViewById(rootView, id);
                                    if (familyRankBgImage != null) {
                                        id = MineViewIds.fg_app_rank_data_rv;
                                        RecyclerView rankList = ViewBindings.findChildViewById(rootView, id);
                                        if (rankList != null) {
                                            id = MineViewIds.fl_top_one;
                                            // The generic result is cast to ImageView on
                                            // assignment, so a different widget class under
                                            // fl_top_one ends in ClassCastException rather than
                                            // the missing-view error below.
                                            ImageView topOneFrameImage = ViewBindings.findChildViewById(rootView, id);
                                            if (topOneFrameImage != null) {
                                                id = MineViewIds.fl_top_one_sex;
                                                FrameLayout topOneSexLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (topOneSexLayout != null) {
                                                    id = MineViewIds.fl_top_three;
                                                    FrameLayout topThreeLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (topThreeLayout != null) {
                                                        id = MineViewIds.fl_top_three_sex;
                                                        FrameLayout topThreeSexLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (topThreeSexLayout != null) {
                                                            id = MineViewIds.fl_top_two;
                                                            FrameLayout topTwoLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (topTwoLayout != null) {
                                                                id = MineViewIds.fl_top_two_sex;
                                                                FrameLayout topTwoSexLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (topTwoSexLayout != null) {
                                                                    id = MineViewIds.honor_contribution_tv;
                                                                    // Required before the honor flag; if absent, the
                                                                    // thrown message names honor_contribution_tv.
                                                                    TextView honorContributionText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (honorContributionText != null) {
                                                                        id = MineViewIds.honor_flag_iv;
                                                                        ImageView honorFlagImage = ViewBindings.findChildViewById(rootView, id);
                                                                        if (honorFlagImage != null) {
                                                                            id = MineViewIds.honor_title_tv;
                                                                            TextView honorTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (honorTitleText != null) {
                                                                                id = MineViewIds.id_content;
                                                                                TextView idContentText = ViewBindings.findChildViewById(rootView, id);
                                                                                if (idContentText != null) {
                                                                                    id = MineViewIds.img_medal;
                                                                                    ImageView medalImage = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (medalImage != null) {
                                                                                        id = MineViewIds.iv_one_top;
                                                                                        ImageView topOneImage = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (topOneImage != null) {
                                                                                            id = MineViewIds.iv_svga_fly;
                                                                                            // Typed as the SVGA player's SVGAImageView, so the
                                                                                            // view under iv_svga_fly must be that class or a
                                                                                            // subclass for bind to return.
                                                                                            SVGAImageView svgaFlyImage = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (svgaFlyImage != null) {
                                                                                                id = MineViewIds.iv_three_top;
                                                                                                ImageView topThreeImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (topThreeImage != null) {
                                                                                                    id = MineViewIds.iv_two_top;
                                                                                                    ImageView topTwoImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (topTwoImage != null) {
                                                                                                        id = MineViewIds.ll_money_one;
                                                                                                        LinearLayout moneyOneLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (moneyOneLayout != null) {
                                                                                                            id = MineViewIds.ll_money_three;
                                                                                                            LinearLayout moneyThreeLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (moneyThreeLayout != null) {
                                                                                                                id = MineViewIds.ll_money_two;
                                                                                                                LinearLayout moneyTwoLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (moneyTwoLayout != null) {
                                                                                                                    id = MineViewIds.llTimeSv;
                                                                                                                    // Read as a NestedScrollView; the widget class
                                                                                                                    // placed under llTimeSv must match this type.
                                                                                                                    NestedScrollView timeScrollView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (timeScrollView != null) {
                                                                                                                        id = MineViewIds.sm_top_one_name;
                                                                                                                        TextView smTopOneNameText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (smTopOneNameText != null) {
                                                                                                                            id = MineViewIds.sm_top_three_name;
                                                                                                                            TextView smTopThreeNameText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (smTopThreeNameText != null) {
                                                                                                                                id = MineViewIds.sm_top_two_name;
                                                                                                                                TextView smTopTwoNameText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (smTopTwoNameText != null) {
                                                                                                                                    id = MineViewIds.topBar;
                                                                                                                                    // The view under topBar must be a QMUITopBarLayout,
                                                                                                                                    // otherwise the assignment's cast throws before the
                                                                                                                                    // null test is reached.
                                                                                                                                    QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (topBar != null) {
                                                                                                                                        id = MineViewIds.top_one_content;
                                                                                                                                        FrameLayout topOneContentLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (topOneContentLayout != null) {
                                                                                                                                            id = MineViewIds.top_one_finacial;
                                                                                                                                            TextView topOneFinancialText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (topOneFinancialText != null) {
                                                                                                                                                id = MineViewIds.topOneFlDuid;
                                                                                                                                                // Read as AABBLayout; the same type is required
                                                                                                                                                // under topThreeFlDuid and topTwoFlDuid further
                                                                                                                                                // down.
                                                                                                                                                AABBLayout topOneFlDuidLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (topOneFlDuidLayout != null) {
                                                                                                                                                    id = MineViewIds.top_one_icon;
                                                                                                                                                    FrameLayout topOneIconLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (topOneIconLayout != null) {
                                                                                                                                                        id = MineViewIds.top_one_iv_flag;
                                                                                                                                                        ImageView topOneFlagImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (topOneFlagImage != null) {
                                                                                                                                                            id = MineViewIds.top_one_metal_container;
                                                                                                                                                            LinearLayout topOneMetalContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (topOneMetalContainer != null) {
                                                                                                                                                                id = MineViewIds.top_one_wealth_iv_level;
                                                                                                                                                                // Read as IdentificationLayout; the slot-three and
                                                                                                                                                                // slot-two wealth level ids need the same type.
                                                                                                                                                                IdentificationLayout topOneWealthLevelView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (topOneWealthLevelView != null) {
                                                                                                                                                                    // The slot-three group is searched before slot two,
                                                                                                                                                                    // so when views from both groups are missing the
                                                                                                                                                                    // error names a top_three id.
                                                                                                                                                                    id = MineViewIds.top_three_content;
                                                                                                                                                                    FrameLayout topThreeContentLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (topThreeContentLayout != null) {
                                                                                                                                                                        id = MineViewIds.top_three_finacial;
                                                                                                                                                                        TextView topThreeFinancialText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (topThreeFinancialText != null) {
                                                                                                                                                                            id = MineViewIds.topThreeFlDuid;
                                                                                                                                                                            AABBLayout topThreeFlDuidLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (topThreeFlDuidLayout != null) {
                                                                                                                                                                                id = MineViewIds.top_three_icon;
                                                                                                                                                                                FrameLayout topThreeIconLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (topThreeIconLayout != null) {
                                                                                                                                                                                    id = MineViewIds.top_three_iv_flag;
                                                                                                                                                                                    ImageView topThreeFlagImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (topThreeFlagImage != null) {
                                                                                                                                                                                        id = MineViewIds.top_three_metal_container;
                                                                                                                                                                                        LinearLayout topThreeMetalContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (topThreeMetalContainer != null) {
                                                                                                                                                                                            id = MineViewIds.top_three_wealth_iv_level;
                                                                                                                                                                                            IdentificationLayout topThreeWealthLevelView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (topThreeWealthLevelView != null) {
                                                                                                                                                                                                id = MineViewIds.top_two_content;
                                                                                                                                                                                                FrameLayout topTwoContentLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (topTwoContentLayout != null) {
                                                                                                                                                                                                    id = MineViewIds.top_two_finacial;
                                                                                                                                                                                                    TextView topTwoFinancialText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (topTwoFinancialText != null) {
                                                                                                                                                                                                        id = MineViewIds.topTwoFlDuid;
                                                                                                                                                                                                        AABBLayout topTwoFlDuidLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (topTwoFlDuidLayout != null) {
                                                                                                                                                                                                            id = MineViewIds.top_two_icon;
                                                                                                                                                                                                            FrameLayout topTwoIconLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (topTwoIconLayout != null) {
                                                                                                                                                                                                                id = MineViewIds.top_two_iv_flag;
                                                                                                                                                                                                                ImageView topTwoFlagImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (topTwoFlagImage != null) {
                                                                                                                                                                                                                    id = MineViewIds.top_two_metal_container;
                                                                                                                                                                                                                    LinearLayout topTwoMetalContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (topTwoMetalContainer != null) {
                                                                                                                                                                                                                        id = MineViewIds.top_two_wealth_iv_level;
                                                                                                                                                                                                                        IdentificationLayout topTwoWealthLevelView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (topTwoWealthLevelView != null) {
                                                                                                                                                                                                                            id = MineViewIds.v;
                                                                                                                                                                                                                            // Last lookup; any View class passes, so only the
                                                                                                                                                                                                                            // absence of the id can stop bind here.
                                                                                                                                                                                                                            View dividerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (dividerView != null) {
                                                                                                                                                                                                                                // Reached only when all lookups returned non-null;
                                                                                                                                                                                                                                // the arguments follow the constructor's parameter
                                                                                                                                                                                                                                // order exactly, and the root is cast here, after
                                                                                                                                                                                                                                // every search has run.
                                                                                                                                                                                                                                return new ActivityFamilyHonorRankBinding((QMUIWindowInsetLayout2) rootView, contentLayout, familyHeadImage, familyHeaddressImage, familyLevelImage, familyLevelText, familyNameImage, familyNameText, familyRankBgImage, rankList, topOneFrameImage, topOneSexLayout, topThreeLayout, topThreeSexLayout, topTwoLayout, topTwoSexLayout, honorContributionText, honorFlagImage, honorTitleText, idContentText, medalImage, topOneImage, svgaFlyImage, topThreeImage, topTwoImage, moneyOneLayout, moneyThreeLayout, moneyTwoLayout, timeScrollView, smTopOneNameText, smTopThreeNameText, smTopTwoNameText, topBar, topOneContentLayout, topOneFinancialText, topOneFlDuidLayout, topOneIconLayout, topOneFlagImage, topOneMetalContainer, topOneWealthLevelView, topThreeContentLayout, topThreeFinancialText, topThreeFlDuidLayout, topThreeIconLayout, topThreeFlagImage, topThreeMetalContainer, topThreeWealthLevelView, topTwoContentLayout, topTwoFinancialText, topTwoFlDuidLayout, topTwoIconLayout, topTwoFlagImage, topTwoMetalContainer, topTwoWealthLevelView, dividerView);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id saved in id into
        // its full package:type/entry name for the message, and it throws
        // Resources.NotFoundException instead if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The layout mismatch surfaces here, at bind time, as a NullPointerException, so no caller
        // ever receives a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
