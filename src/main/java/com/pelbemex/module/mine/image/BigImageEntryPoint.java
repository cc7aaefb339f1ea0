/*
 * Empty type the big image activity's component is cast to.
 */
package com.pelbemex.module.mine.image;

public interface BigImageEntryPoint {
}
