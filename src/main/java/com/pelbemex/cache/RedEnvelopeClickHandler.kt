/*
 * Implements one two-argument callback whose behaviour depends on a mode fixed by the public
 * constructor used. The error mode posts a ConnectTask with the stored callback and image view to
 * the main thread. The click mode calls onCreateRedEnvelopeClick on the stored RongExtension,
 * which opens either a dialog fragment or a routed activity. Both destinations get the same four
 * arguments, including the cached config response for the sub-type.
 */
package com.pelbemex.cache

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.isSpecialSubType
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.global.IMRedEnvelopeConfigManager
import com.pelbemex.module.chat.im.redpacket.CreateRandomRedEnvelopeDialogFragment
import com.pelbemex.service.entity.RedEnvelopeImConfig
import com.opensource.svgaplayer.SVGAImageView
import io.rong.imkit.conversation.extension.RongExtension
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import router.AppRouter

/**
 * Mode 0 reports an SVGA load error on the main thread; mode 1 opens the red envelope
 * creation screen for the conversation of the given extension.
 */
internal class RedEnvelopeClickHandler private constructor(
    private val mode: Int,
    private val target: Any?,
    private val forceActivity: Boolean,
    private val host: Any?
) : (Any?, Any?) -> Unit {

    /**
     * Click mode: target holds the extension, and host holds the fragment that owns any dialog.
     */
    constructor(
        extension: RongExtension?,
        forceActivity: Boolean,
        host: Fragment?
    ) : this(1, extension, forceActivity, host)

    /**
     * Error mode: target holds the error callback and host the image view, and invoke casts both
     * back.
     */
    constructor(
        forceActivity: Boolean,
        onErrorCallback: (Int, String) -> Boolean,
        imageView: SVGAImageView
    ) : this(0, onErrorCallback, forceActivity, imageView)

    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> {
                // Wrong argument types throw ClassCastException, so callers must pass an Int and
                // then a String in this mode.
                val code = first as Int
                val message = second as String
                @Suppress("UNCHECKED_CAST")
                val onErrorCallback = target as (Int, String) -> Boolean
                AppExecutors.runOnMainThread(
                    ConnectTask(forceActivity, onErrorCallback, code, message, host as SVGAImageView)
                )
                LogHelper.logVerbose(message)
            }
            else -> {
                val config = first as RedEnvelopeImConfig
                // A null extension makes the whole click a no-op through the safe call.
                val subType = second as Int
                (target as RongExtension?)?.onCreateRedEnvelopeClick(
                    config,
                    subType,
                    forceActivity,
                    host as Fragment?
                )
            }
        }
    }

    private fun RongExtension.onCreateRedEnvelopeClick(
        config: RedEnvelopeImConfig,
        subType: Int,
        forceActivity: Boolean = false,
        host: Fragment?
    ) {
        // Nothing opens unless the conversation has a non-blank target id.
        val targetId = targetId?.takeIf { id -> id.isNotBlank() } ?: return
        // getOrPut stores a flow holding null for an unseen sub-type, so clicks for it return at
        // the next line until that flow's value is set.
        val responseFlow = IMRedEnvelopeConfigManager.requestStates.getOrPut(subType) { MutableStateFlow(null) }
        val config2 = responseFlow.asStateFlow().value ?: return

        // The dialog path needs forceActivity to be false and a special sub-type; any other click
        // goes to the activity.
        if (!forceActivity && config.isSpecialSubType) {
            // With no host fragment the click is dropped rather than falling back to the activity.
            val fragmentManager = host?.childFragmentManager ?: return
            // The tag check stops a second click from stacking a duplicate dialog while one is
            // shown.
            if (fragmentManager.findFragmentByTag("CreateRandomRedEnvelopeDialogFragment") != null) return

            CreateRandomRedEnvelopeDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putInt("page_im_red_envelope_type", subType)
                        putString("page_im_red_envelope_target_id", targetId)
                        putString("page_im_red_envelope_config", config.toJsonSafe())
                        putString("page_im_red_envelope_config_response", config2.toJsonSafe())
                    }
                }
                .show(fragmentManager, "CreateRandomRedEnvelopeDialogFragment")
            return
        }

        // The route map carries the same keys and values as the dialog bundle.
        AppRouter.navigate(
            "/module_chat/CreateRedPacketActivity",
            mapOf(
                "page_im_red_envelope_type" to subType,
                "page_im_red_envelope_target_id" to targetId,
                "page_im_red_envelope_config" to config.toJsonSafe(),
                "page_im_red_envelope_config_response" to config2.toJsonSafe()
            ),
            requestCode = -1
        )
    }
}
