/*
 * One rank entry keyed by dgid and gid, with an optional logo URL and name; all five fields take
 * part in equality and hashing.
 */
package com.pelbemex.service.entity

data class MagicBoxMonthRankInfo(
    val dgid: String,
    val gid: Long,
    val logourl: String?,
    val name: String?,
    val score: Long
) {

    override fun hashCode(): Int {
        var result = dgid.hashCode()
        result = 31 * result + gid.hashCode()
        // logourl and name are the only nullable fields; a null one adds 0 to the hash, while
        // equals still tells null apart from any string.
        result = 31 * result + (logourl?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + score.hashCode()
        return result
    }

    override fun toString(): String {
        return "MagicBoxMonthRankInfo(dgid=$dgid, gid=$gid, logourl=$logourl, name=$name, score=$score)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagicBoxMonthRankInfo) return false

        if (dgid != other.dgid) return false
        if (gid != other.gid) return false
        if (logourl != other.logourl) return false
        if (name != other.name) return false
        if (score != other.score) return false

        return true
    }
}
