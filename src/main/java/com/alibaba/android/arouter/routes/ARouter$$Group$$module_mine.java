/*
 * Adds the module_mine group's screens and its one provider entry to the router's shared path
 * table, so that navigating by a path string can find a destination class. The router calls
 * loadInto only when a path of this group is first requested, after its root index has mapped the
 * group name to this class. Each put stores a RouteMeta with the route type, the target class, a
 * lowercase path, the group name, an optional map from query names to type codes, a priority and
 * an extra-flags value. The atlas map belongs to the router, and this method only adds entries to
 * it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelbemex.module.mine.account.AccountActivity;
import com.pelbemex.module.mine.center.ProfileCenterActivity;
import com.pelbemex.module.mine.center.bg.ProfileBackgroundActivity;
import com.pelbemex.module.mine.edit.BioEditActivity;
import com.pelbemex.module.mine.edit.GenderEditActivity;
import com.pelbemex.module.mine.edit.NickNameEditActivity;
import com.pelbemex.module.mine.edit.ProfileEditActivity;
import com.pelbemex.module.mine.family.center.FamilyCenterActivity;
import com.pelbemex.module.mine.family.create.FamilyCreateActivity;
import com.pelbemex.module.mine.family.create.FamilyCreateOrJoinActivity;
import com.pelbemex.module.mine.family.list.FamilyListActivity;
import com.pelbemex.module.mine.family.member.FamilyMemberActivity;
import com.pelbemex.module.mine.family.member.FamilySettingNewActivity;
import com.pelbemex.module.mine.family.member.apply.FamilyApplyListActivity;
import com.pelbemex.module.mine.family.rank.FamilyRankActivity;
import com.pelbemex.module.mine.family.setting.FamilySettingActivity;
import com.pelbemex.module.mine.family.setting.FamilyUpdateActivity;
import com.pelbemex.module.mine.family.star.FamilyStarActivity;
import com.pelbemex.module.mine.gift.GiftRecordActivity;
import com.pelbemex.module.mine.image.BigImageActivity;
import com.pelbemex.module.mine.language.LanguageActivity;
import com.pelbemex.module.mine.medal.AppMedalActivity;
import com.pelbemex.module.mine.medal.mine.MineMedalActivity;
import com.pelbemex.module.mine.medal.mine.MineTitlelActivity;
import com.pelbemex.module.mine.noble.NobilityActivity;
import com.pelbemex.module.mine.noble.NobilityCardActivity;
import com.pelbemex.module.mine.rank.GuardiansRankActivity;
import com.pelbemex.module.mine.relations.RelationsActivity;
import com.pelbemex.module.mine.setting.AppSettingActivity;
import com.pelbemex.module.mine.setting.PrivacyActivity;
import com.pelbemex.module.mine.share.ShareActivity;
import com.pelbemex.module.mine.store.PelbemexStoreActivity;
import com.pelbemex.module.mine.store_user.UserStoreActivity;

import com.pelbemex.module.mine.provider.MineProviderImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * The class holds no state. The router instantiates it reflectively and then calls loadInto, so it
 * relies on the implicit public no-argument constructor.
 */
