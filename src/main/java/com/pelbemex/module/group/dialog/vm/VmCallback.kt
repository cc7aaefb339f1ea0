/*
 * Forwards dialog events by callbackKind: kind 0 reloads the member list whatever Boolean arrives,
 * and any other kind stores the string as the keyword.
 */
package com.pelbemex.module.group.dialog.vm

class VmCallback(private val owner: GroupMemberDialog, private val callbackKind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.callbackKind) {
            0 -> {
                p1 as Boolean
                owner.loadMembers()
            }
            else -> {
                p1 as String
                owner.keyword = p1
            }
        }
    }
}
