/*
 * Indexes CacheProviderImpl under the full name of the CacheProvider interface. A lookup by that
 * interface type then resolves to this implementation and its group module_cache.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import app.cache.CacheProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$lib_cache implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pelbemex.base.provider.CacheProvider", RouteMeta.build(RouteType.PROVIDER, CacheProviderImpl.class, "/module_cache/EffectProviderImpl", "module_cache", null, -1, Integer.MIN_VALUE));
  }
}
