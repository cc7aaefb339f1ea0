package com.pelbemex.cn.sku;

/**
 * Type the activity component is cast to when {@link com.pelbemex.cn.sku.SKUActivity} is injected.
 */
public interface SKUActivityEntryPoint {
}
