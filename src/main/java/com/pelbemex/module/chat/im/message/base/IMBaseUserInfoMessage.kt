/*
 * Holds a snapshot of a user's profile inside a chat message content and converts it two ways: to
 * and from a JSON object through onEncode and onDecode, and to and from an Android Parcel through
 * writeToParcel and the Parcel constructor. Each of these calls the base class first, so the base
 * fields always come before the profile fields. In JSON, list and nested-object fields are stored
 * as embedded JSON text and parsed back with Gson. The JSON and parcel routes are independent of
 * each other, so a new field needs a matching key in both JSON methods and a matching position in
 * both parcel methods. ParcelCreator, exposed as CREATOR, rebuilds instances from a parcel.
 */
package com.pelbemex.module.chat.im.message.base

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.service.entity.ChatBubble
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.EnterEffect
import com.pelbemex.service.entity.FamilyTier
import com.pelbemex.service.entity.MedalShowItem
import com.pelbemex.service.entity.im.IMNothing
import com.google.gson.reflect.TypeToken
import io.rong.common.ParcelUtils
import org.json.JSONObject

/**
 * Open so other message types can extend it and inherit these fields. A subclass that adds fields
 * keeps the same rule: call these overrides first, and read its own parcel values after the ones
 * consumed here.
 */
open class IMBaseUserInfoMessage : IMBaseMessageContent<IMNothing> {
    override fun getType(): Class<IMNothing> = IMNothing::class.java

    /**
     * Read and written as a Long on both routes (getAsLong and putAs, then readLongFromParcel).
     * familyId follows the same rule. Changing either one to Int would shift every later parcel
     * read.
     */
    var uid = 0L
    var duid: String? = null
    var gender = 0
    var yearsOld = 0
    var charmLv = 0
    var wealthLv = 0
    var nickname: String? = null
    var avatarurl: String? = null
    var birthday: String? = null
    var bio: String? = null
    var constellation: String? = null
    var constellationIcon: String? = null
    var countryArea = 0
    var countryId = 0
    var countryIcon: String? = null
    var countryName: String? = null
    var headid = 0
    var headUrl: String? = null
    var role = 0
    var medalsIcon: List<String>? = null

    /**
     * Nested objects. In JSON they are written only when non-null and read only when their key is
     * present.
     */
    var enterEffect: EnterEffect? = null
    var chatBubble: ChatBubble? = null
    var duidlv = 0
    var dynamic: List<DynamicItem>? = null
    var agent = 0
    var server = 0
    var nobleLvId = 0
    var nobleUrl: String? = null
    var activityLv = 0
    var activity = 0
    var familyId = 0L
    var familyLv = 0
    var familyNameplate: String? = null
    var familyPower = 0
    var newerStatus = 0
    var rubyLv = 0
    var vipLv = 0
    var titlesIcon: List<String>? = null
    var activityIcon: List<String>? = null
    var region: String? = null

    /**
     * Structured counterparts of the icon lists above, holding MedalShowItem entries instead of
     * plain strings. In the parcel these three go through writeListToParcel.
     */
    var medalsList: List<MedalShowItem>? = null
    var titlesList: List<MedalShowItem>? = null
    var activityList: List<MedalShowItem>? = null
    var familyTier: FamilyTier? = null
    var familyName: String? = null


