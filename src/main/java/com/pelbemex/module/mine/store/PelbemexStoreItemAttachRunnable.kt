/*
 * Attach action for a store row. It reads the AppStoreModel kept in the row view's tag, then
 * checks the GlideRecyclerView's isLoadSvga flag: when set it loads the header SVGA by svga and
 * storeId, otherwise it stops the animation. A missing or non-model tag makes it do nothing.
 */
package com.pelbemex.module.mine.store

import com.pelbemex.cache.loadHeaderSvga
import io.reactivex.rxjava3.functions.Action
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.widget.GlideRecyclerView
import com.pelbemex.base.widget.LifeConstraintLayout
import com.pelbemex.module.mine.databinding.ActivityPelbemexStoreItemBinding
import com.pelbemex.service.entity.AppStoreModel

class PelbemexStoreItemAttachRunnable(private val item: LifeConstraintLayout, private val adapter: PelbemexStoreFgAdapter, private val binding: ActivityPelbemexStoreItemBinding) :
    Action {
    override fun run() {
            // The tag is read when the action runs, not when it is created, so it uses whatever
            // model the row holds at that moment.
            val newModel = item.tag as? AppStoreModel
            newModel?.run {
                LogHelper.logVerbose("setOnAttachAction scrollState=${adapter.recyclerView.scrollState} isLoadSvga=${(adapter.recyclerView as GlideRecyclerView).isLoadSvga} model=$newModel")
                // adapter.recyclerView must be a GlideRecyclerView, or this cast throws
                // ClassCastException.
                if ((adapter.recyclerView as GlideRecyclerView).isLoadSvga) {
                    binding.headerSvga.loadHeaderSvga(newModel.svga, newModel.storeId)
                } else {
                    binding.headerSvga.stopAnimation()
                }
            }
    }
}
