/*
 * Maps group module_moment to ARouter$$Group$$module_moment, whose loadInto adds that group's
 * routes the first time any of its paths is used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_moment implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_moment", ARouter$$Group$$module_moment.class);
  }
}
