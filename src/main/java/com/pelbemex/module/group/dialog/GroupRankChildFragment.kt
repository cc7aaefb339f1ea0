/*
 * Shows one group ranking list with daily, weekly and monthly tabs. pageType chooses between the
 * ruby endpoints and a second endpoint set, and also sets the indicator stroke colours and the
 * "me" background. initParams reads pageType; initData then builds the indicator, the adapter and
 * a hidden header view before loading tab 0. loadRankData records the tab, picks the GroupApi call
 * from pageType and tab, reveals the header and passes each result to GiftMessageViews. A
 * countdown timer class writes into the header's tv_count_down, and onDestroy cancels any timer
 * held in countDownTimer.
 */
package com.pelbemex.module.group.dialog

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.api.GroupApi
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.lastDigit
import com.pelbemex.base.exts.tensDigit
import com.pelbemex.base.exts.toDurationParts
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.setStrokeBackground
import com.pelbemex.base.exts.setupMagicIndicatorIds
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.FragmentDialogRankChildBinding
import com.pelbemex.module.group.dialog.adapter.GroupRankItemAdapter
import com.talsavel.http.transformers.SchedulersTransformer
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.pelbemex.module.group.RoomDialogActions

class GroupRankChildFragment : BaseFragmentKt<FragmentDialogRankChildBinding, BaseViewModel>(FragmentDialogRankChildBinding::inflate) {
    companion object {
        private const val PAGE_TYPE: String = "page_type"
    }

    /**
     * 0 selects the ruby rankings; any other value selects the get24H, getWeekRank and
     * getMonthRank calls.
     */
    var pageType: Int = 0
    var topHeaderView: View? = null
    private var currentTab: Int = 0



    /**
     * requireArguments throws if the fragment has no arguments, and the value is read only on the
     * first load.
     */
    val groupId by lazy { requireArguments().getLong("page_group_id") }

    val rankAdapter by lazy { GroupRankItemAdapter() }

    /**
     * The order matches the tab indexes loadRankData handles: 0 daily, 1 weekly, anything else
     * monthly.
     */
    private val tabTitles =
        intArrayOf(
            R.string.str_app_group_rank_tab_daily,
            R.string.str_app_group_rank_tab_weekly,
            R.string.str_app_group_rank_tab_monthly
        )

    val navigator = FragmentContainerHelper()

    override fun initView() {}

    override fun initParams() {
        // Missing arguments or a missing key yield 0, the ruby page. initData branches on this
        // value, so it must already be set when initData runs.
        pageType = arguments?.getInt(PAGE_TYPE) ?: 0
    }

    override fun initData() {
        binding.apply {
            if (pageType == 0) {
                rankIndicator.setStrokeBackground(
                    R.color.c_1AFF5C47,
                    R.dimen.dp25,
                    R.color.c_80FF9A9A,
                    R.dimen.dp1,
                    0
                )

            } else {
                rankIndicator.setStrokeBackground(
                    R.color.c_1AFFA647,
                    R.dimen.dp25,
                    R.color.c_80FFD89A,
                    R.dimen.dp1,
                    0
                )
            }
            val tabNames = tabTitles
            rankIndicator.setupMagicIndicatorIds(
                tabNames,
                GroupRankTitleFactory(this@GroupRankChildFragment, 0),
                { RoomDialogActions(27).invoke(it) as IPagerIndicator },
                true
            )
            navigator.attachMagicIndicator(rankIndicator)
            rankAdapter.rankType = pageType
            rankAdapter.notifyDataSetChanged()
            rankRecyclerView.adapter = rankAdapter
            rankRecyclerView.layoutManager = ContextUtils.createLinearLayoutManagerForActivity(3)
            // Inflated against a throwaway LinearLayout with attachToRoot false, so it gets layout
            // params without being attached. It stays hidden until loadRankData makes it visible.
            val topView = LayoutInflater.from(context)
                .inflate(R.layout.item_room_rank_list_top, LinearLayout(context), false)
            topHeaderView = topView
            topView?.let {
                rankAdapter.addHeaderView(it)
                it.visibility = View.GONE
            }
            val bg = when (pageType) {
                0 -> R.drawable.ic_rank_ruby_me_bg
                else -> R.drawable.ic_rank_coin_me_bg
            }
            mineContainer.setBackgroundResource(bg)
            loadRankData(0)
        }
    }

    fun loadRankData(type: Int) {
        currentTab = type
        val params = mapOf("gid" to groupId)
        val rankObservable = if (pageType == 0) {
            // Any tab index other than 0 or 1 falls through to the monthly call.
            when (currentTab) {
                0 -> {
                    GroupApi.getApi().getDayRubyRank(params).compose(SchedulersTransformer())
                }

                1 -> {
                    GroupApi.getApi().getWeekRubyRank(params).compose(SchedulersTransformer())
                }

                else -> {
                    GroupApi.getApi().getMonthRubyRank(params).compose(SchedulersTransformer())
                }
            }
        } else {
            when (currentTab) {
                0 -> {
                    GroupApi.getApi().get24H(params).compose(SchedulersTransformer())
                }

                1 -> {
                    GroupApi.getApi().getWeekRank(params).compose(SchedulersTransformer())
                }

                else -> {
                    GroupApi.getApi().getMonthRank(params).compose(SchedulersTransformer())
                }
            }
        }

        val headerView = topHeaderView
        // The header is revealed before the request completes and whatever its outcome.
        headerView?.visibility = View.VISIBLE

        rankObservable.bindLifecycle(this).subscribeWithDefaults(
            onError = {
            },
            onNext = { data ->
                GiftMessageViews(this@GroupRankChildFragment, 9).invoke(data)
            }
        )
    }

    inner class CountDownTickTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            // Timer finished
        }

        /**
         * Milliseconds are truncated to whole seconds. For example, 2 days, 5 h, 7 min and 9 s
         * render as the label followed by " 2d 05:07:09 (GMT+3)"; with zero days, only a single
         * space separates the label from "05:07:09".
         */
        override fun onTick(millisUntilFinished: Long) {
            // Update timer display
            val remainTimeArray = (millisUntilFinished / 1_000).toInt().toDurationParts()
            // Looked up on every tick; if no header view exists, the text update is skipped.
            val tvCountDown = topHeaderView?.findViewById<TextView>(R.id.tv_count_down)

            val day: Int = remainTimeArray.days
            val remainDayTime: String = if (day.tensDigit() == "0") {
                if (day.lastDigit() == "0") {
                    " "
                } else {
                    " ${day.lastDigit()}d "
                }
            } else {
                " ${day.tensDigit()}${day.lastDigit()}d "
            }
            tvCountDown?.text =
                "${ContextUtils.getStringRes(R.string.str_app_group_rank_tab_total_countdown)}$remainDayTime${
                    remainTimeArray.hours.tensDigit()
                }${remainTimeArray.hours.lastDigit()}:" +
                        "${remainTimeArray.minutes.tensDigit()}${remainTimeArray.minutes.lastDigit()}:" +
                        "${remainTimeArray.seconds.tensDigit()}${remainTimeArray.seconds.lastDigit()} (GMT+3)"
        }
    }


    var countDownTimer: CountDownTickTimer? = null


    override fun onDestroy() {
        // Cancelling stops further onTick calls from writing into the header of a destroyed
        // fragment.
        countDownTimer?.cancel()
        super.onDestroy()
    }


}
