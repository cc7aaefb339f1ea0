/*
 * Binds the room screen layout's views to typed public fields, so callers can reach each one
 * without repeated lookups. A caller can call either inflate method, and both end in bind, or it
 * can pass an already inflated root straight to bind. bind looks up each child id in a fixed order
 * and keeps the latest id in one shared local. On the first lookup that returns null it jumps out
 * of a labeled block, so the error names that id. The private constructor runs only after every
 * lookup has succeeded, so every looked-up view it receives is non-null.
 */
package com.pelbemex.module.group.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.base.widget.indicator.StickerIndicator;
import com.pelbemex.cache.widget.EnterEffectPoolLayout;
import com.pelbemex.cache.widget.GiftEffectLayout;
import com.pelbemex.cache.widget.reward.GiftRewardLayout;
import com.pelbemex.cache.widget.reward.widget.PKOrActivityRewardLayout;
import com.pelbemex.cache.widget.reward.widget.UserEnterRewardLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.GiftLuckyContainerLayout;
import com.pelbemex.module.group.widget.GroupBanner;
import com.pelbemex.module.group.widget.GroupBoxAndPacket;
import com.pelbemex.module.group.widget.GroupConstraintLayout;
import com.pelbemex.module.group.widget.LuckyBagEnterView;
import com.pelbemex.module.group.widget.MagicBoxNewLayout;
import com.pelbemex.module.group.widget.NewYear2026Layout;
import com.pelbemex.module.group.widget.RoomFloatPoolView;
import com.pelbemex.module.group.widget.bomb.BombGameMinView;
import com.pelbemex.module.group.widget.bomb.BombGameProcessingLayout;
import com.pelbemex.module.group.widget.chat.ChatWhoAtLayout;
import com.pelbemex.module.group.widget.group.GroupBottomLayout;
import com.pelbemex.module.group.widget.group.GroupTopLayout;
import com.pelbemex.module.group.widget.input.ChatInputContainer;
import com.pelbemex.module.group.widget.pk.PKMinBroadView;
import com.pelbemex.module.group.widget.pk.PKTimelineBroadView;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.zhpan.indicator.IndicatorView;

/**
 * Holds final references to views found once in bind. The constructor is private, so instances
 * come only from bind or from the inflate methods that call it.
 */
public final class ActivityRoomV2Binding implements ViewBinding {
    /**
     * The layout's top-level view. bind casts the given root to this type, so a root of any other
     * class fails with a ClassCastException.
     */
    @NonNull
    public final GroupConstraintLayout root;

    @NonNull
    public final IndicatorView boxAndPacketIndicator;

    @NonNull
    public final BombGameProcessingLayout bombGameContainer;

    @NonNull
    public final GroupBanner groupBanner;

    @NonNull
    public final StickerIndicator bottomMenuIndicator;

    @NonNull
    public final BombGameMinView bottomMenuBombGame;

    @NonNull
    public final PKMinBroadView bottomMenuPkView;

    @NonNull
    public final ChatInputContainer chatInputContainer;

    /**
     * Refers to the same object as root. bind assigns rootView itself here instead of looking up a
     * child id.
     */
    @NonNull
    public final GroupConstraintLayout contentLayout;

    @NonNull
    public final GiftLuckyContainerLayout giftLuckyContainer;

    @NonNull
    public final GiftEffectLayout giftEffectPool;

    @NonNull
    public final GiftRewardLayout giftReward;

    @NonNull
    public final EnterEffectPoolLayout horseEffectPool;

    @NonNull
    public final MagicBoxNewLayout magicBoxPool;

    @NonNull
    public final PKTimelineBroadView pkTimelineBroad;

    @NonNull
    public final PKOrActivityRewardLayout pkActivityReward;

    @NonNull
    public final LinearLayout rewardContainer;

    @NonNull
    public final UserEnterRewardLayout userEnterReward;

    @NonNull
    public final LinearLayout opsContainer;

    @NonNull
    public final ImageView opsExpandIcon;

    @NonNull
    public final LottieAnimationView bottomSheetDownLottie;

