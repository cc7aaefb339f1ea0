/*
 * Empty Hilt entry point that the activity component is cast to.
 */
package com.pelbemex.module.mine.medal.version620.wear;

public interface WearMedalOrTitleEntryPoint {
}
