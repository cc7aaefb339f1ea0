/*
 * Empty type the fragment's generated component is cast to on attach.
 */
package com.pelbemex.module.mine.gift.preview;

public interface PreviewAnimEntryPoint {
}
