package com.pelbemex.module.group;

/**
 * Has no members and holds no state.
 */
public class RoomHelper {
}
