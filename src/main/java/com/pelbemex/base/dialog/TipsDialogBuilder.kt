/*
 * Builds a QMUI tips dialog with an optional title, content text or custom view, and a row or
 * column of action buttons, inflated through DialogAppTipsBinding. Callers set the public
 * properties and call addAction, and onBindDialog reads all of them. It resolves the texts, picks
 * divider heights from which parts are present, then creates one QMUIButton per DialogBuilder with
 * spacer views around the buttons. Each button gets an ActionClickListener with kind 0 and its
 * index, and is stored in the action's button field, which that listener checks for enabled state.
 * A dismissal with reason 0 releases the builder and drops the custom view.
 */
package com.pelbemex.base.dialog

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.databinding.DialogAppTipsBinding
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.blankj.utilcode.util.StringUtils

class TipsDialogBuilder(mContext: Context) :
    BaseQMUIDialogBuilder<TipsDialogBuilder, DialogAppTipsBinding>(
        mContext, DialogAppTipsBinding::inflate
    ) {

    /**
     * Used to resolve titleRes and contentRes and to create the spacer views.
     */
    private val appContext: Context = mContext

    /**
     *标题
     */
    @set:JvmName("setTitleText")
    var title: String? = null

    /**
     * 内容
     */
    var content: String? = null

    /**
     * 自定义View
     */
    var customView: View? = null

    /**
     * 整个Dialog的背景
     */
    var backgroundRes: Int = -1

    /**
     * 标题颜色
     */
    var titleColor: Int = -1

    /**
     * 内容颜色
     */
    var contentColor: Int = -1

    /**
     * String resources used when title or content is null; -1 means none.
     */
    var titleRes: Int = -1

    /**
     * Fallback string resource for content, read only when content is null.
     */
    var contentRes: Int = -1

    /**
     * Dialog theme; -1 keeps the builder's default theme.
     */
    var styleRes: Int = -1
        set(value) {
            // The value is stored even when it is -1, but setStyle is called only for other
            // values.
            field = value
            if (value != -1) {
                setStyle(value)
            }
        }

    /**
     * The renamed JVM setter keeps apart from the inherited setCancelable it forwards to, so the
     * field and the base setting stay in step.
     */
    @set:JvmName("setCancelableValue")
    var cancelable: Boolean = true
        set(value) {
            field = value
            setCancelable(value)
        }

    /**
     * As with cancelable, the JVM name keeps apart from the inherited setCanceledOnTouchOutside
     * that the setter calls.
     */
    @set:JvmName("setCanceledOnTouchOutsideValue")
    var canceledOnTouchOutside: Boolean = true
        set(value) {
            field = value
            setCanceledOnTouchOutside(value)
        }

    /**
     * Runs when the dialog is dismissed.
     */
    var onDismiss: (() -> Unit)? = null
        set(value) {
            field = value
            // Setting null hands the base an empty lambda instead.
            setDismissCallback(value ?: {})
        }

    /**
     * Kept in the order added, which fixes the button order and the index each click listener
     * receives.
     */
    private val actions = ArrayList<DialogBuilder>()


    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        binding: DialogAppTipsBinding?
    ) {
        super.onBindDialog(dialog, parent, context, binding)

        with(binding!!) {
            // An explicit title wins. Otherwise titleRes is resolved when it is not -1, and with
            // neither the title is null. For example, a null title with titleRes set shows that
            // string.
            val shownTitle = title ?: if (titleRes != -1) appContext.getString(titleRes) else null
            val shownContent = content ?: if (contentRes != -1) appContext.getString(contentRes) else null

            // A custom background resource replaces the default white rounded background with
            // radius dp8.
            if (backgroundRes != -1) {
                bgContainer.setBackgroundResource(backgroundRes)
            } else {
                bgContainer.setRadiusBackground(ColorRes2.c_FFFFFFFF, DimenRes2.dp8)
            }

            //标题
            with(titleTv) {
                titleTv.text = shownTitle
                // Blank or whitespace-only text hides the view, using StringUtils.isTrimEmpty.
                titleTv.visibility =
                    if (StringUtils.isTrimEmpty(shownTitle)) View.GONE else View.VISIBLE
                if (titleColor != -1) {
                    // The color id is passed through ContextUtils.getColorRes, unlike the password
                    // dialog, where colors go straight to setTextColor.
                    titleTv.setTextColor(
                        ContextUtils.getColorRes(titleColor)
                    )
                }
            }
            //内容
            with(contentTv) {
                contentTv.text = shownContent
                contentTv.visibility =
                    if (StringUtils.isTrimEmpty(shownContent)) View.GONE else View.VISIBLE
                if (contentColor != -1) {
                    contentTv.setTextColor(
                        ContextUtils.getColorRes(contentColor)
                    )
                }
            }
            //自定义View
            customView?.run {
                // The custom view goes into bottomLayout and also counts as content when the
                // dividers are sized.
                bottomLayout.addView(this)
            }

            var titleMinHeight = 0
            var contentMinHeight = 0
            var topDividerHeight = 0
            var contentDividerHeight = 0
            var bottomDividerHeight = 0

            val titleIsEmpty = StringUtils.isTrimEmpty(shownTitle)
            val contentIsEmpty = StringUtils.isTrimEmpty(shownContent) && customView == null

            // With both parts present, the dividers are dp16, dp8 and dp16. With only one part,
            // the top is dp20, the bottom is dp20_5, the middle divider is absent and that text
            // gets a dp45_5 minimum height. With neither, every height stays 0 and all dividers
            // are hidden.
            if (!titleIsEmpty && !contentIsEmpty) {
                topDividerHeight = ContextUtils.getDimenPixelSize(DimenRes2.dp16)
                contentDividerHeight = ContextUtils.getDimenPixelSize(DimenRes2.dp8)
                bottomDividerHeight = ContextUtils.getDimenPixelSize(DimenRes2.dp16)
            } else if (!titleIsEmpty) {
                topDividerHeight = ContextUtils.getDimenPixelSize(DimenRes2.dp20)
                bottomDividerHeight = ContextUtils.getDimenPixelSize(DimenRes2.dp20_5)
                titleMinHeight = ContextUtils.getDimenPixelSize(DimenRes2.dp45_5)
            } else if (!contentIsEmpty) {
                topDividerHeight = ContextUtils.getDimenPixelSize(DimenRes2.dp20)
                bottomDividerHeight = ContextUtils.getDimenPixelSize(DimenRes2.dp20_5)
                contentMinHeight = ContextUtils.getDimenPixelSize(DimenRes2.dp45_5)
            }


            // 顶部分割线
            topDivider.visibility = if (topDividerHeight > 0) View.VISIBLE else View.GONE
            // A zero height already hid the divider; otherwise the height is written and the
            // params are reassigned so the view lays out again.
            with(topDivider) {
                if (layoutParams is LinearLayout.LayoutParams) {
                    val lp = layoutParams as LinearLayout.LayoutParams
                    if (topDividerHeight != -1) {
                        lp.height = topDividerHeight
                    }
                    layoutParams = lp
                }
            }

            // 内容区下方分割线
            contentDivider.visibility = if (contentDividerHeight > 0) View.VISIBLE else View.GONE
            with(contentDivider) {
                if (layoutParams is LinearLayout.LayoutParams) {
                    val lp = layoutParams as LinearLayout.LayoutParams
                    if (contentDividerHeight != -1) {
                        lp.height = contentDividerHeight
                    }

                    layoutParams = lp
                }
            }
            // 底部分割线
            bottomDivider.visibility = if (bottomDividerHeight > 0) View.VISIBLE else View.GONE
            with(bottomDivider) {
                if (layoutParams is LinearLayout.LayoutParams) {
                    val lp = layoutParams as LinearLayout.LayoutParams
                    if (bottomDividerHeight != -1) {
                        lp.height = bottomDividerHeight
                    }

                    layoutParams = lp
                }
            }


            // Minimum heights are set only in the single-part cases.
            if (titleMinHeight > 0) {
                titleTv.minHeight = titleMinHeight
            }
            if (contentMinHeight > 0) {
                contentTv.minHeight = contentMinHeight
            }


            // 按钮区 -----------------------
            val actionSize = actions.size
            //两个以上，（竖向）并列
            val orientation = if (actionSize > 2) {
                // More than two actions stack vertically; one or two sit side by side.
                LinearLayout.VERTICAL
            } else {
                LinearLayout.HORIZONTAL
            }
            // A scaleWidth(16) spacer sits at each end, and one scaleWidth(20) spacer follows the
            // first button when there is more than one action. With three actions the order is
            // spacer, button 0, gap, button 1, button 2, spacer.
            with(actionContainer) {
                this.orientation = orientation
                //添加空view 以保证margin的设置
                addView(
                    View(appContext).also {
                        it.layoutParams =
                            LinearLayout.LayoutParams(
                                scaleWidth(16),
                                scaleWidth(1)
                            )
                    }
                )
            }


            // actions
            actions.forEachIndexed { index, action ->
                val params: LinearLayout.LayoutParams = if (orientation == LinearLayout.VERTICAL) {
                    // Vertical buttons fill the width, while horizontal ones get width 0 and
                    // weight 1 to share the row equally. In both layouts action.radius is used as
                    // the height.
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        action.radius
                    )
                } else {
                    LinearLayout.LayoutParams(
                        0,
                        action.radius,
                        1f
                    )
                }

                actionContainer.dividerDrawable = null
                // Built on the dialog's context with no background and no minimum height, and its
                // alpha changes while pressed or disabled.
                val button = QMUIButton(dialog.context).apply {
                    //去掉背景
                    background = null
                    minHeight = 0
                    minimumHeight = 0
                    setChangeAlphaWhenDisable(true)
                    setChangeAlphaWhenPress(true)

                    text = action.text
                    gravity = Gravity.CENTER
                    isClickable = true
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        18F
                    )
                    // Enabled state comes from action.cancelable, and ActionClickListener ignores
                    // clicks on a disabled button. action.dismissed selects bold text.
                    isEnabled = action.cancelable

                    if (action.dismissed) {
                        setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                    } else {
                        setTypeface(Typeface.SANS_SERIF)
                    }


                    val mode = action.mode
                    // Mode 2 gives the hint color, 0 the primary color, and anything else the
                    // secondary color.
                    when (mode) {
                        2 -> {
                            setTextColor(
                                DialogBuilder.HINT_TEXT_COLOR
                            )
                        }

                        0 -> {
                            setTextColor(
                                DialogBuilder.PRIMARY_TEXT_COLOR
                            )
                        }

                        else -> {
                            setTextColor(
                                DialogBuilder.SECONDARY_TEXT_COLOR
                            )
                        }
                    }
                }
                // Stored on the action because ActionClickListener reads action.button to check
                // isEnabled.
                action.button = button
                button.run {
                    setOnClickListener(
                        ActionClickListener(
                            action,
                            dialog,
                            index,
                            0
                        )
                    )

                    // A non-null weights value gets a gradient background built with
                    // action.padding, and the dialog's divider view is hidden.
                    action.weights?.run {
                        button.setGradientRadiusBackground(
                            this,
                            action.padding
                        )
                        //如果设置了背景，则不需要分割线
                        divider.setGone()
                    }

                    // This runs after the mode color, so a non-zero action.margin, passed through
                    // ContextUtils.getColorRes, overrides it.
                    if (action.margin != 0) {
                        setTextColor(
                            ContextUtils.getColorRes(action.margin)
                        )
                    }
                    // A non-zero textSize replaces the 18dip size set above.
                    if (action.textSize != 0f) {
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            action.textSize
                        )
                    }

                    updateLinearLayoutParams {
                        width = 0
                        weight = 1f
                    }

                    // Padding is zeroed so only the params and gravity place the text.
                    setPadding(0, 0, 0, 0)
                }


                // Added with params, which become the button's layout params inside the container.
                actionContainer.addView(button, params)
                //第一个和第二个按钮之间
                if (index == 0 && actionSize > 1) {
                    actionContainer.addView(
                        View(appContext).also {
                            it.layoutParams =
                                LinearLayout.LayoutParams(
                                    scaleWidth(20),
                                    scaleWidth(1)
                                )
                        }
                    )
                }

            }

            // The trailing spacer mirrors the leading one.
            actionContainer.addView(
                View(appContext).also {
                    it.layoutParams =
                        LinearLayout.LayoutParams(
                            scaleWidth(16),
                            scaleWidth(1)
                        )
                }
            )

            // btn 设置间距
            actionContainer.updateLinearLayoutParams {
                // Height 0 with weight 3 makes the button area's height come from its weight share
                // in the parent.
                height = 0
                weight = 3F
            }
        }

    }

    /**
     * Call order sets button order, and actions must be added before onBindDialog runs, since
     * buttons are built only there.
     */
    fun addAction(action: DialogBuilder) {
        actions.add(action)
    }



    /**
     * After the base release, drops the custom view reference.
     */
    override fun release() {
        super.release()
        customView = null
    }

    override fun onDismissed(reason: Int) {
        super.onDismissed(reason)
        // Only reason 0 triggers release, and other reasons keep the builder's state.
        if (reason == 0) {
            release()
        }
    }
}
