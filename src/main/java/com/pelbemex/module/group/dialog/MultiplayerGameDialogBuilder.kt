package com.pelbemex.module.group.dialog

import android.content.Context
import android.os.Bundle
import com.pelbemex.base.databinding.DialogGameMatchingBinding
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.showToast
import com.pelbemex.module.group.R
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.game.sud.helper.SudGameRoundHolder
import com.pelbemex.service.entity.MatchModel
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import io.reactivex.rxjava3.disposables.Disposable
import com.pelbemex.cache.SvgaLoader

/**
 * The match dialog of the games lobby: while it is up the user is matched for the game gameId.
 * Once the server seated the user, the dialog closes and the room it names is entered; cancel
 * ends the match on the server, a failed match is shown as a toast and closes the dialog.
 */
class MultiplayerGameDialogBuilder(hostContext: Context, private val gameId: String) :
    BaseQMUIDialogBuilder<MultiplayerGameDialogBuilder, DialogGameMatchingBinding>(
        hostContext,
        DialogGameMatchingBinding::inflate
    ) {

    private var matchDisposable: Disposable? = null

    /** Whether a match is running on the server, so closing the dialog has to end it. */
    private var matching = false

    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        binding: DialogGameMatchingBinding?
    ) {
        super.onBindDialog(dialog, parent, context, binding)
        binding ?: return
        binding.textView.text = getStringRes(R.string.str_app_game_matching)
        SvgaLoader.loadSvgaSimple(binding.animationView, "gameLoading/gameloading.svga")
        binding.cancelButton.onClick1000 {
            dialog.dismiss()
        }
        startMatch(dialog)
    }

    private fun startMatch(dialog: QMUIDialog) {
        matchDisposable?.dispose()
        matching = true
        matchDisposable = SudGameRoundHolder.resumeMatch(true, gameId, onError = {
            matching = false
            showToast(it.message)
            dialog.dismiss()
        }) { group ->
            matching = false
            dialog.dismiss()
            val bundle = Bundle().apply {
                putSerializable("pageExtraParam", MatchModel(gameId, 1, groupRoom = true))
            }
            RoomManager.enterGroup(group.gid, bundle)
        }
    }

    override fun onDismissed(resultCode: Int) {
        super.onDismissed(resultCode)
        matchDisposable?.dispose()
        matchDisposable = null
        if (matching) {
            matching = false
            SudGameRoundHolder.resumeMatch(false, gameId)
        }
        binding?.animationView?.stopAnimation(true)
    }
}
