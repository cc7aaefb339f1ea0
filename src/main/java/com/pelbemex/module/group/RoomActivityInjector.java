package com.pelbemex.module.group;

/**
 * Has no members. The context listener casts q()'s result to it.
 */
public interface RoomActivityInjector {
}
