/*
 * Tells the router that paths in group module_cache are loaded by ARouter$$Group$$module_cache,
 * which it instantiates on the first request for that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$lib_cache implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_cache", ARouter$$Group$$module_cache.class);
  }
}
