/*
 * Empty interface; FamilyContextListener casts the activity's component to it.
 */
package com.pelbemex.module.chat.family;

public interface CustomFamilyEntryPoint {
}
