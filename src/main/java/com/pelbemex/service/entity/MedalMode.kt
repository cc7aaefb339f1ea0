/*
 * Names the three medal modes, each carrying an Int code from 1 to 3.
 */
package com.pelbemex.service.entity

enum class MedalMode(val value: Int) {
    LEVEL(1), RANK(2), INDEPENDENT(3)
}
