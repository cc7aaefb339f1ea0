/*
 * Indexes MineProviderImpl under the MineProvider interface name. Its path
 * /module_mine/MineProviderImpl is the same key the module_mine group table uses, so resolution by
 * type lands on that group entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import com.pelbemex.module.mine.provider.MineProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_mine implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pelbemex.base.provider.MineProvider", RouteMeta.build(RouteType.PROVIDER, MineProviderImpl.class, "/module_mine/MineProviderImpl", "module_mine", null, -1, Integer.MIN_VALUE));
  }
}
