/*
 * Empty marker type that the store activity's component is cast to.
 */
package com.pelbemex.module.mine.store;

public interface PelbemexStoreEntryPoint {
}
