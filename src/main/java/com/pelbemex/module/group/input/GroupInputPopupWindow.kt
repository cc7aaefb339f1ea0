/*
 * Builds a bottom input popup with a text field, a send button and an image button, styling and
 * sizing these views once in the constructor. Typed text flows from the field into textSubject,
 * which both swaps the send icon and supplies the text that is sent. Either button reports a
 * PPGroupInputParam through onTypeClicked: type 0 carries the text, and type 1 carries none and
 * then closes the popup. On dismiss the keyboard is hidden by the listener set up below, and slide
 * animators are supplied for showing and dismissing.
 */
package com.pelbemex.module.group.input

import observable.ObservableValue
import com.pelbemex.base.exts.subscribeWithDefaults
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.runDelayed
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.ColorRes
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.databinding.InputTestBinding
import com.pelbemex.service.entity.PPGroupInputParam
import razerdp.basepopup.BasePopupWindow
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding4.view.clicks

/**
 * onTypeClicked returns whether a text send was accepted; only that result decides whether the
 * input is cleared, and the image button ignores it.
 */
class GroupInputPopupWindow(mContext: Context, val onTypeClicked: (PPGroupInputParam) -> Boolean) :
    BasePopupWindow(mContext) {
    /**
     * Set in onViewCreated; while it is still null the whole setup block in init is skipped.
     */
    var binding: InputTestBinding? = null
     /**
      * Latest text of the input field, starting empty; its observers pick the send icon and the
      * send click reads it.
      */
     val textSubject = ObservableValue("")

    init {
        setBackgroundColor(ContextUtils.getColorRes(ColorRes.c_transparent))
        setContentView(LayoutIds.input_test)
        // Runs only if setContentView has already led to onViewCreated assigning binding.
        this.binding?.apply {
            val padding = scaleWidth(10)
            ppInputRootContainer.setRadiusBackground(ColorRes.c_FFFFFFFF, GroupDimens.dp0)
            ppInputRootContainer.setPaddingRelative(0, padding, 0, padding)

            val height = scaleWidth(34)
            edInput.minHeight = height
            edInput.maxHeight = scaleWidth(100)
            edInput.setRadiusBackground(ColorRes.c_FFF3F3F3, GroupDimens.dp6)
            edInput.setPaddingRelative(padding, scaleWidth(8), padding, scaleWidth(8))

            val margin = scaleWidth(6)
            // Both buttons are square at six times the scaled margin, so a margin that scales to 6
            // px gives 36 px buttons.
            val size = margin * 6
            (edInput.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.marginStart = scaleWidth(15)
                it.marginEnd = margin
                edInput.layoutParams = it
            }

            (ppInputImageIb.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                width = size
                this.height = size
                ppInputImageIb.layoutParams = this
            }
            ppInputImageIb.setPaddingRelative(margin, margin, margin, margin)

            (ppInputTextIb.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                width = size
                this.height = size
                marginEnd = scaleWidth(9)
                ppInputTextIb.layoutParams = this
            }
            ppInputTextIb.setPaddingRelative(margin, margin, margin, margin)


            edInput.textChanges().subscribeWithDefaults {
                textSubject.set(it)
            }

            // An empty value shows the normal send icon and any other value shows the active one,
            // so the icon follows every edit, including the clear below.
            textSubject.observable.subscribeWithDefaults {
                ppInputTextIb.setImageResource(
                    if (TextUtils.isEmpty(it)) {
                        GroupDrawables.ic_group_input_text_send_normal
                    } else {
                        GroupDrawables.ic_group_input_text_send
                    }
                )
            }

            // Clicks within one second of an accepted click are dropped, which stops duplicate
            // sends.
            androidx.media3.exoplayer.audio.SharedHelpers.throttleFirst(TimerUtils, 1000, ppInputTextIb.clicks()).subscribe({
                // Clearing the field only on a true result keeps the text when the send is
                // rejected; the clear also sets textSubject back to empty.
                onTypeClicked(PPGroupInputParam(0, textSubject.get())).takeIf { it }?.let {
                    edInput.setText("")
                }
            }, { e -> e.printStackTrace() })

            // The image click is limited over one second, the caller is told type 1, and the popup
            // is dismissed 150 ms later whatever the callback returns.
            ppInputImageIb.clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                onTypeClicked(PPGroupInputParam(1))
                runDelayed(150L) {
                    dismiss()
                }
            }, { e -> e.printStackTrace() })
        }
        // The base class is told not to hide the keyboard, so the dismiss listener below does it
        // instead. BasePopup closes the keyboard on dismiss only while its auto keyboard flag is
        // set.
        setAutoShowKeyboard(false)

        setOnDismissListener(object : OnDismissListener() {
            override fun onDismiss() {
                // With a top activity, the keyboard is toggled closed only if it is showing; the
                // edit text is used instead only when there is no top activity.
                ActivityUtils.getTopActivity()?.let {
                    if (KeyboardUtils.isSoftInputVisible(it)) {
                        (getAppInstance()?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let { imm ->
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                        }
                    }
                } ?: run {
                    binding?.edInput?.let { KeyboardUtils.hideSoftInput(it) }
                }
            }
        })
    }

    override fun onCreateDismissAnimator(): Animator {
        // Runs from screen height...
        return ValueAnimator.ofFloat(0.0f, ScreenUtils.getAppScreenHeight().toFloat()).setDuration(300)
    }


    override fun onCreateShowAnimator(): Animator {
        // Values run from the app screen height down to 0 over 500 ms, the reverse of dismissing.
        return ValueAnimator.ofFloat(ScreenUtils.getAppScreenHeight().toFloat(), 0.0f).setDuration(500)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = InputTestBinding.bind(contentView)
    }
}
