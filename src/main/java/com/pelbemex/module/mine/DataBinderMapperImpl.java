/*
 * Maps this module's layout resources to their data-binding classes, so a binding object can be
 * built for an inflated view. A layout resource id is first turned into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then picks the case for that
 * number, checks the root view's tag string, and constructs the matching binding class.
 * getLayoutId goes the other way, from a tag string to a resource id through InnerLayoutIdLookup,
 * and convertBrIdToString turns a binding variable id into its name through BindingNames.
 * collectDependencies returns the mappers of other packages, and all tables are static, filled
 * once at class initialization and only read afterwards.
 */
package com.pelbemex.module.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.databinding.ActivityProfileCenterNewBindingImpl;
import com.pelbemex.module.mine.databinding.DialogDeleteAccountCountdownBindingImpl;
import com.pelbemex.module.mine.databinding.DialogFragmentAdvertLayoutBindingImpl;
import com.pelbemex.module.mine.databinding.DialogFragmentFirstRechargeBindingImpl;
import com.pelbemex.module.mine.databinding.DialogFragmentFirstRechargeDetailBindingImpl;
import com.pelbemex.module.mine.databinding.DialogFragmentMedalDetailBindingImpl;
import com.pelbemex.module.mine.databinding.DialogFragmentPreviewAnimBindingImpl;
import com.pelbemex.module.mine.databinding.DialogFragmentReceiveTaskRewardBindingImpl;
import com.pelbemex.module.mine.databinding.DialogFragmentSvgaMedalBindingImpl;
import com.pelbemex.module.mine.databinding.DialogFragmentTaskWheelBindingImpl;
import com.pelbemex.module.mine.databinding.DialogFragmentTaskWheelRecordBindingImpl;
import com.pelbemex.module.mine.databinding.DialogFragmentTaskWheelWinBindingImpl;
import com.pelbemex.module.mine.databinding.DialogFragmentUserPelnoVelCollectionRewardBindingImpl;
import com.pelbemex.module.mine.databinding.DialogUserSignLayoutBindingImpl;
import com.pelbemex.module.mine.databinding.DialogUserSignParentLayoutBindingImpl;
import com.pelbemex.module.mine.databinding.FragmentAppMedal620BindingImpl;
import com.pelbemex.module.mine.databinding.FragmentAppMedalMainTab620BindingImpl;
import com.pelbemex.module.mine.databinding.FragmentFamilyCreateJoinSetBindingImpl;
import com.pelbemex.module.mine.databinding.FragmentMedalOrTitleList620BindingImpl;
import com.pelbemex.module.mine.databinding.FragmentPreviewFullBindingImpl;
import com.pelbemex.module.mine.databinding.FragmentPreviewHeaderBindingImpl;
import com.pelbemex.module.mine.databinding.FragmentPreviewProfileCardBindingImpl;
import com.pelbemex.module.mine.databinding.FragmentProfileCenterBindingImpl;
import com.pelbemex.module.mine.databinding.FragmentProfileCenterGiftBindingImpl;
import com.pelbemex.module.mine.databinding.FragmentRelationshipBindingImpl;
import com.pelbemex.module.mine.databinding.FragmentTaskCenterBindingImpl;
import com.pelbemex.module.mine.databinding.FragmentTaskCenterListBindingImpl;
import com.pelbemex.module.mine.databinding.FragmentUserPelnoVelGalleryBindingImpl;
import com.pelbemex.module.mine.databinding.FragmentWearMedalOrTitleBindingImpl;
import com.pelbemex.module.mine.databinding.ItemDialogAdvertBindingImpl;
import com.pelbemex.module.mine.databinding.ItemFirstRechargeFreeGiftBindingImpl;
import com.pelbemex.module.mine.databinding.ItemGrowthTaskCenterTaskBindingImpl;
import com.pelbemex.module.mine.databinding.ItemMedalDetailItemBindingImpl;
import com.pelbemex.module.mine.databinding.ItemProfilePelnoVelGalleryBindingImpl;
import com.pelbemex.module.mine.databinding.ItemProfileMediaBindingImpl;
import com.pelbemex.module.mine.databinding.ItemShowMedal620BindingImpl;
import com.pelbemex.module.mine.databinding.ItemSignInTaskBindingImpl;
import com.pelbemex.module.mine.databinding.ItemTaskCenterGroupBindingImpl;
import com.pelbemex.module.mine.databinding.ItemTaskCenterRewardBindingImpl;
import com.pelbemex.module.mine.databinding.ItemTaskCenterTaskBindingImpl;
import com.pelbemex.module.mine.databinding.ItemTaskWheelPrizePreviewBindingImpl;
import com.pelbemex.module.mine.databinding.ItemTaskWheelRecordBindingImpl;
import com.pelbemex.module.mine.databinding.ItemUserPelnoVelCollectionRewardBindingImpl;
import com.pelbemex.module.mine.databinding.ItemUserPelnoVelGalleryBindingImpl;
import com.pelbemex.module.mine.databinding.ItemUserPelnoVelGalleryGiftBindingImpl;
import com.pelbemex.module.mine.databinding.ItemUserPelnoVelGalleryProgressBindingImpl;
import com.pelbemex.module.mine.databinding.ItemUserWear620BindingImpl;
import com.pelbemex.module.mine.databinding.LayoutUserPelnoVelLevelBindingImpl;
import com.pelbemex.module.mine.databinding.SignCheckLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method here overrides DataBinderMapper and keeps no per-instance state, so any two
 * instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 49 with no gaps, one per layout of this module. 0 is left
   * unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "not a layout of this module". A new layout needs a new number here, a put in the static block
   * below, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYPROFILECENTERNEW = 1;

  private static final int LAYOUT_DIALOGDELETEACCOUNTCOUNTDOWN = 2;

  private static final int LAYOUT_DIALOGFRAGMENTADVERTLAYOUT = 3;

  private static final int LAYOUT_DIALOGFRAGMENTFIRSTRECHARGE = 4;

  private static final int LAYOUT_DIALOGFRAGMENTFIRSTRECHARGEDETAIL = 5;

  private static final int LAYOUT_DIALOGFRAGMENTMEDALDETAIL = 6;

  private static final int LAYOUT_DIALOGFRAGMENTPREVIEWANIM = 7;

  private static final int LAYOUT_DIALOGFRAGMENTRECEIVETASKREWARD = 8;

  private static final int LAYOUT_DIALOGFRAGMENTSVGAMEDAL = 9;

  private static final int LAYOUT_DIALOGFRAGMENTTASKWHEEL = 10;

  private static final int LAYOUT_DIALOGFRAGMENTTASKWHEELRECORD = 11;

  private static final int LAYOUT_DIALOGFRAGMENTTASKWHEELWIN = 12;

  /**
   * Constants are named after the layout file, not the binding class, so this one follows
   * dialog_fragment_user_blind_box_collection_reward even though the class it leads to has a
   * different name.
   */
  private static final int LAYOUT_DIALOGFRAGMENTUSERBLINDBOXCOLLECTIONREWARD = 13;

  private static final int LAYOUT_DIALOGUSERSIGNLAYOUT = 14;

  private static final int LAYOUT_DIALOGUSERSIGNPARENTLAYOUT = 15;

  private static final int LAYOUT_FRAGMENTAPPMEDAL620 = 16;

  private static final int LAYOUT_FRAGMENTAPPMEDALMAINTAB620 = 17;

  private static final int LAYOUT_FRAGMENTFAMILYCREATEJOINSET = 18;

  private static final int LAYOUT_FRAGMENTMEDALORTITLELIST620 = 19;

  private static final int LAYOUT_FRAGMENTPREVIEWFULL = 20;

  private static final int LAYOUT_FRAGMENTPREVIEWHEADER = 21;

  private static final int LAYOUT_FRAGMENTPREVIEWPROFILECARD = 22;

  private static final int LAYOUT_FRAGMENTPROFILECENTER = 23;

  private static final int LAYOUT_FRAGMENTPROFILECENTERGIFT = 24;

  private static final int LAYOUT_FRAGMENTRELATIONSHIP = 25;

  private static final int LAYOUT_FRAGMENTTASKCENTER = 26;

  private static final int LAYOUT_FRAGMENTTASKCENTERLIST = 27;

  private static final int LAYOUT_FRAGMENTUSERBLINDBOXGALLERY = 28;

  private static final int LAYOUT_FRAGMENTWEARMEDALORTITLE = 29;

  private static final int LAYOUT_ITEMDIALOGADVERT = 30;

  private static final int LAYOUT_ITEMFIRSTRECHARGEFREEGIFT = 31;

  private static final int LAYOUT_ITEMGROWTHTASKCENTERTASK = 32;

  private static final int LAYOUT_ITEMMEDALDETAILITEM = 33;

  private static final int LAYOUT_ITEMPROFILEBLINDBOXGALLERY = 34;

  private static final int LAYOUT_ITEMPROFILEMEDIA = 35;

  private static final int LAYOUT_ITEMSHOWMEDAL620 = 36;

  private static final int LAYOUT_ITEMSIGNINTASK = 37;

  private static final int LAYOUT_ITEMTASKCENTERGROUP = 38;

  private static final int LAYOUT_ITEMTASKCENTERREWARD = 39;

  private static final int LAYOUT_ITEMTASKCENTERTASK = 40;

  private static final int LAYOUT_ITEMTASKWHEELPRIZEPREVIEW = 41;

  private static final int LAYOUT_ITEMTASKWHEELRECORD = 42;

  private static final int LAYOUT_ITEMUSERBLINDBOXCOLLECTIONREWARD = 43;

  private static final int LAYOUT_ITEMUSERBLINDBOXGALLERY = 44;

  private static final int LAYOUT_ITEMUSERBLINDBOXGALLERYGIFT = 45;

  private static final int LAYOUT_ITEMUSERBLINDBOXGALLERYPROGRESS = 46;

  private static final int LAYOUT_ITEMUSERWEAR620 = 47;

  private static final int LAYOUT_LAYOUTUSERBLINDBOXLEVEL = 48;

  /**
   * The highest number, 49, equals the count of layouts and the initial capacity of both lookup
   * tables.
   */
  private static final int LAYOUT_SIGNCHECKLAYOUT = 49;

  /**
   * Keyed by the resource id from R.layout and valued by the local number above. Resource ids are
   * large and scattered, and this table turns them into the small dense values the switch in
   * getDataBinder works on.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once during class initialization, before any method can read it. Example: a view
    // inflated from activity_profile_center_new gives local number 1 and so reaches the first case
    // of the switch. If two puts used the same key, the later value would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_center_new, LAYOUT_ACTIVITYPROFILECENTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account_countdown, LAYOUT_DIALOGDELETEACCOUNTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_advert_layout, LAYOUT_DIALOGFRAGMENTADVERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_first_recharge, LAYOUT_DIALOGFRAGMENTFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_first_recharge_detail, LAYOUT_DIALOGFRAGMENTFIRSTRECHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_medal_detail, LAYOUT_DIALOGFRAGMENTMEDALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_preview_anim, LAYOUT_DIALOGFRAGMENTPREVIEWANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_receive_task_reward, LAYOUT_DIALOGFRAGMENTRECEIVETASKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_svga_medal, LAYOUT_DIALOGFRAGMENTSVGAMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_task_wheel, LAYOUT_DIALOGFRAGMENTTASKWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_task_wheel_record, LAYOUT_DIALOGFRAGMENTTASKWHEELRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_task_wheel_win, LAYOUT_DIALOGFRAGMENTTASKWHEELWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_user_blind_box_collection_reward, LAYOUT_DIALOGFRAGMENTUSERBLINDBOXCOLLECTIONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_sign_layout, LAYOUT_DIALOGUSERSIGNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_sign_parent_layout, LAYOUT_DIALOGUSERSIGNPARENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_medal_620, LAYOUT_FRAGMENTAPPMEDAL620);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_medal_main_tab_620, LAYOUT_FRAGMENTAPPMEDALMAINTAB620);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_create_join_set, LAYOUT_FRAGMENTFAMILYCREATEJOINSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal_or_title_list_620, LAYOUT_FRAGMENTMEDALORTITLELIST620);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_full, LAYOUT_FRAGMENTPREVIEWFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_header, LAYOUT_FRAGMENTPREVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_profile_card, LAYOUT_FRAGMENTPREVIEWPROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_center, LAYOUT_FRAGMENTPROFILECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_center_gift, LAYOUT_FRAGMENTPROFILECENTERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relationship, LAYOUT_FRAGMENTRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_center, LAYOUT_FRAGMENTTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_center_list, LAYOUT_FRAGMENTTASKCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_blind_box_gallery, LAYOUT_FRAGMENTUSERBLINDBOXGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wear_medal_or_title, LAYOUT_FRAGMENTWEARMEDALORTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_advert, LAYOUT_ITEMDIALOGADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_recharge_free_gift, LAYOUT_ITEMFIRSTRECHARGEFREEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_growth_task_center_task, LAYOUT_ITEMGROWTHTASKCENTERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal_detail_item, LAYOUT_ITEMMEDALDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_blind_box_gallery, LAYOUT_ITEMPROFILEBLINDBOXGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_media, LAYOUT_ITEMPROFILEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_medal_620, LAYOUT_ITEMSHOWMEDAL620);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_task, LAYOUT_ITEMSIGNINTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_center_group, LAYOUT_ITEMTASKCENTERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_center_reward, LAYOUT_ITEMTASKCENTERREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_center_task, LAYOUT_ITEMTASKCENTERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_wheel_prize_preview, LAYOUT_ITEMTASKWHEELPRIZEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_wheel_record, LAYOUT_ITEMTASKWHEELRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_blind_box_collection_reward, LAYOUT_ITEMUSERBLINDBOXCOLLECTIONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_blind_box_gallery, LAYOUT_ITEMUSERBLINDBOXGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_blind_box_gallery_gift, LAYOUT_ITEMUSERBLINDBOXGALLERYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_blind_box_gallery_progress, LAYOUT_ITEMUSERBLINDBOXGALLERYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_wear_620, LAYOUT_ITEMUSERWEAR620);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_blind_box_level, LAYOUT_LAYOUTUSERBLINDBOXLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_check_layout, LAYOUT_SIGNCHECKLAYOUT);
  }

  /**
   * Builds the binding for a single root view. The resource id picks a case through
   * INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag must equal the one string expected for that
   * layout before the matching class is constructed with the given component. Layouts outside this
   * module give null; a missing or wrong tag throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table gives 0, so the if below is skipped and the method ends with
    // null. Example: a resource id from another package is not a key here and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known to this mapper but a root view with no tag cannot be matched, so this stops
      // with an exception rather than reaching the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case handles exactly one local number from 1 to 49 and either returns a new binding
      // or throws. No case falls through to the next one or to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPROFILECENTERNEW: {
          // The constant string's equals decides the match, so the comparison is exact and
          // case-sensitive. A tag that is not a String never matches. Example: tag
          // "layout/activity_profile_center_new_0" builds ActivityProfileCenterNewBindingImpl,
          // while "layout/activity_profile_center_new_1" or a plain Integer tag goes to the throw
          // below.
          if ("layout/activity_profile_center_new_0".equals(tag)) {
            return new ActivityProfileCenterNewBindingImpl(component, view);
          }
          // The message carries the tag actually received, so a mismatch between the inflated view
          // and the expected layout can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for activity_profile_center_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEACCOUNTCOUNTDOWN: {
          if ("layout/dialog_delete_account_countdown_0".equals(tag)) {
            return new DialogDeleteAccountCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTADVERTLAYOUT: {
          if ("layout/dialog_fragment_advert_layout_0".equals(tag)) {
            return new DialogFragmentAdvertLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_advert_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTFIRSTRECHARGE: {
          if ("layout/dialog_fragment_first_recharge_0".equals(tag)) {
            return new DialogFragmentFirstRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_first_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTFIRSTRECHARGEDETAIL: {
          if ("layout/dialog_fragment_first_recharge_detail_0".equals(tag)) {
            return new DialogFragmentFirstRechargeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_first_recharge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTMEDALDETAIL: {
          if ("layout/dialog_fragment_medal_detail_0".equals(tag)) {
            return new DialogFragmentMedalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_medal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPREVIEWANIM: {
          if ("layout/dialog_fragment_preview_anim_0".equals(tag)) {
            return new DialogFragmentPreviewAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_preview_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTRECEIVETASKREWARD: {
          if ("layout/dialog_fragment_receive_task_reward_0".equals(tag)) {
            return new DialogFragmentReceiveTaskRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_receive_task_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSVGAMEDAL: {
          if ("layout/dialog_fragment_svga_medal_0".equals(tag)) {
            return new DialogFragmentSvgaMedalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_svga_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTTASKWHEEL: {
          if ("layout/dialog_fragment_task_wheel_0".equals(tag)) {
            return new DialogFragmentTaskWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_task_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTTASKWHEELRECORD: {
          if ("layout/dialog_fragment_task_wheel_record_0".equals(tag)) {
            return new DialogFragmentTaskWheelRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_task_wheel_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTTASKWHEELWIN: {
          if ("layout/dialog_fragment_task_wheel_win_0".equals(tag)) {
            return new DialogFragmentTaskWheelWinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_task_wheel_win is invalid. Received: " + tag);
        }
        // The tag string and the message use the layout file name, while the class built has its
        // own name. When renaming, these must change together: the tag string, the message, the
        // R.layout key in the static block and the InnerLayoutIdLookup entry.
        case  LAYOUT_DIALOGFRAGMENTUSERBLINDBOXCOLLECTIONREWARD: {
          if ("layout/dialog_fragment_user_blind_box_collection_reward_0".equals(tag)) {
            return new DialogFragmentUserPelnoVelCollectionRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_user_blind_box_collection_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERSIGNLAYOUT: {
          if ("layout/dialog_user_sign_layout_0".equals(tag)) {
            return new DialogUserSignLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_sign_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERSIGNPARENTLAYOUT: {
          if ("layout/dialog_user_sign_parent_layout_0".equals(tag)) {
            return new DialogUserSignParentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_sign_parent_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPMEDAL620: {
          if ("layout/fragment_app_medal_620_0".equals(tag)) {
            return new FragmentAppMedal620BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_medal_620 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPMEDALMAINTAB620: {
          if ("layout/fragment_app_medal_main_tab_620_0".equals(tag)) {
            return new FragmentAppMedalMainTab620BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_medal_main_tab_620 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYCREATEJOINSET: {
          if ("layout/fragment_family_create_join_set_0".equals(tag)) {
            return new FragmentFamilyCreateJoinSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_create_join_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDALORTITLELIST620: {
          if ("layout/fragment_medal_or_title_list_620_0".equals(tag)) {
            return new FragmentMedalOrTitleList620BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medal_or_title_list_620 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWFULL: {
          if ("layout/fragment_preview_full_0".equals(tag)) {
            return new FragmentPreviewFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_full is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWHEADER: {
          if ("layout/fragment_preview_header_0".equals(tag)) {
            return new FragmentPreviewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWPROFILECARD: {
          if ("layout/fragment_preview_profile_card_0".equals(tag)) {
            return new FragmentPreviewProfileCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_profile_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILECENTER: {
          if ("layout/fragment_profile_center_0".equals(tag)) {
            return new FragmentProfileCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILECENTERGIFT: {
          if ("layout/fragment_profile_center_gift_0".equals(tag)) {
            return new FragmentProfileCenterGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_center_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELATIONSHIP: {
          if ("layout/fragment_relationship_0".equals(tag)) {
            return new FragmentRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKCENTER: {
          if ("layout/fragment_task_center_0".equals(tag)) {
            return new FragmentTaskCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKCENTERLIST: {
          if ("layout/fragment_task_center_list_0".equals(tag)) {
            return new FragmentTaskCenterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_center_list is invalid. Received: " + tag);
        }
        // As with the other gallery and collection layouts, the tag follows the file name
        // fragment_user_blind_box_gallery and not the name of the class constructed.
        case  LAYOUT_FRAGMENTUSERBLINDBOXGALLERY: {
          if ("layout/fragment_user_blind_box_gallery_0".equals(tag)) {
            return new FragmentUserPelnoVelGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_blind_box_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEARMEDALORTITLE: {
          if ("layout/fragment_wear_medal_or_title_0".equals(tag)) {
            return new FragmentWearMedalOrTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wear_medal_or_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGADVERT: {
          if ("layout/item_dialog_advert_0".equals(tag)) {
            return new ItemDialogAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRSTRECHARGEFREEGIFT: {
          if ("layout/item_first_recharge_free_gift_0".equals(tag)) {
            return new ItemFirstRechargeFreeGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_recharge_free_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROWTHTASKCENTERTASK: {
          if ("layout/item_growth_task_center_task_0".equals(tag)) {
            return new ItemGrowthTaskCenterTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_growth_task_center_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDALDETAILITEM: {
          if ("layout/item_medal_detail_item_0".equals(tag)) {
            return new ItemMedalDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medal_detail_item is invalid. Received: " + tag);
        }
        // Same pattern: the tag comes from the layout file name, and the class returned is
        // ItemProfilePelnoVelGalleryBindingImpl.
        case  LAYOUT_ITEMPROFILEBLINDBOXGALLERY: {
          if ("layout/item_profile_blind_box_gallery_0".equals(tag)) {
            return new ItemProfilePelnoVelGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_blind_box_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEMEDIA: {
          if ("layout/item_profile_media_0".equals(tag)) {
            return new ItemProfileMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWMEDAL620: {
          if ("layout/item_show_medal_620_0".equals(tag)) {
            return new ItemShowMedal620BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_medal_620 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNINTASK: {
          if ("layout/item_sign_in_task_0".equals(tag)) {
            return new ItemSignInTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_in_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKCENTERGROUP: {
          if ("layout/item_task_center_group_0".equals(tag)) {
            return new ItemTaskCenterGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_center_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKCENTERREWARD: {
          if ("layout/item_task_center_reward_0".equals(tag)) {
            return new ItemTaskCenterRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_center_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKCENTERTASK: {
          if ("layout/item_task_center_task_0".equals(tag)) {
            return new ItemTaskCenterTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_center_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKWHEELPRIZEPREVIEW: {
          if ("layout/item_task_wheel_prize_preview_0".equals(tag)) {
            return new ItemTaskWheelPrizePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_wheel_prize_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKWHEELRECORD: {
          if ("layout/item_task_wheel_record_0".equals(tag)) {
            return new ItemTaskWheelRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_wheel_record is invalid. Received: " + tag);
        }
        // From this case down to the level layout, each tag string is built from the file name, so
        // a change to a class name alone leaves these strings unchanged.
        case  LAYOUT_ITEMUSERBLINDBOXCOLLECTIONREWARD: {
          if ("layout/item_user_blind_box_collection_reward_0".equals(tag)) {
            return new ItemUserPelnoVelCollectionRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_blind_box_collection_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERBLINDBOXGALLERY: {
          if ("layout/item_user_blind_box_gallery_0".equals(tag)) {
            return new ItemUserPelnoVelGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_blind_box_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERBLINDBOXGALLERYGIFT: {
          if ("layout/item_user_blind_box_gallery_gift_0".equals(tag)) {
            return new ItemUserPelnoVelGalleryGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_blind_box_gallery_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERBLINDBOXGALLERYPROGRESS: {
          if ("layout/item_user_blind_box_gallery_progress_0".equals(tag)) {
            return new ItemUserPelnoVelGalleryProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_blind_box_gallery_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERWEAR620: {
          if ("layout/item_user_wear_620_0".equals(tag)) {
            return new ItemUserWear620BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_wear_620 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERBLINDBOXLEVEL: {
          if ("layout/layout_user_blind_box_level_0".equals(tag)) {
            return new LayoutUserPelnoVelLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_blind_box_level is invalid. Received: " + tag);
        }
        // Last case, local number 49. The table holds only 1 to 49, so every positive number it
        // can return has a case.
        case  LAYOUT_SIGNCHECKLAYOUT: {
          if ("layout/sign_check_layout_0".equals(tag)) {
            return new SignCheckLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_check_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // inside the switch returns or throws. Null means this mapper has no binding for that layout.
    return null;
  }

  /**
   * Turns a root-view tag back into the R.layout id it names, the reverse of the tag check in
   * getDataBinder. 0 stands for "unknown", the same value INTERNAL_LAYOUT_ID_LOOKUP gives for a
   * missing key.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap allows a null key, so get(null) would just return null here. The early return gives
    // the same 0 without doing the lookup.
    if (tag == null) {
      return 0;
    }
    // Values are boxed Integers, and the null check before unboxing keeps an unknown tag from
    // raising a NullPointerException. Example: "layout/sign_check_layout_0" returns the resource
    // id of sign_check_layout, while "layout/sign_check_layout_1" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The array form reads the tag of the first view only. No path through it constructs a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, since that read would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. An unknown layout id gives 0, skips the tag
    // check and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a layout of this module, an untagged first view still throws. A tagged one passes the
      // check and then falls through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so for any layout id this form returns null.
    return null;
  }

  /**
   * Builds a fresh list of seven mappers from other packages on each call, so layouts and variable
   * names that this class does not hold can be resolved through them. The capacity of 7 matches
   * the number of adds; a new dependency means one more add and, to keep the sizing exact, a
   * larger capacity.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Entries keep the order in which they are added. Each is a new instance, created on every
    // call, and shares no state with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelbemex.base.DataBinderMapperImpl());
    result.add(new com.pelbemex.cache.DataBinderMapperImpl());
    result.add(new com.pelbemex.rv.adapter.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * SparseArray.get returns null for an id that has no entry, so an unknown id gives null instead
   * of an exception. Example: 15 gives "vm" and 16 gives null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = BindingNames.namesById.get(localId);
    return tmpVal;
  }

  /**
   * Holds the binding variable ids 0 to 15 with their names. It is read only by
   * convertBrIdToString.
   */
  public static class BindingNames {
    /**
     * Capacity 16 matches the sixteen puts, ids 0 through 15.
     */
    public static final SparseArray<String> namesById = new SparseArray<>(16);

    static {
      // Names appear in sorted order with ascending ids, beginning with "_all" at 0. Each id maps
      // to exactly one name, and no id between 0 and 15 is skipped.
      namesById.put(0, "_all");
      namesById.put(1, "cardType");
      namesById.put(2, "collector");
      namesById.put(3, "data");
      namesById.put(4, "empty");
      namesById.put(5, "fVm");
      namesById.put(6, "glmSize");
      namesById.put(7, "index");
      namesById.put(8, "nameStr");
      namesById.put(9, "position");
      namesById.put(10, "rtl");
      namesById.put(11, "selected");
      namesById.put(12, "size");
      namesById.put(13, "tab");
      namesById.put(14, "type");
      namesById.put(15, "vm");
    }

    /**
     * Private, so the class is never instantiated and only its static table is used.
     */
    private BindingNames() {}
  }

  /**
   * Maps each root-view tag string to the R.layout id it names. It covers the same 49 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same strings the switch in getDataBinder compares
   * against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Read only by getLayoutId within this class. The initial capacity of 49 matches the number of
     * puts below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(49);

    static {
      sKeys.put("layout/activity_profile_center_new_0", com.pelbemex.module.mine.R.layout.activity_profile_center_new);
      sKeys.put("layout/dialog_delete_account_countdown_0", com.pelbemex.module.mine.R.layout.dialog_delete_account_countdown);
      sKeys.put("layout/dialog_fragment_advert_layout_0", com.pelbemex.module.mine.R.layout.dialog_fragment_advert_layout);
      sKeys.put("layout/dialog_fragment_first_recharge_0", com.pelbemex.module.mine.R.layout.dialog_fragment_first_recharge);
      sKeys.put("layout/dialog_fragment_first_recharge_detail_0", com.pelbemex.module.mine.R.layout.dialog_fragment_first_recharge_detail);
      sKeys.put("layout/dialog_fragment_medal_detail_0", com.pelbemex.module.mine.R.layout.dialog_fragment_medal_detail);
      sKeys.put("layout/dialog_fragment_preview_anim_0", com.pelbemex.module.mine.R.layout.dialog_fragment_preview_anim);
      sKeys.put("layout/dialog_fragment_receive_task_reward_0", com.pelbemex.module.mine.R.layout.dialog_fragment_receive_task_reward);
      sKeys.put("layout/dialog_fragment_svga_medal_0", com.pelbemex.module.mine.R.layout.dialog_fragment_svga_medal);
      sKeys.put("layout/dialog_fragment_task_wheel_0", com.pelbemex.module.mine.R.layout.dialog_fragment_task_wheel);
      sKeys.put("layout/dialog_fragment_task_wheel_record_0", com.pelbemex.module.mine.R.layout.dialog_fragment_task_wheel_record);
      sKeys.put("layout/dialog_fragment_task_wheel_win_0", com.pelbemex.module.mine.R.layout.dialog_fragment_task_wheel_win);
      sKeys.put("layout/dialog_fragment_user_blind_box_collection_reward_0", com.pelbemex.module.mine.R.layout.dialog_fragment_user_blind_box_collection_reward);
      sKeys.put("layout/dialog_user_sign_layout_0", com.pelbemex.module.mine.R.layout.dialog_user_sign_layout);
      sKeys.put("layout/dialog_user_sign_parent_layout_0", com.pelbemex.module.mine.R.layout.dialog_user_sign_parent_layout);
      sKeys.put("layout/fragment_app_medal_620_0", com.pelbemex.module.mine.R.layout.fragment_app_medal_620);
      sKeys.put("layout/fragment_app_medal_main_tab_620_0", com.pelbemex.module.mine.R.layout.fragment_app_medal_main_tab_620);
      sKeys.put("layout/fragment_family_create_join_set_0", com.pelbemex.module.mine.R.layout.fragment_family_create_join_set);
      sKeys.put("layout/fragment_medal_or_title_list_620_0", com.pelbemex.module.mine.R.layout.fragment_medal_or_title_list_620);
      sKeys.put("layout/fragment_preview_full_0", com.pelbemex.module.mine.R.layout.fragment_preview_full);
      sKeys.put("layout/fragment_preview_header_0", com.pelbemex.module.mine.R.layout.fragment_preview_header);
      sKeys.put("layout/fragment_preview_profile_card_0", com.pelbemex.module.mine.R.layout.fragment_preview_profile_card);
      sKeys.put("layout/fragment_profile_center_0", com.pelbemex.module.mine.R.layout.fragment_profile_center);
      sKeys.put("layout/fragment_profile_center_gift_0", com.pelbemex.module.mine.R.layout.fragment_profile_center_gift);
      sKeys.put("layout/fragment_relationship_0", com.pelbemex.module.mine.R.layout.fragment_relationship);
      sKeys.put("layout/fragment_task_center_0", com.pelbemex.module.mine.R.layout.fragment_task_center);
      sKeys.put("layout/fragment_task_center_list_0", com.pelbemex.module.mine.R.layout.fragment_task_center_list);
      sKeys.put("layout/fragment_user_blind_box_gallery_0", com.pelbemex.module.mine.R.layout.fragment_user_blind_box_gallery);
      sKeys.put("layout/fragment_wear_medal_or_title_0", com.pelbemex.module.mine.R.layout.fragment_wear_medal_or_title);
      sKeys.put("layout/item_dialog_advert_0", com.pelbemex.module.mine.R.layout.item_dialog_advert);
      sKeys.put("layout/item_first_recharge_free_gift_0", com.pelbemex.module.mine.R.layout.item_first_recharge_free_gift);
      sKeys.put("layout/item_growth_task_center_task_0", com.pelbemex.module.mine.R.layout.item_growth_task_center_task);
      sKeys.put("layout/item_medal_detail_item_0", com.pelbemex.module.mine.R.layout.item_medal_detail_item);
      sKeys.put("layout/item_profile_blind_box_gallery_0", com.pelbemex.module.mine.R.layout.item_profile_blind_box_gallery);
      sKeys.put("layout/item_profile_media_0", com.pelbemex.module.mine.R.layout.item_profile_media);
      sKeys.put("layout/item_show_medal_620_0", com.pelbemex.module.mine.R.layout.item_show_medal_620);
      sKeys.put("layout/item_sign_in_task_0", com.pelbemex.module.mine.R.layout.item_sign_in_task);
      sKeys.put("layout/item_task_center_group_0", com.pelbemex.module.mine.R.layout.item_task_center_group);
      sKeys.put("layout/item_task_center_reward_0", com.pelbemex.module.mine.R.layout.item_task_center_reward);
      sKeys.put("layout/item_task_center_task_0", com.pelbemex.module.mine.R.layout.item_task_center_task);
      sKeys.put("layout/item_task_wheel_prize_preview_0", com.pelbemex.module.mine.R.layout.item_task_wheel_prize_preview);
      sKeys.put("layout/item_task_wheel_record_0", com.pelbemex.module.mine.R.layout.item_task_wheel_record);
      sKeys.put("layout/item_user_blind_box_collection_reward_0", com.pelbemex.module.mine.R.layout.item_user_blind_box_collection_reward);
      sKeys.put("layout/item_user_blind_box_gallery_0", com.pelbemex.module.mine.R.layout.item_user_blind_box_gallery);
      sKeys.put("layout/item_user_blind_box_gallery_gift_0", com.pelbemex.module.mine.R.layout.item_user_blind_box_gallery_gift);
      sKeys.put("layout/item_user_blind_box_gallery_progress_0", com.pelbemex.module.mine.R.layout.item_user_blind_box_gallery_progress);
      sKeys.put("layout/item_user_wear_620_0", com.pelbemex.module.mine.R.layout.item_user_wear_620);
      sKeys.put("layout/layout_user_blind_box_level_0", com.pelbemex.module.mine.R.layout.layout_user_blind_box_level);
      // The 49th and last entry. The count matches INTERNAL_LAYOUT_ID_LOOKUP and the local numbers
      // 1 to 49.
      sKeys.put("layout/sign_check_layout_0", com.pelbemex.module.mine.R.layout.sign_check_layout);
    }

    /**
     * Private, so no instance is ever made and only the static map is reached.
     */
    private InnerLayoutIdLookup() {}
  }
}
