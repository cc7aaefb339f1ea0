package com.pelbemex.module.mine.rank;

/**
 * Empty marker. The listener's cast needs q() to return an object implementing it.
 */
public interface GuardiansRankEntryPoint {
}
