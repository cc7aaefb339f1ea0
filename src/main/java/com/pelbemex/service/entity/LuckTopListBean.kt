/*
 * Groups one LuckUserBean under my with a non-null list of LuckUserBean under top.
 */
package com.pelbemex.service.entity

data class LuckTopListBean(
    val my: LuckUserBean,
    val top: List<LuckUserBean>,
)
