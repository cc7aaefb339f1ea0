/*
 * Builds a QMUI dialog with a password field, a title and cancel and confirm buttons, inflated
 * through DialogAppPasswordInputBinding. onCreateContent fills the texts and colors, opens the
 * keyboard and sets up three Rx subscriptions. Text changes are written into inputText through
 * TextChangeConsumer, and the two button click streams go to DismissConsumer and ConfirmConsumer.
 * Those consumers read shared builder state at click time: inputText, allowEmptyConfirm and the
 * onCancel and onConfirm lambdas. onBindDialog only adds the rounded stroke background around the
 * input.
 */
package com.pelbemex.base.dialog

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.databinding.DialogAppPasswordInputBinding
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.RxErrorHandler
import com.pelbemex.base.exts.setStrokeRoundBackground
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.utils.TimerUtils
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import razerdp.util.KeyboardUtils

class PasswordInputBuilder(
    mContext: Context,
    val onCancel: () -> Unit = {},
    val onConfirm: (String) -> Unit = {},
) :
    BaseQMUIDialogBuilder<PasswordInputBuilder, DialogAppPasswordInputBinding>(
        mContext,
        DialogAppPasswordInputBinding::inflate
    ) {
    // Kept for toggleKeyboard, which needs a context to reach the InputMethodManager.
    private val appContext: Context = mContext

    //==============属性===================

    /**
     *标题
     */
    var title: String? = null

    /**
     * 取消按钮文字
     */
    var cancelText: String? = null

    /**
     * 确定按钮文字
     */
    var confirmText: String? = null

    /**
     * 输入框提示文字
     */
    var hint: String? = null

    /**
     * 输入文字
     */
    var inputText: String? = null

    /**
     * 空输入情况下是否允许输入，默认不允许
     */
    var allowEmptyConfirm: Boolean = false

    /**
     * 标题颜色
     */
    var titleColor: Int = -1

    /**
     * 取消按钮颜色
     */
    var cancelColor: Int = -1

    /**
     * 确定按钮颜色
     */
    var confirmColor: Int = -1

    override fun onCreateContent(
        dialog: QMUIDialog,
        rootLayout: QMUIDialogRootLayout,
        context: Context
    ) {
        // binding!! throws NullPointerException if no binding has been inflated yet.
        with(binding!!) {
            titleColor.let {
                titleTv.text = title
                // -1 means keep the layout's color, so -1 itself, which is opaque white as an ARGB
                // int, cannot be applied. These colors go straight to setTextColor, and the same
                // holds for the cancel and confirm colors below.
                if (it != -1) {
                    titleTv.setTextColor(it)
                }
            }

            cancelColor.let {
                cancelTv.text = cancelText
                if (it != -1) {
                    cancelTv.setTextColor(it)
                }
            }

            confirmColor.let {
                confirmTv.text = confirmText
                if (it != -1) {
                    confirmTv.setTextColor(it)
                }
            }

            passwordEt.run {

                // The keyboard is opened as soon as the content is built.
                KeyboardUtils.open(this, 100L)

                // Each emitted text overwrites inputText, which ConfirmConsumer reads on click.
                textChanges().subscribe(TextChangeConsumer(this@PasswordInputBuilder))

                //设置输入框提示文字
                this@PasswordInputBuilder.hint?.let {
                    // A null or empty hint leaves whatever hint the layout defines.
                    if (it.isNotEmpty()) {
                        passwordEt.hint = it
                    }
                }

            }

            // Both buttons pass their clicks through TimerUtils.createDuration(1000) before the
            // consumer, and errors go to RxErrorHandler.
            cancelTv.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(
                    DismissConsumer(dialog, this@PasswordInputBuilder),
                    RxErrorHandler()
                )

            confirmTv.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(
                    ConfirmConsumer(this@PasswordInputBuilder, this, dialog),
                    RxErrorHandler()
                )
        }
    }

    override fun onDialogShow() {
        release()
    }

    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        binding: DialogAppPasswordInputBinding?
    ) {
        super.onBindDialog(dialog, parent, context, binding)
        // Uses the builder's own binding, not the parameter, and runs after super.onBindDialog.
        with(this.binding!!) {
            inputContainer.setStrokeRoundBackground(
                ColorRes2.c_FFE8E8E8,
                DimenRes2.dp4,
                strokeWidth = DimenRes2.dp1
            )
        }
    }

    /**
     * 输入空内容时是否允许用户提交，默认为false，不允许空内容提交
     */
    fun setEmptyCallback(emptyCallback: Boolean): PasswordInputBuilder {
        // Returns the builder so calls can be chained.
        this.allowEmptyConfirm = emptyCallback
        return this
    }

    // The builder parameter supplies the context. toggleSoftInput flips the keyboard rather than
    // only hiding it, so the result depends on whether it is showing. Nothing happens unless
    // KeyboardUtils.isOpen() is true.
    fun toggleKeyboard(builder: PasswordInputBuilder) {
        if (KeyboardUtils.isOpen()) {
            val imm =
                builder.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(
                0,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
