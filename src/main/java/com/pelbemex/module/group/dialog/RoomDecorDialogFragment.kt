/*
 * Shows a fixed-size, dimmed dialog that lists room decorations. initView sets a placeholder
 * background and paints the title and button text with a vertical gradient. It wires the button to
 * close the dialog and open the user's store, and attaches a vertical list backed by
 * DecorInfoAdapter. RoomDecorLoadData is launched only after the list is wired.
 */
package com.pelbemex.module.group.dialog

import router.AppRouter
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import com.pelbemex.base.basic.BaseDialogFragment
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.databinding.DialogFragmentRoomDecorLayoutBinding
import com.pelbemex.service.entity.RoomDecorInfo

class RoomDecorDialogFragment : BaseDialogFragment() {
    private var binding: DialogFragmentRoomDecorLayoutBinding? = null
    /**
     * The adapter is created on the first read of value, which happens in initView when it is
     * attached to the list.
     */
    val adapterLazy = lazy { DecorInfoAdapter() }
    var decorInfo: RoomDecorInfo? = null

    override fun getWidthParam(): Int {
        return 303.scaleWidth()
    }

    override fun getHeightParam(): Int {
        // Height also goes through scaleWidth rather than a height-based scale, so both sides
        // follow the same width-derived factor.
        return 396.scaleWidth()
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DialogFragmentRoomDecorLayoutBinding.inflate(inflater)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because DialogFragment applies it when it builds the
        // dialog, which happens later.
        setStyle(STYLE_NORMAL, StyleRes.room_decor_dialog)
    }

    override fun initView(view: View) {
        binding?.run {
            ImageLoadUtils.showPlaceholder(backgroundImage, GroupDrawables.icon_room_drcor_bg)
            applyGradientText(titleText)
            applyGradientText(decorButton)
            decorButton.onClick1000 {
                dismiss()
                // Decorations are worn from the user's own store, where items are set in use.
                AppRouter.navigate("/module_mine/UserStoreActivity")
            }
            decorRecyclerView.adapter = adapterLazy.value
            decorRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        // This runs in the fragment's lifecycle scope, so the work is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {

            RoomDecorLoadData(this@RoomDecorDialogFragment)
        }
    }

    private fun applyGradientText(tv: TextView?) {
        if (tv == null) return
        val textWidth = tv.paint.measureText(tv.text.toString())
        tv.textSize

        // The gradient runs vertically from y=0 to y=textSize, since both x values are 0. Text is
        // solid white through the top 30%, then blends to c_FFFFDF94 at the bottom, and CLAMP
        // holds that colour below textSize. For example, with a textSize of 40px the blend starts
        // at 12px.
        val shader = LinearGradient(0f, 0f, 0f, tv.textSize,
            intArrayOf(ColorRes2.white.getColorRes(), ColorRes2.white.getColorRes(),  ColorRes2.c_FFFFDF94.getColorRes()),
            floatArrayOf(0f, 0.3f, 1f),
            Shader.TileMode.CLAMP
        )
        // The shader is set on the view's own paint, so it stays on every later draw of this
        // TextView.
        tv.paint.shader = shader
    }

    companion object
}
