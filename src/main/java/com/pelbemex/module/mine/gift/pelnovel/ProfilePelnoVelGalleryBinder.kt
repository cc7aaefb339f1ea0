/*
 * Binds one collection to a profile gallery item by handing the collection and the profile center
 * view model to the data-bound layout. The layout then works from those two variables.
 */
package com.pelbemex.module.mine.gift.pelnovel

import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.module.mine.center.ProfileCenterNewViewModel
import com.pelbemex.module.mine.databinding.ItemProfilePelnoVelGalleryBinding
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.app.UserPelnoVelCollection

/**
 * 个人中心藏品画廊项绑定器。
 *
 * 负责将单个藏品数据绑定到列表项视图。
 */
class ProfilePelnoVelGalleryBinder(
    val viewModel: ProfileCenterNewViewModel,
) : PelbemexAdapter.ItemViewBindingBinder<UserPelnoVelCollection, ItemProfilePelnoVelGalleryBinding>(
    ItemProfilePelnoVelGalleryBinding::inflate
) {
    /**
     * 将数据绑定到视图项。
     *
     * @param holder 视图持有者
     * @param item 藏品数据对象
     */
    override fun onBindViewHolder(holder: ViewHolder<ItemProfilePelnoVelGalleryBinding>, item: UserPelnoVelCollection) {
        val ibvHolder = holder
        val collection = item as UserPelnoVelCollection
        (ibvHolder.binding as ItemProfilePelnoVelGalleryBinding).apply {
            setCollection(collection)
            setViewModel(this@ProfilePelnoVelGalleryBinder.viewModel)
            // Applies the bindings during this bind call rather than on the next frame, so a
            // recycled holder does not keep showing the previous item's collection.
            executePendingBindings()
        }
    }
}
