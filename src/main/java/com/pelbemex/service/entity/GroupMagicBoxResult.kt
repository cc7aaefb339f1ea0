package com.pelbemex.service.entity

/**
 * filename: GroupMagicBoxResult
 * 点击打开宝箱时的选择信息
 */
data class GroupMagicBoxResult(
    var type:String,
    var icon:String,
    var showTyp:Int,
    var number: Int,
    var days: Int)
