/*
 * On each emission, flips the popup's select-all flag and writes the new value into every user in
 * the adapter, then redraws the list. It passes the value to updateAllSelected and calls
 * collectSelectedUsers last, after all flags are set.
 */
package app.gift

import com.pelbemex.module.group.dialog.gift.popup.PopupGiftSelectedUser
import io.reactivex.rxjava3.functions.Consumer

class GiftSelectAllConsumer(private val popup: PopupGiftSelectedUser) : Consumer<Unit> {
    override fun accept(value: Unit) {
        val allSelect = !popup.allSelected
        popup.userAdapter.data.forEach {
            it.isSelect = allSelect
        }
        popup.userAdapter.notifyDataSetChanged()
        popup.allSelected = allSelect
        popup.updateAllSelected(allSelect)
        popup.collectSelectedUsers()
    }

}
