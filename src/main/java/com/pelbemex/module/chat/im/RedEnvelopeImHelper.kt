package com.pelbemex.module.chat.im

import android.content.Context
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.chat.ChatActionCallback
import com.pelbemex.service.entity.RedEnvelopeImConfig
import com.pelbemex.service.entity.RedEnvelopeImConfigResponse
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import widget.ImCallbackHolder

internal object IMRedEnvelopeEntryHelper {
    // The red envelope type sheet now showing, dismissed before the next one opens.
    var imCallback: QMUIBottomSheet? = null

    // The loading dialog shown while the config loads, bound to one activity at a time.
    var loadingDialog: ImCallbackHolder? = null

    fun handleRedEnvelopeConfig(
        context: Context?,
        position: Int,
        response: RedEnvelopeImConfigResponse?,
        config: RedEnvelopeImConfig,
        action: (RedEnvelopeImConfig, Int) -> Any,
    ) {
        // Without a context nothing happens, not even the action.
        if (context == null) return
        // When times is positive, the action runs with the caller's position and the response is
        // ignored.
        if (config.times > 0) {
            action.invoke(config, position)
        } else {
            // A positive type from the response overrides the given one
            var type = position
            if (response != null) {
                val responseType = response.type
                // Example: with position 3, a response.type of 0 keeps type at 3, while a
                // response.type of 5 makes it 5.
                val intOrNull = if (responseType <= 0) null else responseType
                if (intOrNull != null) type = intOrNull
            }
            ContextUtils.runIfAlive(context) { ChatActionCallback(config, type, 2).invoke(it) }
        }
    }
}
