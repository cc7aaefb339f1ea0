/*
 * Empty interface; FriendApplyContextListener casts the component to it.
 */
package com.pelbemex.module.chat.friend;

public interface FriendApplyEntryPoint {
}
