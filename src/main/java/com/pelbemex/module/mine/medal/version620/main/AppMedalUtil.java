/*
 * Declares only a private constructor and no other members.
 */
package com.pelbemex.module.mine.medal.version620.main;

public final class AppMedalUtil {

    private AppMedalUtil() {

    }

}
