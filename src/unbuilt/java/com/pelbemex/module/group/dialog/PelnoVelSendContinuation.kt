/*
 * Handles a send result for the gift builder. For a combo-hit gift outside mode 1, it serializes
 * the gift, the request params with the response's comboBatch, and totalCount to JSON. It places
 * that JSON in a bundle and shows PelnoVelComboDialogFragment. In every successful case the
 * builder's dialog is dismissed afterwards.
 */
package com.pelbemex.module.group.dialog

import android.os.Bundle
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.common.LoadResult
import com.pelbemex.module.group.dialog.gift.pelnovel.PelnoVelComboDialogFragment
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.app.BlindSendResponse
import com.pelbemex.service.entity.local.BlindComboGiftInfo
import com.pelbemex.service.entity.request.PelnoVelSendParams

private fun pelnoVelSendContinuation(
    response: LoadResult<BlindSendResponse>,
    selectGift: GiftInfo,
    builder: BottomSheetGiftBuilder,
    params: PelnoVelSendParams
) {
    // Any LoadResult other than Success throws ClassCastException here, so callers must pass only
    // successful results.
    val sendResponse = (response as LoadResult.Success).data
    // Mode 1 never opens the combo dialog, even when comboHit is 1.
    if (selectGift.comboHit == 1 && builder.mode != 1) {
        val comboInfo = BlindComboGiftInfo(
            selectGift,
            params.copy(comboBatch = sendResponse.comboBatch),
            sendResponse.totalCount
        )
        val bundle = Bundle().apply {
            putString("blind_box_combo_gift", comboInfo.toJsonSafe())
        }
        DialogUtils.showDialog(PelnoVelComboDialogFragment().apply {
            arguments = bundle
        }, null)
    }
    // Dismissal runs whether or not the combo dialog was shown.
    builder.dialog.dismiss()
}
