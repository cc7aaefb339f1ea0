package com.pelbemex.module.group.dialog.game;

/**
 * Marker type that Hilt_GameListFragment casts its generated component to.
 */
public interface GameListComponent {
}
