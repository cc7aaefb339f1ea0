/*
 * Binds the activity_profile_center layout to typed view references. A caller either uses inflate,
 * which inflates the layout through the given LayoutInflater and passes its root to bind, or hands
 * an already inflated root straight to bind. bind looks up each required descendant by its
 * MineViewIds constant and stops at the first one that is absent. When all are found, it passes
 * the root and every found view to the private constructor, which keeps the root and the views
 * declared below as public final fields. No state is shared between instances, and each bind call
 * does a fresh lookup.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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
import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.LayoutIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so generic code can reach the inflated hierarchy through getRoot. All
 * fields are final and set once in the constructor, so an instance always reflects the views found
 * when bind ran and is never rebound.
 */
public final class ActivityProfileCenterBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy. bind gets it by casting the view it was given, so the
     * layout's top-level element must be a QMUIWindowInsetLayout, or the cast throws
     * ClassCastException before any instance exists.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout root;

    /**
     * These seven references are typed as plain View, so callers get only the View API for them
     * (visibility, background, layout params) unless they cast. bind also declares their lookups
     * as View, so changing their element type in the layout does not break binding.
     */
    @NonNull
    public final android.view.View avatarBackground;

    @NonNull
    public final android.view.View avatarBorder;

    @NonNull
    public final android.view.View cpAvatar1Shadow;

    @NonNull
    public final android.view.View cpAvatar2Shadow;

    @NonNull
    public final android.view.View giftDivider;

    @NonNull
    public final android.view.View holder;

    @NonNull
    public final android.view.View topDivider;

    /**
     * Declared as ImageView both here and in bind. The generic lookup result is converted to the
     * declared type at the assignment, so if the element with this ID is not an ImageView, bind
     * fails with ClassCastException rather than with the missing-ID exception.
     */
    @NonNull
    public final android.widget.ImageView avatar;

    @NonNull
    public final android.widget.ImageView constellationIcon;

    @NonNull
    public final android.widget.TextView constellationText;

    @NonNull
    public final android.widget.TextView countryText;

    /**
     * Custom view type from the base widget package; its behaviour lives in that class, and this
     * binding only stores the reference.
     */
    @NonNull
    public final com.pelbemex.base.widget.AABBLayout duid;

    @NonNull
    public final com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout followContainer;

    @NonNull
    public final android.widget.ImageView genderIcon;

    /**
     * giftList and medalList are handed over as found. Nothing in this class sets an adapter or a
     * layout manager on either, so any such setup has to happen after bind returns.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView giftList;

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView groupLogo;

    /**
     * identifyLayout and topBarIdentity share the IdentificationLayout type but are separate views
     * found under different IDs, so changing one leaves the other untouched.
     */
    @NonNull
    public final com.pelbemex.base.widget.IdentificationLayout identifyLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView medalList;

    @NonNull
    public final android.widget.TextView nicknameText;

    @NonNull
    public final android.widget.FrameLayout noticeContainer;

    @NonNull
    public final android.widget.TextView noticeText;

    /**
     * Found under ac_profile_center_root_nsl by searching below the root. It is therefore a
     * descendant of root and never root itself, even though both are scroll-related containers in
     * the same hierarchy.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScroll;

    @NonNull
    public final com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout visitorContainer;

    @NonNull
    public final android.widget.TextView visitorValueText;

    @NonNull
    public final android.widget.TextView yearsText;

    /**
     * header and refresh come from the SmartRefreshLayout library. Both are located by plain ID
     * lookups like every other view, and this class sets no refresh behaviour on either.
     */
    @NonNull
    public final com.scwang.smart.refresh.header.ClassicsHeader header;

    @NonNull
    public final android.widget.FrameLayout medalLayout;

    /**
     * Found under MineViewIds.parallax, one of the IDs without the ac_profile_center_ prefix. The
     * lookup searches only below this binding's root, so a view with the same ID in another
     * hierarchy is never returned here.
     */
    @NonNull
    public final android.widget.ImageView parallax;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

    /**
     * topBar and the topBar* fields below come from camel-case IDs. They are looked up
     * independently, so nothing here guarantees that the content views are children of topBar
     * rather than siblings elsewhere in the layout.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

    @NonNull
    public final android.widget.LinearLayout topBarContent;

    @NonNull
    public final android.widget.ImageView topBarGender;

    @NonNull
    public final com.pelbemex.base.widget.IdentificationLayout topBarIdentity;

    /**
     * Distinct from the HorizontalScrollView that bind finds under
     * mine_fg_mine_identity_il_container and passes as identityContainer. This field holds only
     * the view found under MineViewIds.topBarIdentityContainer.
     */
    @NonNull
    public final android.widget.HorizontalScrollView topBarIdentityContainer;

    @NonNull
    public final android.widget.TextView topBarNickname;

    /**
     * Private, so bind is the only way to build an instance. Arguments are matched purely by
     * position in the call at the end of bind, and many adjacent parameters share a type (runs of
     * TextView, ImageView, QMUIAlphaLinearLayout). Reordering either the parameters or the call
     * arguments can therefore compile and still wire a view to the wrong name, so both lists must
     * change together.
     */
    private ActivityProfileCenterBinding(@NonNull
    com.qmuiteam.qmui.widget.QMUIWindowInsetLayout root, @NonNull
    android.view.View avatarBackground,
    @NonNull
    android.view.View avatarBorder,
    @NonNull
    com.opensource.svgaplayer.SVGAImageView avatarHeader,
    @NonNull
    android.widget.ImageView avatar,
    @NonNull
    androidx.constraintlayout.widget.ConstraintLayout bottomContainer,
    @NonNull
    com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout chatContainer,
    @NonNull
    android.widget.ImageView chatIcon,
    @NonNull
    android.widget.TextView chatText,
    @NonNull
    android.widget.ImageView constellationIcon,
    @NonNull
    com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout constellationContainer,
    @NonNull
    android.widget.TextView constellationText,
    @NonNull
    android.widget.TextView countryText,
    @NonNull
    android.widget.ImageView cpAvatar1,
    @NonNull
    android.view.View cpAvatar1Shadow,
    @NonNull
    android.widget.ImageView cpAvatar2,
    @NonNull
    android.view.View cpAvatar2Shadow,
    @NonNull
    android.widget.ImageView cpBackground,
    @NonNull
    androidx.constraintlayout.widget.ConstraintLayout cpContainer,
    @NonNull
    android.widget.LinearLayout cpInfoContainer,
    @NonNull
    android.widget.TextView cpDaysText,
    @NonNull
    com.opensource.svgaplayer.SVGAImageView cpSvga,
    @NonNull
    android.widget.TextView cpTitleText,
    @NonNull
    com.pelbemex.base.widget.AABBLayout duid,
    @NonNull
    com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout followContainer,
    @NonNull
    android.widget.ImageView followIcon,
    @NonNull
    android.widget.TextView followText,
    @NonNull
    com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout followerContainer,
    @NonNull
    android.widget.TextView followerKeyText,
    @NonNull
    android.widget.TextView followerValueText,
    @NonNull
    com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout followingContainer,
    @NonNull
    android.widget.TextView followingKeyText,
    @NonNull
    android.widget.TextView followingValueText,
    @NonNull
    com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout friendContainer,
    @NonNull
    android.widget.ImageView friendIcon,
    @NonNull
    android.widget.TextView friendText,
    @NonNull
    android.widget.ImageView genderIcon,
    @NonNull
    android.view.View giftDivider,
    @NonNull
    android.widget.TextView giftEmptyText,
    @NonNull
    androidx.recyclerview.widget.RecyclerView giftList,
    @NonNull
    android.widget.TextView giftTitleText,
    @NonNull
    android.widget.ImageView groupBackground,
    @NonNull
    androidx.constraintlayout.widget.ConstraintLayout groupContainer,
    @NonNull
    com.qmuiteam.qmui.widget.QMUIRadiusImageView groupLogo,
    @NonNull
    android.widget.TextView groupText,
    @NonNull
    android.view.View holder,
    @NonNull
    android.widget.LinearLayout horseEmptyContainer,
    @NonNull
    com.qmuiteam.qmui.alpha.QMUIAlphaImageButton horseEmptyButton,
    @NonNull
    android.widget.TextView horseEmptyText,
    @NonNull
    androidx.recyclerview.widget.RecyclerView horseList,
    @NonNull
    android.widget.TextView horseTitleText,
    @NonNull
    com.pelbemex.base.widget.IdentificationLayout identifyLayout,
    @NonNull
    android.widget.TextView medalEmptyText,
    @NonNull
    androidx.recyclerview.widget.RecyclerView medalList,
    @NonNull
    android.widget.TextView medalTitleText,
    @NonNull
    android.widget.TextView nicknameText,
    @NonNull
    android.widget.FrameLayout noticeContainer,
    @NonNull
    android.widget.TextView noticeText,
    @NonNull
    androidx.constraintlayout.widget.ConstraintLayout relationsContainer,
    @NonNull
    androidx.core.widget.NestedScrollView rootScroll,
    @NonNull
    com.opensource.svgaplayer.SVGAImageView spSvga,
    @NonNull
    android.widget.LinearLayout userContainer,
    @NonNull
    com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout visitorContainer,
    @NonNull
    android.widget.TextView visitorKeyText,
    @NonNull
    android.widget.TextView visitorValueText,
    @NonNull
    android.widget.TextView yearsText,
    @NonNull
    com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout profileEdit,
    @NonNull
    com.scwang.smart.refresh.header.ClassicsHeader header,
    @NonNull
    android.widget.FrameLayout medalLayout,
    @NonNull
    android.widget.HorizontalScrollView identityContainer,
    @NonNull
    android.widget.ImageView parallax,
    @NonNull
    androidx.constraintlayout.widget.ConstraintLayout profileInfo,
    @NonNull
    android.view.View topDivider,
    @NonNull
    com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
    @NonNull
    com.qmuiteam.qmui.widget.QMUITopBarLayout topBar,
    @NonNull
    android.widget.LinearLayout topBarContent,
    @NonNull
    android.widget.ImageView topBarGender,
    @NonNull
    com.pelbemex.base.widget.IdentificationLayout topBarIdentity,
    @NonNull
    android.widget.HorizontalScrollView topBarIdentityContainer,
    @NonNull
    android.widget.TextView topBarNickname) {
        // Each field receives the parameter of the same name. Which view a name actually holds is
        // decided by the argument's position in the bind call, not by this assignment.
        this.root = root;
        this.avatarBackground = avatarBackground;
        this.avatarBorder = avatarBorder;
        this.cpAvatar1Shadow = cpAvatar1Shadow;
        this.cpAvatar2Shadow = cpAvatar2Shadow;
        this.giftDivider = giftDivider;
        this.holder = holder;
        this.topDivider = topDivider;
        this.avatar = avatar;
        this.constellationIcon = constellationIcon;
        this.constellationText = constellationText;
        this.countryText = countryText;
        this.duid = duid;
        this.followContainer = followContainer;
        this.genderIcon = genderIcon;
        this.giftList = giftList;
        this.groupLogo = groupLogo;
        this.identifyLayout = identifyLayout;
        this.medalList = medalList;
        this.nicknameText = nicknameText;
        this.noticeContainer = noticeContainer;
        this.noticeText = noticeText;
        this.rootScroll = rootScroll;
        this.visitorContainer = visitorContainer;
        this.visitorValueText = visitorValueText;
        this.yearsText = yearsText;
        this.header = header;
        this.medalLayout = medalLayout;
        this.parallax = parallax;
        this.refresh = refresh;
        this.topBar = topBar;
        this.topBarContent = topBarContent;
        this.topBarGender = topBarGender;
        this.topBarIdentity = topBarIdentity;
        this.topBarIdentityContainer = topBarIdentityContainer;
        this.topBarNickname = topBarNickname;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, declared as View so generic callers need
     * not know its concrete QMUIWindowInsetLayout type.
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object bind was given, not a copy. For a binding from inflate, this is
        // the view that was added to the parent when attachToParent was true.
        return root;
    }

    /**
     * Shorthand for inflating with no parent and no attachment. Without a parent, the inflater has
     * no parent to generate layout params from the root's layout attributes, so the returned root
     * has none until something attaches it.
     */
    @NonNull
    public static ActivityProfileCenterBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Passing false with a null parent keeps the three-argument overload away from
        // parent.addView, so this path never touches a parent.
        return inflate(inflater, null, false);
    }

    /**
     * parent is nullable only when attachToParent is false. With attachToParent true and a null
     * parent, parent.addView throws NullPointerException after the layout has already been
     * inflated.
     */
    @NonNull
    public static ActivityProfileCenterBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, even when attaching. The inflater then
        // returns the layout's own root instead of the parent, which is what bind must receive,
        // and parent (if given) still supplies layout params for that root.
        View root = inflater.inflate(LayoutIds.activity_profile_center, parent, false);
        // Attachment is done by hand after inflation, so the root is added with the layout params
        // the inflater set from parent, and it becomes parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns whatever bind returns, so a layout missing any required view fails here with the
        // exception bind throws.
        return bind(root);
    }

    /**
     * Works on any already inflated root, not only one from inflate. The root must be a
     * QMUIWindowInsetLayout, and every ID checked below must resolve to a descendant of the
     * matching view type. The result is a new binding on success; otherwise an exception is
     * thrown, and null is never returned.
     */
    @NonNull
    public static ActivityProfileCenterBinding bind(@NonNull
    View rootView) {
        // Declared outside the labeled block so the value set just before a failed lookup is still
        // available after the break, where it names the missing view.
        int id;
        // Every null check breaks out of this block, and the success path returns from inside it.
        // The code after the block therefore runs only when a lookup failed.
        missingId: {
            // Each step sets id first and then looks it up, so id always holds the ID of the most
            // recent lookup. For example, if the ac_profile_center_avatar_iv lookup is the first
            // to return null, id still holds that constant when the break happens. The exception
            // then names that view and none of the later lookups run.
            id = MineViewIds.ac_profile_center_avatar_background;
            View avatarBackground = ViewBindings.findChildViewById(rootView, id);
            if (avatarBackground == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_avatar_border_vi;
            View avatarBorder = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorder == null) {
                break missingId;
            }
            // Typed as SVGAImageView from the SVGA player library. Like the other SVGAImageView
            // lookups below, it only confirms the view exists, and no animation is loaded or
            // started here.
            id = MineViewIds.ac_profile_center_avatar_header_siv;
            SVGAImageView avatarHeader = ViewBindings.findChildViewById(rootView, id);
            if (avatarHeader == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_avatar_iv;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_bottom_container;
            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }
            // A QMUIAlphaLinearLayout is required here. A plain LinearLayout under this ID would
            // be found, then fail the implicit cast at the assignment with ClassCastException
            // instead of reaching the break.
            id = MineViewIds.ac_profile_center_chat_container;
            QMUIAlphaLinearLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
            if (chatContainer == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_chat_iv;
            ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
            if (chatIcon == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_chat_tv;
            TextView chatText = ViewBindings.findChildViewById(rootView, id);
            if (chatText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_constellation_iv;
            ImageView constellationIcon = ViewBindings.findChildViewById(rootView, id);
            if (constellationIcon == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_constellation_ll;
            QMUIAlphaLinearLayout constellationContainer = ViewBindings.findChildViewById(rootView, id);
            if (constellationContainer == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_constellation_tv;
            TextView constellationText = ViewBindings.findChildViewById(rootView, id);
            if (constellationText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_country_tv;
            TextView countryText = ViewBindings.findChildViewById(rootView, id);
            if (countryText == null) {
                break missingId;
            }
            // The cp lookups come in avatar and shadow pairs. Each one is checked on its own, so a
            // layout that drops only a shadow view still fails bind.
            id = MineViewIds.ac_profile_center_cp_avatar1_iv;
            ImageView cpAvatar1 = ViewBindings.findChildViewById(rootView, id);
            if (cpAvatar1 == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_cp_avatar1_shadow_vi;
            View cpAvatar1Shadow = ViewBindings.findChildViewById(rootView, id);
            if (cpAvatar1Shadow == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_cp_avatar2_iv;
            ImageView cpAvatar2 = ViewBindings.findChildViewById(rootView, id);
            if (cpAvatar2 == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_cp_avatar2_shadow_vi;
            View cpAvatar2Shadow = ViewBindings.findChildViewById(rootView, id);
            if (cpAvatar2Shadow == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_cp_bg_iv;
            ImageView cpBackground = ViewBindings.findChildViewById(rootView, id);
            if (cpBackground == null) {
                break missingId;
            }
            // ac_profile_center_cp_cl supplies cpContainer and ac_profile_center_cp_container
            // supplies cpInfoContainer. The local names do not follow the ID suffixes, so a rename
            // must follow these two lines rather than guess from the ID.
            id = MineViewIds.ac_profile_center_cp_cl;
            ConstraintLayout cpContainer = ViewBindings.findChildViewById(rootView, id);
            if (cpContainer == null) {
                break missingId;
            }
            // Typed LinearLayout, unlike the ConstraintLayout just above. The element behind this
            // ID in the layout must be a LinearLayout or one of its subclasses.
            id = MineViewIds.ac_profile_center_cp_container;
            LinearLayout cpInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (cpInfoContainer == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_cp_days_tv;
            TextView cpDaysText = ViewBindings.findChildViewById(rootView, id);
            if (cpDaysText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_cp_siv;
            SVGAImageView cpSvga = ViewBindings.findChildViewById(rootView, id);
            if (cpSvga == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_cp_title_tv;
            TextView cpTitleText = ViewBindings.findChildViewById(rootView, id);
            if (cpTitleText == null) {
                break missingId;
            }
            // The local name duid is taken from this ID, and the value is typed as AABBLayout from
            // the base widget package.
            id = MineViewIds.ac_profile_center_duid_tv;
            AABBLayout duid = ViewBindings.findChildViewById(rootView, id);
            if (duid == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_follow_container;
            QMUIAlphaLinearLayout followContainer = ViewBindings.findChildViewById(rootView, id);
            if (followContainer == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_follow_iv;
            ImageView followIcon = ViewBindings.findChildViewById(rootView, id);
            if (followIcon == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_follow_tv;
            TextView followText = ViewBindings.findChildViewById(rootView, id);
            if (followText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_follower_container;
            QMUIAlphaLinearLayout followerContainer = ViewBindings.findChildViewById(rootView, id);
            if (followerContainer == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_follower_key_tv;
            TextView followerKeyText = ViewBindings.findChildViewById(rootView, id);
            if (followerKeyText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_follower_value_tv;
            TextView followerValueText = ViewBindings.findChildViewById(rootView, id);
            if (followerValueText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_following_container;
            QMUIAlphaLinearLayout followingContainer = ViewBindings.findChildViewById(rootView, id);
            if (followingContainer == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_following_key_tv;
            TextView followingKeyText = ViewBindings.findChildViewById(rootView, id);
            if (followingKeyText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_following_value_tv;
            TextView followingValueText = ViewBindings.findChildViewById(rootView, id);
            if (followingValueText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_friend_container;
            QMUIAlphaLinearLayout friendContainer = ViewBindings.findChildViewById(rootView, id);
            if (friendContainer == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_friend_iv;
            ImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
            if (friendIcon == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_friend_tv;
            TextView friendText = ViewBindings.findChildViewById(rootView, id);
            if (friendText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_gender_iv;
            ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
            if (genderIcon == null) {
                break missingId;
            }
            // The gift lookups cover the divider, empty text, list and title. All four must exist
            // for bind to succeed, whether or not the list currently has items.
            id = MineViewIds.ac_profile_center_gift_divider_vi;
            View giftDivider = ViewBindings.findChildViewById(rootView, id);
            if (giftDivider == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_gift_empty_tv;
            TextView giftEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (giftEmptyText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_gift_rv;
            RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
            if (giftList == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_gift_title_tv;
            TextView giftTitleText = ViewBindings.findChildViewById(rootView, id);
            if (giftTitleText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_group_bg_iv;
            ImageView groupBackground = ViewBindings.findChildViewById(rootView, id);
            if (groupBackground == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_group_cl;
            ConstraintLayout groupContainer = ViewBindings.findChildViewById(rootView, id);
            if (groupContainer == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_group_logo_iv;
            QMUIRadiusImageView groupLogo = ViewBindings.findChildViewById(rootView, id);
            if (groupLogo == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_group_text_tv;
            TextView groupText = ViewBindings.findChildViewById(rootView, id);
            if (groupText == null) {
                break missingId;
            }
            // holder is looked up like any other view, so the layout must include it even if it
            // carries no content.
            id = MineViewIds.ac_profile_center_holder_vi;
            View holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_horse_empty_container;
            LinearLayout horseEmptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (horseEmptyContainer == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_horse_empty_ib;
            QMUIAlphaImageButton horseEmptyButton = ViewBindings.findChildViewById(rootView, id);
            if (horseEmptyButton == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_horse_empty_tv;
            TextView horseEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (horseEmptyText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_horse_rv;
            RecyclerView horseList = ViewBindings.findChildViewById(rootView, id);
            if (horseList == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_horse_title_tv;
            TextView horseTitleText = ViewBindings.findChildViewById(rootView, id);
            if (horseTitleText == null) {
                break missingId;
            }
            // Found under ac_profile_center_identify_ifl. It is a different view from the one
            // under topBarIdentity, although both are IdentificationLayout.
            id = MineViewIds.ac_profile_center_identify_ifl;
            IdentificationLayout identifyLayout = ViewBindings.findChildViewById(rootView, id);
            if (identifyLayout == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_medal_empty_tv;
            TextView medalEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (medalEmptyText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_medal_rv;
            RecyclerView medalList = ViewBindings.findChildViewById(rootView, id);
            if (medalList == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_medal_title_tv;
            TextView medalTitleText = ViewBindings.findChildViewById(rootView, id);
            if (medalTitleText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_nickname_tv;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_notice_container;
            FrameLayout noticeContainer = ViewBindings.findChildViewById(rootView, id);
            if (noticeContainer == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_notice_tv;
            TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_relations_container;
            ConstraintLayout relationsContainer = ViewBindings.findChildViewById(rootView, id);
            if (relationsContainer == null) {
                break missingId;
            }
            // Any required view may sit inside this scroll view or outside it. The lookup searches
            // the whole subtree below rootView, so nesting depth does not matter.
            id = MineViewIds.ac_profile_center_root_nsl;
            NestedScrollView rootScroll = ViewBindings.findChildViewById(rootView, id);
            if (rootScroll == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_sp_siv;
            SVGAImageView spSvga = ViewBindings.findChildViewById(rootView, id);
            if (spSvga == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_user_container;
            LinearLayout userContainer = ViewBindings.findChildViewById(rootView, id);
            if (userContainer == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_visitor_container;
            QMUIAlphaLinearLayout visitorContainer = ViewBindings.findChildViewById(rootView, id);
            if (visitorContainer == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_visitor_key_tv;
            TextView visitorKeyText = ViewBindings.findChildViewById(rootView, id);
            if (visitorKeyText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_visitor_value_tv;
            TextView visitorValueText = ViewBindings.findChildViewById(rootView, id);
            if (visitorValueText == null) {
                break missingId;
            }
            id = MineViewIds.ac_profile_center_years_tv;
            TextView yearsText = ViewBindings.findChildViewById(rootView, id);
            if (yearsText == null) {
                break missingId;
            }
            // From here on, the IDs lack the ac_profile_center_ prefix. They are still resolved
            // only within rootView's subtree, so another layout using the same names cannot
            // satisfy or break these lookups.
            id = MineViewIds.ac_profile_edit;
            QMUIAlphaLinearLayout profileEdit = ViewBindings.findChildViewById(rootView, id);
            if (profileEdit == null) {
                break missingId;
            }
            id = MineViewIds.header;
            ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = MineViewIds.medal_layout;
            FrameLayout medalLayout = ViewBindings.findChildViewById(rootView, id);
            if (medalLayout == null) {
                break missingId;
            }
            // The ID carries a mine_fg_mine prefix but is still looked up under this activity's
            // root. The layout must contain a HorizontalScrollView with this ID for bind to
            // succeed.
            id = MineViewIds.mine_fg_mine_identity_il_container;
            HorizontalScrollView identityContainer = ViewBindings.findChildViewById(rootView, id);
            if (identityContainer == null) {
                break missingId;
            }
            id = MineViewIds.parallax;
            ImageView parallax = ViewBindings.findChildViewById(rootView, id);
            if (parallax == null) {
                break missingId;
            }
            // profile_center_info is found by ID alone. The lookup does not check where it sits
            // relative to other views, so moving it within the layout does not affect binding.
            id = MineViewIds.profile_center_info;
            ConstraintLayout profileInfo = ViewBindings.findChildViewById(rootView, id);
            if (profileInfo == null) {
                break missingId;
            }
            id = MineViewIds.profile_center_top_divider_vi;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }
            id = MineViewIds.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            // The camel-case IDs from here to the end follow the same rule as the rest: each must
            // exist under rootView with the declared type, and the first one absent stops binding.
            id = MineViewIds.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            id = MineViewIds.topBarContent;
            LinearLayout topBarContent = ViewBindings.findChildViewById(rootView, id);
            if (topBarContent == null) {
                break missingId;
            }
            id = MineViewIds.topBarGender;
            ImageView topBarGender = ViewBindings.findChildViewById(rootView, id);
            if (topBarGender == null) {
                break missingId;
            }
            id = MineViewIds.topBarIdentity;
            IdentificationLayout topBarIdentity = ViewBindings.findChildViewById(rootView, id);
            if (topBarIdentity == null) {
                break missingId;
            }
            id = MineViewIds.topBarIdentityContainer;
            HorizontalScrollView topBarIdentityContainer = ViewBindings.findChildViewById(rootView, id);
            if (topBarIdentityContainer == null) {
                break missingId;
            }
            // Last lookup. Reaching the return below means every earlier null check passed, so all
            // arguments handed to the constructor are non-null.
            id = MineViewIds.topBarNickname;
            TextView topBarNickname = ViewBindings.findChildViewById(rootView, id);
            if (topBarNickname == null) {
                break missingId;
            }
            // The cast turns rootView into the root field's type and throws ClassCastException if
            // the layout's top element is anything else. The argument order must match the
            // constructor's parameter order exactly, one for one.
            return new ActivityProfileCenterBinding((QMUIWindowInsetLayout) rootView, avatarBackground, avatarBorder, avatarHeader, avatar, bottomContainer, chatContainer, chatIcon, chatText, constellationIcon, constellationContainer, constellationText, countryText, cpAvatar1, cpAvatar1Shadow, cpAvatar2, cpAvatar2Shadow, cpBackground, cpContainer, cpInfoContainer, cpDaysText, cpSvga, cpTitleText, duid, followContainer, followIcon, followText, followerContainer, followerKeyText, followerValueText, followingContainer, followingKeyText, followingValueText, friendContainer, friendIcon, friendText, genderIcon, giftDivider, giftEmptyText, giftList, giftTitleText, groupBackground, groupContainer, groupLogo, groupText, holder, horseEmptyContainer, horseEmptyButton, horseEmptyText, horseList, horseTitleText, identifyLayout, medalEmptyText, medalList, medalTitleText, nicknameText, noticeContainer, noticeText, relationsContainer, rootScroll, spSvga, userContainer, visitorContainer, visitorKeyText, visitorValueText, yearsText, profileEdit, header, medalLayout, identityContainer, parallax, profileInfo, topDivider, refresh, topBar, topBarContent, topBarGender, topBarIdentity, topBarIdentityContainer, topBarNickname);
        }
        // Reached only after a break, with id still holding the failed lookup's ID.
        // getResourceName returns the full package:type/entry name, which makes the message more
        // readable than the raw integer, and it throws Resources.NotFoundException if the ID has
        // no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that lacks a view this binding requires, or holds it under a different
        // ID. Callers get no partial binding, so every required view has to be present for any
        // field to be usable.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
