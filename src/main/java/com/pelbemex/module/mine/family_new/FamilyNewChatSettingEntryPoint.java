/*
 * Methodless interface; the activity's component is cast to it on first context.
 */
package com.pelbemex.module.mine.family_new;

public interface FamilyNewChatSettingEntryPoint {
}
