/*
 * Binds one gift-bag item into a gallery progress row. The item and view model go to data binding,
 * which is flushed at once. The progress text is then set by hand from the item's type, and a tap
 * on the row opens an animated preview of the item.
 */
package com.pelbemex.module.mine.gift.pelnovel

import app.adapters.setThrottledClickListener
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.toPreviewData
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ItemUserPelnoVelGalleryProgressBinding
import com.pelbemex.module.mine.gift.preview.PreviewAnimDialogFragment
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.app.GiftPagType
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag

/**
 * The view model is kept only to hand to each row's binding.
 */
class UserPelnoVelGiftBinder2(val viewModel: UserPelnoVelGalleryViewModel) : PelbemexAdapter.ItemViewBindingBinder<UserPelnoVelGiftBag, ItemUserPelnoVelGalleryProgressBinding>(ItemUserPelnoVelGalleryProgressBinding::inflate) {

    override fun onBindViewHolder(holder: ViewHolder<ItemUserPelnoVelGalleryProgressBinding>, item: UserPelnoVelGiftBag) {
        holder.binding.run {
            setGiftBag(item)
            setViewModel(this@UserPelnoVelGiftBinder2.viewModel)
            // Pending bindings are applied before progressText is assigned below.
            executePendingBindings()

            // getOrNull maps the raw typ to a GiftPagType, and an unknown value gives null and an
            // empty text. Countable rewards show their number, for example 500. Timed items show
            // item.days formatted with str_app_store_days.
            progressText.text = when (GiftPagType.getOrNull(item.typ)) {
                GiftPagType.GOLD, GiftPagType.DIAMOND, GiftPagType.GIFT_BAG, GiftPagType.COLLECTION_SCORE -> {
                    item.number.toString()
                }

                GiftPagType.HEAD, GiftPagType.BUBBLE, GiftPagType.FRAME, GiftPagType.BACKGROUND -> {
                    ContextUtils.formatStringWithContext(
                        StringRes2.str_app_store_days, item.days.toString(), getAppInstance()
                    )
                }

                // This group produces the same days text as the head, bubble, frame and background
                // group.
                GiftPagType.VIP, GiftPagType.CARD, GiftPagType.EDGE, GiftPagType.WIDGET, GiftPagType.ENTRY, GiftPagType.SEAT, GiftPagType.MEDAL, GiftPagType.DECORATION, GiftPagType.GIFT, GiftPagType.WAVE, GiftPagType.HORSE -> {
                    ContextUtils.formatStringWithContext(
                        StringRes2.str_app_store_days, item.days.toString(), getAppInstance()
                    )
                }

                null -> ""
            }

            // A 500 ms throttle value is passed with the listener. Each handled tap shows a
            // preview dialog built from the item through toPreviewData.
            root.setThrottledClickListener(500L) {
                DialogUtils.showDialog(PreviewAnimDialogFragment.newInstance(item.toPreviewData()), null)
            }
        }
    }
}
