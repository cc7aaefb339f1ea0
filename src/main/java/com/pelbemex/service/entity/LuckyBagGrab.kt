/*
 * Carries a grab outcome (nullable flag, code and next bag); equals and hashCode cover all three
 * fields, so equal instances hash alike.
 */
package com.pelbemex.service.entity

data class LuckyBagGrab(
    val grabSuccess: Boolean?,

    val resCode: String?,

    val nextBag: LuckyBag?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyBagGrab) return false

        if (grabSuccess != other.grabSuccess) return false
        if (resCode != other.resCode) return false
        if (nextBag != other.nextBag) return false

        return true
    }

    override fun hashCode(): Int {
        // On a nullable value Kotlin's hashCode gives 0 for null, so any of these fields may be
        // absent without failing.
        var result = grabSuccess.hashCode()
        result = 31 * result + resCode.hashCode()
        result = 31 * result + nextBag.hashCode()
        return result
    }

    override fun toString(): String {
        return "LuckyBagGrab(grabSuccess=$grabSuccess, resCode=$resCode, nextBag=$nextBag)"
    }
}
