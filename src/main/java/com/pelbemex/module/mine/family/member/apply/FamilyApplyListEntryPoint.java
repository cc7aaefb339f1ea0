/*
 * Methodless interface; the activity's component is cast to it on first context.
 */
package com.pelbemex.module.mine.family.member.apply;

public interface FamilyApplyListEntryPoint {
}
