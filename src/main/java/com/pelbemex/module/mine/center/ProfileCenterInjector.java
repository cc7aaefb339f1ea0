/*
 * Empty interface that the profile center activity's Hilt component is cast to.
 */
package com.pelbemex.module.mine.center;

public interface ProfileCenterInjector {
}
