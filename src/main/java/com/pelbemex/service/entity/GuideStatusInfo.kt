package com.pelbemex.service.entity

/**
 * 0-未完成   1-已完成
 */
data class GuideStatusInfo(
    var stepOne: Int,  //进入过生财干货室
    var stepTwo: Int,  //进入房间
    var stepThree: Int, //终身游戏充值
    var stepFour: Int,  //进入家族
    var stepFive: Int,  //进入摇钱树房间
    var stepSix: Int,   //流水记录

)