    @NonNull
    public final LottieAnimationView bottomSheetGiftFireLottie;

    @NonNull
    public final LottieAnimationView bottomSheetGiftHitLottie;

    /**
     * A ConstraintLayout Group is a helper whose visibility and elevation are applied to the views
     * it references. Toggling it changes several views at once, while the Group itself draws
     * nothing.
     */
    @NonNull
    public final Group bottomSheetGiftLlContainer;

    @NonNull
    public final GroupBoxAndPacket boxAndPacket;

    @NonNull
    public final ConstraintLayout chatExpandRoot;

    @NonNull
    public final ConstraintLayout chatExpandRootAll;

    @NonNull
    public final View chatExpandTopView;

    @NonNull
    public final View chatSplitSpace;

    @NonNull
    public final FrameLayout flyMicAnimOverlay;

    @NonNull
    public final ImageView groupGameView;

    @NonNull
    public final LuckyBagEnterView groupLuckyBag;

    @NonNull
    public final FrameLayout magicBoxContainer;

    @NonNull
    public final RoomFloatPoolView micFloatPool;

    @NonNull
    public final GroupBottomLayout roomBottomContainer;

    /**
     * QMUIAlphaImageButton is the QMUI library's image button that lowers its alpha when pressed
     * or disabled.
     */
    @NonNull
    public final QMUIAlphaImageButton roomBottomGiftButton;

    /**
     * SVGAImageView is the svgaplayer library's view for playing SVGA animations.
     */
    @NonNull
    public final SVGAImageView roomBottomGiftSvga;

    @NonNull
    public final GroupTopLayout roomTopLayout;

    @NonNull
    public final ChatWhoAtLayout roomWhoAt;

    @NonNull
    public final ConstraintLayout sendGiftCountContainer;

    @NonNull
    public final TextView userBalance;

