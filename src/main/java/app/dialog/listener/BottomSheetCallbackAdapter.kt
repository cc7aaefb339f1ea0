/*
 * Relays a bottom sheet behavior's slide and state events to the builder. Each call adds the
 * sheet, root layout and context fixed at construction, so one builder handles the events for that
 * specific dialog.
 */
package app.dialog.listener

import android.content.Context
import android.view.View
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout

class BottomSheetCallbackAdapter(
    val builder: BaseQMUIBottomSheetBuilder<*, *>,
    val bottomSheet: QMUIBottomSheet,
    val rootLayout: QMUIBottomSheetRootLayout,
    val context: Context
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheetView: View, slideOffset: Float) {
        // The offset goes before the view here, the reverse of the callback's own parameter order.
        builder.onBottomSlideSheetCallback(
            bottomSheet,
            rootLayout,
            context,
            slideOffset,
            bottomSheetView
        )

    }

    override fun onStateChanged(bottomSheetView: View, newState: Int) {
        builder.onBottomStateChangedSheetCallback(
            bottomSheet,
            rootLayout,
            context,
            newState,
            bottomSheetView
        )
    }

}
