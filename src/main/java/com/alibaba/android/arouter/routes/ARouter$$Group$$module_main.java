/*
 * Registers the module_main routes in ARouter's table: the main screen, the SKU, agent and
 * exchange screens, and two providers. loadInto writes each entry with a mixed-case key, a
 * lowercased path, the group name module_main, an optional extra-type map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelbemex.app.MainActivity;
import main.provider.MainAppProvider;
import com.pelbemex.cn.sku.SKUActivity;
import com.pelbemex.cn.sku.agent.AgentListActivity;
import com.pelbemex.cn.sku.details.SKUDetailsActivity;
import com.pelbemex.cn.sku.details.SKURechargeDetailsActivity;
import com.pelbemex.cn.sku.details.SKURecordActivity;
import com.pelbemex.cn.sku.exchange.ExchangeActivity;
import module.billing.BillingProviderImpl;
import com.pelbemex.cn.sku.other.SKUOtherActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // AgentListActivity and ExchangeActivity take no declared extras.
    atlas.put("/module_main/AgentListActivity", RouteMeta.build(RouteType.ACTIVITY, AgentListActivity.class, "/module_main/agentlistactivity", "module_main", null, -1, -2147483648));
    // BillingProviderImpl is imported from package module.billing yet routed under module_main.
    atlas.put("/module_main/BillingProviderImpl", RouteMeta.build(RouteType.PROVIDER, BillingProviderImpl.class, "/module_main/billingproviderimpl", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/ExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeActivity.class, "/module_main/exchangeactivity", "module_main", null, -1, -2147483648));
    // Key and path say IAppProviderImpl while the class is MainAppProvider; lookups go by the
    // path, so it must stay as written.
    atlas.put("/module_main/IAppProviderImpl", RouteMeta.build(RouteType.PROVIDER, MainAppProvider.class, "/module_main/iappproviderimpl", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/module_main/mainactivity", "module_main", null, -1, -2147483648));
    // page_change_index is an int (3), matching AppRankActivity in module_group.
    atlas.put("/module_main/SKUActivity", RouteMeta.build(RouteType.ACTIVITY, SKUActivity.class, "/module_main/skuactivity", "module_main", new HashMap<String, Integer>() {{put("page_change_index", 3); }}, -1, -2147483648));
    // SKUDetailsActivity declares no extras, unlike its recharge and record siblings.
    atlas.put("/module_main/SKUDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, SKUDetailsActivity.class, "/module_main/skudetailsactivity", "module_main", null, -1, -2147483648));
    // pageExtraParam is a Parcelable (10) here, while the module_group and module_login routes
    // declare the same key as a String or long.
    atlas.put("/module_main/SKUOtherActivity", RouteMeta.build(RouteType.ACTIVITY, SKUOtherActivity.class, "/module_main/skuotheractivity", "module_main", new HashMap<String, Integer>() {{put("pageExtraParam", 10); }}, -1, -2147483648));
    // SKURechargeDetailsActivity and SKURecordActivity both take page_change_type as an int (3).
    atlas.put("/module_main/SKURechargeDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, SKURechargeDetailsActivity.class, "/module_main/skurechargedetailsactivity", "module_main", new HashMap<String, Integer>() {{put("page_change_type", 3); }}, -1, -2147483648));
    atlas.put("/module_main/SKURecordActivity", RouteMeta.build(RouteType.ACTIVITY, SKURecordActivity.class, "/module_main/skurecordactivity", "module_main", new HashMap<String, Integer>() {{put("page_change_type", 3); }}, -1, -2147483648));
  }
}
