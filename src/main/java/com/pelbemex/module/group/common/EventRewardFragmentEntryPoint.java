/*
 * Empty entry point type that the fragment's generated component is cast to.
 */
package com.pelbemex.module.group.common;

public interface EventRewardFragmentEntryPoint {
}
