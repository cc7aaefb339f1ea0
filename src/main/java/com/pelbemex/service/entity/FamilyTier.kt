/*
 * Holds one family tier's level, experience, image URLs, text and bar colors and privilege list,
 * and passes it between Android components as a Parcel. Creator.createFromParcel reads fields in
 * exactly the order writeToParcel writes them, so adding, removing or reordering a field means
 * changing both together. The privilege list carries a presence flag so that null and empty
 * survive the round trip as different values. equals, hashCode and toString are written out over
 * all twelve properties. Helper methods scan the privileges by privilegeType: type 1 supplies a
 * frame URL and type 2 marks name privileges.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class FamilyTier(
    var tier: Int = 0,
    var name: String? = "",
    var tierPrivileges: MutableList<TierPrivileges>? = mutableListOf(),
    var exp: Long = 0,
    var backgroundUrl: String? = null,
    var bgCardUrl: String? = null,
    var bgPersonalCardUrl: String? = null,
    var medalUrl: String? = null,
    var medalSmallUrl: String? = null,
    var textColor: String? = null,

    var progressColors: MutableList<String>? = mutableListOf(),

    var barColors: MutableList<String>? = mutableListOf(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyTier> = Creator()
    }

    class Creator : Parcelable.Creator<FamilyTier> {
        /**
         * Read order is tier, name, privilege block, exp, six strings, then two string lists; any
         * mismatch with writeToParcel shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel) =
            FamilyTier(
                tier = parcel.readInt(),
                name = parcel.readString(),
                // presence flag, then size and items
                tierPrivileges = if (parcel.readInt() == 0) {
                    null
                } else {
                    // For example, flag 1 followed by size 2 decodes two TierPrivileges in
                    // sequence, and a size of 0 gives an empty list rather than null.
                    val size = parcel.readInt()
                    val list = ArrayList<TierPrivileges>(size)
                    repeat(size) {
                        // Each item consumes its own bytes from the shared parcel cursor, so after
                        // the loop the cursor sits exactly on exp.
                        list.add(TierPrivileges.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                exp = parcel.readLong(),
                backgroundUrl = parcel.readString(),
                bgCardUrl = parcel.readString(),
                bgPersonalCardUrl = parcel.readString(),
                medalUrl = parcel.readString(),
                medalSmallUrl = parcel.readString(),
                textColor = parcel.readString(),
                progressColors = parcel.createStringArrayList(),
                barColors = parcel.createStringArrayList(),
            )

        override fun newArray(size: Int): Array<FamilyTier?> = arrayOfNulls(size)
    }

    /**
     * Returning 0 declares that no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(tier)
            writeString(name)
            // Copying the mutable property into a local value lets the null check smart-cast and
            // fixes the size used for the loop.
            val privileges = tierPrivileges
            if (privileges == null) {
                writeInt(0)
            } else {
                // Flag 1 is followed by the size, then each item through its own writeToParcel
                // with the same flags.
                writeInt(1)
                writeInt(privileges.size)
                for (privilege in privileges) {
                    privilege.writeToParcel(this, flags)
                }
            }
            writeLong(exp)
            writeString(backgroundUrl)
            writeString(bgCardUrl)
            writeString(bgPersonalCardUrl)
            writeString(medalUrl)
            writeString(medalSmallUrl)
            writeString(textColor)
            // writeStringList accepts null and createStringArrayList turns it back into null, so
            // these lists need no separate flag.
            writeStringList(progressColors)
            writeStringList(barColors)
        }
    }

    /**
     * Compares each property in declaration order and stops at the first mismatch; lists compare
     * by content through List.equals.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> {
                return true
            }

            other !is FamilyTier -> {
                return false
            }

            tier != other.tier -> {
                return false
            }

            name != other.name -> {
                return false
            }

            tierPrivileges != other.tierPrivileges -> {
                return false
            }

            exp != other.exp -> {
                return false
            }

            backgroundUrl != other.backgroundUrl -> {
                return false
            }

            bgCardUrl != other.bgCardUrl -> {
                return false
            }

            bgPersonalCardUrl != other.bgPersonalCardUrl -> {
                return false
            }

            medalUrl != other.medalUrl -> {
                return false
            }

            medalSmallUrl != other.medalSmallUrl -> {
                return false
            }

            textColor != other.textColor -> {
                return false
            }

            progressColors != other.progressColors -> {
                return false
            }

            barColors != other.barColors -> {
                return false
            }

            else -> {
                return true
            }
        }
    }

    /**
     * Folds each property in with a multiplier of 31, and a null contributes 0; for example, tier
     * 2 with a null name gives 31*2+0 = 62 after the second step.
     */
    override fun hashCode(): Int {
        var result = tier
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tierPrivileges?.hashCode() ?: 0)
        result = 31 * result + exp.hashCode()
        result = 31 * result + (backgroundUrl?.hashCode() ?: 0)
        result = 31 * result + (bgCardUrl?.hashCode() ?: 0)
        result = 31 * result + (bgPersonalCardUrl?.hashCode() ?: 0)
        result = 31 * result + (medalUrl?.hashCode() ?: 0)
        result = 31 * result + (medalSmallUrl?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (progressColors?.hashCode() ?: 0)
        result = 31 * result + (barColors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder().append("FamilyTier").append("(")
            .append("tier=").append(tier).append(", ")
            .append("name=").append(name).append(", ")
            .append("tierPrivileges=").append(tierPrivileges).append(", ")
            .append("exp=").append(exp).append(", ")
            .append("backgroundUrl=").append(backgroundUrl).append(", ")
            .append("bgCardUrl=").append(bgCardUrl).append(", ")
            .append("bgPersonalCardUrl=").append(bgPersonalCardUrl).append(", ")
            .append("medalUrl=").append(medalUrl).append(", ")
            .append("medalSmallUrl=").append(medalSmallUrl).append(", ")
            .append("textColor=").append(textColor).append(", ")
            .append("progressColors=").append(progressColors).append(", ")
            .append("barColors=").append(barColors).append(")")
            .toString()
    }

    /**
     * Returns the frame URL of the first type-1 privilege only, and null when the list is null, no
     * type-1 privilege exists, or its material or URL is null.
     */
    fun getFamilyFrameIfExist(): String? {
        tierPrivileges?.let {
            for (tierPrivilege in it) {
                if (tierPrivilege.privilegeType == 1) {
                    return tierPrivilege.tierPrivilegeMaterial?.frameUrl
                }
            }
        }
        return null
    }

    /**
     * Every other field falls back to its constructor default (name "", exp 0, URLs null, empty
     * color lists); the privilege entries are the same objects, not copies.
     */
    fun getSimpleFamilyInfo(): FamilyTier {
        val ttmp = mutableListOf<TierPrivileges>()
        tierPrivileges?.let {
            for (tierPrivilege in it) {
                if (tierPrivilege.privilegeType == 2) {
                    ttmp.add(tierPrivilege)
                }
            }
        }
        // The returned list is never null, but it is empty when no type-2 privilege exists.
        return FamilyTier(tier = tier, tierPrivileges = ttmp)
    }

    /**
     * Uses the same type-2 test as getSimpleFamilyInfo, so it is true exactly when that method's
     * privilege list would be non-empty.
     */
    fun hasNamePrivileges(): Boolean {
        tierPrivileges?.let {
            for (tierPrivilege in it) {
                if (tierPrivilege.privilegeType == 2) {
                    return true
                }
            }
        }
        return false
    }
}
