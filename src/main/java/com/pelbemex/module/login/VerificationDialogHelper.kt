/*
 * Shows a bottom sheet where the user picks the verification channel: WhatsApp or phone SMS. Each
 * button sends its channel constant to the caller and then closes the sheet. The WhatsApp choice
 * can be hidden by config.
 */
package com.pelbemex.module.login

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.service.entity.page.CHANNEL_PHONE_SMS
import com.pelbemex.service.entity.page.CHANNEL_WHATS_APP
import com.google.android.material.bottomsheet.BottomSheetDialog

object VerificationDialogHelper {
    /**
     * The callback gets CHANNEL_WHATS_APP or CHANNEL_PHONE_SMS. The sheet can be cancelled by back
     * press or an outside touch, and then no callback is called at all. The function's value is
     * whatever dialog.show() returns.
     */
    fun showVerificationDialog(activity: Activity, callback: (Int) -> Any?) = with(activity) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_verification, null)
        dialog.setContentView(view)
        // The !! makes a missing view id in the inflated layout throw at once, before any listener
        // is attached.
        val whatsappVerifyBtn = view.findViewById<View>(R.id.dialog_what_app_verify_next_btn)!!
        val phoneVerifyBtn = view.findViewById<View>(R.id.dialog_phone_verify_next_btn)!!
        whatsappVerifyBtn.onClick1000 {
            // The callback runs before dismiss(), so the sheet is still showing while the caller
            // reacts.
            callback(CHANNEL_WHATS_APP)
            dialog.dismiss()
        }
        // The WhatsApp option is only shown when the URL config enables the WhatsApp sender
        val showWhatsAppSender =
            androidx.media3.exoplayer.audio.SharedHelpers.dynamicUrlConfig(LinkManager.Companion)?.showWhatsAppSender == 1
        // If the config is null or the flag is any value other than 1, the button is set to GONE.
        whatsappVerifyBtn.isVisible = showWhatsAppSender
        phoneVerifyBtn.onClick1000 {
            callback(CHANNEL_PHONE_SMS)
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }
}
