/*
 * Empty interface that SKUOtherContextListener casts the activity's component to.
 */
package com.pelbemex.cn.sku.other;

public interface SKUOtherEntryPoint{
}
