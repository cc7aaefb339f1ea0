/*
 * Holds one post with its author, pictures, counters, mention and link data and an optional nested
 * forwarded post, and flattens it into an Android Parcel. writeToParcel and the CREATOR companion
 * must walk the fields in the same order, because a Parcel carries no field names. Each nullable
 * list, object or Boolean is preceded by an int flag: 0 for null, 1 for present.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.base.BaseSimpleUserInfo

data class MomentBean(
    val mid: Long,//动态id
    val mtype: Int,//动态类型
    val userInfo: PostAuthor?,//用户信息
    val content: String,//帖子内容
    val image: List<PostPic>?,//图片数据
    val commentNum: Int,//帖子评论数
    val forwardNum: Int,//帖子转发数
    val quoteNum: Int,//帖子引用数
    var likeNum: Int,//点赞数
    val giftNum: Int,//收礼数
    val ts: Long, //发帖时间时间戳
    val atUser: List<AtUser>?,//@的用户数组
    val webInfo: WebInfo?,
    val forwardInfo: MomentBean?,//转发信息
    var isLike: Boolean?,//是否点赞
    var isForward: Boolean?,//是否转发
    val forwardUserInfo: BaseSimpleUserInfo?, //谁转发了谁的贴,这里是转发的谁的贴，是别人的头像
    val followingUserInfo: BaseSimpleUserInfo?, //点赞收藏的人
    var onLine: Boolean?,
    var mState: Int, //状态:1:贴被删除
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(mid)
        dest.writeInt(mtype)
        dest.writeParcelable(userInfo, flags)
        dest.writeString(content)
        // A list is written as a flag, its size, then each element's own fields with no class
        // header, so the reader rebuilds elements through CREATOR directly. An empty list gives 1,
        // 0 and reads back as empty, not null.
        if (image == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(image.size)
            image.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(commentNum)
        dest.writeInt(forwardNum)
        dest.writeInt(quoteNum)
        dest.writeInt(likeNum)
        dest.writeInt(giftNum)
        dest.writeLong(ts)
        if (atUser == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(atUser.size)
            atUser.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (webInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            webInfo.writeToParcel(dest, flags)
        }
        // The forwarded post is written inline by recursion, so its whole field sequence sits
        // here, and createFromParcel recurses at the matching spot.
        if (forwardInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            forwardInfo.writeToParcel(dest, flags)
        }
        // A nullable Boolean takes up to two ints: true gives 1, 1; false gives 1, 0; null gives a
        // single 0.
        if (isLike == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isLike!!) 1 else 0)
        }
        if (isForward == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isForward!!) 1 else 0)
        }
        dest.writeParcelable(forwardUserInfo, flags)
        dest.writeParcelable(followingUserInfo, flags)

        if (onLine == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (onLine!!) 1 else 0)
        }
        dest.writeInt(mState)
    }

    companion object CREATOR : Parcelable.Creator<MomentBean> {
        /**
         * Kotlin evaluates these arguments left to right, so this list is the read order and must
         * match writeToParcel field by field. One shifted read misreads every later value.
         */
        override fun createFromParcel(parcel: Parcel): MomentBean = MomentBean(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readParcelable(MomentBean::class.java.classLoader),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null
            else Array(parcel.readInt()) { PostPic.CREATOR.createFromParcel(parcel) }.asList(),
            parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readInt(), parcel.readLong(),
            if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                AtUser.CREATOR.createFromParcel(
                    parcel
                )
            }.asList(),
            if (parcel.readInt() == 0) null else WebInfo.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MomentBean.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readParcelable(MomentBean::class.java.classLoader),
            parcel.readParcelable(MomentBean::class.java.classLoader),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readInt(),
        )

        override fun newArray(size: Int): Array<out MomentBean?> = arrayOfNulls(size)
    }

}

/**
 * Returns true for a null post as well as for one whose mState is 1, so callers can check a
 * possibly missing post with one call.
 */
fun MomentBean?.isDel() = this == null || mState == 1
