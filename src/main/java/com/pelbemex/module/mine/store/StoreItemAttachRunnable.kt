/*
 * Attach action shared by the store adapter and the user store adapter; it reloads a row's header
 * SVGA when the row is attached. The constructor model only decides whether any work happens: its
 * svga must be null or end in ".svga". The model in the view tag supplies the svga and storeId
 * that are loaded. For code 0 the load also depends on the GlideRecyclerView's isLoadSvga flag,
 * and the animation is stopped when that flag is off. The other branch always loads.
 */
package com.pelbemex.module.mine.store

import com.pelbemex.cache.loadHeaderSvga
import io.reactivex.rxjava3.functions.Action
import androidx.viewbinding.ViewBinding
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.widget.GlideRecyclerView
import com.pelbemex.base.widget.LifeConstraintLayout
import com.pelbemex.module.mine.databinding.ActivityPelbemexStoreItemBinding
import com.pelbemex.module.mine.databinding.ActivityUserStoreItemBinding
import com.pelbemex.module.mine.store_user.UserStoreAdapter
import com.pelbemex.service.entity.AppStoreModel

/**
 * The code value picks the row type. 0 requires a PelbemexStoreFgAdapter with an
 * ActivityPelbemexStoreItemBinding. Any other value requires a UserStoreAdapter with an
 * ActivityUserStoreItemBinding. A mismatched pair throws ClassCastException.
 */
class StoreItemAttachRunnable(private val model: AppStoreModel, private val item: LifeConstraintLayout, private val adapter: BaseBindingQuickAdapter<AppStoreModel, *>, private val binding: ViewBinding, val code: Int) :
    Action {
    override fun run() {
        when (code) {
            0 -> {
                val newAdapter = adapter as PelbemexStoreFgAdapter
                val newBinding = binding as ActivityPelbemexStoreItemBinding
                // Example: svga null or "a.svga" passes. "a.png" skips the row, so the header view
                // is neither loaded nor stopped.
                if (model.svga == null || model.svga!!.endsWith(".svga")) {
                    // The tag is read at run time. If it holds a different model than the
                    // constructor's, the tag's svga and storeId are used.
                    val newModel = item.tag as? AppStoreModel
                    newModel?.run {
                        LogHelper.logVerbose("setOnAttachAction scrollState=${newAdapter.recyclerView.scrollState} isLoadSvga=${(newAdapter.recyclerView as GlideRecyclerView).isLoadSvga} model=$newModel")
                        if ((newAdapter.recyclerView as GlideRecyclerView).isLoadSvga) {
                            newBinding.headerSvga.loadHeaderSvga(newModel.svga, newModel.storeId)
                        } else {
                            newBinding.headerSvga.stopAnimation()
                        }
                    }
                }
            }
            else -> {
                // This branch has no isLoadSvga check and no GlideRecyclerView cast, so it loads
                // whenever the gate and the tag allow.
                val newAdapter = adapter as UserStoreAdapter
                val newBinding = binding as ActivityUserStoreItemBinding
                if (model.svga == null || model.svga!!.endsWith(".svga")) {
                    val newModel = item.tag as? AppStoreModel
                    newModel?.run {
                        LogHelper.logVerbose("setOnAttachAction scrollState=${newAdapter.recyclerView.scrollState} model=$newModel")
                        newBinding.acUserStoreItemSvgaIv.loadHeaderSvga(newModel.svga, newModel.storeId)
                    }
                }
            }
        }
    }
}
