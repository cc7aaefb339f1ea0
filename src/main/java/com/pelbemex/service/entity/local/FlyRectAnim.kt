package com.pelbemex.service.entity.local

import android.graphics.Rect
import android.graphics.drawable.Drawable

// 礼物飞向矩形的动画数据
data class FlyRectAnim(
    /** 礼物落到矩形的终点 */
    val moveEndRect: Rect,
    /** 礼物的图片 */
    val giftImage: Drawable,
    /** 数量 */
    val count: Int
)
