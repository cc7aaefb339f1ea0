package com.pelbemex.cn.sku.details;

/**
 * Type the activity component is cast to when {@link com.pelbemex.cn.sku.details.SKURechargeDetailsActivity} is injected.
 */
public interface SKURechargeDetailsActivityEntryPoint {
}
