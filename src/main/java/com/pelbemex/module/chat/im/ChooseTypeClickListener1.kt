/*
 * Bottom-sheet action listener that closes the sheet on any tap. It then passes its stored type,
 * response, config and callback to IMRedEnvelopeEntryHelper.handleRedEnvelopeConfig.
 */
package com.pelbemex.module.chat.im

import android.content.Context
import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.service.entity.RedEnvelopeImConfig
import com.pelbemex.service.entity.RedEnvelopeImConfigResponse
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class ChooseTypeClickListener1(
    val context: Context,
    val type: Int,
    val response: RedEnvelopeImConfigResponse,
    val config: RedEnvelopeImConfig,
    val callback: (RedEnvelopeImConfig, Int) -> Unit
) : AppBottomActionListener {
    override fun onClick(bottomSheet: QMUIBottomSheet, index: Int) {
        // The tapped index is ignored, and the sheet is dismissed before the helper runs.
        bottomSheet.dismiss()
        IMRedEnvelopeEntryHelper.handleRedEnvelopeConfig(context, type, response, config, callback)
    }
}
