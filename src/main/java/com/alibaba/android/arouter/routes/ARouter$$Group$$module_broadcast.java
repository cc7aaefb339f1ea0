/*
 * Registers the single route of the module_broadcast group: ARouter hands loadInto its route
 * table, and the method adds one PROVIDER entry for BroadcastProviderImpl with no parameter map,
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.broadcast.provider.BroadcastProviderImpl;

public class ARouter$$Group$$module_broadcast implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_broadcast/BroadcastProviderImpl", RouteMeta.build(RouteType.PROVIDER, BroadcastProviderImpl.class, "/module_broadcast/broadcastproviderimpl", "module_broadcast", null, -1, -2147483648));
  }
}
