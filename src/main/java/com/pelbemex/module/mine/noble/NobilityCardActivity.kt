/*
 * Shows the user's noble cards in a three-column grid and lets them send or use the selected card.
 * initData loads the list, selects index 0 when it is not empty, and calls updateCardView, which
 * shows or hides the bottom action bar and fills in the card's name and days. The selection is
 * held twice, in the activity's selectedPosition and selectedCard and in the adapter's own
 * selectedPosition, and each change sets both before rebinding. A give-success event is moved onto
 * the main thread, where consumeCard lowers the count and, once it reaches zero, removes the card
 * and selects the first one again.
 */
package com.pelbemex.module.mine.noble

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.preserveMarginOnInsets
import app.api.UserApi
import app.eventbus.EventType
import app.eventbus.Keep2
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.ViewIds
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientBackgroundDefault
import com.pelbemex.base.exts.setStrokeCornerBackground
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.setupRecyclerDivider
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityNobleCardBinding
import com.pelbemex.service.entity.noble.NobilityCard
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 使用贵族卡
 */
@Keep2
@Route(path = "/module_mine/NobilityCardActivity")
class NobilityCardActivity : Hilt_NobilityCardActivity<ActivityNobleCardBinding, NobleViewModel>(
    ActivityNobleCardBinding::inflate
) {

    /**
     * 用户已有的贵族等级id
     */
    val vipNobleLvId = UserUtils.getCurrentUser()?.nobleLvId

    /**
     * 贵族适配器
     */
    val cardAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy block uses LazyThreadSafetyMode.NONE and is not synchronized, so the adapter
        // must first be read from a single thread.
        NobilityCardAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                if (this.data.isEmpty()) {
                    return@setOnItemClickListener
                }

                // Sets the activity's index and the adapter's copy, then rebinds every item so the
                // old and the new cell both redraw.
                this@NobilityCardActivity.selectedPosition = position
                this.selectedPosition = position
                adapter.notifyDataSetChanged()

                val nobilityCard = this.data[position]

                // selectedCard is what updateCardView reads, so it must be set before that call.
                selectedCard = nobilityCard

                updateCardView()
            }
        }
    }

    /**
     * 选择的位置
     */
    var selectedPosition: Int = -1

    /**
     * 选择的贵族卡
     */
    var selectedCard: NobilityCard? = null

    override fun isMainActivity(): Boolean = true

    override fun isLightStatusBar(): Boolean = false

    override fun onPostInit() {
        with(mBinding) {
            //返回按钮
            topBar?.apply {
                val title = StringRes2.str_app_aristocracy_bag
                val leftIcon = DrawableRes2.main_back_white

                // The icon id works as a sentinel: -2 means no left button, -1 adds the default
                // back button, and any other value adds an image button with that drawable.
                val mineLeftButton = leftIcon.let {
                    if (it == -2) {
                        null
                    } else {
                        if (it == -1) {
                            addLeftBackImageButton()
                        } else {
                            addLeftImageButton(
                                leftIcon,
                                ViewIds.topbar_left_button
                            )
                        }
                    }
                }

                // When no button was added, the null-safe calls skip both the centering and the
                // finish-on-click handler.
                mineLeftButton?.apply {
                    updateRelativeLayoutParams {
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                }

                mineLeftButton?.onClick {
                    finish()
                }

                title.let {
                    // A title id of -1 means the top bar keeps no title.
                    if (title != -1) {
                        setTitle(ContextUtils.getStringRes(it))
                    }
                }

                titleView?.setTextColor(ContextUtils.getColorRes(ColorRes2.c_FFFFFFFF))

                //帮助
                addRightImageButton(
                    DrawableRes2.baseline_help_outline_40,
                    MineViewIds.topbar_right_button
                ).also { imageButton ->
                    imageButton.clicks().throttleFirst(1000L, TimerUtils.timeUnit)
                        .subscribe(ShowNobilityDialogConsumer(this@NobilityCardActivity),
                            PrintStackTraceConsumer<Unit>())
                }.updateRelativeLayoutParams {
                    // The help button opens the nobility dialog through
                    // ShowNobilityDialogConsumer. throttleFirst passes the first click and drops
                    // further clicks within 1000 units of TimerUtils.timeUnit. Stream errors go to
                    // PrintStackTraceConsumer.
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }

                TopBarButtonHelper.adjustTopBarButtons(this)
            }

            //保留外边距
            mBinding.opContainer.preserveMarginOnInsets()

            //设置表格布局，3列
            GridLayoutManager(hostContext, 3).apply {
                // Three columns, so a list of 7 cards fills rows of 3, 3 and 1.
                cardRecycler.layoutManager = this
            }

            //贵族卡片列表
            cardRecycler.apply {
                adapter = cardAdapter//给绑定一个适配器

                // Margins are applied only when the params support them: 15 at start and end and 8
                // at the top, each passed through scaleWidth. Assigning layoutParams back lets the
                // view pick up the change.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.marginStart = scaleWidth(15)
                    marginLayoutParams.marginEnd = scaleWidth(15)
                    marginLayoutParams.topMargin = scaleWidth(8)
                    layoutParams = marginLayoutParams
                }

                //设置水平分割线
                setupRecyclerDivider(
                    ColorRes2.c_transparent,
                    scaleWidth(8),
                    scaleWidth(8)
                )
            }

            val dp0Value = DimenRes2.dp0
            val dp17Value = DimenRes2.dp17

            // Gives the action bar container its background color with a zero dimension.
            setShapeBackground(ColorRes2.c_B31414142, dp0Value, 0, mBinding.opContainer)

            //送一个给朋友
            opSendText.setStrokeCornerBackground(
                ColorRes2.c_FFF3B20B,
                DimenRes2.dp1,
                dp17Value,
                dp0Value,
                dp17Value,
                dp0Value)

            // A new NobilityCardClickHandler is built for each click, with 0 for the send text and
            // 1 for the use text.
            opSendText.onClick1000 { NobilityCardClickHandler(this@NobilityCardActivity, 0).invoke(it) }

            //使用按钮
            intArrayOf(ColorRes2.c_FFF2D078, ColorRes2.c_FFD4B360).also { colorIntArray ->
                opUseText.setGradientBackgroundDefault(
                    dp0Value,
                    dp17Value,
                    dp0Value,
                    dp17Value,
                    colorIntArray
                )
            }
            opUseText.onClick1000 { NobilityCardClickHandler(this@NobilityCardActivity, 1).invoke(it) }
        }
    }

    /**
     * 根据选择的贵族卡可以放置相关按钮显示隐藏
     * 如果是1~4可以显示送朋友和使用按钮
     * 如果是5只能显示使用按钮
     */
    fun updateCardView() {
        // With no selected card, the whole action bar is hidden and nothing else is updated.
        // Otherwise the bar is shown before its contents are filled in.
        if (selectedCard == null) {
            mBinding.opContainer.setGone()
            return
        } else {
            mBinding.opContainer.setVisible()
        }

        when {
            (selectedCard?.nobleid ?: 0) < 5 -> {
                // A level below 5, or a missing id counted as 0, shows the send text and gives the
                // use button dp0 and dp17 in alternating slots. Level 5 or higher hides the send
                // text and passes dp17 for all four. For example, nobleid 3 keeps both buttons and
                // nobleid 5 leaves only the use button.
                mBinding.apply {
                    //送朋友内容
                    opSendText.isVisible = true

                    //使用按钮
                    intArrayOf(ColorRes2.c_FFF2D078, ColorRes2.c_FFD4B360).also { colorIntArray ->
                        opUseText.setGradientBackgroundDefault(
                            DimenRes2.dp0,
                            DimenRes2.dp17,
                            DimenRes2.dp0,
                            DimenRes2.dp17,
                            colorIntArray
                        )
                    }
                }
            }
            else -> {
                mBinding.apply {
                    //送朋友内容
                    opSendText.isVisible = false

                    //使用按钮
                    intArrayOf(ColorRes2.c_FFF2D078, ColorRes2.c_FFD4B360).also { colorIntArray ->
                        opUseText.setGradientBackgroundDefault(
                            DimenRes2.dp17,
                            DimenRes2.dp17,
                            DimenRes2.dp17,
                            DimenRes2.dp17,
                            colorIntArray
                        )
                    }
                }
            }
        }

        // Shows the card's name, and its days through a format string, with 0 when days is null.
        mBinding.apply {
            //选中领取数量
            cardCountText.text = selectedCard?.name

            //送给朋友，使用后的天数
            ContextUtils.formatStringRes(
                StringRes2.str_app_aristocracy_days,
                "${selectedCard?.days ?: 0}"
            ).also { string ->
                cardDaysText.text = string
            }
        }
    }

    /**
     * 使用了贵族卡，或者送给了好友
     */
    fun consumeCard() {
        // Does nothing when no card is selected.
        selectedCard?.let { nobilityCard ->
            nobilityCard.apply {
                // The decrement changes the card object that the adapter's list holds, so
                // notifyItemChanged redraws the cell with the new count. For example, num 2
                // becomes 1 and the cell is refreshed, while num 1 becomes 0 and the card is
                // removed.
                num -= 1
            }

            //给好友后更新列表
            if (nobilityCard.num > 0) {
                cardAdapter.notifyItemChanged(selectedPosition)
            } else {
                cardAdapter.data.remove(nobilityCard)
                // notifyItemRemoved uses selectedPosition as the removed card's index, so it must
                // still match the card's place in the list.
                cardAdapter.notifyItemRemoved(selectedPosition)

                // When the last card is gone, the selection is cleared, updateCardView hides the
                // action bar, and the empty view is shown.
                if (cardAdapter.data.size == 0) {
                    selectedCard = null

                    updateCardView()

                    //设置空视图
                    cardAdapter.showEmptyView(imageRes = DrawableRes2.img_default_no_item)
                    return
                }

                //默认选中
                selectedCard = cardAdapter.data.getOrNull(index = DEFAULT_INDEX)
                // Otherwise the selection falls back to index 0 in both places, and every item is
                // rebound so the highlight moves.
                selectedPosition = DEFAULT_INDEX
                cardAdapter.apply {
                    this.selectedPosition = DEFAULT_INDEX
                    notifyDataSetChanged()
                }

                //默认选中第一个
                updateCardView()
            }

        }
    }

    /**
     * Loads the card list with a loading indicator bound to this activity. A failed request shows
     * the empty view and leaves the current selection as it is.
     */
    override fun initData() {
        //获取贵族卡片列表，包括贵族等级和数量
        UserApi.getApi().getMyNobilityCards().compose(SchedulersTransformer())
            .bindWithLoading(this, true).subscribeWithDefaults(
                onNext = { result ->
                    cardAdapter.setList(result)
                    if (cardAdapter.data.isEmpty()) {
                        // updateCardView runs after either branch, so an empty result hides the
                        // action bar and a non-empty one shows the first card.
                        cardAdapter.showEmptyView(imageRes = DrawableRes2.img_default_no_item)
                    } else {
                        // The activity's selection and the adapter's copy are set together, so the
                        // first cell is highlighted and described.
                        selectedCard = cardAdapter.data[DEFAULT_INDEX]
                        selectedPosition = DEFAULT_INDEX
                        cardAdapter.selectedPosition = DEFAULT_INDEX
                    }
                    updateCardView()
                },
                onError = {
                    cardAdapter.showEmptyView(imageRes = DrawableRes2.img_default_no_item)
                }
            )
    }

    /**
     * BACKGROUND mode can deliver the event off the main thread. consumeCard changes views and
     * adapter data, so the work is posted to the main thread. All other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onScopeEvent(eventType: EventType) {
        when (eventType) {
            EventType.ARISTOCRACY_CARD_GIVE_SUCCESSFULLY -> {
                AppExecutors.runOnMainThread {
                    //赠送成功后的处理，把列表的数量减一
                    consumeCard()
                }
            }
            else -> {

            }
        }
    }

    companion object {
        /**
         * Index used both for the first selection after loading and for the selection after a card
         * is removed.
         */
        const val DEFAULT_INDEX = 0
    }
}
