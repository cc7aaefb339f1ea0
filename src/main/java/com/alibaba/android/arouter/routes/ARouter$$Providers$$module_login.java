/*
 * Indexes UserProviderImpl under the UserProvider interface name. A lookup by type finds this
 * RouteMeta first, then resolves its path /module_login/UserProviderImpl through the module_login
 * group.
 */
package com.alibaba.android.arouter.routes;

import app.login.provider.UserProviderImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$module_login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pelbemex.base.provider.UserProvider", RouteMeta.build(RouteType.PROVIDER, UserProviderImpl.class, "/module_login/UserProviderImpl", "module_login", null, -1, Integer.MIN_VALUE));
  }
}
