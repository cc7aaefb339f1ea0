/*
 * Receives the skin page's activity result and writes the chosen skin into the fragment that
 * opened it. Action 0 casts the fragment to CreateRandomRedEnvelopeDialogFragment. Any other value
 * casts it to CreateRedEnvelopeFragment, and CreateRedEnvelopeCallback reaches that branch with
 * action 1. Both branches ignore the result when the fragment is detached or the result code is
 * not RESULT_OK, and both read the skin as JSON from the same string extra.
 */
package com.pelbemex.module.chat.im.redpacket

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.utils.ActivityCallBackUtils
import com.pelbemex.service.entity.RedEnvelopeSkin

// Applies the skin picked on the skin page; action 0 targets the random dialog, otherwise the create page.
class RedEnvelopeSkinResultCallback(
    private val fragment: Fragment,
    private val action: Int
) : ActivityCallBackUtils.ActivityResultCallback2 {
    override fun onResult(resultCode: Int, data: Intent?) {
        if (action == 0) {
            CreateRandomRedEnvelopeDialogFragment.run {
                val fragment = fragment as CreateRandomRedEnvelopeDialogFragment
                if (!fragment.isAdded || resultCode != Activity.RESULT_OK) return@run
                // A missing or blank extra yields null, and a parse exception is also caught as
                // null, so a bad payload leaves the current skin unchanged.
                val skin = try {
                    data?.getStringExtra("result_im_red_envelope_selected_skin")
                        ?.takeIf { it.isNotBlank() }
                        ?.let { GsonUtils.fromJson<RedEnvelopeSkin>(it, RedEnvelopeSkinTypeToken().getType()) }
                } catch (e: Exception) {
                    null
                }
                // skinId and skinThumbnail are both set before refreshCoverPreview, so the preview
                // uses the new pair.
                skin?.let {
                    fragment.skinId = it.id
                    fragment.skinThumbnail = it.thumbnail
                    fragment.refreshCoverPreview()
                }
            }
        } else {
            CreateRedEnvelopeFragment.run {
                val fragment = fragment as CreateRedEnvelopeFragment
                if (!fragment.isAdded || resultCode != Activity.RESULT_OK) return@run
                // Same parsing as the dialog branch, done through RedEnvelopeSkinGsonType, which
                // describes the same RedEnvelopeSkin type.
                val skin = try {
                    data?.getStringExtra("result_im_red_envelope_selected_skin")
                        ?.takeIf { it.isNotBlank() }
                        ?.let { GsonUtils.fromJson<RedEnvelopeSkin>(it, RedEnvelopeSkinGsonType().getType()) }
                } catch (e: Exception) {
                    null
                }
                // Both fields are set first, so loadCoverImage shows the picked skin.
                skin?.let {
                    fragment.usingSkinId = it.id
                    fragment.skinThumbnail = it.thumbnail
                    fragment.loadCoverImage()
                }
            }
        }
    }
}
