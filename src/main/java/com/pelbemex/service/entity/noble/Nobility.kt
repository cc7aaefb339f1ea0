/*
 * Holds one nobility tier (prices, images, privileges, usage state) as a mutable data class that
 * Android can pass between components as a Parcelable and that Java can serialize. The Parcel
 * constructor and writeToParcel share a fixed field order: the 23 constructor values first, then
 * the four int body properties. equals, hashCode and toString are written out by hand over the
 * constructor fields. The computed getters pick the discounted or full price from the nullable
 * discount flag.
 */
package com.pelbemex.service.entity.noble

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.redpacket.RedEnvelopeParcelUtils
import com.pelbemex.service.entity.ServiceHelper
import java.io.Serializable
import com.blankj.utilcode.util.LogUtils

/**
 * 贵族 实体类
 */
data class Nobility(
    var days: Int = 0,
    var describe: String? = null,
    var discount: Int = 0,
    var expiretime: Long = 0,
    var gold: Int = 0,
    var image: String? = null,
    var inUse: Boolean? = null,
    var name: String? = null,
    var nobleid: Int = 0,
    var privilegeIds: List<String>? = null,
    var privilegeList: List<Privilege>? = null,
    var svga: String? = null,
    var nobleTextImage: String? = null,
    var nobleTextBgImage: String? = null,
    var disGold: Int = 0,
    var type: Int = 0,
    var nickname: String? = null,
    var remainingDays: Int = 0,
    var isDiscount: Boolean? = null,
    var currentNobleid: Int = 0,
    var ruby: Int = 0,
    var disRuby: Int = 0,
    var identificationLists: List<Privilege>? = null,
) : Parcelable, Serializable {

    /**
     * These four ints live outside the primary constructor, so equals, hashCode, toString and copy
     * all ignore them, but they do travel through the Parcel.
     */
    var nobleBg = 0
    var noble = 0
    var nobleText = 0
    var nobleTextBg = 0

    /**
     * Price in gold: with gold=100, disGold=80 and isDiscount=true this gives 80; if isDiscount is
     * null or false it gives 100.
     */
    val coin: Int
        get() {
            return if (isSubDiscount) disGold else gold
        }

    /**
     * Same choice as coin for the ruby price: disRuby when the discount flag is set, otherwise
     * ruby.
     */
    val rubies: Int
        get() {
            return if (isSubDiscount) disRuby else ruby
        }

    val isRenew: Boolean get() = inUse ?: false

    /**
     * True only when inUse is exactly false and the discount flag is true; a null inUse gives
     * false.
     */
    val isSevenDay: Boolean get() = inUse == false && isSubDiscount

    val isSubDiscount: Boolean get() = isDiscount ?: false

    /**
     * Reads values in exactly the order writeToParcel writes them; any field added, removed or
     * moved must change both methods together, or later values are read from the wrong offsets.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readInt(),
        arrayListOf<String>().also {
            // The list object is always created here, so a null privilegeIds before parceling
            // arrives as a list object afterwards; the two Privilege lists behave the same way.
            parcel.readStringList(it)
        },
        arrayListOf<Privilege>().also {
            // On API 33 and above the read goes through RedEnvelopeParcelUtils; older versions use
            // Parcel.readList with Privilege's class loader.
            if (Build.VERSION.SDK_INT >= 33) {
                RedEnvelopeParcelUtils.readList(parcel, it, Privilege::class.java.classLoader)
            } else {
                parcel.readList(it, Privilege::class.java.classLoader)
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        arrayListOf<Privilege>().also {
            if (Build.VERSION.SDK_INT >= 33) {
                RedEnvelopeParcelUtils.readList(parcel, it, Privilege::class.java.classLoader)
            } else {
                parcel.readList(it, Privilege::class.java.classLoader)
            }
        },
    ) {
        // Read only after the primary constructor has consumed the 23 constructor values, matching
        // their position at the end of writeToParcel.
        nobleBg = parcel.readInt()
        noble = parcel.readInt()
        nobleText = parcel.readInt()
        nobleTextBg = parcel.readInt()
        // Logs remainingDays and isDiscount under the tag "Nobility" each time an instance is
        // rebuilt from a Parcel.
        LogUtils.dTag("Nobility", remainingDays, isDiscount)
    }

    /**
     * The nullable Booleans inUse and isDiscount use writeValue so a null survives the round trip,
     * paired with readValue on the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(days)
        parcel.writeString(describe)
        parcel.writeInt(discount)
        parcel.writeLong(expiretime)
        parcel.writeInt(gold)
        parcel.writeString(image)
        parcel.writeValue(inUse)
        parcel.writeString(name)
        parcel.writeInt(nobleid)
        parcel.writeStringList(privilegeIds)
        parcel.writeList(privilegeList)
        parcel.writeString(svga)
        parcel.writeString(nobleTextImage)
        parcel.writeString(nobleTextBgImage)
        parcel.writeInt(disGold)
        parcel.writeInt(type)
        parcel.writeString(nickname)
        parcel.writeInt(remainingDays)
        parcel.writeValue(isDiscount)
        parcel.writeInt(currentNobleid)
        parcel.writeInt(ruby)
        parcel.writeInt(disRuby)
        parcel.writeList(identificationLists)
        parcel.writeInt(nobleBg)
        parcel.writeInt(noble)
        parcel.writeInt(nobleText)
        parcel.writeInt(nobleTextBg)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * isRuby 是否是 钻石支付
     * 是：1  否：0
     * */
    fun getPayment(isRuby: Boolean): Int = if (isRuby) 1 else 0

    /**
     * Compares all 23 constructor fields and none of the four body ints, so two tiers that differ
     * only in nobleBg, noble, nobleText or nobleTextBg are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Nobility) return false
        if (days != other.days) return false
        if (describe != other.describe) return false
        if (discount != other.discount) return false
        if (expiretime != other.expiretime) return false
        if (gold != other.gold) return false
        if (image != other.image) return false
        if (inUse != other.inUse) return false
        if (name != other.name) return false
        if (nobleid != other.nobleid) return false
        if (privilegeIds != other.privilegeIds) return false
        if (privilegeList != other.privilegeList) return false
        if (svga != other.svga) return false
        if (nobleTextImage != other.nobleTextImage) return false
        if (nobleTextBgImage != other.nobleTextBgImage) return false
        if (disGold != other.disGold) return false
        if (type != other.type) return false
        if (nickname != other.nickname) return false
        if (remainingDays != other.remainingDays) return false
        if (isDiscount != other.isDiscount) return false
        if (currentNobleid != other.currentNobleid) return false
        if (ruby != other.ruby) return false
        if (disRuby != other.disRuby) return false
        if (identificationLists != other.identificationLists) return false
        return true
    }

    /**
     * Combines the same 23 fields as equals with the usual 31 multiplier, using 0 for each null,
     * so equal objects give equal hashes.
     */
    override fun hashCode(): Int {
        var result = days
        result = 31 * result + (describe?.hashCode() ?: 0)
        result = 31 * result + discount
        result = 31 * result + expiretime.hashCode()
        result = 31 * result + gold
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (inUse?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + nobleid
        result = 31 * result + (privilegeIds?.hashCode() ?: 0)
        result = 31 * result + (privilegeList?.hashCode() ?: 0)
        result = 31 * result + (svga?.hashCode() ?: 0)
        result = 31 * result + (nobleTextImage?.hashCode() ?: 0)
        result = 31 * result + (nobleTextBgImage?.hashCode() ?: 0)
        result = 31 * result + disGold
        result = 31 * result + type
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + remainingDays
        result = 31 * result + (isDiscount?.hashCode() ?: 0)
        result = 31 * result + currentNobleid
        result = 31 * result + ruby
        result = 31 * result + disRuby
        result = 31 * result + (identificationLists?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the constructor fields in declaration order; the body ints are not included.
     */
    override fun toString(): String {
        val sb = java.lang.StringBuilder()
        sb.append("Nobility(days=").append(days)
        sb.append(", describe=").append(describe)
        sb.append(", discount=").append(discount)
        sb.append(", expiretime=").append(expiretime)
        sb.append(", gold=").append(gold)
        sb.append(", image=").append(image)
        sb.append(", inUse=").append(inUse)
        sb.append(", name=").append(name)
        sb.append(", nobleid=").append(nobleid)
        sb.append(", privilegeIds=").append(privilegeIds)
        sb.append(", privilegeList=").append(privilegeList)
        sb.append(", svga=").append(svga)
        sb.append(", nobleTextImage=").append(nobleTextImage)
        sb.append(", nobleTextBgImage=").append(nobleTextBgImage)
        sb.append(", disGold=").append(disGold)
        sb.append(", type=").append(type)
        sb.append(", nickname=").append(nickname)
        sb.append(", remainingDays=").append(remainingDays)
        sb.append(", isDiscount=").append(isDiscount)
        sb.append(", currentNobleid=").append(currentNobleid)
        sb.append(", ruby=").append(ruby)
        sb.append(", disRuby=").append(disRuby)
        sb.append(", identificationLists=")
        // The identificationLists entries and the closing character are appended by ServiceHelper,
        // and its return value is the final string.
        return ServiceHelper.appendListWithSeparator(sb, identificationLists, ')')
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling; newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Nobility> {
        override fun createFromParcel(parcel: Parcel): Nobility {
            return Nobility(parcel)
        }

        override fun newArray(size: Int): Array<Nobility?> {
            return arrayOfNulls(size)
        }
    }

}
