/*
 * Empty interface that ExchangeContextListener casts the activity's component to.
 */
package com.pelbemex.cn.sku.exchange;

public interface ExchangeEntryPoint{
}
