/*
 * Empty interface that the profile background activity's Hilt component is cast to.
 */
package com.pelbemex.module.mine.center.bg;

public interface ProfileBackgroundInjector {
}
