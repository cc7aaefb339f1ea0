/*
 * Indexes MomentProviderImpl under the IMomentProvider interface name. Its path matches the key
 * /module_moment/MomentProviderImpl in the module_moment group table, where resolution by type
 * continues.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.moment.MomentProviderImpl;

public class ARouter$$Providers$$module_moment implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pelbemex.base.provider.IMomentProvider", RouteMeta.build(RouteType.PROVIDER, MomentProviderImpl.class, "/module_moment/MomentProviderImpl", "module_moment", null, -1, Integer.MIN_VALUE));
  }
}
