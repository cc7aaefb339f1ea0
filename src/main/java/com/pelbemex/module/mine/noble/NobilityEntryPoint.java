package com.pelbemex.module.mine.noble;

/**
 * Empty marker. The listener's cast needs q() to return an object implementing it.
 */
public interface NobilityEntryPoint {
}
