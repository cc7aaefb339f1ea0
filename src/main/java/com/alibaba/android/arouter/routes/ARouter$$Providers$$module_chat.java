/*
 * Maps the IMProvider interface name to IMProviderImpl in group module_chat, so fetching the
 * provider by type returns this implementation. Another put with the same key would replace it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pelbemex.module.chat.impl.IMProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_chat implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pelbemex.base.provider.IMProvider", RouteMeta.build(RouteType.PROVIDER, IMProviderImpl.class, "/module_chat/IMProviderImpl", "module_chat", null, -1, Integer.MIN_VALUE));
  }
}
