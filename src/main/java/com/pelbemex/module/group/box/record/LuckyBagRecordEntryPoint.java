/*
 * Empty marker interface that the lucky bag record activity's component is cast to.
 */
package com.pelbemex.module.group.box.record;

public interface LuckyBagRecordEntryPoint {
}
