package com.almefen.module.moment.friend;

/**
 * Empty interface that the friend list component is cast to during injection.
 */
public interface FriendListEntryPoint {
}
