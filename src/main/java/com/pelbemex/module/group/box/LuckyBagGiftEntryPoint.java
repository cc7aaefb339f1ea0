/*
 * Empty marker interface that the lucky bag gift activity's component is cast to.
 */
package com.pelbemex.module.group.box;

public interface LuckyBagGiftEntryPoint {
}
