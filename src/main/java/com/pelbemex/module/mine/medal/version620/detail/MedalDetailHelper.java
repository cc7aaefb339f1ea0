/*
 * Declares only a private constructor and no other members.
 */
package com.pelbemex.module.mine.medal.version620.detail;

public final class MedalDetailHelper {

    private MedalDetailHelper() {

    }

}
