/*
 * Maps this module's layout resource ids to data binding classes, so the data binding library can
 * build a binding object for an inflated root view. On the single-view path, getDataBinder turns a
 * layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the one "layout/<name>_0" string for that layout, and then constructs the matching
 * BindingImpl. getLayoutId runs the other way, from tag string to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString names bindable-field ids through InnerBrLookup.
 * Every table is static and filled once at class initialization, and collectDependencies lists the
 * further mappers that are consulted alongside this one.
 */
package com.pelbemex.module.group;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.databinding.PelnoVelFrgCollItemBindingImpl;
import com.pelbemex.module.group.databinding.BombGameCloseLayoutBindingImpl;
import com.pelbemex.module.group.databinding.BombGameCreateLayoutBindingImpl;
import com.pelbemex.module.group.databinding.BombGameHelpLayoutBindingImpl;
import com.pelbemex.module.group.databinding.BombGameJoinTipsLayoutBindingImpl;
import com.pelbemex.module.group.databinding.BombGameWinLayoutBindingImpl;
import com.pelbemex.module.group.databinding.BottomSheetBroadcastGiftLayoutBindingImpl;
import com.pelbemex.module.group.databinding.BottomSheetGiftLayoutBindingImpl;
import com.pelbemex.module.group.databinding.BottomSheetGiftMomentLayoutBindingImpl;
import com.pelbemex.module.group.databinding.BottomSheetGroupUserInfoBindingImpl;
import com.pelbemex.module.group.databinding.BsTranslateLanguageBindingImpl;
import com.pelbemex.module.group.databinding.DialogFragmentPelnoVelComboBindingImpl;
import com.pelbemex.module.group.databinding.DialogFragmentPelnoVelDetailBindingImpl;
import com.pelbemex.module.group.databinding.DialogFragmentChooseGameBindingImpl;
import com.pelbemex.module.group.databinding.DialogFragmentGroupInviteBindingImpl;
import com.pelbemex.module.group.databinding.DialogFragmentSwitchBannerEventBindingImpl;
import com.pelbemex.module.group.databinding.DialogFragmentSwitchRelationshipBindingImpl;
import com.pelbemex.module.group.databinding.DialogGameRoomShareBindingImpl;
import com.pelbemex.module.group.databinding.FragmentPelnoVelBroadcastBindingImpl;
import com.pelbemex.module.group.databinding.FragmentPelnoVelShowBindingImpl;
import com.pelbemex.module.group.databinding.FragmentDialogGroupRankBindingImpl;
import com.pelbemex.module.group.databinding.FragmentEventRewardBindingImpl;
import com.pelbemex.module.group.databinding.FragmentGameListBindingImpl;
import com.pelbemex.module.group.databinding.FragmentGroupInviteBindingImpl;
import com.pelbemex.module.group.databinding.FragmentGroupShareBindingImpl;
import com.pelbemex.module.group.databinding.FragmentLuckyBagRuleBindingImpl;
import com.pelbemex.module.group.databinding.FragmentLuckyBagSendBindingImpl;
import com.pelbemex.module.group.databinding.FragmentNewBenefitsLayoutBindingImpl;
import com.pelbemex.module.group.databinding.FragmentPkCreateBindingImpl;
import com.pelbemex.module.group.databinding.FragmentPkInviteBindingImpl;
import com.pelbemex.module.group.databinding.FragmentPkWinBindingImpl;
import com.pelbemex.module.group.databinding.FragmentRcItemBindingImpl;
import com.pelbemex.module.group.databinding.GroupChatItemPelnoVelActivityFragmentBindingImpl;
import com.pelbemex.module.group.databinding.GroupChatItemPelnoVelGiftBindingImpl;
import com.pelbemex.module.group.databinding.GroupChatItemSeedBeanGameRewardBindingImpl;
import com.pelbemex.module.group.databinding.GroupFirstRechargeItemBindingImpl;
import com.pelbemex.module.group.databinding.ItemPelnoVelDetailBindingImpl;
import com.pelbemex.module.group.databinding.ItemPelnoVelPuzzleBindingImpl;
import com.pelbemex.module.group.databinding.ItemFirstRechargeBindingImpl;
import com.pelbemex.module.group.databinding.ItemGameBindingImpl;
import com.pelbemex.module.group.databinding.ItemGiftSubTabBindingImpl;
import com.pelbemex.module.group.databinding.ItemGiftUserBalanceBindingImpl;
import com.pelbemex.module.group.databinding.ItemGroupGameTabBindingImpl;
import com.pelbemex.module.group.databinding.ItemHDisplayGameBindingImpl;
import com.pelbemex.module.group.databinding.ItemSwitchBannerBindingImpl;
import com.pelbemex.module.group.databinding.LayoutGiftContainerBannerBindingImpl;
import com.pelbemex.module.group.databinding.LayoutGiftContainerItemBindingImpl;
import com.pelbemex.module.group.databinding.LayoutGiftPageBindingImpl;
import com.pelbemex.module.group.databinding.LayoutGiftTabBindingImpl;
import com.pelbemex.module.group.databinding.LayoutMedalPreviewBindingImpl;
import com.pelbemex.module.group.databinding.PageSwitchRelationshipListBindingImpl;
import com.pelbemex.module.group.databinding.RvItemBlindingBoxGiftBindingImpl;
import com.pelbemex.module.group.databinding.ViewGiftContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table it reads is static, so any number of instances behave the
 * same. For each layout, three places must agree: INTERNAL_LAYOUT_ID_LOOKUP, the switch in the
 * single-view getDataBinder, and InnerLayoutIdLookup. If one is left out, a lookup fails in one
 * direction while it still succeeds in the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ constants are local numbers used only to pick a switch case; they are not resource
   * ids, which come from LayoutIds. Each must be distinct and at least 1, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not one of this
   * module's layouts".
   */
  private static final int LAYOUT_BLINDBOXFRGCOLLITEM = 1;

  private static final int LAYOUT_BOMBGAMECLOSELAYOUT = 2;

  private static final int LAYOUT_BOMBGAMECREATELAYOUT = 3;

  private static final int LAYOUT_BOMBGAMEHELPLAYOUT = 4;

  private static final int LAYOUT_BOMBGAMEJOINTIPSLAYOUT = 5;

  private static final int LAYOUT_BOMBGAMEWINLAYOUT = 6;

  private static final int LAYOUT_BOTTOMSHEETBROADCASTGIFTLAYOUT = 7;

  private static final int LAYOUT_BOTTOMSHEETGIFTLAYOUT = 8;

  private static final int LAYOUT_BOTTOMSHEETGIFTMOMENTLAYOUT = 9;

  private static final int LAYOUT_BOTTOMSHEETGROUPUSERINFO = 10;

  private static final int LAYOUT_BSTRANSLATELANGUAGE = 11;

  private static final int LAYOUT_DIALOGFRAGMENTBLINDBOXCOMBO = 12;

  private static final int LAYOUT_DIALOGFRAGMENTBLINDBOXDETAIL = 13;

  private static final int LAYOUT_DIALOGFRAGMENTCHOOSEGAME = 14;

  private static final int LAYOUT_DIALOGFRAGMENTGROUPINVITE = 15;

  private static final int LAYOUT_DIALOGFRAGMENTSWITCHBANNEREVENT = 16;

  private static final int LAYOUT_DIALOGFRAGMENTSWITCHRELATIONSHIP = 17;

  private static final int LAYOUT_DIALOGGAMEROOMSHARE = 18;

  private static final int LAYOUT_FRAGMENTBLINDBOXBROADCAST = 19;

  private static final int LAYOUT_FRAGMENTBLINDBOXSHOW = 20;

  private static final int LAYOUT_FRAGMENTDIALOGGROUPRANK = 21;

  private static final int LAYOUT_FRAGMENTEVENTREWARD = 22;

  private static final int LAYOUT_FRAGMENTGAMELIST = 23;

  private static final int LAYOUT_FRAGMENTGROUPINVITE = 24;

  private static final int LAYOUT_FRAGMENTGROUPSHARE = 25;

  private static final int LAYOUT_FRAGMENTLUCKYBAGRULE = 26;

  private static final int LAYOUT_FRAGMENTLUCKYBAGSEND = 27;

  private static final int LAYOUT_FRAGMENTNEWBENEFITSLAYOUT = 28;

  private static final int LAYOUT_FRAGMENTPKCREATE = 29;

  private static final int LAYOUT_FRAGMENTPKINVITE = 30;

  private static final int LAYOUT_FRAGMENTPKWIN = 31;

  private static final int LAYOUT_FRAGMENTRCITEM = 32;

  private static final int LAYOUT_GROUPCHATITEMBLINDBOXACTIVITYFRAGMENT = 33;

  private static final int LAYOUT_GROUPCHATITEMBLINDBOXGIFT = 34;

  private static final int LAYOUT_GROUPCHATITEMSEEDBEANGAMEREWARD = 35;

  private static final int LAYOUT_GROUPFIRSTRECHARGEITEM = 36;

  private static final int LAYOUT_ITEMBLINDBOXDETAIL = 37;

  private static final int LAYOUT_ITEMBLINDBOXPUZZLE = 38;

  private static final int LAYOUT_ITEMFIRSTRECHARGE = 39;

  private static final int LAYOUT_ITEMGAME = 40;

  private static final int LAYOUT_ITEMGIFTSUBTAB = 41;

  private static final int LAYOUT_ITEMGIFTUSERBALANCE = 42;

  private static final int LAYOUT_ITEMGROUPGAMETAB = 43;

  private static final int LAYOUT_ITEMHDISPLAYGAME = 44;

  /**
   * These three sit between 44 and 45 in the listing but take 54 to 56, above the highest of the
   * other constants (53), so no value is shared; where a constant is declared has no effect, only
   * its value does.
   */
  private static final int LAYOUT_SUDPLATFORMGAMEVIEWLAYOUT = 54;

  private static final int LAYOUT_SUDPLATFORMGAMETOPVIEWLAYOUTNEW = 55;

  private static final int LAYOUT_FRAGMENTSUDPLATFORMGAMERESULT = 56;

  /**
   * Numbering resumes at 45 and runs to 53; with 54 to 56 above, the constants cover 1 to 56 with
   * no gaps and no repeats.
   */
  private static final int LAYOUT_ITEMSWITCHBANNER = 45;

  private static final int LAYOUT_LAYOUTGIFTCONTAINERBANNER = 46;

  private static final int LAYOUT_LAYOUTGIFTCONTAINERITEM = 47;

  private static final int LAYOUT_LAYOUTGIFTPAGE = 48;

  private static final int LAYOUT_LAYOUTGIFTTAB = 49;

  private static final int LAYOUT_LAYOUTMEDALPREVIEW = 50;

  private static final int LAYOUT_PAGESWITCHRELATIONSHIPLIST = 51;

  private static final int LAYOUT_RVITEMBLINDINGBOXGIFT = 52;

  private static final int LAYOUT_VIEWGIFTCONTAINER = 53;

  /**
   * Translates a layout resource id into one of the LAYOUT_ constants. The 53 is only a starting
   * capacity: the static block adds 56 entries and the array grows to hold them. Int keys and
   * values are stored unboxed, and keys are kept sorted so get works by binary search.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Runs once, when the class is first initialized and before any lookup can happen. Each put
    // pairs one LayoutIds value with one local constant; all 56 constants appear exactly once, so
    // each has a path into the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.blind_box_frg_coll_item, LAYOUT_BLINDBOXFRGCOLLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.bomb_game_close_layout, LAYOUT_BOMBGAMECLOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.bomb_game_create_layout, LAYOUT_BOMBGAMECREATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.bomb_game_help_layout, LAYOUT_BOMBGAMEHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.bomb_game_join_tips_layout, LAYOUT_BOMBGAMEJOINTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.bomb_game_win_layout, LAYOUT_BOMBGAMEWINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.bottom_sheet_broadcast_gift_layout, LAYOUT_BOTTOMSHEETBROADCASTGIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.bottom_sheet_gift_layout, LAYOUT_BOTTOMSHEETGIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.bottom_sheet_gift_moment_layout, LAYOUT_BOTTOMSHEETGIFTMOMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.bottom_sheet_group_user_info, LAYOUT_BOTTOMSHEETGROUPUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.bs_translate_language, LAYOUT_BSTRANSLATELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.dialog_fragment_blind_box_combo, LAYOUT_DIALOGFRAGMENTBLINDBOXCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.dialog_fragment_blind_box_detail, LAYOUT_DIALOGFRAGMENTBLINDBOXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.dialog_fragment_choose_game, LAYOUT_DIALOGFRAGMENTCHOOSEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.dialog_fragment_group_invite, LAYOUT_DIALOGFRAGMENTGROUPINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.dialog_fragment_switch_banner_event, LAYOUT_DIALOGFRAGMENTSWITCHBANNEREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.dialog_fragment_switch_relationship, LAYOUT_DIALOGFRAGMENTSWITCHRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.dialog_game_room_share, LAYOUT_DIALOGGAMEROOMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.fragment_blind_box_broadcast, LAYOUT_FRAGMENTBLINDBOXBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.fragment_blind_box_show, LAYOUT_FRAGMENTBLINDBOXSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.fragment_dialog_group_rank, LAYOUT_FRAGMENTDIALOGGROUPRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.fragment_event_reward, LAYOUT_FRAGMENTEVENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.fragment_game_list, LAYOUT_FRAGMENTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.fragment_group_invite, LAYOUT_FRAGMENTGROUPINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.fragment_group_share, LAYOUT_FRAGMENTGROUPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.fragment_lucky_bag_rule, LAYOUT_FRAGMENTLUCKYBAGRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.fragment_lucky_bag_send, LAYOUT_FRAGMENTLUCKYBAGSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.fragment_new_benefits_layout, LAYOUT_FRAGMENTNEWBENEFITSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.fragment_pk_create, LAYOUT_FRAGMENTPKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.fragment_pk_invite, LAYOUT_FRAGMENTPKINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.fragment_pk_win, LAYOUT_FRAGMENTPKWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.fragment_rc_item, LAYOUT_FRAGMENTRCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.group_chat_item_blind_box_activity_fragment, LAYOUT_GROUPCHATITEMBLINDBOXACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.group_chat_item_blind_box_gift, LAYOUT_GROUPCHATITEMBLINDBOXGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.group_chat_item_seed_bean_game_reward, LAYOUT_GROUPCHATITEMSEEDBEANGAMEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.group_first_recharge_item, LAYOUT_GROUPFIRSTRECHARGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.item_blind_box_detail, LAYOUT_ITEMBLINDBOXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.item_blind_box_puzzle, LAYOUT_ITEMBLINDBOXPUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.item_first_recharge, LAYOUT_ITEMFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.item_game, LAYOUT_ITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.item_gift_sub_tab, LAYOUT_ITEMGIFTSUBTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.item_gift_user_balance, LAYOUT_ITEMGIFTUSERBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.item_group_game_tab, LAYOUT_ITEMGROUPGAMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.item_h_display_game, LAYOUT_ITEMHDISPLAYGAME);
    // These three puts come out of their constants' numeric order; because SparseIntArray sorts
    // its keys itself, the order of puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.sud_platform_game_view_layout, LAYOUT_SUDPLATFORMGAMEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.sud_platform_game_top_view_layout_new, LAYOUT_SUDPLATFORMGAMETOPVIEWLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.fragment_sud_platform_game_result, LAYOUT_FRAGMENTSUDPLATFORMGAMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.item_switch_banner, LAYOUT_ITEMSWITCHBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.layout_gift_container_banner, LAYOUT_LAYOUTGIFTCONTAINERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.layout_gift_container_item, LAYOUT_LAYOUTGIFTCONTAINERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.layout_gift_page, LAYOUT_LAYOUTGIFTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.layout_gift_tab, LAYOUT_LAYOUTGIFTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.layout_medal_preview, LAYOUT_LAYOUTMEDALPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.page_switch_relationship_list, LAYOUT_PAGESWITCHRELATIONSHIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.rv_item_blinding_box_gift, LAYOUT_RVITEMBLINDINGBOXGIFT);
    // Last of 56 puts. Nothing in this class changes the table after this block, so every later
    // call to getDataBinder sees the same mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.module.group.LayoutIds.view_gift_container, LAYOUT_VIEWGIFTCONTAINER);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: a view inflated from
   * fragment_pk_win and tagged "layout/fragment_pk_win_0" gets local number 31, reaches the
   * LAYOUT_FRAGMENTPKWIN case and returns a new FragmentPkWinBindingImpl. A layout id from another
   * module gets 0 from the lookup, and the method returns null without reading the view at all. A
   * known id with a null tag throws RuntimeException, and a known id whose tag differs throws
   * IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For ids that were never put, get returns 0; that is why every LAYOUT_ constant starts at 1
    // rather than 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value can only come from the table, since every stored value is between 1 and 56,
    // so this test cleanly separates this module's layouts from all others.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other modules are
      // never inspected or rejected by this mapper.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be matched to its expected name, so this is an error
      // here rather than a quiet null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the single string for its layout and either returns a new
      // binding or throws; no case falls through. Every constant in the lookup has a case, so once
      // inside the switch a value is always returned or an exception thrown.
      switch(localizedLayoutId) {
        // Local number 1. This case sets the pattern every later case follows: the expected tag is
        // "layout/" plus the layout name plus "_0", and the same strings are the keys of
        // InnerLayoutIdLookup, so a change here has to be made there as well.
        case  LAYOUT_BLINDBOXFRGCOLLITEM: {
          // equals is called on the literal, so a tag that is not a String fails the comparison
          // and reaches the throw instead of causing a ClassCastException.
          if ("layout/blind_box_frg_coll_item_0".equals(tag)) {
            return new PelnoVelFrgCollItemBindingImpl(component, view);
          }
          // The message carries the tag that was received. When a view is bound with the wrong
          // layout id, its tag names the layout it really came from.
          throw new IllegalArgumentException("The tag for blind_box_frg_coll_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOMBGAMECLOSELAYOUT: {
          if ("layout/bomb_game_close_layout_0".equals(tag)) {
            return new BombGameCloseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bomb_game_close_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOMBGAMECREATELAYOUT: {
          if ("layout/bomb_game_create_layout_0".equals(tag)) {
            return new BombGameCreateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bomb_game_create_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOMBGAMEHELPLAYOUT: {
          if ("layout/bomb_game_help_layout_0".equals(tag)) {
            return new BombGameHelpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bomb_game_help_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOMBGAMEJOINTIPSLAYOUT: {
          if ("layout/bomb_game_join_tips_layout_0".equals(tag)) {
            return new BombGameJoinTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bomb_game_join_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOMBGAMEWINLAYOUT: {
          if ("layout/bomb_game_win_layout_0".equals(tag)) {
            return new BombGameWinLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bomb_game_win_layout is invalid. Received: " + tag);
        }
        // Example of the lookup step: the id LayoutIds.bottom_sheet_broadcast_gift_layout maps to
        // 7 in INTERNAL_LAYOUT_ID_LOOKUP, and 7 selects this case.
        case  LAYOUT_BOTTOMSHEETBROADCASTGIFTLAYOUT: {
          if ("layout/bottom_sheet_broadcast_gift_layout_0".equals(tag)) {
            return new BottomSheetBroadcastGiftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_broadcast_gift_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGIFTLAYOUT: {
          if ("layout/bottom_sheet_gift_layout_0".equals(tag)) {
            return new BottomSheetGiftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_gift_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGIFTMOMENTLAYOUT: {
          if ("layout/bottom_sheet_gift_moment_layout_0".equals(tag)) {
            return new BottomSheetGiftMomentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_gift_moment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGROUPUSERINFO: {
          if ("layout/bottom_sheet_group_user_info_0".equals(tag)) {
            return new BottomSheetGroupUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_group_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BSTRANSLATELANGUAGE: {
          if ("layout/bs_translate_language_0".equals(tag)) {
            return new BsTranslateLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_translate_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTBLINDBOXCOMBO: {
          if ("layout/dialog_fragment_blind_box_combo_0".equals(tag)) {
            return new DialogFragmentPelnoVelComboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_blind_box_combo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTBLINDBOXDETAIL: {
          if ("layout/dialog_fragment_blind_box_detail_0".equals(tag)) {
            return new DialogFragmentPelnoVelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_blind_box_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCHOOSEGAME: {
          if ("layout/dialog_fragment_choose_game_0".equals(tag)) {
            return new DialogFragmentChooseGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_choose_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTGROUPINVITE: {
          if ("layout/dialog_fragment_group_invite_0".equals(tag)) {
            return new DialogFragmentGroupInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_group_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSWITCHBANNEREVENT: {
          if ("layout/dialog_fragment_switch_banner_event_0".equals(tag)) {
            return new DialogFragmentSwitchBannerEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_switch_banner_event is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSWITCHRELATIONSHIP: {
          if ("layout/dialog_fragment_switch_relationship_0".equals(tag)) {
            return new DialogFragmentSwitchRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_switch_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEROOMSHARE: {
          if ("layout/dialog_game_room_share_0".equals(tag)) {
            return new DialogGameRoomShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_room_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLINDBOXBROADCAST: {
          if ("layout/fragment_blind_box_broadcast_0".equals(tag)) {
            return new FragmentPelnoVelBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blind_box_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLINDBOXSHOW: {
          if ("layout/fragment_blind_box_show_0".equals(tag)) {
            return new FragmentPelnoVelShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blind_box_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGGROUPRANK: {
          if ("layout/fragment_dialog_group_rank_0".equals(tag)) {
            return new FragmentDialogGroupRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_group_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTREWARD: {
          if ("layout/fragment_event_reward_0".equals(tag)) {
            return new FragmentEventRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMELIST: {
          if ("layout/fragment_game_list_0".equals(tag)) {
            return new FragmentGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPINVITE: {
          if ("layout/fragment_group_invite_0".equals(tag)) {
            return new FragmentGroupInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPSHARE: {
          if ("layout/fragment_group_share_0".equals(tag)) {
            return new FragmentGroupShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_share is invalid. Received: " + tag);
        }
        // Local number 26. A view from fragment_lucky_bag_rule that carries any other tag, for
        // example one from fragment_lucky_bag_send, ends in the IllegalArgumentException below,
        // not in a binding for the other layout.
        case  LAYOUT_FRAGMENTLUCKYBAGRULE: {
          if ("layout/fragment_lucky_bag_rule_0".equals(tag)) {
            return new FragmentLuckyBagRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lucky_bag_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUCKYBAGSEND: {
          if ("layout/fragment_lucky_bag_send_0".equals(tag)) {
            return new FragmentLuckyBagSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lucky_bag_send is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWBENEFITSLAYOUT: {
          if ("layout/fragment_new_benefits_layout_0".equals(tag)) {
            return new FragmentNewBenefitsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_benefits_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPKCREATE: {
          if ("layout/fragment_pk_create_0".equals(tag)) {
            return new FragmentPkCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pk_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPKINVITE: {
          if ("layout/fragment_pk_invite_0".equals(tag)) {
            return new FragmentPkInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pk_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPKWIN: {
          if ("layout/fragment_pk_win_0".equals(tag)) {
            return new FragmentPkWinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pk_win is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRCITEM: {
          if ("layout/fragment_rc_item_0".equals(tag)) {
            return new FragmentRcItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCHATITEMBLINDBOXACTIVITYFRAGMENT: {
          if ("layout/group_chat_item_blind_box_activity_fragment_0".equals(tag)) {
            return new GroupChatItemPelnoVelActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_chat_item_blind_box_activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCHATITEMBLINDBOXGIFT: {
          if ("layout/group_chat_item_blind_box_gift_0".equals(tag)) {
            return new GroupChatItemPelnoVelGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_chat_item_blind_box_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCHATITEMSEEDBEANGAMEREWARD: {
          if ("layout/group_chat_item_seed_bean_game_reward_0".equals(tag)) {
            return new GroupChatItemSeedBeanGameRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_chat_item_seed_bean_game_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPFIRSTRECHARGEITEM: {
          if ("layout/group_first_recharge_item_0".equals(tag)) {
            return new GroupFirstRechargeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_first_recharge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLINDBOXDETAIL: {
          if ("layout/item_blind_box_detail_0".equals(tag)) {
            return new ItemPelnoVelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blind_box_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLINDBOXPUZZLE: {
          if ("layout/item_blind_box_puzzle_0".equals(tag)) {
            return new ItemPelnoVelPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blind_box_puzzle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRSTRECHARGE: {
          if ("layout/item_first_recharge_0".equals(tag)) {
            return new ItemFirstRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAME: {
          if ("layout/item_game_0".equals(tag)) {
            return new ItemGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTSUBTAB: {
          if ("layout/item_gift_sub_tab_0".equals(tag)) {
            return new ItemGiftSubTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_sub_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTUSERBALANCE: {
          if ("layout/item_gift_user_balance_0".equals(tag)) {
            return new ItemGiftUserBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_user_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPGAMETAB: {
          if ("layout/item_group_game_tab_0".equals(tag)) {
            return new ItemGroupGameTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_game_tab is invalid. Received: " + tag);
        }
        // The three cases for 54 to 56 sit between 43 and 44. Their binding classes are written
        // with the full package name instead of an import, which refers to the same class. Where a
        // case appears in a switch on int constants does not change which branch runs.
        case  LAYOUT_SUDPLATFORMGAMEVIEWLAYOUT: {
          if ("layout/sud_platform_game_view_layout_0".equals(tag)) {
            return new com.pelbemex.module.group.databinding.SudPlatformGameViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sud_platform_game_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUDPLATFORMGAMETOPVIEWLAYOUTNEW: {
          if ("layout/sud_platform_game_top_view_layout_new_0".equals(tag)) {
            return new com.pelbemex.module.group.databinding.SudPlatformGameTopViewLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sud_platform_game_top_view_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUDPLATFORMGAMERESULT: {
          if ("layout/fragment_sud_platform_game_result_0".equals(tag)) {
            return new com.pelbemex.module.group.databinding.FragmentSudPlatformGameResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sud_platform_game_result is invalid. Received: " + tag);
        }
        // Case 44 follows 56 here and is still reached for local number 44 only, since the switch
        // jumps by value and not by position.
        case  LAYOUT_ITEMHDISPLAYGAME: {
          if ("layout/item_h_display_game_0".equals(tag)) {
            return new ItemHDisplayGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_h_display_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHBANNER: {
          if ("layout/item_switch_banner_0".equals(tag)) {
            return new ItemSwitchBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIFTCONTAINERBANNER: {
          if ("layout/layout_gift_container_banner_0".equals(tag)) {
            return new LayoutGiftContainerBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gift_container_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIFTCONTAINERITEM: {
          if ("layout/layout_gift_container_item_0".equals(tag)) {
            return new LayoutGiftContainerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gift_container_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIFTPAGE: {
          if ("layout/layout_gift_page_0".equals(tag)) {
            return new LayoutGiftPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gift_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIFTTAB: {
          if ("layout/layout_gift_tab_0".equals(tag)) {
            return new LayoutGiftTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gift_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEDALPREVIEW: {
          if ("layout/layout_medal_preview_0".equals(tag)) {
            return new LayoutMedalPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_medal_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGESWITCHRELATIONSHIPLIST: {
          if ("layout/page_switch_relationship_list_0".equals(tag)) {
            return new PageSwitchRelationshipListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_switch_relationship_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMBLINDINGBOXGIFT: {
          if ("layout/rv_item_blinding_box_gift_0".equals(tag)) {
            return new RvItemBlindingBoxGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_blinding_box_gift is invalid. Received: " + tag);
        }
        // Case 53, the highest of the run that resumes at 45. Any new layout needs a fresh
        // constant, here a case, a put in the id lookup and a tag entry, or a view of it binds to
        // nothing.
        case  LAYOUT_VIEWGIFTCONTAINER: {
          if ("layout/view_gift_container_0".equals(tag)) {
            return new ViewGiftContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gift_container is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when the id is not one of this module's 56
    // layouts.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. No case here handles such a
   * layout, so every path ends in null. For a known id, the only effect is the exception when the
   * first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read; indexing an empty array would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view path: 0 means the id belongs to some other mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for foreign ids, for empty input and for known ids whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its layout resource id. Example: "layout/item_game_0"
   * yields LayoutIds.item_game. A tag from another module, or "layout/item_game_1", is not a key,
   * so get gives null and the method returns 0, the same answer as for a null tag.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag gets 0 straight away, without a map lookup.
    if (tag == null) {
      return 0;
    }
    // Keys are the exact tag strings; there is no trimming or case folding, so a tag that differs
    // in any character misses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; converting a null Integer to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a bindable-field id from InnerBrLookup, for example 9 gives "vm" and 1
   * gives "data". Ids outside 0 to 9 were never stored, and SparseArray.get returns null for them,
   * so callers receive null rather than an exception.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries that this module's layouts build on, eight in
   * all, which is why the list starts with capacity 8. Each call builds a new list and new mapper
   * instances, so the caller owns what it receives and changes to it do not affect this class.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // First comes the data binding library's own base-adapters mapper; the entries after it come
    // from shared modules of the app and from third-party libraries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelbemex.base.DataBinderMapperImpl());
    result.add(new com.pelbemex.cache.DataBinderMapperImpl());
    result.add(new com.pelbemex.lib.gui.DataBinderMapperImpl());
    result.add(new com.pelbemex.rv.adapter.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    // All eight entries are always present; nothing is added conditionally.
    return result;
  }

  /**
   * Table from bindable-field ids to their names, read only by convertBrIdToString. Ids run from 0
   * to 9 with no gaps, and the capacity of 10 matches the ten entries exactly.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0, "_all", is the id the data binding library uses to mean every property of an
      // observable at once, so it is kept at 0 ahead of the named fields.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "empty");
      sKeys.put(3, "nameStr");
      sKeys.put(4, "rtl");
      sKeys.put(5, "scale");
      sKeys.put(6, "selected");
      sKeys.put(7, "showPelnoVelBroadcast");
      sKeys.put(8, "tab");
      // Id 9 is the last one; a new bindable name would go at 10, and the capacity of 10 would
      // grow on its own.
      sKeys.put(9, "vm");
    }

    /**
     * Private, so the class cannot be instantiated and only its static table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each root tag string to its layout resource id for getLayoutId. It has 56 entries, one
   * for each put in INTERNAL_LAYOUT_ID_LOOKUP, and each key is the exact string the matching
   * switch case compares against. The 53 is only a starting capacity, and the map resizes as
   * entries are added.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key ends in "_0", the suffix the single-view path of getDataBinder requires. Mapping
      // this key to LayoutIds.blind_box_frg_coll_item closes the loop: that id goes back through
      // the other lookup to local number 1.
      sKeys.put("layout/blind_box_frg_coll_item_0", com.pelbemex.module.group.LayoutIds.blind_box_frg_coll_item);
      sKeys.put("layout/bomb_game_close_layout_0", com.pelbemex.module.group.LayoutIds.bomb_game_close_layout);
      sKeys.put("layout/bomb_game_create_layout_0", com.pelbemex.module.group.LayoutIds.bomb_game_create_layout);
      sKeys.put("layout/bomb_game_help_layout_0", com.pelbemex.module.group.LayoutIds.bomb_game_help_layout);
      sKeys.put("layout/bomb_game_join_tips_layout_0", com.pelbemex.module.group.LayoutIds.bomb_game_join_tips_layout);
      sKeys.put("layout/bomb_game_win_layout_0", com.pelbemex.module.group.LayoutIds.bomb_game_win_layout);
      sKeys.put("layout/bottom_sheet_broadcast_gift_layout_0", com.pelbemex.module.group.LayoutIds.bottom_sheet_broadcast_gift_layout);
      sKeys.put("layout/bottom_sheet_gift_layout_0", com.pelbemex.module.group.LayoutIds.bottom_sheet_gift_layout);
      sKeys.put("layout/bottom_sheet_gift_moment_layout_0", com.pelbemex.module.group.LayoutIds.bottom_sheet_gift_moment_layout);
      sKeys.put("layout/bottom_sheet_group_user_info_0", com.pelbemex.module.group.LayoutIds.bottom_sheet_group_user_info);
      sKeys.put("layout/bs_translate_language_0", com.pelbemex.module.group.LayoutIds.bs_translate_language);
      sKeys.put("layout/dialog_fragment_blind_box_combo_0", com.pelbemex.module.group.LayoutIds.dialog_fragment_blind_box_combo);
      sKeys.put("layout/dialog_fragment_blind_box_detail_0", com.pelbemex.module.group.LayoutIds.dialog_fragment_blind_box_detail);
      sKeys.put("layout/dialog_fragment_choose_game_0", com.pelbemex.module.group.LayoutIds.dialog_fragment_choose_game);
      sKeys.put("layout/dialog_fragment_group_invite_0", com.pelbemex.module.group.LayoutIds.dialog_fragment_group_invite);
      sKeys.put("layout/dialog_fragment_switch_banner_event_0", com.pelbemex.module.group.LayoutIds.dialog_fragment_switch_banner_event);
      sKeys.put("layout/dialog_fragment_switch_relationship_0", com.pelbemex.module.group.LayoutIds.dialog_fragment_switch_relationship);
      sKeys.put("layout/dialog_game_room_share_0", com.pelbemex.module.group.LayoutIds.dialog_game_room_share);
      sKeys.put("layout/fragment_blind_box_broadcast_0", com.pelbemex.module.group.LayoutIds.fragment_blind_box_broadcast);
      sKeys.put("layout/fragment_blind_box_show_0", com.pelbemex.module.group.LayoutIds.fragment_blind_box_show);
      sKeys.put("layout/fragment_dialog_group_rank_0", com.pelbemex.module.group.LayoutIds.fragment_dialog_group_rank);
      sKeys.put("layout/fragment_event_reward_0", com.pelbemex.module.group.LayoutIds.fragment_event_reward);
      sKeys.put("layout/fragment_game_list_0", com.pelbemex.module.group.LayoutIds.fragment_game_list);
      sKeys.put("layout/fragment_group_invite_0", com.pelbemex.module.group.LayoutIds.fragment_group_invite);
      sKeys.put("layout/fragment_group_share_0", com.pelbemex.module.group.LayoutIds.fragment_group_share);
      sKeys.put("layout/fragment_lucky_bag_rule_0", com.pelbemex.module.group.LayoutIds.fragment_lucky_bag_rule);
      sKeys.put("layout/fragment_lucky_bag_send_0", com.pelbemex.module.group.LayoutIds.fragment_lucky_bag_send);
      sKeys.put("layout/fragment_new_benefits_layout_0", com.pelbemex.module.group.LayoutIds.fragment_new_benefits_layout);
      sKeys.put("layout/fragment_pk_create_0", com.pelbemex.module.group.LayoutIds.fragment_pk_create);
      sKeys.put("layout/fragment_pk_invite_0", com.pelbemex.module.group.LayoutIds.fragment_pk_invite);
      sKeys.put("layout/fragment_pk_win_0", com.pelbemex.module.group.LayoutIds.fragment_pk_win);
      sKeys.put("layout/fragment_rc_item_0", com.pelbemex.module.group.LayoutIds.fragment_rc_item);
      sKeys.put("layout/group_chat_item_blind_box_activity_fragment_0", com.pelbemex.module.group.LayoutIds.group_chat_item_blind_box_activity_fragment);
      sKeys.put("layout/group_chat_item_blind_box_gift_0", com.pelbemex.module.group.LayoutIds.group_chat_item_blind_box_gift);
      sKeys.put("layout/group_chat_item_seed_bean_game_reward_0", com.pelbemex.module.group.LayoutIds.group_chat_item_seed_bean_game_reward);
      sKeys.put("layout/group_first_recharge_item_0", com.pelbemex.module.group.LayoutIds.group_first_recharge_item);
      sKeys.put("layout/item_blind_box_detail_0", com.pelbemex.module.group.LayoutIds.item_blind_box_detail);
      sKeys.put("layout/item_blind_box_puzzle_0", com.pelbemex.module.group.LayoutIds.item_blind_box_puzzle);
      sKeys.put("layout/item_first_recharge_0", com.pelbemex.module.group.LayoutIds.item_first_recharge);
      sKeys.put("layout/item_game_0", com.pelbemex.module.group.LayoutIds.item_game);
      sKeys.put("layout/item_gift_sub_tab_0", com.pelbemex.module.group.LayoutIds.item_gift_sub_tab);
      sKeys.put("layout/item_gift_user_balance_0", com.pelbemex.module.group.LayoutIds.item_gift_user_balance);
      sKeys.put("layout/item_group_game_tab_0", com.pelbemex.module.group.LayoutIds.item_group_game_tab);
      sKeys.put("layout/item_h_display_game_0", com.pelbemex.module.group.LayoutIds.item_h_display_game);
      // These three keys come after item_h_display_game, echoing the out-of-order puts above; a
      // HashMap keeps no order, so their position has no effect.
      sKeys.put("layout/sud_platform_game_view_layout_0", com.pelbemex.module.group.LayoutIds.sud_platform_game_view_layout);
      sKeys.put("layout/sud_platform_game_top_view_layout_new_0", com.pelbemex.module.group.LayoutIds.sud_platform_game_top_view_layout_new);
      sKeys.put("layout/fragment_sud_platform_game_result_0", com.pelbemex.module.group.LayoutIds.fragment_sud_platform_game_result);
      sKeys.put("layout/item_switch_banner_0", com.pelbemex.module.group.LayoutIds.item_switch_banner);
      sKeys.put("layout/layout_gift_container_banner_0", com.pelbemex.module.group.LayoutIds.layout_gift_container_banner);
      sKeys.put("layout/layout_gift_container_item_0", com.pelbemex.module.group.LayoutIds.layout_gift_container_item);
      sKeys.put("layout/layout_gift_page_0", com.pelbemex.module.group.LayoutIds.layout_gift_page);
      sKeys.put("layout/layout_gift_tab_0", com.pelbemex.module.group.LayoutIds.layout_gift_tab);
      sKeys.put("layout/layout_medal_preview_0", com.pelbemex.module.group.LayoutIds.layout_medal_preview);
      sKeys.put("layout/page_switch_relationship_list_0", com.pelbemex.module.group.LayoutIds.page_switch_relationship_list);
      sKeys.put("layout/rv_item_blinding_box_gift_0", com.pelbemex.module.group.LayoutIds.rv_item_blinding_box_gift);
      // Last of the 56 tag entries; like the id lookup, the map is not changed after this block
      // anywhere in this class.
      sKeys.put("layout/view_gift_container_0", com.pelbemex.module.group.LayoutIds.view_gift_container);
    }

    /**
     * Private for the same reason as InnerBrLookup's constructor: only the static map is meant to
     * be used.
     */
    private InnerLayoutIdLookup() {}
  }
}
