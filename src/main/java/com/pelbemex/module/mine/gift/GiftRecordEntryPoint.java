/*
 * Empty type the activity's generated component is cast to during injection.
 */
package com.pelbemex.module.mine.gift;

public interface GiftRecordEntryPoint {
}
