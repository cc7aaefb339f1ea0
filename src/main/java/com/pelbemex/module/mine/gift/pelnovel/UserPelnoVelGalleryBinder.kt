/*
 * Binds one collection to a gallery item by passing it and the gallery view model to the
 * data-bound layout, in the same way the profile binder does.
 */
package com.pelbemex.module.mine.gift.pelnovel

import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.module.mine.databinding.ItemUserPelnoVelGalleryBinding
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.app.UserPelnoVelCollection

/**
 * 盲盒藏品画廊项绑定器。
 *
 * 负责将单个藏品数据绑定到列表项视图。
 */
class UserPelnoVelGalleryBinder(
    val viewModel: UserPelnoVelGalleryViewModel,
) : PelbemexAdapter.ItemViewBindingBinder<UserPelnoVelCollection, ItemUserPelnoVelGalleryBinding>(
    ItemUserPelnoVelGalleryBinding::inflate
) {
    /**
     * 将数据绑定到视图项。
     *
     * @param holder 视图持有者
     * @param item 藏品数据对象
     */
    override fun onBindViewHolder(holder: ViewHolder<ItemUserPelnoVelGalleryBinding>, item: UserPelnoVelCollection) {
        val ibvHolder = holder
        val collection = item as UserPelnoVelCollection
        (ibvHolder.binding as ItemUserPelnoVelGalleryBinding).apply {
            setCollection(collection)
            setViewModel(this@UserPelnoVelGalleryBinder.viewModel)
            // Applying the bindings now instead of on the next frame keeps a recycled holder from
            // briefly showing its previous collection.
            executePendingBindings()
        }
    }
}
