/*
 * Fills ARouter's route table with the module_chat group: activities, two fragments and one
 * provider, each keyed by a mixed-case path and carrying a lowercased copy of that path. loadInto
 * only writes into the map it is given and keeps no state, so calling it again puts the same
 * entries back. Where a route takes extras, a small map of key to ARouter TypeKind ordinal is
 * attached, which ARouter's injection reads to know how to fetch each value from the Intent or
 * Bundle. Every route here uses priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelbemex.module.chat.family.CustomFamilyConversationActivity;
import com.pelbemex.module.chat.fragments.ChatFriendsActivity;
import com.pelbemex.module.chat.friend.FriendApplyListActivity;
import com.pelbemex.module.chat.friend.FriendSuggestActivity;
import com.pelbemex.module.chat.im.custom.CustomConversationFragment;
import com.pelbemex.module.chat.im.custom.CustomRongConversationActivity;
import com.pelbemex.module.chat.im.custom.CustomSettingActivity;
import com.pelbemex.module.chat.im.redpacket.CreateRedEnvelopeActivity;
import com.pelbemex.module.chat.im.redpacket.OpenRedEnvelopeActivity;
import com.pelbemex.module.chat.im.redpacket.RedEnvelopeSkinActivity;
import com.pelbemex.module.chat.im.redpacket.RedEnvelopeSkinFragment;
import com.pelbemex.module.chat.impl.IMProviderImpl;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // One extra, friends_extra_params, typed 10 (Parcelable), so the caller must put a Parcelable
    // under that key.
    atlas.put("/module_chat/ChatFriendsActivity", RouteMeta.build(RouteType.ACTIVITY, ChatFriendsActivity.class, "/module_chat/chatfriendsactivity", "module_chat", new HashMap<String, Integer>() {{put("friends_extra_params", 10); }}, -1, -2147483648));
    // Four extras: the envelope type as an int (3), and the target id, config and config response
    // all as Strings (8).
    atlas.put("/module_chat/CreateRedPacketActivity", RouteMeta.build(RouteType.ACTIVITY, CreateRedEnvelopeActivity.class, "/module_chat/createredpacketactivity", "module_chat", new HashMap<String, Integer>() {{put("page_im_red_envelope_type", 3); put("page_im_red_envelope_target_id", 8); put("page_im_red_envelope_config", 8); put("page_im_red_envelope_config_response", 8); }}, -1, -2147483648));
    // FRAGMENT routes resolve to a fragment instance rather than starting an activity, so this
    // path is fetched, not opened.
    atlas.put("/module_chat/CustomConversationFragment", RouteMeta.build(RouteType.FRAGMENT, CustomConversationFragment.class, "/module_chat/customconversationfragment", "module_chat", null, -1, -2147483648));
    atlas.put("/module_chat/CustomFamilyConversationActivity", RouteMeta.build(RouteType.ACTIVITY, CustomFamilyConversationActivity.class, "/module_chat/customfamilyconversationactivity", "module_chat", null, -1, -2147483648));
    atlas.put("/module_chat/CustomRongConversationActivity", RouteMeta.build(RouteType.ACTIVITY, CustomRongConversationActivity.class, "/module_chat/customrongconversationactivity", "module_chat", null, -1, -2147483648));
    // page_type is declared as a String (8) here, which differs from the int page_type of
    // SudGameRecordActivity in module_group; the type is per route.
    atlas.put("/module_chat/CustomSettingActivity", RouteMeta.build(RouteType.ACTIVITY, CustomSettingActivity.class, "/module_chat/customsettingactivity", "module_chat", new HashMap<String, Integer>() {{put("page_type", 8); }}, -1, -2147483648));
    atlas.put("/module_chat/OpenRedEnvelopeActivity", RouteMeta.build(RouteType.ACTIVITY, OpenRedEnvelopeActivity.class, "/module_chat/openredenvelopeactivity", "module_chat", null, -1, -2147483648));
    // Key and path say RedPacket while the class is RedEnvelopeSkinActivity; the selected skin id
    // is passed as a long (4).
    atlas.put("/module_chat/RedPacketSkinActivity", RouteMeta.build(RouteType.ACTIVITY, RedEnvelopeSkinActivity.class, "/module_chat/redpacketskinactivity", "module_chat", new HashMap<String, Integer>() {{put("page_im_red_envelope_selected_skin_id", 4); }}, -1, -2147483648));
    // Same RedPacket versus RedEnvelope naming split as the skin activity, here for a fragment
    // with no extras.
    atlas.put("/module_chat/RedPacketSkinFragment", RouteMeta.build(RouteType.FRAGMENT, RedEnvelopeSkinFragment.class, "/module_chat/redpacketskinfragment", "module_chat", null, -1, -2147483648));
    atlas.put("/module_chat/FriendApplyListActivity", RouteMeta.build(RouteType.ACTIVITY, FriendApplyListActivity.class, "/module_chat/friendapplylistactivity", "module_chat", null, -1, -2147483648));
    atlas.put("/module_chat/FriendSuggestActivity", RouteMeta.build(RouteType.ACTIVITY, FriendSuggestActivity.class, "/module_chat/friendsuggestactivity", "module_chat", null, -1, -2147483648));
    // Provider for the chat module, looked up by this path and typed as PROVIDER, so ARouter
    // returns an instance instead of navigating.
    atlas.put("/module_chat/IMProviderImpl", RouteMeta.build(RouteType.PROVIDER, IMProviderImpl.class, "/module_chat/improviderimpl", "module_chat", null, -1, -2147483648));
  }
}
