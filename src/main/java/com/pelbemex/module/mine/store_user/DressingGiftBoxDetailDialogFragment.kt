/*
 * Full-screen dialog for one dressing gift box. It reads the box from its fragment arguments and
 * lets the user pick how many to send or open with minus and plus steppers. It also lists the
 * box's rewards in a three-column grid, where tapping a reward opens an animated preview. onCreate
 * must run before initView, because it sets giftBox, quantity and selectedCount, which initView
 * needs. Each stepper tap then goes through updateButtonStates, which works out every control's
 * enabled state and alpha from quantity, selectedCount and the sending and pending flags.
 */
package com.pelbemex.module.mine.store_user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.toPreviewData
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.base.utils.showDialog
import com.pelbemex.module.chat.im.redpacket.getDressingGiftBoxArgument
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.DialogFragmentDressingGiftBoxDetailBinding
import com.pelbemex.module.mine.gift.preview.PreviewAnimDialogFragment
import com.pelbemex.service.entity.DressingGiftBox
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag
import dev.braletia.vbpd.fragmentViewBinding

class DressingGiftBoxDetailDialogFragment :
    BaseUIComponentDialogFragment(R.layout.dialog_fragment_dressing_gift_box_detail) {
    /**
     * Bound from requireView, so it can only be read once the fragment's view exists, from
     * initView onward.
     */
    private val binding: DialogFragmentDressingGiftBoxDetailBinding by fragmentViewBinding { fragment: DressingGiftBoxDetailDialogFragment -> DialogFragmentDressingGiftBoxDetailBinding.bind(fragment.requireView()) }
    /**
     * Stays null when arguments are missing, and initView then closes the dialog.
     */
    var giftBox: DressingGiftBox? = null
    /**
     * The steppers keep it between 1 and quantity; it is 0 only when quantity is 0.
     */
    var selectedCount: Int = 0
    /**
     * The owned count, clamped so it is never negative.
     */
    var quantity: Int = 0
    /**
     * While this or pending is true, the steppers and the send button ignore taps, and
     * updateButtonStates greys out all four controls.
     */
    var sending = false
    var pending = false
    /**
     * LazyThreadSafetyMode.NONE skips locking, so it must only be touched from the main thread.
     */
    private val rewardAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DressingGiftBoxRewardAdapter(RewardPreviewHandler(this))
    }

    /**
     * Click callback for reward cells; it does nothing if the fragment is detached or its activity
     * is finishing or destroyed, so no preview dialog is shown on a dead host.
     */
    class RewardPreviewHandler(
        private val fragment: DressingGiftBoxDetailDialogFragment
    ) : (UserPelnoVelGiftBag) -> Unit {
        override fun invoke(reward: UserPelnoVelGiftBag) {
            val activity = fragment.activity
            if (!fragment.isAdded || activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            val previewData = reward.toPreviewData()
            PreviewAnimDialogFragment.newInstance(previewData).showDialog(activity)
        }
    }

    companion object {}

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
        val arguments = arguments
        giftBox = if (arguments != null) {
            // API 33 and up use the shared helper; older versions read the parcelable stored under
            // "key_gift_box".
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getDressingGiftBoxArgument()
            } else {
                arguments.getParcelable<DressingGiftBox>("key_gift_box")
            }
        } else {
            null
        }
        // A null box or a negative quantity both give 0; for example, -2 becomes 0.
        quantity = giftBox?.quantity?.coerceAtLeast(0) ?: 0
        // Starting at 1 makes send and open usable at once; with nothing owned it stays 0, which
        // disables every control.
        selectedCount = if (quantity > 0) 1 else 0
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(background = ColorDrawable(getColorRes(R.color.c_B3000000)))
    }

    override fun initView() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the state has
        // been saved.
        val box = giftBox ?: run {
            dismissAllowingStateLoss()
            return
        }

        binding.rootView.setOnClickListener { dismiss() }
        // This empty listener consumes taps inside the card, so they don't reach rootView and
        // close the dialog.
        binding.contentLayout.setOnClickListener { }
        binding.bgIv.setOnClickListener { dismiss() }

        binding.minusIv.onClick1000 {
            // With quantity 3 and selectedCount 1, minus is ignored, plus moves the count to 2 and
            // then 3, and after that plus is ignored too.
            if (!sending && !pending && selectedCount > 1) {
                selectedCount--
                updateButtonStates()
            }
        }
        binding.plusIv.onClick1000 {
            if (!sending && !pending && selectedCount < quantity) {
                selectedCount++
                updateButtonStates()
            }
        }
        binding.sendBtn.onClick1000 {
            if (!sending && !pending && selectedCount > 0) {
                // Picks a friend, asks to confirm, then sends through the server.
                GiftBoxActionHandler(this, 6).invoke(it)
            }
        }
        // The lambda has no guard of its own, so it relies on updateButtonStates having disabled
        // the button.
        binding.openBtn.onClick1000 {
            // Opens through the server and shows what the boxes held.
            GiftBoxActionHandler(this, 7).invoke(it)
        }

        binding.rewardRv.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rewardRv.adapter = rewardAdapter
        binding.rewardRv.addSimpleDivider(R.color.c_transparent, R.dimen.dp12, R.dimen.dp14)

        // 设置quantityText背景
        val quantityBg = GradientDrawable().apply {
            cornerRadius = getDimenPixelSize(R.dimen.dp20).toFloat()
            setColor(Color.WHITE)
            setStroke(getDimenPixelSize(R.dimen.dp1), Color.parseColor("#33B86F00"))
        }
        binding.quantityValueTv.background = quantityBg

        binding.titleTv.text = box.name
        // Locale.ENGLISH keeps the digits Latin whatever the device locale is.
        binding.descTv.text = String.format(
            java.util.Locale.ENGLISH,
            getStringRes(R.string.str_app_dressing_gift_box_can_gift_count),
            box.drawCount
        )
        // Hidden for boxType 1 and whenever drawCount is 0 or less.
        binding.descTv.isVisible = box.boxType != 1 && box.drawCount > 0
        rewardAdapter.setList(box.items.toMutableList())

        updateButtonStates()
    }

    /**
     * For example, quantity 3 and selectedCount 3 with neither flag set gives an enabled minus, a
     * disabled plus at alpha 0.5, and enabled send and open buttons.
     */
    fun updateButtonStates() {
        val canOperate = quantity > 0 && selectedCount > 0 && !sending && !pending
        
        // 更新数字显示
        binding.quantityValueTv.text = selectedCount.toString()
        
        // 更新按钮可用状态
        binding.minusIv.alpha = if (canOperate && selectedCount > 1) 1f else 0.5f
        binding.plusIv.alpha = if (canOperate && selectedCount < quantity) 1f else 0.5f
        binding.minusIv.isEnabled = canOperate && selectedCount > 1
        binding.plusIv.isEnabled = canOperate && selectedCount < quantity
        
        // 更新按钮状态
        binding.sendBtn.alpha = if (canOperate) 1f else 0.5f
        binding.openBtn.alpha = if (canOperate) 1f else 0.5f
        binding.sendBtn.isEnabled = canOperate
        binding.openBtn.isEnabled = canOperate
    }
}