    /**
     * Parameters are positional and match the argument list in bind one for one. Several share a
     * type (LottieAnimationView, SVGAImageView, FrameLayout, ConstraintLayout), so swapping two of
     * the same type still compiles but points a field at the wrong view.
     */
    private ActivityRoomV2Binding(@NonNull GroupConstraintLayout root,
            @NonNull IndicatorView boxAndPacketIndicator,
            @NonNull BombGameProcessingLayout bombGameContainer,
            @NonNull GroupBanner groupBanner, @NonNull StickerIndicator bottomMenuIndicator,
            @NonNull BombGameMinView bottomMenuBombGame,
            @NonNull PKMinBroadView bottomMenuPkView,
            @NonNull ChatInputContainer chatInputContainer,
            @NonNull GroupConstraintLayout contentLayout,
            @NonNull GiftLuckyContainerLayout giftLuckyContainer,
            @NonNull GiftEffectLayout giftEffectPool, @NonNull GiftRewardLayout giftReward,
            @NonNull EnterEffectPoolLayout horseEffectPool,
            @NonNull MagicBoxNewLayout magicBoxPool, @NonNull NewYear2026Layout newYear,
            @NonNull PKTimelineBroadView pkTimelineBroad,
            @NonNull PKOrActivityRewardLayout pkActivityReward,
            @NonNull LinearLayout rewardContainer,
            @NonNull UserEnterRewardLayout userEnterReward,
            @NonNull LinearLayout opsContainer, @NonNull ImageView opsExpandIcon,
            @NonNull FrameLayout pelnoVelBroadcastContainer,
            @NonNull FrameLayout pelnoVelShowContainer,
            @NonNull LottieAnimationView bottomSheetDownLottie,
            @NonNull SVGAImageView bottomSheetDownSvga,
            @NonNull LottieAnimationView bottomSheetGiftFireLottie,
            @NonNull SVGAImageView bottomSheetGiftFireSvga,
            @NonNull LottieAnimationView bottomSheetGiftHitLottie,
            @NonNull SVGAImageView bottomSheetGiftHitSvga,
            @NonNull Group bottomSheetGiftLlContainer,
            @NonNull Group bottomSheetGiftLlContainerSvga,
            @NonNull GroupBoxAndPacket boxAndPacket,
            @NonNull ConstraintLayout chatExpandRoot,
            @NonNull ConstraintLayout chatExpandRootAll, @NonNull View chatExpandTopView,
            @NonNull View chatSplitSpace, @NonNull FrameLayout eventWinContainer,
            @NonNull FrameLayout flyMicAnimOverlay, @NonNull ImageView groupGameView,
            @NonNull LuckyBagEnterView groupLuckyBag,
            @NonNull FrameLayout magicBoxContainer, @NonNull RoomFloatPoolView micFloatPool,
            @NonNull GroupBottomLayout roomBottomContainer,
            @NonNull QMUIAlphaImageButton roomBottomGiftButton,
            @NonNull SVGAImageView roomBottomGiftSvga, @NonNull FrameLayout melsaLorFragment,
            @NonNull GroupTopLayout roomTopLayout, @NonNull ChatWhoAtLayout roomWhoAt,
            @NonNull ConstraintLayout sendGiftCountContainer,
            @NonNull LinearLayout sendGiftCountLl, @NonNull TextView userBalance) {
        // Plain reference assignments. No view is touched here, so building the binding has no
        // side effects on the layout.
        this.root = root;
        this.boxAndPacketIndicator = boxAndPacketIndicator;
        this.bombGameContainer = bombGameContainer;
        this.groupBanner = groupBanner;
        this.bottomMenuIndicator = bottomMenuIndicator;
        this.bottomMenuBombGame = bottomMenuBombGame;
        this.bottomMenuPkView = bottomMenuPkView;
        this.chatInputContainer = chatInputContainer;
        this.contentLayout = contentLayout;
        this.giftLuckyContainer = giftLuckyContainer;
        this.giftEffectPool = giftEffectPool;
        this.giftReward = giftReward;
        this.horseEffectPool = horseEffectPool;
        this.magicBoxPool = magicBoxPool;
        this.pkTimelineBroad = pkTimelineBroad;
        this.pkActivityReward = pkActivityReward;
        this.rewardContainer = rewardContainer;
        this.userEnterReward = userEnterReward;
        this.opsContainer = opsContainer;
        this.opsExpandIcon = opsExpandIcon;
        this.bottomSheetDownLottie = bottomSheetDownLottie;
        this.bottomSheetGiftFireLottie = bottomSheetGiftFireLottie;
        this.bottomSheetGiftHitLottie = bottomSheetGiftHitLottie;
        this.bottomSheetGiftLlContainer = bottomSheetGiftLlContainer;
        this.boxAndPacket = boxAndPacket;
        this.chatExpandRoot = chatExpandRoot;
        this.chatExpandRootAll = chatExpandRootAll;
        this.chatExpandTopView = chatExpandTopView;
        this.chatSplitSpace = chatSplitSpace;
        this.flyMicAnimOverlay = flyMicAnimOverlay;
        this.groupGameView = groupGameView;
        this.groupLuckyBag = groupLuckyBag;
        this.magicBoxContainer = magicBoxContainer;
        this.micFloatPool = micFloatPool;
        this.roomBottomContainer = roomBottomContainer;
        this.roomBottomGiftButton = roomBottomGiftButton;
        this.roomBottomGiftSvga = roomBottomGiftSvga;
        this.roomTopLayout = roomTopLayout;
        this.roomWhoAt = roomWhoAt;
        this.sendGiftCountContainer = sendGiftCountContainer;
        this.userBalance = userBalance;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout_ attributes therefore produce
     * no LayoutParams until some parent adds the view.
     */
    @NonNull
    public static ActivityRoomV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the addView branch is skipped and the
        // null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates under an optional parent. Even when attachToParent is false, a non-null parent
     * supplies the LayoutParams built from the root's layout_ attributes.
     */
    @NonNull
    public static ActivityRoomV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, whereas true would
        // return parent. Adding the view by hand below keeps the returned value the layout root,
        // which bind needs to cast.
        View root = inflater.inflate(LayoutIds.activity_room_v2, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so with attachToParent true the views are already in
        // parent's hierarchy when the lookups happen.
        return bind(root);
    }

    /**
     * Finds every required view under rootView and builds the binding, or throws naming the first
     * id not found. findChildViewById searches the children of rootView and their descendants, not
     * rootView itself, which is why the root is taken directly further down.
     */
    @NonNull
    public static ActivityRoomV2Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, the failure path can still
        // read the id of the lookup that failed.
        int id;
        // A labeled block used as a structured jump. Each failed lookup breaks here, skipping the
        // remaining lookups and the return, and control falls to the exception code after the
        // block. Example: if the third lookup, the bottom menu banner id, returns null, id still
        // holds that value and the message names it.
        missingId: {
            // The lookup order matters only for which id gets reported when several are missing,
            // because only the first failure is reported.
            id = GroupViewIds.ac_box_and_packet_indicatorView;
            // findChildViewById has a generic return type, so a view that has this id but a
            // different class throws ClassCastException at this assignment instead of returning
            // null.
            IndicatorView boxAndPacketIndicator = ViewBindings.findChildViewById(rootView, id);
            if (boxAndPacketIndicator == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_bomb_game_container;
            BombGameProcessingLayout bombGameContainer = ViewBindings.findChildViewById(rootView, id);
            if (bombGameContainer == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_bottom_menu_banner_gb;
            GroupBanner groupBanner = ViewBindings.findChildViewById(rootView, id);
            if (groupBanner == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_bottom_menu_banner_indicatorView;
            StickerIndicator bottomMenuIndicator = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenuIndicator == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_bottom_menu_bomb_qib;
            BombGameMinView bottomMenuBombGame = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenuBombGame == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_bottom_menu_pk_view;
            PKMinBroadView bottomMenuPkView = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenuPkView == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_chat_input_container;
            ChatInputContainer chatInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (chatInputContainer == null) {
                break missingId;
            }

            // The root itself becomes contentLayout with no lookup and no null check. Because it
            // is cast, a root of another class throws ClassCastException here instead of the
            // missing-id exception.
            GroupConstraintLayout contentLayout = (GroupConstraintLayout) rootView;

            id = GroupViewIds.acGroupGiftLuckyCL;
            GiftLuckyContainerLayout giftLuckyContainer = ViewBindings.findChildViewById(rootView, id);
            if (giftLuckyContainer == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_gift_pool_gpl;
            GiftEffectLayout giftEffectPool = ViewBindings.findChildViewById(rootView, id);
            if (giftEffectPool == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_gift_reward_grl;
            GiftRewardLayout giftReward = ViewBindings.findChildViewById(rootView, id);
            if (giftReward == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_horse_pool_gpl;
            EnterEffectPoolLayout horseEffectPool = ViewBindings.findChildViewById(rootView, id);
            if (horseEffectPool == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_magic_box_pool_gpl;
            MagicBoxNewLayout magicBoxPool = ViewBindings.findChildViewById(rootView, id);
            if (magicBoxPool == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_new_year;
            NewYear2026Layout newYear = ViewBindings.findChildViewById(rootView, id);
            if (newYear == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_pk_game_container;
            PKTimelineBroadView pkTimelineBroad = ViewBindings.findChildViewById(rootView, id);
            if (pkTimelineBroad == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_pk_or_activity_reward_grl;
            PKOrActivityRewardLayout pkActivityReward = ViewBindings.findChildViewById(rootView, id);
            if (pkActivityReward == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_reward_container;
            LinearLayout rewardContainer = ViewBindings.findChildViewById(rootView, id);
            if (rewardContainer == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_user_enter_reward_grl;
            UserEnterRewardLayout userEnterReward = ViewBindings.findChildViewById(rootView, id);
            if (userEnterReward == null) {
                break missingId;
            }

            id = GroupViewIds.ac_ops_container;
            LinearLayout opsContainer = ViewBindings.findChildViewById(rootView, id);
            if (opsContainer == null) {
                break missingId;
            }

            id = GroupViewIds.ac_ops_expand_iv;
            ImageView opsExpandIcon = ViewBindings.findChildViewById(rootView, id);
            if (opsExpandIcon == null) {
                break missingId;
            }

            id = GroupViewIds.blind_box_broadcast_container;
            FrameLayout pelnoVelBroadcastContainer = ViewBindings.findChildViewById(rootView, id);
            if (pelnoVelBroadcastContainer == null) {
                break missingId;
            }

            id = GroupViewIds.blind_box_show_container;
            FrameLayout pelnoVelShowContainer = ViewBindings.findChildViewById(rootView, id);
            if (pelnoVelShowContainer == null) {
                break missingId;
            }

            id = GroupViewIds.bottomSheetDownLVNew;
            LottieAnimationView bottomSheetDownLottie = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetDownLottie == null) {
                break missingId;
            }

            id = GroupViewIds.bottomSheetDownSvga;
            SVGAImageView bottomSheetDownSvga = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetDownSvga == null) {
                break missingId;
            }

            id = GroupViewIds.bottomSheetGiftFireLVNew;
            LottieAnimationView bottomSheetGiftFireLottie = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGiftFireLottie == null) {
                break missingId;
            }

            id = GroupViewIds.bottomSheetGiftFireSvga;
            SVGAImageView bottomSheetGiftFireSvga = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGiftFireSvga == null) {
                break missingId;
            }

            id = GroupViewIds.bottomSheetGiftHitLVNew;
            LottieAnimationView bottomSheetGiftHitLottie = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGiftHitLottie == null) {
                break missingId;
            }

            id = GroupViewIds.bottomSheetGiftHitSvga;
            SVGAImageView bottomSheetGiftHitSvga = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGiftHitSvga == null) {
                break missingId;
            }

            // Group is a ConstraintLayout helper view, so it is found by id like any other child.
            // It must be present in the layout even though it draws nothing.
            id = GroupViewIds.bottomSheetGiftLLContainer;
            Group bottomSheetGiftLlContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGiftLlContainer == null) {
                break missingId;
            }

            id = GroupViewIds.bottomSheetGiftLLContainerSvga;
            Group bottomSheetGiftLlContainerSvga = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGiftLlContainerSvga == null) {
                break missingId;
            }

            id = GroupViewIds.boxAndPacket;
            GroupBoxAndPacket boxAndPacket = ViewBindings.findChildViewById(rootView, id);
            if (boxAndPacket == null) {
                break missingId;
            }

            id = GroupViewIds.chat_expand_root;
            ConstraintLayout chatExpandRoot = ViewBindings.findChildViewById(rootView, id);
            if (chatExpandRoot == null) {
                break missingId;
            }

            id = GroupViewIds.chat_expand_root_all;
            ConstraintLayout chatExpandRootAll = ViewBindings.findChildViewById(rootView, id);
            if (chatExpandRootAll == null) {
                break missingId;
            }

            // Typed as plain View, so a view of any class with this id passes the lookup.
            id = GroupViewIds.chat_expand_top_view;
            View chatExpandTopView = ViewBindings.findChildViewById(rootView, id);
            if (chatExpandTopView == null) {
                break missingId;
            }

            id = GroupViewIds.chat_split_space;
            View chatSplitSpace = ViewBindings.findChildViewById(rootView, id);
            if (chatSplitSpace == null) {
                break missingId;
            }

            id = GroupViewIds.event_win_container;
            FrameLayout eventWinContainer = ViewBindings.findChildViewById(rootView, id);
            if (eventWinContainer == null) {
                break missingId;
            }

            id = GroupViewIds.fly_mic_anim_overlay_fl;
            FrameLayout flyMicAnimOverlay = ViewBindings.findChildViewById(rootView, id);
            if (flyMicAnimOverlay == null) {
                break missingId;
            }

            id = GroupViewIds.groupGameView;
            ImageView groupGameView = ViewBindings.findChildViewById(rootView, id);
            if (groupGameView == null) {
                break missingId;
            }

            id = GroupViewIds.groupLuckyBag;
            LuckyBagEnterView groupLuckyBag = ViewBindings.findChildViewById(rootView, id);
            if (groupLuckyBag == null) {
                break missingId;
            }

            id = GroupViewIds.magic_box_container_id;
            FrameLayout magicBoxContainer = ViewBindings.findChildViewById(rootView, id);
            if (magicBoxContainer == null) {
                break missingId;
            }

            id = GroupViewIds.mic_fl;
            RoomFloatPoolView micFloatPool = ViewBindings.findChildViewById(rootView, id);
            if (micFloatPool == null) {
                break missingId;
            }

            id = GroupViewIds.roomBottomContainer;
            GroupBottomLayout roomBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (roomBottomContainer == null) {
                break missingId;
            }

            id = GroupViewIds.roomBottomGiftIb;
            QMUIAlphaImageButton roomBottomGiftButton = ViewBindings.findChildViewById(rootView, id);
            if (roomBottomGiftButton == null) {
                break missingId;
            }

            id = GroupViewIds.roomBottomGiftSiv;
            SVGAImageView roomBottomGiftSvga = ViewBindings.findChildViewById(rootView, id);
            if (roomBottomGiftSvga == null) {
                break missingId;
            }

            id = GroupViewIds.melsaLorFragment;
            FrameLayout melsaLorFragment = ViewBindings.findChildViewById(rootView, id);
            if (melsaLorFragment == null) {
                break missingId;
            }

            id = GroupViewIds.roomTopLayout;
            GroupTopLayout roomTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomTopLayout == null) {
                break missingId;
            }

            id = GroupViewIds.roomWhoAt;
            ChatWhoAtLayout roomWhoAt = ViewBindings.findChildViewById(rootView, id);
            if (roomWhoAt == null) {
                break missingId;
            }

            id = GroupViewIds.send_gift_count_container;
            ConstraintLayout sendGiftCountContainer = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftCountContainer == null) {
                break missingId;
            }

            id = GroupViewIds.send_gift_count_ll;
            LinearLayout sendGiftCountLl = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftCountLl == null) {
                break missingId;
            }

            // The last required lookup. Reaching the return below means every id resolved.
            id = GroupViewIds.user_balance;
            TextView userBalance = ViewBindings.findChildViewById(rootView, id);
            if (userBalance == null) {
                break missingId;
            }

            // rootView is cast again for the root parameter, so root and contentLayout end up as
            // the same object. The argument order must match the constructor's positional list
            // exactly.
            return new ActivityRoomV2Binding((GroupConstraintLayout) rootView, boxAndPacketIndicator,
                    bombGameContainer, groupBanner, bottomMenuIndicator, bottomMenuBombGame,
                    bottomMenuPkView, chatInputContainer, contentLayout, giftLuckyContainer,
                    giftEffectPool, giftReward, horseEffectPool, magicBoxPool, newYear,
                    pkTimelineBroad, pkActivityReward, rewardContainer, userEnterReward,
                    opsContainer, opsExpandIcon, pelnoVelBroadcastContainer, pelnoVelShowContainer,
                    bottomSheetDownLottie, bottomSheetDownSvga, bottomSheetGiftFireLottie,
                    bottomSheetGiftFireSvga, bottomSheetGiftHitLottie, bottomSheetGiftHitSvga,
                    bottomSheetGiftLlContainer, bottomSheetGiftLlContainerSvga, boxAndPacket,
                    chatExpandRoot, chatExpandRootAll, chatExpandTopView, chatSplitSpace,
                    eventWinContainer, flyMicAnimOverlay, groupGameView, groupLuckyBag,
                    magicBoxContainer, micFloatPool, roomBottomContainer, roomBottomGiftButton,
                    roomBottomGiftSvga, melsaLorFragment, roomTopLayout, roomWhoAt,
                    sendGiftCountContainer, sendGiftCountLl, userBalance);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry string for the message, and it throws Resources.NotFoundException if
        // the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a mismatch between the layout and this binding when bind runs, instead of
        // returning a binding that would fail later when the field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
