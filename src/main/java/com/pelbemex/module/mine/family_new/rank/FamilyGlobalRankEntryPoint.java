/*
 * Empty interface that the global-rank activity's component is cast to during injection.
 */
package com.pelbemex.module.mine.family_new.rank;

public interface FamilyGlobalRankEntryPoint {
}
