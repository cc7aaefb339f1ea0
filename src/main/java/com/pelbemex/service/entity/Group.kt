/*
 * Holds one chat group entry parsed from JSON, where Gson accepts either "logourl" or "logoUrl"
 * for the logo, and offers it as an IRecommend. The hand-written equals and hashCode replace the
 * data-class versions and use gid alone, so the other fields never affect identity. The companion
 * factory builds an otherwise empty group that carries only banners, so it can share a list with
 * real groups.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.banner.BannerBaseItem
import com.google.gson.annotations.SerializedName

/**
 * 聊天组数据
 *
 */
data class Group (
    val userInRoom: Int,
    val countryIcon: String?,
    val dgid: String?,
    val gid: Long,
    val hot:Int,
    val announcement:String?,
    @SerializedName(value = "logourl", alternate = ["logoUrl"]) val logourl:String?,
    val name:String?,
    val owner: Long,
    val users: MutableList<String>?,
    var gType:Int?,
    val lv:Int,
    val title:String?,
    val thumbnail:String?,
    val medals: MutableList<String>?,
    val hasPassword:Boolean?,
    val gameState:Int,
    val mGameIcon:String?,
    val gameType:Int?,
    val familyId: Long,
    var familyNameplate:String?,
    val familyLv:Int,
    val visitorAvatarList: MutableList<String>?,
    val haveBag:Int,
    val roomcardImage:String?,
    val roomcardImageAr:String?,
    val gameUser:MutableList<GameUser>,
    val playState:Int,
    val currBoxLevel: Int,
    val currLuckyBag: Long = 0L,
    val edgeUrl:String? = null,
    val tagImg: String? = null,
    val tagStr: String? = null,
    var supportGTypes: List<Int> = emptyList(),
    val bannerList: MutableList<BannerBaseItem>?) : IRecommend {

    companion object {
        /**
         * Arguments are positional and must follow the constructor order; gameType gets 2,
         * hasPassword false, and every placeholder has gid 0, so any two of them compare equal.
         */
        fun createGroup(bannerList:MutableList<BannerBaseItem>): Group {
            return Group(0,null,null,0,0,null,null,
                    null,0,null,null,0,null,null,
                    null,false,0,null,2,0,null,0,
                    mutableListOf(),0,null,null,
                    mutableListOf(),0,0,bannerList = bannerList)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Group) return false

        // Only gid is compared, so two snapshots of one group with different counts or titles are
        // equal.
        return this.gid == other.gid
    }

    fun hasRedPacket():Boolean{
        // Only a positive amount counts; zero or a negative value gives false.
        return currLuckyBag > 0
    }

    override fun hashCode(): Int {
        var hashcode = 0;
        try {
            // Long.toInt keeps the low 32 bits, e.g. gid 4294967297 hashes to 1; equal gids always
            // give equal hashes, matching equals.
            hashcode = gid.toInt();
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return hashcode;
    }

    override fun toString(): String {
        // Every property is listed by hand, so a new constructor field must be added here to show
        // up in logs.
        return "Group(userInRoom=$userInRoom, countryIcon=$countryIcon, dgid=$dgid, gid=$gid, hot=$hot, announcement=$announcement, logourl=$logourl, name=$name, owner=$owner, users=$users, gType=$gType, lv=$lv, title=$title, thumbnail=$thumbnail, medals=$medals, hasPassword=$hasPassword, gameState=$gameState, mGameIcon=$mGameIcon, gameType=$gameType, familyId=$familyId, familyNameplate=$familyNameplate, familyLv=$familyLv, visitorAvatarList=$visitorAvatarList, haveBag=$haveBag, roomcardImage=$roomcardImage, roomcardImageAr=$roomcardImageAr, gameUser=$gameUser, playState=$playState, currBoxLevel=$currBoxLevel, currLuckyBag=$currLuckyBag, edgeUrl=$edgeUrl, tagImg=$tagImg, tagStr=$tagStr, supportGTypes=$supportGTypes, bannerList=$bannerList)"
    }

}
