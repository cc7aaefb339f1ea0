/*
 * Describes one check-in day with its reward, check state, route and tasks; every field has a
 * default, so it can be built with no arguments.
 */
package com.pelbemex.service.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckInDataItem(
    /** 奖励描述 */
    val describe: String = "",

    /** 是否签到 */
    val haveCheck: Boolean = false,

    /** 奖励图片 */
    val image: String = "",

    /** 日期 */
    val statdate: String = "",

    /** 是否是今天 */
    val isToday: Boolean = false,

    /** 任务类型 */
    val ctype: Int = 0,

    /** 奖励数量 */
    val number: Int = 0,

    /** 靓号ID */
    val gid: Long = 0,

    /** 任务列表 */
    val tasks: List<Task> = emptyList(),

    /** 跳转路由 */
    val eventRoute: String = "",
) : Parcelable
