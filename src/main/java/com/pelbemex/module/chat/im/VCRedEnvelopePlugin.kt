/*
 * Red-envelope entry in the chat input panel. On click it refuses when a non-family chat has input
 * disabled, then picks the family or one-to-one red-envelope config from the global setting
 * config. For a positive config type it shows a non-cancelable loading dialog on the current
 * activity and asks IMRedEnvelopeConfigManager to fetch that type. The dialog is kept in
 * IMRedEnvelopeEntryHelper.loadingDialog and is rebuilt whenever the current activity differs from
 * the one it was made for.
 */
package com.pelbemex.module.chat.im

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.getP2AllRedEnvelopeConfig
import com.pelbemex.base.exts.getRedEnvelopeConfig
import com.pelbemex.base.global.CallbackDispatcher2
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.global.IMRedEnvelopeConfigManager
import com.pelbemex.cache.RedEnvelopeClickHandler
import com.pelbemex.module.chat.ChatResources
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.im.custom.CustomConversationFragment
import com.pelbemex.service.entity.SettingConfig
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import widget.ImCallbackHolder

class VCRedEnvelopePlugin : IPluginModule {

    override fun obtainDrawable(context: Context?): Drawable {
        return ContextCompat.getDrawable(context ?: return ShapeDrawable(), ChatResources.icon_im_red_envelope_entrance)
            ?: ShapeDrawable()
    }

    override fun obtainTitle(context: Context?): String {
        return context?.getString(ChatStrings.str_app_im_red_envelope) ?: "Red envelope"
    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        // Family chats are recognised only by the fragment's simple class name; a null fragment
        // counts as non-family.
        val isFamily = currentFragment?.javaClass?.simpleName == "CustomFamilyConversationFragment"
        // Only an explicit false blocks; a fragment of another type, or null, gives null and
        // passes.
        if (!isFamily && (currentFragment as? CustomConversationFragment)?.inputEnabled == false) {
            ToastHelper.showToastRes(ChatStrings.str_app_friend_can_chat)
            return
        }

        val systemConfig = SharedHelpers.settingConfig(GlobalUserManager.Companion) as SettingConfig?
        val redEnvelopeConfig = if (isFamily) systemConfig?.getP2AllRedEnvelopeConfig() else systemConfig?.getRedEnvelopeConfig()
        // No config for this chat kind means the tap does nothing, with no toast.
        if (redEnvelopeConfig == null) return

        val context = currentFragment?.context
        val type = redEnvelopeConfig.type
        val clickHandler = RedEnvelopeClickHandler(extension, isFamily, currentFragment)
        // A missing context, or a type of 0 or below, ends the click without a fetch.
        if (context != null && type > 0) {
            val activity = ContextUtils.asFragmentActivity(context)
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                // 加载框只绑定当前页面，页面变化时重建
                val currentDialog = IMRedEnvelopeEntryHelper.loadingDialog
                if (currentDialog?.context != activity) {
                    if (currentDialog != null) {
                        // Any exception from dismissing the previous dialog is dropped, so a
                        // replacement is always created.
                        try {
                            currentDialog.dismiss()
                        } catch (e: Exception) {
                        }
                    }
                    val newDialog = ImCallbackHolder(activity)
                    newDialog.setCancelable(false)
                    newDialog.setCanceledOnTouchOutside(false)
                    IMRedEnvelopeEntryHelper.loadingDialog = newDialog
                }
                // The takeIf check stops a repeat tap from calling showLoading on a dialog that is
                // already visible.
                IMRedEnvelopeEntryHelper.loadingDialog?.takeIf { !it.isShowing }?.showLoading()
            }
            // The fetch still runs when no dialog was shown, for example when the activity is
            // finishing.
            IMRedEnvelopeConfigManager.fetchConfig(type, CallbackDispatcher2(context, type, clickHandler, 1))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
