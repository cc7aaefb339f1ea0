package com.pelbemex.module.group.dialog.game;

/**
 * Marker type that Hilt_ChooseGameDialogFragment casts its generated component to.
 */
public interface ChooseGameComponent {
}
