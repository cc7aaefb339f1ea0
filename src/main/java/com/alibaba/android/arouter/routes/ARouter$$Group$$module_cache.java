/*
 * Adds the one provider route of the module_cache group to the route table ARouter passes to
 * loadInto, with no parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.cache.CacheProviderImpl;

import java.util.Map;

public class ARouter$$Group$$module_cache implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and path name EffectProviderImpl while the class bound is CacheProviderImpl, so a
    // caller has to ask for this exact path to reach the cache provider.
    atlas.put("/module_cache/EffectProviderImpl", RouteMeta.build(RouteType.PROVIDER, CacheProviderImpl.class, "/module_cache/effectproviderimpl", "module_cache", null, -1, -2147483648));
  }
}
