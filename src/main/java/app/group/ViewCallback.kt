/*
 * Serves as a one-argument callback for two jobs, chosen by kind. Kind 0 passes a nine-patch
 * drawable to SeatLayout.onSkinDrawableReady. Other kinds handle text typed into the lucky bag
 * send dialog: the amount is capped at the dialog's maxGold and published to countSubject.
 */
package app.group

import android.graphics.drawable.NinePatchDrawable
import app.eventbus.EventBusSubscriber
import com.pelbemex.module.group.box.LuckBagSendDialogFragment
import com.pelbemex.module.group.databinding.FragmentLuckyBagSendBinding
import com.pelbemex.module.group.widget.seat.child.SeatLayout

class ViewCallback(val owner: EventBusSubscriber, val extra: Any?, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val v = owner as SeatLayout
                val url = extra as String
                val d = p as NinePatchDrawable
                return SeatLayout.onSkinDrawableReady(v, url, d)
            }
        }
        val text = p as String
        val companion = LuckBagSendDialogFragment.Companion
        val dialog = owner as LuckBagSendDialogFragment
        val binding = extra as FragmentLuckyBagSendBinding

        // Text that is not an integer, including an empty field, leaves the amount at 0.
        var typed = 0
        try {
            typed = Integer.parseInt(text)
        } catch (e: Exception) {
        }
        val cap = dialog.maxGold
        // For example, with maxGold 500 and input "800", the field is rewritten to "500", the
        // cursor moves to position 3 at its end, and 500 is published.
        if (typed > cap) {
            val capped = cap.toString()
            typed = cap
            binding.l.apply {
                setText(capped)
                setSelection(cap.toString().length)
            }
        }
        dialog.countSubject.set(typed)
        return Unit
    }
}
