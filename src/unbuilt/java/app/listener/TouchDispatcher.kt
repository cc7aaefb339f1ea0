package app.listener

import android.view.MotionEvent
import android.view.View
import android.widget.Button
import com.pelbemex.app.MainActivity
import com.pelbemex.module.group.databinding.FragmentGroupRecommendItemNewBinding
import com.pelbemex.module.group.widget.MotionEventProxyView
import com.pelbemex.module.group.widget.OldGiftLuckyContainerLayout
import com.pelbemex.module.mine.databinding.ItemFamilyCenterRoomsBinding
import com.pelbemex.module.mine.gift.preview.PreviewAnimDialogFragment
import com.almefen.module.broadcast.base.AbsBroadcastView

/**
 * The type chooses the cast applied to target, so a target of the wrong class throws
 * ClassCastException.
 */
class TouchDispatcher(private val target: Any, private val type: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return when (type) {
            0 -> (target as FragmentGroupRecommendItemNewBinding).containerLayout.onTouchEvent(event)
            // Type 1 always consumes the touch after releasing the SVGA view.
            1 -> (target as MainActivity).run {
                this.releaseSvgaView()
                return@run true
            }

            2 -> MotionEventProxyView.handleTouch(target as MotionEventProxyView, v, event)
            3 -> OldGiftLuckyContainerLayout.scaleOnTouch(target as Button, v, event)
            4 -> (target as ItemFamilyCenterRoomsBinding).container.onTouchEvent(event)
            // Type 5 dismisses the dialog but returns false, leaving the touch unconsumed.
            5 ->( target as PreviewAnimDialogFragment).run {
                this.dismissAllowingStateLoss()
               return@run false
            }

            else -> (target as AbsBroadcastView<*, *>).handleClickViewTouch(v!!, event!!)
        }
    }
}
