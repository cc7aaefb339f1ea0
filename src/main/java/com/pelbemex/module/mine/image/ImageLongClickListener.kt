/*
 * Long-press handler for the big image. It offers one save option in a popup, and choosing it
 * opens a choice dialog. Acting on that dialog saves the photo view's current drawable to the
 * pictures folder if storage permission is held. Otherwise it requests the permission.
 */
package com.pelbemex.module.mine.image

import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.pelbemex.base.dialog.AppActionListener
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.utils.SystemUtils
import com.pelbemex.base.utils.saveImageToPictures
import com.pelbemex.module.mine.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.rong.imkit.widget.dialog.OptionsPopupDialog

class ImageLongClickListener(private val activity: BigImageActivity) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        OptionsPopupDialog.newInstance(activity.hostContext, arrayOf(activity.getStringResFrom(R.string.rc_save_picture)))
            .setOptionsPopupDialogListener(object : OptionsPopupDialog.OnOptionsItemClickedListener {
                // which is not checked, since the popup lists only one option.
                override fun onOptionsItemClicked(which: Int) {
                    DialogBuilder.showChooseDialog(activity.hostContext, object : AppActionListener {
                        // The index is not checked, so any action closes the dialog and goes down
                        // the save path.
                        override fun onClick(dialog: QMUIDialog, index: Int) {
                            dialog.cancel()
                            if (SystemUtils.checkStoragePermission(activity)) {
                                // Saves whatever drawable the photo view holds at that moment,
                                // converted to a bitmap.
                                saveImageToPictures(
                                    activity,
                                    ImageUtils.drawable2Bitmap(activity.binding.photoView.drawable)
                                )
                            } else {
                                // Nothing here saves after the request, so the user must
                                // long-press again once permission is granted.
                                SystemUtils.applyStoragePermission(activity)
                            }

                        }
                    })
                }
            }).show()
        // Returning false reports the long click as not consumed.
        return false
    }

}
