/*
 * Empty interface used as the cast target for the activity's component.
 */
package com.pelbemex.module.group.micskin;

public interface MicSkinSettingComponent {
}
