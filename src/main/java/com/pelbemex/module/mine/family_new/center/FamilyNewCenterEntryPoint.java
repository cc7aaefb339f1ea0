/*
 * Empty interface that the activity's component is cast to during the one-time injection step.
 */
package com.pelbemex.module.mine.family_new.center;

public interface FamilyNewCenterEntryPoint {
}
