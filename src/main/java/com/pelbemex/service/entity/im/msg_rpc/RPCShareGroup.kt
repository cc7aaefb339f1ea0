/*
 * Mutable value holder for a shared group: ids, hot value, logo URL, name and target.
 */
package com.pelbemex.service.entity.im.msg_rpc

data class RPCShareGroup(
        var gid: Long,
        var hot: Int,
        var dgid: String?,
        var logourl: String?,
        var name: String?,
        var targetId: Long)
