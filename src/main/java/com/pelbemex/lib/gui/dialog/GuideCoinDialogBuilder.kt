/*
 * Builds a QMUI dialog that shows a grid of rewards taken from guiInfo and offers two buttons.
 * onBindDialog wires both buttons and sets up a three-column RecyclerView backed by a
 * GuideRewardAdapter, then fills it with guiInfo's gift list. The "go" button hides the dialog and
 * asks AppRouter to open a group for guiInfo's roomId. The "later" button only hides the dialog.
 * When the dialog is shown, release() runs and the builder drops its own adapter reference.
 */
package com.pelbemex.lib.gui.dialog

import android.content.Context
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.addDividerWithDefaults
import com.pelbemex.base.exts.createGridLayoutManager
import com.pelbemex.base.exts.hideByState
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.lib.gui.GuiDimens
import com.pelbemex.lib.gui.databinding.DialogGuideCoinBinding
import com.pelbemex.service.entity.GuiInfo
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import router.AppRouter

class GuideCoinDialogBuilder(mContext: Context, private val guiInfo: GuiInfo?) :
    BaseQMUIDialogBuilder<GuideCoinDialogBuilder, DialogGuideCoinBinding>(mContext, DialogGuideCoinBinding::inflate) {

    private var giftAdapter: GuideRewardAdapter? = null

    override fun onBindDialog(dialog: QMUIDialog, parent: QMUIDialogView, context: Context?, binding: DialogGuideCoinBinding?) {
        super.onBindDialog(dialog, parent, context, binding)
        // This reads the builder's own binding property, not the binding parameter, and the !!
        // throws if that property is still null at bind time.
        val dialogBinding = this.binding!!

        dialogBinding.guideGoBtn.onClick1000 {
            dialog.hideByState(0)
            guiInfo?.roomId.let { roomId ->
                AppRouter.openGroupWithBundle(roomId, null)
            }
        }

        dialogBinding.guideLaterBtn.onClick1000 {
            dialog.hideByState(0)
        }

        giftAdapter = GuideRewardAdapter()

        dialogBinding.giftRecyclerView.apply {
            // Three gifts per row; a list of five fills one full row and two cells of the next.
            layoutManager = createGridLayoutManager(3)
            adapter = giftAdapter
            // Spacing of 6dp goes between cells only, not around the outer edges.
            addDividerWithDefaults(
                horizontalSpacing = GuiDimens.dp6,
                verticalSpacing = GuiDimens.dp6,
                includeEdge = false
            )
        }

        // If guiInfo is null, null is what setList receives.
        giftAdapter?.setList(guiInfo?.giftList)
    }

    override fun onDialogShow() {
        release()
        giftAdapter = null
    }

    /**
     * Cancelling adds no behaviour beyond the base dialog's.
     */
    override fun onDialogCancel() = Unit

}
