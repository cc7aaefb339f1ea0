package com.pelbemex.cn.sku.details;

/**
 * Type the activity component is cast to when {@link SKUDetailsActivity} is injected.
 */
public interface SKUDetailsActivityEntryPoint {
}