    /**
     * Rebuilds every field from the message JSON after the base class has read its own keys.
     * Scalars come from getAsInt, getAsLong and getAsString. Lists and nested objects arrive as
     * JSON text and are parsed with Gson. A key spelled differently here than in onEncode makes
     * that value fall back to its default after a round trip.
     */
    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)

        uid = getAsLong(jsonObject, "uid")
        duid = getAsString(jsonObject, "duid")
        gender = getAsInt(jsonObject, "gender")
        yearsOld = getAsInt(jsonObject, "yearsOld")
        charmLv = getAsInt(jsonObject, "charmLv")
        wealthLv = getAsInt(jsonObject, "wealthLv")
        nickname = getAsString(jsonObject, "nickname")
        avatarurl = getAsString(jsonObject, "avatarurl")
        birthday = getAsString(jsonObject, "birthday")
        bio = getAsString(jsonObject, "bio")
        constellation = getAsString(jsonObject, "constellation")
        constellationIcon = getAsString(jsonObject, "constellationIcon")
        countryArea = getAsInt(jsonObject, "countryArea")
        countryId = getAsInt(jsonObject, "countryId")
        countryIcon = getAsString(jsonObject, "countryIcon")
        countryName = getAsString(jsonObject, "countryName")
        headid = getAsInt(jsonObject, "headid")
        headUrl = getAsString(jsonObject, "headUrl")
        role = getAsInt(jsonObject, "role")
        // The pattern shared by every list field. If getAsString yields null, the field stays
        // null. Otherwise the text is parsed as a JSON array, and both a null result and any
        // exception become an empty list. Example: the text ["a","b"] gives a two-item list, while
        // malformed text gives an empty one.
        medalsIcon = getAsString(jsonObject, "medalsIcon")?.let {
            try { GsonUtils.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) ?: arrayListOf() } catch (e: Exception) { arrayListOf() }
        }

        // Assigned only when the key exists, so a missing key keeps whatever value the field
        // already held. The Gson call here has no try/catch, so unparsable text throws out of
        // onDecode instead of falling back to a default.
        if (jsonObject.has("enterEffect")) {
            val string: String = jsonObject.getString("enterEffect")
            enterEffect = GsonUtils.fromJson(string, object : TypeToken<EnterEffect?>() {}.type)
        }


        if (jsonObject.has("chatBubble")) {
            val string: String = jsonObject.getString("chatBubble")
            chatBubble = GsonUtils.fromJson(string, object : TypeToken<ChatBubble?>() {}.type)
        }

        duidlv = getAsInt(jsonObject, "duidlv")
        dynamic = getAsString(jsonObject, "dynamic")?.let {
            try { GsonUtils.fromJson<List<DynamicItem>>(it, object : TypeToken<List<DynamicItem>>() {}.type) ?: arrayListOf() } catch (e: Exception) { arrayListOf() }
        }
        agent = getAsInt(jsonObject, "agent")
        server = getAsInt(jsonObject, "server")
        nobleLvId = getAsInt(jsonObject, "nobleLvId")
        // nobleUrl and familyNameplate fall back to an empty string. After a JSON decode they are
        // never null, unlike the other string fields.
        nobleUrl = getAsString(jsonObject, "nobleUrl") ?: ""
        activityLv = getAsInt(jsonObject, "activityLv")
        activity = getAsInt(jsonObject, "activity")
        familyId = getAsLong(jsonObject, "familyId")
        familyLv = getAsInt(jsonObject, "familyLv")
        familyNameplate = getAsString(jsonObject, "familyNameplate") ?: ""
        familyPower = getAsInt(jsonObject, "familyPower")
        newerStatus = getAsInt(jsonObject, "newerStatus")
        rubyLv = getAsInt(jsonObject, "rubyLv")
        vipLv = getAsInt(jsonObject, "vipLv")
        titlesIcon = getAsString(jsonObject, "titlesIcon")?.let {
            try { GsonUtils.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) ?: arrayListOf() } catch (e: Exception) { arrayListOf() }
        }
        activityIcon = getAsString(jsonObject, "activityIcon")?.let {
            try { GsonUtils.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) ?: arrayListOf() } catch (e: Exception) { arrayListOf() }
        }
        region = getAsString(jsonObject, "region")
        medalsList = getAsString(jsonObject, "medalsList")?.let {
            try { GsonUtils.fromJson<List<MedalShowItem>>(it, object : TypeToken<List<MedalShowItem>>() {}.type) ?: arrayListOf() } catch (e: Exception) { arrayListOf() }
        }
        titlesList = getAsString(jsonObject, "titlesList")?.let {
            try { GsonUtils.fromJson<List<MedalShowItem>>(it, object : TypeToken<List<MedalShowItem>>() {}.type) ?: arrayListOf() } catch (e: Exception) { arrayListOf() }
        }
        activityList = getAsString(jsonObject, "activityList")?.let {
            try { GsonUtils.fromJson<List<MedalShowItem>>(it, object : TypeToken<List<MedalShowItem>>() {}.type) ?: arrayListOf() } catch (e: Exception) { arrayListOf() }
        }
        // A null string leaves familyTier null. Parsing is not wrapped in try/catch, so malformed
        // text propagates as an exception, unlike the list fields.
        familyTier = getAsString(jsonObject, "familyTier")?.let {
            GsonUtils.fromJson<FamilyTier>(it, object : TypeToken<FamilyTier>() {}.type)
        }
        familyName = getAsString(jsonObject, "familyName")
    }

    /**
     * Mirror of onDecode. It writes each field under the same key after the base class writes its
     * own. Lists and nested objects are first passed through toJsonSafe, and onDecode later reads
     * those values back as strings and parses them with Gson.
     */
    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        jsonObject.putAs("uid", uid)
        jsonObject.putAs("duid", duid)
        jsonObject.putAs("gender", gender)
        jsonObject.putAs("yearsOld", yearsOld)
        jsonObject.putAs("charmLv", charmLv)
        jsonObject.putAs("wealthLv", wealthLv)
        jsonObject.putAs("nickname", nickname)
        jsonObject.putAs("avatarurl", avatarurl)
        jsonObject.putAs("birthday", birthday)
        jsonObject.putAs("bio", bio)
        jsonObject.putAs("constellation", constellation)
        jsonObject.putAs("constellationIcon", constellationIcon)
        jsonObject.putAs("countryArea", countryArea)
        jsonObject.putAs("countryId", countryId)
        jsonObject.putAs("countryIcon", countryIcon)
        jsonObject.putAs("countryName", countryName)
        jsonObject.putAs("headid", headid)
        jsonObject.putAs("headUrl", headUrl)
        jsonObject.putAs("role", role)
        // A null medalsIcon is still passed through toJsonSafe and putAs. What ends up under the
        // key then depends on those helpers, not on a null check here.
        jsonObject.putAs("medalsIcon", medalsIcon.toJsonSafe())
        // Uses put rather than putAs, behind a null check. A null enterEffect or chatBubble leaves
        // the key absent, and onDecode's has() check then leaves the field untouched.
        if (enterEffect != null) jsonObject.put("enterEffect", enterEffect.toJsonSafe())
        if (chatBubble != null) jsonObject.put("chatBubble", chatBubble.toJsonSafe())
        jsonObject.putAs("duidlv", duidlv)
        jsonObject.putAs("dynamic", dynamic.toJsonSafe())
        jsonObject.putAs("agent", agent)
        jsonObject.putAs("server", server)
        jsonObject.putAs("nobleLvId", nobleLvId)
        jsonObject.putAs("nobleUrl", nobleUrl)
        jsonObject.putAs("activityLv", activityLv)
        jsonObject.putAs("activity", activity)
        jsonObject.putAs("familyId", familyId)
        jsonObject.putAs("familyLv", familyLv)
        jsonObject.putAs("familyNameplate", familyNameplate)
        jsonObject.putAs("familyPower", familyPower)
        jsonObject.putAs("newerStatus", newerStatus)
        jsonObject.putAs("rubyLv", rubyLv)
        jsonObject.putAs("vipLv", vipLv)
        jsonObject.putAs("titlesIcon", titlesIcon.toJsonSafe())
        jsonObject.putAs("activityIcon", activityIcon.toJsonSafe())
        // region goes through putAsString instead of putAs. onDecode reads it back with
        // getAsString, like the other plain strings.
        putAsString(jsonObject, "region", region)
        jsonObject.putAs("medalsList", medalsList.toJsonSafe())
        jsonObject.putAs("titlesList", titlesList.toJsonSafe())
        jsonObject.putAs("activityList", activityList.toJsonSafe())
        // Same guard as enterEffect. A null familyTier writes no key, so getAsString on decode
        // finds nothing to parse.
        if (familyTier != null) jsonObject.put("familyTier", familyTier.toJsonSafe())
        // Written with JSONObject.put directly. In org.json, putting a null value removes the key,
        // so a null familyName is simply missing from the output.
        jsonObject.put("familyName", familyName)
    }

    /**
     * Parcel layout after the base fields. Values are written in a fixed order, and the Parcel
     * constructor reads them back one by one in that order. To add a field, append the write here
     * and the matching read there at the same position. Reordering either side misaligns every
     * later field.
     */
    override fun writeToParcel(destParcel: Parcel, flags: Int) {
        super.writeToParcel(destParcel, flags)
        ParcelUtils.writeToParcel(destParcel, uid)
        ParcelUtils.writeToParcel(destParcel, duid)
        ParcelUtils.writeToParcel(destParcel, gender)
        ParcelUtils.writeToParcel(destParcel, yearsOld)
        ParcelUtils.writeToParcel(destParcel, charmLv)
        ParcelUtils.writeToParcel(destParcel, wealthLv)
        ParcelUtils.writeToParcel(destParcel, nickname)
        ParcelUtils.writeToParcel(destParcel, avatarurl)
        ParcelUtils.writeToParcel(destParcel, birthday)
        ParcelUtils.writeToParcel(destParcel, bio)
        ParcelUtils.writeToParcel(destParcel, constellation)
        ParcelUtils.writeToParcel(destParcel, constellationIcon)
        ParcelUtils.writeToParcel(destParcel, countryArea)
        ParcelUtils.writeToParcel(destParcel, countryId)
        ParcelUtils.writeToParcel(destParcel, countryIcon)
        ParcelUtils.writeToParcel(destParcel, countryName)
        ParcelUtils.writeToParcel(destParcel, headid)
        ParcelUtils.writeToParcel(destParcel, headUrl)
        ParcelUtils.writeToParcel(destParcel, role)
        // The string and DynamicItem lists go through the same writeToParcel overload as the
        // scalars. The MedalShowItem lists below use writeListToParcel. The constructor reads all
        // of them with readListFromParcel and an element class.
        ParcelUtils.writeToParcel(destParcel, medalsIcon)
        ParcelUtils.writeToParcel(destParcel, enterEffect)
        ParcelUtils.writeToParcel(destParcel, chatBubble)
        ParcelUtils.writeToParcel(destParcel, duidlv)
        ParcelUtils.writeToParcel(destParcel, dynamic)
        ParcelUtils.writeToParcel(destParcel, agent)
        ParcelUtils.writeToParcel(destParcel, server)
        ParcelUtils.writeToParcel(destParcel, nobleLvId)
        ParcelUtils.writeToParcel(destParcel, nobleUrl)
        ParcelUtils.writeToParcel(destParcel, activityLv)
        ParcelUtils.writeToParcel(destParcel, activity)
        // familyId is written as a Long, matching readLongFromParcel in the constructor. An Int
        // here would shift familyLv and everything after it.
        ParcelUtils.writeToParcel(destParcel, familyId)
        ParcelUtils.writeToParcel(destParcel, familyLv)
        ParcelUtils.writeToParcel(destParcel, familyNameplate)
        ParcelUtils.writeToParcel(destParcel, familyPower)
        ParcelUtils.writeToParcel(destParcel, newerStatus)
        ParcelUtils.writeToParcel(destParcel, rubyLv)
        ParcelUtils.writeToParcel(destParcel, vipLv)
        ParcelUtils.writeToParcel(destParcel, titlesIcon)
        ParcelUtils.writeToParcel(destParcel, activityIcon)
        ParcelUtils.writeToParcel(destParcel, region)
        ParcelUtils.writeListToParcel(destParcel, medalsList)
        ParcelUtils.writeListToParcel(destParcel, titlesList)
        ParcelUtils.writeListToParcel(destParcel, activityList)
        ParcelUtils.writeToParcel(destParcel, familyTier)
        ParcelUtils.writeToParcel(destParcel, familyName)
    }


    /**
     * The factory that the Android Parcelable mechanism reaches through CREATOR. It always builds
     * this base type, so an instance rebuilt through it carries only the fields read by this
     * class's Parcel constructor.
     */
    class ParcelCreator : Parcelable.Creator<IMBaseUserInfoMessage> {

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(source: Parcel): IMBaseUserInfoMessage {
            return IMBaseUserInfoMessage(source)
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<IMBaseUserInfoMessage?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Reads must follow writeToParcel field for field in the same order and with the same type.
     * super(src) has already consumed the base fields, so the first read here is uid. Reading an
     * Int where a Long was written, or skipping a field, shifts every later field. A value that is
     * absent (a new message built on an empty Parcel) reads as 0.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(src: Parcel) : super(src) {
        uid = ParcelUtils.readLongFromParcel(src) ?: 0L
        duid = ParcelUtils.readFromParcel(src)
        gender = ParcelUtils.readIntFromParcel(src) ?: 0
        yearsOld = ParcelUtils.readIntFromParcel(src) ?: 0
        charmLv = ParcelUtils.readIntFromParcel(src) ?: 0
        wealthLv = ParcelUtils.readIntFromParcel(src) ?: 0
        nickname = ParcelUtils.readFromParcel(src)
        avatarurl = ParcelUtils.readFromParcel(src)
        birthday = ParcelUtils.readFromParcel(src)
        bio = ParcelUtils.readFromParcel(src)
        constellation = ParcelUtils.readFromParcel(src)
        constellationIcon = ParcelUtils.readFromParcel(src)
        countryArea = ParcelUtils.readIntFromParcel(src) ?: 0
        countryId = ParcelUtils.readIntFromParcel(src) ?: 0
        countryIcon = ParcelUtils.readFromParcel(src)
        countryName = ParcelUtils.readFromParcel(src)
        headid = ParcelUtils.readIntFromParcel(src) ?: 0
        headUrl = ParcelUtils.readFromParcel(src)
        role = ParcelUtils.readIntFromParcel(src) ?: 0
        // The element class tells ParcelUtils how to rebuild each item. The same call with
        // DynamicItem and MedalShowItem restores the other lists.
        medalsIcon = ParcelUtils.readListFromParcel(src, String::class.java)

        // Nested objects are read by class. Their place between medalsIcon and duidlv must match
        // the order in writeToParcel.
        enterEffect = ParcelUtils.readFromParcel(src, EnterEffect::class.java)
        chatBubble = ParcelUtils.readFromParcel(src, ChatBubble::class.java)
        duidlv = ParcelUtils.readIntFromParcel(src) ?: 0
        dynamic = ParcelUtils.readListFromParcel(src, DynamicItem::class.java)
        agent = ParcelUtils.readIntFromParcel(src) ?: 0
        server = ParcelUtils.readIntFromParcel(src) ?: 0
        nobleLvId = ParcelUtils.readIntFromParcel(src) ?: 0
        // No empty-string fallback is applied here, unlike onDecode. After a parcel round trip,
        // nobleUrl and familyNameplate hold whatever readFromParcel returns.
        nobleUrl = ParcelUtils.readFromParcel(src)
        activityLv = ParcelUtils.readIntFromParcel(src) ?: 0
        activity = ParcelUtils.readIntFromParcel(src) ?: 0
        familyId = ParcelUtils.readLongFromParcel(src) ?: 0L
        familyLv = ParcelUtils.readIntFromParcel(src) ?: 0
        familyNameplate = ParcelUtils.readFromParcel(src)
        familyPower = ParcelUtils.readIntFromParcel(src) ?: 0
        newerStatus = ParcelUtils.readIntFromParcel(src) ?: 0
        rubyLv = ParcelUtils.readIntFromParcel(src) ?: 0
        vipLv = ParcelUtils.readIntFromParcel(src) ?: 0
        titlesIcon = ParcelUtils.readListFromParcel(src, String::class.java)
        activityIcon = ParcelUtils.readListFromParcel(src, String::class.java)
        region = ParcelUtils.readFromParcel(src)
        medalsList = ParcelUtils.readListFromParcel(src, MedalShowItem::class.java)
        titlesList = ParcelUtils.readListFromParcel(src, MedalShowItem::class.java)
        activityList = ParcelUtils.readListFromParcel(src, MedalShowItem::class.java)
        // Read last among the objects, just before familyName, mirroring the final two writes in
        // writeToParcel.
        familyTier = ParcelUtils.readFromParcel(src, FamilyTier::class.java)
        familyName = ParcelUtils.readFromParcel(src)
    }

    /**
     * Passes the bytes straight to the base constructor and sets no field itself, so any decoding
     * of those bytes happens in the base class.
     */
    constructor(data: ByteArray?) : super(data)

    /**
     * Returns false. The explicit writeToParcel and Parcel constructor in this class are the code
     * that carries every field declared above.
     */
    override fun useAutoParcelable(): Boolean {
        return false
    }

    companion object {
        @JvmField
        val CREATOR: ParcelCreator = ParcelCreator()
    }


}
