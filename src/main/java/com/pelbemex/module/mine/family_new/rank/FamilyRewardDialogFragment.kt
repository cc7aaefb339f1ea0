/*
 * Shows a fixed-width reward dialog holding three three-column reward grids, where tapping an item
 * opens an animation preview in a separate dialog. The three grid adapters come from one factory,
 * so every grid shares the same tap handling and the same one-second throttle in
 * playRewardPreview. initView scales the header views, binds each grid to its adapter and spacing
 * decoration, then passes a once-only guard. Dismissing the dialog calls the optional
 * dismissCallback after the base class has handled the dismissal.
 */
package com.pelbemex.module.mine.family_new.rank

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.BaseDialogFragment
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.module.mine.MineStyle
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.DialogFamilyNewRewardLayoutBinding
import com.pelbemex.module.mine.family_new.adapter.FamilyRankRewardAdapter
import com.pelbemex.module.mine.gift.preview.PreviewAnimDialogFragment
import com.pelbemex.service.entity.FamilyRewardInfo
import com.pelbemex.service.entity.local.PreviewAnimData
import kotlinx.coroutines.launch

class FamilyRewardDialogFragment : BaseDialogFragment() {

    companion object {}

    private var binding: DialogFamilyNewRewardLayoutBinding? = null
    /**
     * Set by the caller and invoked from onDismiss after the base dismissal. When it is null,
     * dismissing does nothing extra.
     */
    var dismissCallback: (() -> Unit)? = null
    /**
     * Makes the block at the end of initView run at most once per instance, even if initView runs
     * again for a re-created view.
     */
    private var dataRequested = false

    /**
     * Each adapter is built on first access by createRewardAdapter, so the click listener is
     * attached before the adapter reaches its RecyclerView.
     */
    private val wealthAdapter by lazy(LazyThreadSafetyMode.NONE) { createRewardAdapter() }
    private val charmAdapter by lazy(LazyThreadSafetyMode.NONE) { createRewardAdapter() }
    private val roomAdapter by lazy(LazyThreadSafetyMode.NONE) { createRewardAdapter() }

    override fun isCancelable(): Boolean = false
    override fun isCancelableOnTouchOutside(): Boolean = false
    override fun getWidthParam(): Int = scaleWidth(337)
    override fun getHeightParam(): Int = ConstraintLayout.LayoutParams.WRAP_CONTENT
    override fun getDimAmount(): Float = 0.5f

    /**
     * Starts at construction time, not zero, so a preview tap within the first second after the
     * dialog is created is also ignored.
     */
    private var lastClickTime = System.currentTimeMillis()

    /**
     * Does nothing for a null item, for an item whose play icon is not clickable, or for a
     * non-medal item without a show_url. A medal item with no show_url still opens, with an empty
     * svga string.
     */
    private fun playRewardPreview(info: FamilyRewardInfo?) {
        if(info == null || !info.canClickPlayIcon()) return
        if ((info.show_url.isNullOrEmpty() || info.show_url!!.isEmpty())
            && info.isMedalType().not()
        ) {
            return
        }
        // A tap 600 ms after the last accepted one is dropped and does not reset the timer. A tap
        // 1000 ms or more later is accepted and becomes the new reference time.
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < 1000) return // 1秒内只能点击一次
        lastClickTime = currentTime

        // Null strings are replaced by empty strings because the preview data takes non-null text.
        val previewData = PreviewAnimData(
            id = info.id,
            dynamic = info.dynamic,
            svga = info.show_url ?: "",
            svgaScale = info.svga_scale,
            previewBg = info.preview_bg ?: "",
            typ = info.typ ?: ""
        )
        DialogUtils.showDialog(
            PreviewAnimDialogFragment.newInstance(previewData),
            null
        )
    }


    /**
     * Tapping an item looks up its position with getItemOrNull, so a position with no item passes
     * null and opens nothing.
     */
    private fun createRewardAdapter() = FamilyRankRewardAdapter().apply {
        setOnItemClickListener { _, _, position ->
            playRewardPreview(getItemOrNull(position))
        }
    }

    /**
     * Spacing for the top1rv grid, whose first item fills a whole row. Adapter position 0 gets no
     * top gap, and positions 1 to 3, which share the second row, already get the 10-unit gap.
     */
    private val innerItemDecoration1 = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val index = parent.getChildAdapterPosition(view)
            super.getItemOffsets(outRect, view, parent, state)
            if (index >= 1) outRect.top = scaleWidth(10)
            else outRect.top = scaleWidth(0)
        }
    }

    /**
     * Spacing for plain three-column grids. Positions 0 to 2 form the first row and get no gap,
     * and position 3 onward gets a scaled top gap of 10. A view with no adapter position (-1) also
     * gets no gap.
     */
    private val innerItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val index = parent.getChildAdapterPosition(view)
            super.getItemOffsets(outRect, view, parent, state)
            if (index >= 3) outRect.top = scaleWidth(10)
            else outRect.top = scaleWidth(0)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onCreateDialog, so the style is set before the dialog is built.
        setStyle(STYLE_NORMAL, MineStyle.room_decor_dialog)
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Inflates with the fragment's own layoutInflater and no parent, and keeps the binding for
        // initView.
        binding = DialogFamilyNewRewardLayoutBinding.inflate(layoutInflater)
        return binding?.root
    }
    override fun initView(view: View) {
        // All sizes go through scaleWidth, so the 337 by 637 background and the 28-unit close
        // button scale with the screen width.
        binding?.let {
            (it.bg.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                width = scaleWidth(337)
                height = scaleWidth(637)
                topMargin = scaleWidth(14)
            }
            (it.close.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                width = scaleWidth(28)
                height = scaleWidth(28)
            }
            (it.title.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = scaleWidth(35)
            }

            it.title.text = getStringRes(StringRes2.family_reward_title)

            it.close.onClick1000 {
                dismiss()
            }
            it.top1rv.let { recyclerview ->
                val gridLayoutManager = GridLayoutManager(recyclerview.context, 3)
                // With three spans, position 0 takes a full row and the others go three to a row.
                // So items 1 to 3 fill row two and items 4 to 6 fill row three.
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == 0) {
                            3 // 第一个 item 占 3 个 spans
                        } else {
                            1 // 其他 item 占 1 个 span
                        }
                    }
                }
                recyclerview.layoutManager = gridLayoutManager
                recyclerview.adapter = wealthAdapter
                recyclerview.addItemDecoration(innerItemDecoration1)
            }
            it.top2rv.let { recyclerview ->
                recyclerview.layoutManager = GridLayoutManager(recyclerview.context, 3)
                recyclerview.adapter = charmAdapter
                recyclerview.addItemDecoration(innerItemDecoration)
            }

            it.top3rv.let { recyclerview ->
                recyclerview.layoutManager = GridLayoutManager(recyclerview.context, 3)
                recyclerview.adapter = roomAdapter
                recyclerview.addItemDecoration(innerItemDecoration)
            }
        }
        // Returns early on every later call, so the request step below is started once per
        // fragment instance.
        if (dataRequested) return
        dataRequested = true
        lifecycleScope.launch {
        }
    }

}
