/*
 * One invite between two users: id, state code and text, sender, receiver and optional gift.
 */
package com.pelbemex.service.entity

data class CpInviteInfo(
        var inviteId: Long, //邀请id
        var state: Int, //处理状态（1:邀请中，2：接受，3：拒绝，4：撤销，5：取消，6：过期）
        var stateMsg: String?, //邀请状态描述文字
        var sender: CpUser, //发送者
        var receive: CpUser, //接收者
        var gift: IMInviteGift? = null
)
