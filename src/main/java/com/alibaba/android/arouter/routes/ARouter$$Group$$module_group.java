/*
 * Registers every module_group route in the table ARouter passes to loadInto: room, settings,
 * music, PK, theme, search and preview screens plus one provider. Each entry pairs a mixed-case
 * key with a lowercased path, the group name module_group, an optional map of extra names to
 * ARouter TypeKind ordinals, priority -1 and extra Integer.MIN_VALUE. The typed maps let ARouter's
 * injection read each extra with the right getter, so a caller must put a value of the matching
 * type; for example page_group_id is 4 (long) on each route that declares it, so passing an int
 * under that key would not match.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelbemex.module.group.RoomActivity;
import com.pelbemex.module.group.area.GroupAreaActivity;
import com.pelbemex.module.group.area.GroupAreaFilterActivity;
import com.pelbemex.module.group.box.LuckyBagGiftActivity;
import com.pelbemex.module.group.box.record.LuckyBagRecordActivity;
import com.pelbemex.module.group.broadcast.BroadcastActivity;
import com.pelbemex.module.group.broadcast.BroadcastMineActivity;
import com.pelbemex.module.group.events.EventsActivity;
import com.pelbemex.module.group.game.sud.ui.SudGameRecordActivity;
import com.pelbemex.module.group.member.GroupMemberActivity;
import com.pelbemex.module.group.mic_seat_setting.MicSeatSettingActivity;
import com.pelbemex.module.group.micskin.MicSkinSettingActivity;
import com.pelbemex.module.group.music.MusicActivity;
import com.pelbemex.module.group.music.MusicEditActivity;
import com.pelbemex.module.group.music.ScanMusicActivity;
import com.pelbemex.module.group.pk.PKChooseGiftActivity;
import com.pelbemex.module.group.pk.PKChooseGroupTargetActivity;
import com.pelbemex.module.group.pk.PKChooseUserTargetActivity;
import com.pelbemex.module.group.pk.PKListActivity;
import com.pelbemex.module.group.preview.ImagePreviewActivity;
import app.provider.GroupProviderImpl;
import com.pelbemex.module.group.rank.AppRankActivity;
import com.pelbemex.module.group.search.GroupSearchActivity;
import com.pelbemex.module.group.setting.GroupSettingActivity;
import com.pelbemex.module.group.setting.black.GroupBlackActivity;
import com.pelbemex.module.group.setting.manager.GroupManagerActivity;
import com.pelbemex.module.group.setting.update.GroupAnnouncementUpdateActivity;
import com.pelbemex.module.group.setting.update.GroupNameUpdateActivity;
import com.pelbemex.module.group.theme.GroupThemeActivity;
import com.pelbemex.module.group.theme.custom.CustomThemeActivity;
import com.pelbemex.module.group.theme.custom.CustomThemePreviewActivity;
import com.pelbemex.module.group.video.preview.VideoPreviewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_group implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // page_change_index is an int (3); SKUActivity in module_main declares the same key with the
    // same type.
    atlas.put("/module_group/AppRankActivity", RouteMeta.build(RouteType.ACTIVITY, AppRankActivity.class, "/module_group/apprankactivity", "module_group", new HashMap<String, Integer>() {{put("page_change_index", 3); }}, -1, -2147483648));
    // broadcastId is a long (4) and isShowGiftDialog a boolean (0); both are read from the same
    // navigation.
    atlas.put("/module_group/BroadcastActivity", RouteMeta.build(RouteType.ACTIVITY, BroadcastActivity.class, "/module_group/broadcastactivity", "module_group", new HashMap<String, Integer>() {{put("broadcastId", 4); put("isShowGiftDialog", 0); }}, -1, -2147483648));
    atlas.put("/module_group/BroadcastMineActivity", RouteMeta.build(RouteType.ACTIVITY, BroadcastMineActivity.class, "/module_group/broadcastmineactivity", "module_group", null, -1, -2147483648));
    atlas.put("/module_group/CustomThemeActivity", RouteMeta.build(RouteType.ACTIVITY, CustomThemeActivity.class, "/module_group/customthemeactivity", "module_group", null, -1, -2147483648));
    // imageSource is a String (8), the same key and type that ImagePreviewActivity declares below.
    atlas.put("/module_group/CustomThemePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, CustomThemePreviewActivity.class, "/module_group/customthemepreviewactivity", "module_group", new HashMap<String, Integer>() {{put("imageSource", 8); }}, -1, -2147483648));
    atlas.put("/module_group/EventsActivity", RouteMeta.build(RouteType.ACTIVITY, EventsActivity.class, "/module_group/eventsactivity", "module_group", null, -1, -2147483648));
    // The key says GroupActivity but the class is RoomActivity. Two booleans (0) say whether the
    // user is already in the group and whether to open the game view, and the group id and game id
    // are longs (4).
    atlas.put("/module_group/GroupActivity", RouteMeta.build(RouteType.ACTIVITY, RoomActivity.class, "/module_group/groupactivity", "module_group", new HashMap<String, Integer>() {{put("page_group_already_in", 0); put("page_is_open_game_view", 0); put("page_group_id", 4); put("page_group_game_id", 4); }}, -1, -2147483648));
    // The new announcement text is a String (8) and the group id a long (4);
    // GroupNameUpdateActivity uses the same pair of types for its name.
    atlas.put("/module_group/GroupAnnouncementUpdateActivity", RouteMeta.build(RouteType.ACTIVITY, GroupAnnouncementUpdateActivity.class, "/module_group/groupannouncementupdateactivity", "module_group", new HashMap<String, Integer>() {{put("page_group_update_announcement", 8); put("page_group_id", 4); }}, -1, -2147483648));
    atlas.put("/module_group/GroupAreaActivity", RouteMeta.build(RouteType.ACTIVITY, GroupAreaActivity.class, "/module_group/groupareaactivity", "module_group", null, -1, -2147483648));
    // The country info extra is a Parcelable (10), so a caller must pass a Parcelable object
    // rather than a code or name string.
    atlas.put("/module_group/GroupAreaFilterActivity", RouteMeta.build(RouteType.ACTIVITY, GroupAreaFilterActivity.class, "/module_group/groupareafilteractivity", "module_group", new HashMap<String, Integer>() {{put("page_country_info_param", 10); }}, -1, -2147483648));
    // GroupBlackActivity, GroupManagerActivity and GroupMemberActivity each take only
    // page_group_id as a long (4).
    atlas.put("/module_group/GroupBlackActivity", RouteMeta.build(RouteType.ACTIVITY, GroupBlackActivity.class, "/module_group/groupblackactivity", "module_group", new HashMap<String, Integer>() {{put("page_group_id", 4); }}, -1, -2147483648));
    atlas.put("/module_group/GroupManagerActivity", RouteMeta.build(RouteType.ACTIVITY, GroupManagerActivity.class, "/module_group/groupmanageractivity", "module_group", new HashMap<String, Integer>() {{put("page_group_id", 4); }}, -1, -2147483648));
    atlas.put("/module_group/GroupMemberActivity", RouteMeta.build(RouteType.ACTIVITY, GroupMemberActivity.class, "/module_group/groupmemberactivity", "module_group", new HashMap<String, Integer>() {{put("page_group_id", 4); }}, -1, -2147483648));
    atlas.put("/module_group/GroupNameUpdateActivity", RouteMeta.build(RouteType.ACTIVITY, GroupNameUpdateActivity.class, "/module_group/groupnameupdateactivity", "module_group", new HashMap<String, Integer>() {{put("page_group_id", 4); put("page_group_update_name", 8); }}, -1, -2147483648));
    // The provider class lives in package app.provider, not under com.pelbemex.module.group, yet
    // it is registered in this group by its path.
    atlas.put("/module_group/GroupProviderImpl", RouteMeta.build(RouteType.PROVIDER, GroupProviderImpl.class, "/module_group/groupproviderimpl", "module_group", null, -1, -2147483648));
    atlas.put("/module_group/GroupSearchActivity", RouteMeta.build(RouteType.ACTIVITY, GroupSearchActivity.class, "/module_group/groupsearchactivity", "module_group", null, -1, -2147483648));
    // Settings take the group's extended info as one Parcelable (10) rather than a bare id.
    atlas.put("/module_group/GroupSettingActivity", RouteMeta.build(RouteType.ACTIVITY, GroupSettingActivity.class, "/module_group/groupsettingactivity", "module_group", new HashMap<String, Integer>() {{put("page_group_extend_info", 10); }}, -1, -2147483648));
    atlas.put("/module_group/GroupThemeActivity", RouteMeta.build(RouteType.ACTIVITY, GroupThemeActivity.class, "/module_group/groupthemeactivity", "module_group", new HashMap<String, Integer>() {{put("page_group_id", 4); }}, -1, -2147483648));
    atlas.put("/module_group/ImagePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ImagePreviewActivity.class, "/module_group/imagepreviewactivity", "module_group", new HashMap<String, Integer>() {{put("imageSource", 8); }}, -1, -2147483648));
    // pageExtraParam is a String (8) here but a long (4) on LuckyBagRecordActivity just below, so
    // the same key name needs a different value type per route.
    atlas.put("/module_group/LuckyBagGiftActivity", RouteMeta.build(RouteType.ACTIVITY, LuckyBagGiftActivity.class, "/module_group/luckybaggiftactivity", "module_group", new HashMap<String, Integer>() {{put("pageExtraParam", 8); }}, -1, -2147483648));
    atlas.put("/module_group/LuckyBagRecordActivity", RouteMeta.build(RouteType.ACTIVITY, LuckyBagRecordActivity.class, "/module_group/luckybagrecordactivity", "module_group", new HashMap<String, Integer>() {{put("pageExtraParam", 4); }}, -1, -2147483648));
    // MicSeatSettingActivity and MicSkinSettingActivity each take only page_group_id as a long
    // (4).
    atlas.put("/module_group/MicSeatSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MicSeatSettingActivity.class, "/module_group/micseatsettingactivity", "module_group", new HashMap<String, Integer>() {{put("page_group_id", 4); }}, -1, -2147483648));
    atlas.put("/module_group/MicSkinSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MicSkinSettingActivity.class, "/module_group/micskinsettingactivity", "module_group", new HashMap<String, Integer>() {{put("page_group_id", 4); }}, -1, -2147483648));
    atlas.put("/module_group/MusicActivity", RouteMeta.build(RouteType.ACTIVITY, MusicActivity.class, "/module_group/musicactivity", "module_group", null, -1, -2147483648));
    atlas.put("/module_group/MusicEditActivity", RouteMeta.build(RouteType.ACTIVITY, MusicEditActivity.class, "/module_group/musiceditactivity", "module_group", null, -1, -2147483648));
    atlas.put("/module_group/PKChooseGiftActivity", RouteMeta.build(RouteType.ACTIVITY, PKChooseGiftActivity.class, "/module_group/pkchoosegiftactivity", "module_group", null, -1, -2147483648));
    // Both PK target pickers take the group id as a long (4); PKChooseGiftActivity and
    // PKListActivity take no declared extras.
    atlas.put("/module_group/PKChooseGroupTargetActivity", RouteMeta.build(RouteType.ACTIVITY, PKChooseGroupTargetActivity.class, "/module_group/pkchoosegrouptargetactivity", "module_group", new HashMap<String, Integer>() {{put("page_group_id", 4); }}, -1, -2147483648));
    atlas.put("/module_group/PKChooseUserTargetActivity", RouteMeta.build(RouteType.ACTIVITY, PKChooseUserTargetActivity.class, "/module_group/pkchooseusertargetactivity", "module_group", new HashMap<String, Integer>() {{put("page_group_id", 4); }}, -1, -2147483648));
    atlas.put("/module_group/PKListActivity", RouteMeta.build(RouteType.ACTIVITY, PKListActivity.class, "/module_group/pklistactivity", "module_group", null, -1, -2147483648));
    atlas.put("/module_group/ScanMusicActivity", RouteMeta.build(RouteType.ACTIVITY, ScanMusicActivity.class, "/module_group/scanmusicactivity", "module_group", null, -1, -2147483648));
    // page_type is an int (3) and page_web_view_param a Parcelable (10), the same key and type
    // that the web view routes of module_login declare.
    atlas.put("/module_group/SudGameRecordActivity", RouteMeta.build(RouteType.ACTIVITY, SudGameRecordActivity.class, "/module_group/sudgamerecordactivity", "module_group", new HashMap<String, Integer>() {{put("page_type", 3); put("page_web_view_param", 10); }}, -1, -2147483648));
    // pageExtraParam is a String (8) for the video preview, matching LuckyBagGiftActivity but not
    // LuckyBagRecordActivity.
    atlas.put("/module_group/VideoPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPreviewActivity.class, "/module_group/videopreviewactivity", "module_group", new HashMap<String, Integer>() {{put("pageExtraParam", 8); }}, -1, -2147483648));
  }
}
