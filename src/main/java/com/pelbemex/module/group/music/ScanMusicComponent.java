/*
 * Empty interface that the activity's component is cast to during injection.
 */
package com.pelbemex.module.group.music;

public interface ScanMusicComponent {
}
