/*
 * Empty interface that the theme activity component is cast to when the context becomes available.
 */
package com.pelbemex.module.group.theme;

public interface GroupThemeEntryPoint {
}
