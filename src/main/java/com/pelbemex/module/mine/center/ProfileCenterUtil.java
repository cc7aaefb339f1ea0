/*
 * Cannot be instantiated, because its only constructor is private, and it declares nothing else.
 */
package com.pelbemex.module.mine.center;

public final class ProfileCenterUtil {
    private ProfileCenterUtil() {}
}