public class ARouter$$Group$$module_mine implements IRouteGroup {
  /**
   * Each call builds new RouteMeta objects and parameter maps. Because put replaces any entry with
   * the same key, a second call leaves the same routes in the table, only as new objects.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is matched as an exact, case-sensitive string, so callers must use this mixed-case
    // spelling. A null parameter map means no query parameter is copied into extras when this
    // route is opened from a URI.
    atlas.put("/module_mine/AccountActivity", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/module_mine/accountactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/AppMedalActivity", RouteMeta.build(RouteType.ACTIVITY, AppMedalActivity.class, "/module_mine/appmedalactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/AppSettingActivity", RouteMeta.build(RouteType.ACTIVITY, AppSettingActivity.class, "/module_mine/appsettingactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    // The integer values are ordinals of the library's TypeKind enum. During URI navigation, each
    // listed query parameter is converted to that type before it goes into the extras. Here
    // page_big_image_save has code 0 and page_big_image_url has code 8, so they become different
    // kinds of extra, and changing a receiving field's type means changing its code here.
    atlas.put("/module_mine/BigImageActivity", RouteMeta.build(RouteType.ACTIVITY, BigImageActivity.class, "/module_mine/bigimageactivity", "module_mine", new HashMap<String, Integer>() {{put("page_type", 3); put("page_big_image_url", 8); put("page_big_image_save", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/BioEditActivity", RouteMeta.build(RouteType.ACTIVITY, BioEditActivity.class, "/module_mine/bioeditactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    // page_change_index has code 3 on every route in this table that lists it: this one,
    // FamilyRankActivity, FamilyStarActivity, NobilityActivity and UserStoreActivity. A query
    // built for it is therefore converted the same way on each of them.
    atlas.put("/module_mine/PelbemexStoreActivity", RouteMeta.build(RouteType.ACTIVITY, PelbemexStoreActivity.class, "/module_mine/chatiestoreactivity", "module_mine", new HashMap<String, Integer>() {{put("page_change_index", 3); }}, -1, Integer.MIN_VALUE));
    // The key and the class name differ here: callers reach ProfileEditActivity through the
    // EditProfileActivity path. Renaming either one must keep this line in step.
    atlas.put("/module_mine/EditProfileActivity", RouteMeta.build(RouteType.ACTIVITY, ProfileEditActivity.class, "/module_mine/editprofileactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/FamilyApplyListActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyApplyListActivity.class, "/module_mine/familyapplylistactivity", "module_mine", new HashMap<String, Integer>() {{put("page_family_id", 4); }}, -1, Integer.MIN_VALUE));
    // page_family_id has code 4 on every route in this table that lists it. page_invite_uid has
    // the same code here, so both query values are converted to the same type.
    atlas.put("/module_mine/FamilyCenterActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyCenterActivity.class, "/module_mine/familycenteractivity", "module_mine", new HashMap<String, Integer>() {{put("page_family_id", 4); put("page_invite_uid", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/FamilyCreateActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyCreateActivity.class, "/module_mine/familycreateactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/FamilyCreateOrJoinActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyCreateOrJoinActivity.class, "/module_mine/familycreateorjoinactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/FamilyListActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyListActivity.class, "/module_mine/familylistactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/FamilyMemberActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyMemberActivity.class, "/module_mine/familymemberactivity", "module_mine", new HashMap<String, Integer>() {{put("page_family_id", 4); put("page_family_power", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/FamilyRankActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyRankActivity.class, "/module_mine/familyrankactivity", "module_mine", new HashMap<String, Integer>() {{put("page_change_index", 3); }}, -1, Integer.MIN_VALUE));
    // pageExtraParam has code 9 here and on FamilyUpdateActivity but code 10 on
    // NobilityCardActivity. The same key name is therefore converted differently depending on
    // which route receives it.
    atlas.put("/module_mine/FamilySettingActivity", RouteMeta.build(RouteType.ACTIVITY, FamilySettingActivity.class, "/module_mine/familysettingactivity", "module_mine", new HashMap<String, Integer>() {{put("page_family_id", 4); put("pageExtraParam", 9); }}, -1, Integer.MIN_VALUE));
    // familyGroupId (code 8) and page_family_id (code 4) are separate keys with separate types. A
    // URI must use the exact casing shown, because query names are looked up as map keys.
    atlas.put("/module_mine/FamilySettingNewActivity", RouteMeta.build(RouteType.ACTIVITY, FamilySettingNewActivity.class, "/module_mine/familysettingnewactivity", "module_mine", new HashMap<String, Integer>() {{put("familyGroupId", 8); put("page_family_id", 4); put("page_family_power", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/FamilyStarActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyStarActivity.class, "/module_mine/familystaractivity", "module_mine", new HashMap<String, Integer>() {{put("page_family_id", 4); put("page_change_index", 3); }}, -1, Integer.MIN_VALUE));
    // page_type has code 4 here but code 3 on BigImageActivity. The same query value becomes a
    // different extra type depending on the target route.
    atlas.put("/module_mine/FamilyUpdateActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyUpdateActivity.class, "/module_mine/familyupdateactivity", "module_mine", new HashMap<String, Integer>() {{put("page_type", 4); put("pageExtraParam", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/GenderEditActivity", RouteMeta.build(RouteType.ACTIVITY, GenderEditActivity.class, "/module_mine/gendereditactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/GiftRecordActivity", RouteMeta.build(RouteType.ACTIVITY, GiftRecordActivity.class, "/module_mine/giftrecordactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/GuardiansRankActivity", RouteMeta.build(RouteType.ACTIVITY, GuardiansRankActivity.class, "/module_mine/guardiansrankactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/LanguageActivity", RouteMeta.build(RouteType.ACTIVITY, LanguageActivity.class, "/module_mine/languageactivity", "module_mine", new HashMap<String, Integer>() {{put("page_open_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/MineMedalActivity", RouteMeta.build(RouteType.ACTIVITY, MineMedalActivity.class, "/module_mine/minemedalactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    // The router does not start a PROVIDER entry as a screen. It turns it into one cached instance
    // that is initialised on first use. The same class is also indexed by interface name in the
    // module_mine provider table, so it can be fetched by this path or by type.
    atlas.put("/module_mine/MineProviderImpl", RouteMeta.build(RouteType.PROVIDER, MineProviderImpl.class, "/module_mine/mineproviderimpl", "module_mine", null, -1, Integer.MIN_VALUE));
    // The key is spelled MineTitleActivity while the target class is MineTitlelActivity, and
    // callers must use the key's spelling.
    atlas.put("/module_mine/MineTitleActivity", RouteMeta.build(RouteType.ACTIVITY, MineTitlelActivity.class, "/module_mine/minetitleactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/NickNameEditActivity", RouteMeta.build(RouteType.ACTIVITY, NickNameEditActivity.class, "/module_mine/nicknameeditactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/NobilityActivity", RouteMeta.build(RouteType.ACTIVITY, NobilityActivity.class, "/module_mine/nobilityactivity", "module_mine", new HashMap<String, Integer>() {{put("page_change_index", 3); }}, -1, Integer.MIN_VALUE));
    // This is the only route in this table where pageExtraParam has code 10.
    atlas.put("/module_mine/NobilityCardActivity", RouteMeta.build(RouteType.ACTIVITY, NobilityCardActivity.class, "/module_mine/nobilitycardactivity", "module_mine", new HashMap<String, Integer>() {{put("pageExtraParam", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/PrivacyActivity", RouteMeta.build(RouteType.ACTIVITY, PrivacyActivity.class, "/module_mine/privacyactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ProfileBackgroundActivity", RouteMeta.build(RouteType.ACTIVITY, ProfileBackgroundActivity.class, "/module_mine/profilebackgroundactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/ProfileCenterActivity", RouteMeta.build(RouteType.ACTIVITY, ProfileCenterActivity.class, "/module_mine/profilecenteractivity", "module_mine", new HashMap<String, Integer>() {{put("page_user_id", 4); }}, -1, Integer.MIN_VALUE));
    // mid has code 8 here, but the module_moment group lists mid with code 4. The key name alone
    // therefore does not decide the type a URI value is converted to.
    atlas.put("/module_mine/RelationsActivity", RouteMeta.build(RouteType.ACTIVITY, RelationsActivity.class, "/module_mine/relationsactivity", "module_mine", new HashMap<String, Integer>() {{put("page_change_type", 3); put("mid", 8); }}, -1, Integer.MIN_VALUE));
    // This route types ten query keys: six with code 3, three with code 0, and page_share_extra
    // with code 9. A query parameter not named here is not copied as its own extra during URI
    // navigation.
    atlas.put("/module_mine/ShareActivity", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/module_mine/shareactivity", "module_mine", new HashMap<String, Integer>() {{put("page_share_button_id", 3); put("page_share_result_code", 3); put("page_share_button_holder_id", 3); put("page_share_type", 3); put("page_share_auto_finish", 0); put("page_share_multi_show_auto", 0); put("page_share_title_id", 3); put("page_share_multi_show", 0); put("page_share_multi_max", 3); put("page_share_extra", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/UserStoreActivity", RouteMeta.build(RouteType.ACTIVITY, UserStoreActivity.class, "/module_mine/userstoreactivity", "module_mine", new HashMap<String, Integer>() {{put("page_change_index", 3); }}, -1, Integer.MIN_VALUE));
    // From here to the end the target classes are written fully qualified instead of imported,
    // which has the same effect. Lookup goes by key, so the order of the puts does not matter.
    atlas.put("/module_mine/UserPelnoVelGalleryActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryActivity.class, "/module_mine/userpelnovelgalleryactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/RelationshipActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.mine.relationship.RelationshipActivity.class, "/module_mine/relationshipactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/TaskCenterActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.mine.taskcenter.TaskCenterActivity.class, "/module_mine/taskcenteractivity", "module_mine", null, -1, Integer.MIN_VALUE));
    // The family_new entries sit beside the older family routes under different keys, for example
    // FamilyListNewActivity next to FamilyListActivity. Both stay reachable and callers choose by
    // path. None of these entries lists query parameter types.
    atlas.put("/module_mine/FamilyListNewActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.mine.family_new.FamilyListNewActivity.class, "/module_mine/familylistnewactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/FamilyApplyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.mine.family_new.FamilyNewApplyInfoActivity.class, "/module_mine/familyapplyinfoactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/FamilyNewMemberActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.mine.family_new.FamilyNewMemberActivity.class, "/module_mine/familynewmemberactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/FamilyNewSettingActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.mine.family_new.center.FamilyNewSettingActivity.class, "/module_mine/familynewsettingactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/FamilyNewCenterActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.mine.family_new.center.FamilyNewCenterActivity.class, "/module_mine/familynewcenteractivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/FamilyJoinConditionActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.mine.family_new.FamilyJoinConditionActivity.class, "/module_mine/familyjoinconditionactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/FamilyNewCreateActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.mine.family_new.FamilyNewCreateActivity.class, "/module_mine/familynewcreateactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/FamilyNewChatSettingActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.mine.family_new.FamilyNewChatSettingActivity.class, "/module_mine/familynewchatsettingactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/FamilyHonorRankActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.mine.family_new.rank.FamilyHonorRankActivity.class, "/module_mine/familyhonorrankactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/FamilyStarRankActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.mine.family_new.rank.FamilyStarRankActivity.class, "/module_mine/familystarrankactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/FamilyGlobalRankActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.mine.family_new.rank.FamilyGlobalRankActivity.class, "/module_mine/familyglobalrankactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/NotificationSettingActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.mine.setting.NotificationSettingActivity.class, "/module_mine/notificationsettingactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    // The key WearActivity maps to WearMedalOrTitleActivity, and its only typed query key is
    // wearType, with code 8.
    atlas.put("/module_mine/WearActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.mine.medal.version620.wear.WearMedalOrTitleActivity.class, "/module_mine/wearactivity", "module_mine", new HashMap<String, Integer>() {{put("wearType", 8); }}, -1, Integer.MIN_VALUE));
    // Any route added here must pass module_mine as its group argument, to match the group this
    // table is loaded for.
    atlas.put("/module_mine/OtherSettingActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.mine.setting.OtherSettingActivity.class, "/module_mine/othersettingactivity", "module_mine", null, -1, Integer.MIN_VALUE));
  }
}
