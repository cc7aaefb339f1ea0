/*
 * Shows family members' avatars in a list and sizes each avatar by how many members the list
 * holds. Pending subscriptions are dropped when the adapter is detached.
 */
package com.pelbemex.module.chat.im.custom.provider

import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.DrawableIds
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.chat.databinding.ItemFamilyHeadItemBinding
import com.pelbemex.module.chat.im.ChatDispatchCallback
import com.pelbemex.service.entity.FamilyMemberInfo

class FamilyHeadAdapter: BaseBindingQuickAdapter<FamilyMemberInfo, ItemFamilyHeadItemBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /** Subscriptions made for the rows; cleared when the adapter leaves the list. */
    val compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: FamilyMemberInfo) {
        val binding = holder.binding as ItemFamilyHeadItemBinding
        val size = itemCount
        // With more than four items, a row takes the ChatDispatchCallback(7) params, otherwise
        // ChatDispatchCallback(8); a row bound while five members are listed therefore gets the
        // first.
        if(size > 4) {
            binding.userImage.updateConstraintLayoutParams(paramsInvoke = { ChatDispatchCallback(7)(this) })
        } else {
            binding.userImage.updateConstraintLayoutParams(paramsInvoke = { ChatDispatchCallback(8)(this) })
        }
        binding.userImage.loadWithOptions(item.avatarurl,
            placeHolder = DrawableIds.ic_holder_avatar_new_circle,
            errorDrawable = DrawableIds.ic_holder_avatar_error_circle)

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // clear disposes every held subscription and keeps the container usable. All child attach
        // listeners are then removed from the RecyclerView, no matter who added them.
        compositeDisposable.clear()
        recyclerView.clearOnChildAttachStateChangeListeners()
    }
}
