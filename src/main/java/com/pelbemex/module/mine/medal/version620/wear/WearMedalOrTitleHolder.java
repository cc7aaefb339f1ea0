/*
 * Non-instantiable class whose private constructor is its only member.
 */
package com.pelbemex.module.mine.medal.version620.wear;

public final class WearMedalOrTitleHolder {
    private WearMedalOrTitleHolder() {
    }
}
