/*
 * Defines the "RPC:ShareMelsaLor" custom IM message, which carries a game invitation. It holds
 * group and game ids, the game name and icon, the inviter's uid, nickname and avatar, and a player
 * count. The JSON key strings are constants in the companion, so onDecode and onEncode use
 * identical names, and both call the base class first. Parcel transport writes in writeToParcel
 * and reads in the parcel constructor using one shared field order. CREATOR hands each incoming
 * Parcel to that constructor.
 */
package com.pelbemex.module.chat.im.message.msg_rpc

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import org.json.JSONObject

@MessageTag(value = "RPC:ShareMelsaLor", flag = 3)
class RPCShareMelsaLorMessage : IMBaseCustomParseMessage {
    /**
     * Numeric fields start at 0 and strings at null until a decode or parcel read assigns them.
     */
    var gid: Long = 0L
    var gameId: Long = 0L
    var gameName: String? = null
    var gameIcon: String? = null
    var inviterUid: Long = 0L
    var inviterNickname: String? = null
    var inviterAvatarUrl: String? = null
    var gamePlayerCount: Int = 0

    constructor(data: ByteArray?) : super(data)

    /**
     * The sequence must match writeToParcel exactly: gid, gameId, gameName, gameIcon, inviterUid,
     * inviterNickname, inviterAvatarUrl, then gamePlayerCount. The reads are positional, so a new
     * field must go into the same slot on both sides.
     */
    constructor(parcel: Parcel) : super(parcel) {
        gid = ParcelUtils.readLongFromParcel(parcel)
        gameId = ParcelUtils.readLongFromParcel(parcel)
        gameName = ParcelUtils.readFromParcel(parcel)
        gameIcon = ParcelUtils.readFromParcel(parcel)
        inviterUid = ParcelUtils.readLongFromParcel(parcel)
        inviterNickname = ParcelUtils.readFromParcel(parcel)
        inviterAvatarUrl = ParcelUtils.readFromParcel(parcel)
        gamePlayerCount = ParcelUtils.readIntFromParcel(parcel)
    }

    /**
     * Ids use the Long getter and the player count the Int getter, matching the types written by
     * onEncode.
     */
    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        gid = getAsLong(jsonObject, KEY_GID)
        gameId = getAsLong(jsonObject, KEY_GAME_ID)
        gameName = getAsString(jsonObject, KEY_GAME_NAME)
        gameIcon = getAsString(jsonObject, KEY_GAME_ICON)
        inviterUid = getAsLong(jsonObject, KEY_INVITER_UID)
        inviterNickname = getAsString(jsonObject, KEY_INVITER_NICKNAME)
        inviterAvatarUrl = getAsString(jsonObject, KEY_INVITER_AVATAR)
        gamePlayerCount = getAsInt(jsonObject, KEY_GAME_PLAYER_COUNT)
    }

    /**
     * Long, String and Int values go through separate typed put helpers. Each pairs with the typed
     * get helper that onDecode uses for the same key.
     */
    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        putAsLong(jsonObject, KEY_GID, gid)
        putAsLong(jsonObject, KEY_GAME_ID, gameId)
        putAsString(jsonObject, KEY_GAME_NAME, gameName)
        putAsString(jsonObject, KEY_GAME_ICON, gameIcon)
        putAsLong(jsonObject, KEY_INVITER_UID, inviterUid)
        putAsString(jsonObject, KEY_INVITER_NICKNAME, inviterNickname)
        putAsString(jsonObject, KEY_INVITER_AVATAR, inviterAvatarUrl)
        putAsInt(jsonObject, KEY_GAME_PLAYER_COUNT, gamePlayerCount)
    }

    /**
     * Only the two ids appear here. Names, inviter details and the count stay out of the string.
     */
    override fun toString(): String {
        return "RPCShareMelsaLorMessage(gid=$gid, gameId=$gameId)"
    }

    companion object {
        /**
         * Encode and decode both read these constants, so editing a key changes both directions
         * together.
         */
        private const val KEY_GID = "gid"
        private const val KEY_GAME_ID = "gameId"
        private const val KEY_GAME_NAME = "gameName"
        private const val KEY_GAME_ICON = "gameIcon"
        private const val KEY_INVITER_UID = "inviterUid"
        private const val KEY_INVITER_NICKNAME = "inviterNickname"
        private const val KEY_INVITER_AVATAR = "inviterAvatarUrl"
        private const val KEY_GAME_PLAYER_COUNT = "gamePlayerCount"

        @JvmField
        val CREATOR: Parcelable.Creator<RPCShareMelsaLorMessage> = object : Parcelable.Creator<RPCShareMelsaLorMessage> {
            override fun createFromParcel(parcel: Parcel): RPCShareMelsaLorMessage {
                return RPCShareMelsaLorMessage(parcel)
            }

            override fun newArray(size: Int): Array<RPCShareMelsaLorMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Base data is written first, matching the super(parcel) call that starts the read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeToParcel(parcel, gid)
        ParcelUtils.writeToParcel(parcel, gameId)
        ParcelUtils.writeToParcel(parcel, gameName)
        ParcelUtils.writeToParcel(parcel, gameIcon)
        ParcelUtils.writeToParcel(parcel, inviterUid)
        ParcelUtils.writeToParcel(parcel, inviterNickname)
        ParcelUtils.writeToParcel(parcel, inviterAvatarUrl)
        ParcelUtils.writeToParcel(parcel, gamePlayerCount)
    }
}
