/*
 * Plain, non-Parcelable holder of a nullable group id, with its own string form.
 */
package com.pelbemex.service.entity.im.msg_10

data class IMGroupVideoClosed(
    val gid: Long?
) {
    override fun toString(): String {
        return "IMGroupVideoClosed(gid=$gid)"
    }
}
