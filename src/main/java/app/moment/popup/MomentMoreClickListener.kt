/*
 * Maps a fixed action number to a popup click: every action except 0 reports an index through the
 * popup's onMoreClicked callback, and every action then dismisses the popup. The listener is
 * itself a (View) -> Unit, so it can be passed wherever a click lambda is expected, and the
 * clicked view is ignored.
 */
package app.moment.popup

import android.view.View
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.almefen.module.moment.pop.MomentMorePopup

class MomentMoreClickListener(private val popup: MomentMorePopup, private val action:Int) : (View)->Unit {

    override fun invoke(view: View) {
        when(action){
            0 -> {
                popup.dismiss()
                return
            }
            1 -> {
                popup.onMoreClicked.invoke(0)
                popup.dismiss()
                return
            }
            2 -> {
                popup.onMoreClicked.invoke(1)
                popup.dismiss()
                return
            }

            3 -> {
                popup.onMoreClicked.invoke(2)
                popup.dismiss()
                return
            }
            4 -> {
                // 4 when the popup allows managing or the flag is set, otherwise 3
                val manageBranch = if (popup.canManage) ResultSuccess(4) else OtherwiseBranch
                // Example: canManage false and flagSet true gives 4, and both false gives 3.
                val flag = when (manageBranch) {
                    is ResultSuccess -> manageBranch.data
                    OtherwiseBranch -> {
                        val flagBranch = if (popup.flagSet) ResultSuccess(4) else OtherwiseBranch
                        when (flagBranch) {
                            is ResultSuccess -> flagBranch.data
                            OtherwiseBranch -> 3
                        }
                    }
                }
                // In each reporting branch the callback is invoked before dismiss is called.
                popup.onMoreClicked.invoke(flag)
                popup.dismiss()
            }
            else -> {
                // Any action outside 0 to 4 reports 5.
                popup.onMoreClicked.invoke(5)
                popup.dismiss()
            }
        }
    }

}
