/*
 * Non-instantiable class with no members besides its private constructor.
 */
package com.pelbemex.module.group.viewmodels;

public final class GroupLogUtils {

    private GroupLogUtils() {
    }
}
