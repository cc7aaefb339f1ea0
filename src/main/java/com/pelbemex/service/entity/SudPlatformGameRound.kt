/*
 * Parcelable holder for one game round, carrying its identifiers, options, players, results and
 * countdown timing; the two state checks read only status.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SudPlatformGameRound(
    val gid: Long,
    val uid: Long,
    val gameRoundId: Long,
    var gameId: String,
    val gamePlatform: Int,
    val gamePlatformRoundId: String,
    // 1 = preparing, 2 = playing
    var status: Int,
    var gameOptions: SudGameOptions,
    val countdown: Int,
    var bonus: Int,
    val players: List<SudGamePlayers>?,
    val gameResults: ArrayList<SudGameResultItem>?,
    val gameResultsV2: ArrayList<SudGameResultItem>?,
    val gameOptionsUpdated: Int,
    val millTs: Long,
    val countdownEndAt: Long,
    val sudGroupId: String
) : Parcelable {

    /**
     * True only for status 2; any unlisted code counts as not playing.
     */
    fun isGamePlaying(): Boolean {
        return this.status == 2
    }

    /**
     * True only for status 1, so this and isGamePlaying never both hold.
     */
    fun isPreparing(): Boolean {
        return this.status == 1
    }

}
