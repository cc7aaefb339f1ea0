/*
 * Adds the module_moment group's four screens and its one provider to the router's shared path
 * table when a path of that group is first requested. Each RouteMeta holds the target class, the
 * lowercase path, the group name, an optional map from query names to type codes used in URI
 * navigation, and the shared priority and extra values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.almefen.module.moment.details.MomentDetailsActivity;
import com.almefen.module.moment.friend.FriendListActivity;
import com.almefen.module.moment.notification.MomentNotificationActivity;
import com.almefen.module.moment.publish.PublishMomentActivity;

import java.util.HashMap;
import java.util.Map;

import app.moment.MomentProviderImpl;

public class ARouter$$Group$$module_moment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_moment/FriendListActivity", RouteMeta.build(RouteType.ACTIVITY, FriendListActivity.class, "/module_moment/friendlistactivity", "module_moment", new HashMap<String, Integer>() {{put("pageExtraParam", 10); }}, -1, Integer.MIN_VALUE));
    // mid has code 4 here, while RelationsActivity in module_mine lists it as 8. page_open_type is
    // 0 here but 3 on LanguageActivity, so each route converts these names its own way.
    atlas.put("/module_moment/MomentDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MomentDetailsActivity.class, "/module_moment/momentdetailsactivity", "module_moment", new HashMap<String, Integer>() {{put("page_open_type", 0); put("mid", 4); put("show_soft_input", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_moment/MomentNotificationActivity", RouteMeta.build(RouteType.ACTIVITY, MomentNotificationActivity.class, "/module_moment/momentnotificationactivity", "module_moment", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_moment/MomentProviderImpl", RouteMeta.build(RouteType.PROVIDER, MomentProviderImpl.class, "/module_moment/momentproviderimpl", "module_moment", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_moment/PublishMomentActivity", RouteMeta.build(RouteType.ACTIVITY, PublishMomentActivity.class, "/module_moment/publishmomentactivity", "module_moment", new HashMap<String, Integer>() {{put("page_type", 3); put("pageExtraParam", 8); put("page_comment_id", 4); }}, -1, Integer.MIN_VALUE));
  }
}
