package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 选择相关参数实体
 * [type]  当前跳转类型
 * [multiShow] 标题或列表是否可以在多选状态切换
 * [max] 最多可选中用户数目
 * [resultCode] 返回值
 *
 */
@Parcelize
data class FriendListModel(
    val type: Int,
    val multiShow: Boolean,
    val max: Int,
    val resultCode: Int,
    val titleId: Int,
    val extra: String?
) :
    Parcelable
