/*
 * Empty marker type that the share activity's component is cast to.
 */
package com.pelbemex.module.mine.share;

public interface ShareActivityEntryPoint {
}
