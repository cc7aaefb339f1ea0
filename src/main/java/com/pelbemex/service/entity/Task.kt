/*
 * Holds one task's progress, target and reward list, with every field defaulted.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties.
 */
@Parcelize
data class Task(
    val canGetNum: Int = 0,
    val current: Int = 0,
    val gainList: List<Gain> = listOf(),
    val icon: String = "",
    val status: Int = 0,
    val target: Int = 0,
    val taskid: Int = 0,
    val title: String = "",
    val type: Int = 0,
    val eventRoute: String = ""
) : Parcelable
