/*
 * Vertical panel for picking a translation language from four codes, with the result reported
 * through a DialogListener. showLanguageSelect stores the listener, shows the panel and marks the
 * row that matches the previous choice. Tapping a language row hides the panel and passes that
 * code to onConfirm. The dialog close button calls onClose, the cancel text calls onCancel, and
 * the select-close view only hides the panel. The listener stays set until the next
 * showLanguageSelect call replaces it.
 */
package com.pelbemex.module.group.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientBackgroundDefault
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton

class ChatInputLanguageContainer : LinearLayout {

    private var container: LinearLayout? = null
    private var transClose: View? = null
    private var closeIb: QMUIAlphaImageButton? = null
    private var transArFL: FrameLayout? = null
    private var transArTv: TextView? = null
    private var transArIv: ImageView? = null
    private var transEnFL: FrameLayout? = null
    private var transEnTv: TextView? = null
    private var transEnIv: ImageView? = null
    private var transZhFL: FrameLayout? = null
    private var transZhTv: TextView? = null
    private var transZhIv: ImageView? = null
    private var transJpFL: FrameLayout? = null
    private var transJpTv: TextView? = null
    private var transJpIv: ImageView? = null
    private var closeTransTv: TextView? = null
    /**
     * This is null until showLanguageSelect runs, so any click before that only hides the panel.
     */
    private var listener: DialogListener? = null

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        // Inflation must come before assignViews so the lookups find the inflated children; the
        // vertical orientation stacks them in order.
        inflate(context, LayoutIds.input_language, this)
        orientation = VERTICAL
        assignViews()
        initEvents()
    }

    private fun assignViews() {
        container = findViewById(GroupViewIds.pp_input_language_container)
        // This passes two 12dp and two 0dp corner values with two identical white colours, so the
        // gradient draws as a flat white fill.
        container.setGradientBackgroundDefault(
                GroupDimens.dp12,
                GroupDimens.dp12,
                GroupDimens.dp0,
                GroupDimens.dp0,
                intArrayOf(ColorRes2.c_FFFFFFFF,
                ColorRes2.c_FFFFFFFF)
        )
        transClose = findViewById(GroupViewIds.bs_translate_select_close)
        closeIb = findViewById(GroupViewIds.bs_translate_dialog_close)
        transArFL = findViewById(GroupViewIds.bs_translate_ar)
        transArTv = findViewById(GroupViewIds.bs_translate_ar_tv)
        transArIv = findViewById(GroupViewIds.bs_translate_ar_selected)
        transEnFL = findViewById(GroupViewIds.bs_translate_en)
        transEnTv = findViewById(GroupViewIds.bs_translate_en_tv)
        transEnIv = findViewById(GroupViewIds.bs_translate_en_selected)
        transZhFL = findViewById(GroupViewIds.bs_translate_zh)
        transZhTv = findViewById(GroupViewIds.bs_translate_zh_tv)
        transZhIv = findViewById(GroupViewIds.bs_translate_zh_selected)
        transJpFL = findViewById(GroupViewIds.bs_translate_jp)
        transJpTv = findViewById(GroupViewIds.bs_translate_jp_tv)
        transJpIv = findViewById(GroupViewIds.bs_translate_jp_selected)
        closeTransTv = findViewById(GroupViewIds.bs_translate_close)
    }

    /**
     * A row is highlighted only when last is non-empty and equals target. For example, with last
     * "en" the English row gets the accent colour and the check icon, and the other rows get grey
     * text with the icon hidden. An empty last leaves every row unselected.
     */
    private fun checkLast(last: String?, target: String, textView: TextView?, selected: ImageView?) {
        if (last?.isNotEmpty() == true && target == last) {
            textView?.setTextColor(ContextUtils.getColorRes(ColorRes2.c_FF8D8EFB))
            selected?.setVisible()
            selected?.showPlaceholder(GroupDrawables.ic_language_selected)
        } else {
            textView?.setTextColor(ContextUtils.getColorRes(ColorRes2.c_FF333333))
            selected?.setGone()
            selected?.setBackgroundDrawable(null)
        }
    }

    private fun initEvents() {
        // Unlike closeIb and closeTransTv, this close view hides the panel without notifying the
        // listener.
        transClose?.onClick { setGone() }
        closeIb?.onClick {
            setGone()
            this.listener?.onClose()
        }
        // These codes must match the targets in showLanguageSelect, or a confirmed choice will not
        // be highlighted when the panel opens again.
        transArFL?.onClick { onTargetLanguageCall("ar") }
        transEnFL?.onClick { onTargetLanguageCall("en") }
        transZhFL?.onClick { onTargetLanguageCall("zh_CN") }
        transJpFL?.onClick { onTargetLanguageCall("ja") }
        closeTransTv?.onClick {
            setGone()
            this.listener?.onCancel()
        }
    }

    private fun onTargetLanguageCall(language: String) {
        // The panel is hidden before the callback, so the listener already sees it gone.
        setGone()
        this.listener?.onConfirm(language)
    }

    /**
     * last should be one of the four codes used in the row clicks; any other value leaves every
     * row unselected.
     */
    fun showLanguageSelect(last: String, listener: DialogListener?) {
        this.listener = listener
        setVisible()
        // The four target codes are distinct, so at most one row ends up highlighted after these
        // calls.
        checkLast(last, "ar", transArTv, transArIv)
        checkLast(last, "en", transEnTv, transEnIv)
        checkLast(last, "zh_CN", transZhTv, transZhIv)
        checkLast(last, "ja", transJpTv, transJpIv)
    }
}
