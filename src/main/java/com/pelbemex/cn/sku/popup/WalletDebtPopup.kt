/*
 * Shows a popup anchored at the bottom centre whose title text follows a string state flow. Both
 * constructors inflate the same layout, clear the background and apply fixed offsets.
 * onViewCreated then binds the view, caps the title width and starts collecting textFlow on a
 * main-dispatcher scope, so each write to textState updates the title. onDestroy cancels that
 * scope, which ends the collection.
 */
package com.pelbemex.cn.sku.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.PopupWalletDebtBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow

class WalletDebtPopup : BasePopupWindow {
    constructor(context: Context): super(context) {
        setContentView(R.layout.popup_wallet_debt)
        setBackground(0)
        setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        setOffsetY(ContextUtils.getDimenPixelSize(R.dimen.dp_largest200))
        setOffsetX(ContextUtils.getDimenPixelSize(R.dimen.dp_50))
    }
    
    /**
     * Mirrors the Context constructor line for line, so a layout or offset change made in only one
     * constructor makes the popup look different depending on how it was created.
     */
    constructor(fragment: Fragment): super(fragment) {
        setContentView(R.layout.popup_wallet_debt)
        setBackground(0)
        setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        setOffsetY(ContextUtils.getDimenPixelSize(R.dimen.dp_largest200))
        setOffsetX(ContextUtils.getDimenPixelSize(R.dimen.dp_50))
    }
    
    lateinit var binding: PopupWalletDebtBinding
    
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopupWalletDebtBinding.bind(contentView)
        
        // Caps the title at three quarters of the screen width. For example, a screen 1080 px wide
        // gives a max width of 810 px.
        val maxWidthPercent = 0.75f
        val screenWidth = contentView.resources.displayMetrics.widthPixels
        val targetWidth = (screenWidth * maxWidthPercent).toInt()
        binding.titleText.maxWidth = targetWidth
        
        // A StateFlow replays its current value, so the title shows the latest text even if
        // textState was set before the view existed.
        scope.launch {
            textFlow.collect {
                binding.titleText.text = it
            }
        }
        binding.executePendingBindings()
    }
    
    private val scope = CoroutineScope(Dispatchers.Main)
    val textState = MutableStateFlow("")
    public val textFlow: StateFlow<String> = textState.asStateFlow()
    
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
