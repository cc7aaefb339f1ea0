package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import main.provider.MainAppProvider;
import module.billing.BillingProviderImpl;

import java.util.Map;

/**
 * Lookup by type uses these keys, so each must equal the fully qualified provider interface name.
 * Both entries use group "module_main", not the table name pelbemex.
 */
public class ARouter$$Providers$$pelbemex implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pelbemex.base.provider.BillingProvider", RouteMeta.build(RouteType.PROVIDER, BillingProviderImpl.class, "/module_main/BillingProviderImpl", "module_main", null, -1, Integer.MIN_VALUE));
    providers.put("com.pelbemex.base.provider.IAppProvider", RouteMeta.build(RouteType.PROVIDER, MainAppProvider.class, "/module_main/IAppProviderImpl", "module_main", null, -1, Integer.MIN_VALUE));
  }
}
