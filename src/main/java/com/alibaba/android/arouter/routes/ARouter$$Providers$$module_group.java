/*
 * Indexes GroupProviderImpl under the GroupProvider interface name. Resolution then loads group
 * module_group through the root index, which ARouter$$Root$$module_group maps.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import app.provider.GroupProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_group implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pelbemex.base.provider.GroupProvider", RouteMeta.build(RouteType.PROVIDER, GroupProviderImpl.class, "/module_group/GroupProviderImpl", "module_group", null, -1, Integer.MIN_VALUE));
  }
}
