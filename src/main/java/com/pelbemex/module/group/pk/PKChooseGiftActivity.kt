/*
 * Shows a four-column grid of PK gifts loaded from ReportApi and lets the user pick one. initData
 * fills PKChooseGiftAdapter. Each valid tap in onItemClick stores the tapped GiftInfo in
 * selectedGift, moves the adapter's selectedPosition, redraws the affected cells and then shows
 * the confirm button. In this code, onItemClick is the only place that makes that button visible.
 * A click on the button passes the clicked view to a PKChooseGiftHandler built with this activity
 * and 2.
 */
package com.pelbemex.module.group.pk

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.ViewIds
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.ActivityPkChooseGiftBinding
import com.pelbemex.service.entity.GiftInfo
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import app.adapters.preserveMarginOnInsets
import app.api.ReportApi

@Route(path = "/module_group/PKChooseGiftActivity")
class PKChooseGiftActivity :
    Hilt_PKChooseGiftActivity<ActivityPkChooseGiftBinding, BaseViewModel>(ActivityPkChooseGiftBinding::inflate),
    OnItemClickListener {

    /**
     * Created in onPostInit. The null-safe calls make a load result or a tap that arrives before
     * then do nothing.
     */
    var adapter: PKChooseGiftAdapter? = null
    /**
     * Holds the last valid gift tapped. Each later tap replaces it, and nothing here sets it back
     * to null.
     */
    var selectedGift: GiftInfo? = null

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onPostInit() {
        val context = mContext
        binding.topBar?.apply {
            val showTitle = GroupStrings.str_app_pk_gift_title
            val titleColor = ColorRes2.c_FFFFFFFF
            val backImg = GroupDrawables.main_back_white
            // -2: no back button, -1: default back button, otherwise a custom image
            val finishAlphaImgButton: QMUIAlphaImageButton? = when (backImg) {
                -2 -> null
                -1 -> addLeftBackImageButton()
                else -> addLeftImageButton(backImg, ViewIds.topbar_left_button)
            }
            // Pins whichever back button was created to the start edge and centres it vertically;
            // with -2 there is no button and both calls are skipped.
            finishAlphaImgButton?.updateRelativeLayoutParams {
                addRule(RelativeLayout.ALIGN_PARENT_START)
                addRule(RelativeLayout.CENTER_VERTICAL)
            }
            finishAlphaImgButton?.onClick {
                (context as? Activity)?.finish()
            }
            // A title of -1 means no title is set. A titleColor of 0 leaves the top bar's own text
            // colour in place.
            if (showTitle != -1) {
                val textView = setTitle(showTitle.getStringRes())
                if (titleColor != 0) {
                    textView.setTextColor(titleColor.getColorRes())
                }
            }
            TopBarButtonHelper.adjustTopBarButtons(this)
        }
        adapter = PKChooseGiftAdapter().apply {
            setHasStableIds(true)
            setOnItemClickListener(this@PKChooseGiftActivity)
        }
        // Four gift cells per row.
        val layoutManager = GridLayoutManager(this, 4)
        binding.acDataRv.apply {
            setLayoutManager(layoutManager)
            setAdapter(this@PKChooseGiftActivity.adapter)
        }
        binding.acPkConfirm.apply {
            preserveMarginOnInsets()
            onClick {
                // A new handler is built on every click and is called with the confirm view.
                PKChooseGiftHandler(this@PKChooseGiftActivity, 2)(it)
            }
        }
    }

    override fun isLightStatusBar(): Boolean = false

    override fun initData() {
        // Loads once, with a loading indicator bound to this activity. On failure setList(null)
        // empties the grid instead of leaving old items on screen.
        ReportApi.getApi()
            .getPkGiftList()
            .compose(SchedulersTransformer())
            .bindWithLoading(this, true)
            .subscribeWithDefaults(
                onNext = { result ->
                    result.let {
                        adapter?.setList(it)
                    }
                },
                onError = {
                    adapter?.setList(null)
                }
            )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the clicked adapter's data. An out-of-range position or an item that is not a
        // GiftInfo ends the click with no state changed.
        val tag = (adapter.data.getOrNull(position) as? GiftInfo)
        if (tag == null) return
        this.adapter?.apply {
            val preSelectedPosition = selectedPosition
            // -1 means nothing was chosen yet, so only the new cell needs a rebind. Otherwise the
            // old cell is also rebound to drop its border. For example, with selection 2 and a tap
            // on 5, selectedPosition becomes 5 and cells 2 and 5 rebind.
            if (preSelectedPosition == -1) {
                selectedPosition = position
                notifyItemChanged(position)
            } else {
                selectedPosition = position
                notifyItemChanged(preSelectedPosition)
                notifyItemChanged(position)
            }
        }
        selectedGift = tag
        binding.acPkConfirm.setVisible()
    }
}
