/*
 * Maps the fully qualified name of IBroadcastProvider to BroadcastProviderImpl in the router's
 * provider index. The key must equal the interface's class name exactly, because lookup by type
 * uses that string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.broadcast.provider.BroadcastProviderImpl;

public class ARouter$$Providers$$module_broadcast implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pelbemex.base.provider.IBroadcastProvider", RouteMeta.build(RouteType.PROVIDER, BroadcastProviderImpl.class, "/module_broadcast/BroadcastProviderImpl", "module_broadcast", null, -1, Integer.MIN_VALUE));
  }
}
