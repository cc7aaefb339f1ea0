/*
 * Carries a group's extended state, such as level scores, member count and member list, and
 * compares and hashes instances by all ten constructor fields. Because equals and hashCode cover
 * the same fields, equal values always hash alike.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseSimpleUserInfo

data class GroupExtendInfo(
	val follow: Int,
	val gid: Long,
	val lv: Int,
	val lvScore: Long,
	val lvScoreNext: Long,
	val memberCount: Int,
	val lvRate: Int,
	val members: List<BaseSimpleUserInfo>?,
	val role: Int,
	val medalsLarge: List<String>?,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is GroupExtendInfo) return false

		if (follow != other.follow) return false
		if (gid != other.gid) return false
		if (lv != other.lv) return false
		if (lvScore != other.lvScore) return false
		if (lvScoreNext != other.lvScoreNext) return false
		if (memberCount != other.memberCount) return false
		if (lvRate != other.lvRate) return false
		// List equality compares elements in order using their own equals, and two null lists
		// count as equal.
		if (members != other.members) return false
		if (role != other.role) return false
		if (medalsLarge != other.medalsLarge) return false

		return true
	}

	override fun toString() =
		"GroupExtendInfo(follow=$follow, gid=$gid, lv=$lv, lvScore=$lvScore, lvScoreNext=$lvScoreNext, memberCount=$memberCount, lvRate=$lvRate, members=$members, role=$role, medalsLarge=$medalsLarge)"

	override fun hashCode(): Int {
		var result = follow
		// Long.hashCode folds the high 32 bits into the low ones, so a gid of 5 contributes 5.
		result = 31 * result + gid.hashCode()
		result = 31 * result + lv
		result = 31 * result + lvScore.hashCode()
		result = 31 * result + lvScoreNext.hashCode()
		result = 31 * result + memberCount
		result = 31 * result + lvRate
		result = 31 * result + (members?.hashCode() ?: 0)
		result = 31 * result + role
		result = 31 * result + (medalsLarge?.hashCode() ?: 0)
		return result
	}
}
