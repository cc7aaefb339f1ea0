/*
 * Shows one ranking page whose rank type and cycle come from the fragment arguments. The rank type
 * picks the request and the themed backgrounds, and the cycle is sent as the "cycle" parameter.
 * Each response is handed to DispatchLambda, which fills the podium and the adapter list. Podium
 * images keep their RankItemModel in the view tag, and clicks read that tag back to open a profile
 * or group. Every resume fetches fresh countdown data and builds a TickCountDown, which writes
 * digit pairs into eight cells until the next pause cancels it.
 */
package com.pelbemex.module.group.rank

import com.pelbemex.module.group.dialog.finger.DispatchLambda
import io.reactivex.rxjava3.core.BackpressureStrategy
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsReporter
import app.api.CountDownRankApi
import router.AppRouter
import com.bumptech.glide.Glide
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.FragmentAppRankBinding
import com.pelbemex.service.entity.CountDownData
import com.pelbemex.service.entity.RankItemModel
import com.talsavel.http.transformers.SchedulersTransformer

/**
 * 排行榜
 */
class AppRankFragment :
    BaseFragmentKt<FragmentAppRankBinding, BaseViewModel>(FragmentAppRankBinding::inflate) {
    /**
     * 1 selects the rank list, 2 the charm rank and 3 the group rank. Other values use the rank
     * list request and keep the default background.
     */
    var rankType = 0
    var circleType = 1//1-日，2-周，其他-月

    /**
     * Created on first access without synchronisation, so it must only be touched from the main
     * thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { AppRankAdapter() }
    var isBlueTheme = false
    /**
     * Reset to false in onPause, so the SVGA file is loaded again on every resume.
     */
    var animationPlayed = false
    /**
     * Replaced each time countdown data arrives, and the previous timer is cancelled first.
     */
    var countDownTimer: TickCountDown? = null

    companion object {
        /**
         * Stores both values under the keys that initParams and initView read back.
         */
        fun newInstance(rankType: Int, circleType: Int): AppRankFragment {
            val fragment = AppRankFragment()
            val bundle = Bundle()
            bundle.putInt("page_rank_type", rankType)
            bundle.putInt("page_circle_type", circleType)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Picks the id using isGroupRank, not the adapter's gid/logourl test. Navigation happens
         * only when canJoinFamily is false, the same check that masks an entry's id and value in
         * the list.
         */
        fun openRankItemDetail(it: RankItemModel) {
            val familyId = if (it.isGroupRank) it.gid else it.uid
            if (!UserUtils.canJoinFamily(familyId)) {
                if (it.isGroupRank) {//跳转家族
                    AppRouter.openGroupWithBundle(it.gid,null)
                } else {//跳转用户主页
                    AppRouter.openProfileCenter(it.uid)
                }
            }
        }
    }

    override fun initView() {
        // A null arguments bundle falls back to 1. A bundle without the key returns
        // Bundle.getInt's default of 0.
        circleType = arguments?.getInt("page_circle_type") ?: 1
        rankType = arguments?.getInt("page_rank_type") ?: 1
        val params = hashMapOf("cycle" to circleType)
        // Types 2 and 3 turn the raw API call into a buffered Flowable and apply the schedulers
        // transformer here. Type 1 and unknown types use getRankList directly.
        val apiRequest = when (rankType) {
            1 -> {
                CountDownRankApi.getRankList(params)
            }

            2 -> {
                val redRequest = CountDownRankApi
                    .getRankApi()
                    .getRankCharm(params).toFlowable(BackpressureStrategy.BUFFER)
                    .compose(SchedulersTransformer())
                redRequest
            }

            3 -> {
                val blueRequest = CountDownRankApi
                    .getRankApi()
                    .getRankGroup(params).toFlowable(BackpressureStrategy.BUFFER)
                    .compose(SchedulersTransformer())
                blueRequest
            }

            else -> CountDownRankApi.getRankList(params)
        }
        // A fresh list is made for each initView call and handed, with every emission, to
        // DispatchLambda.
        val list = mutableListOf<RankItemModel>()
        // The first three entries fill the podium views and the rest the list.
        apiRequest.bindWithLoading(this, false).doOnError(NetworkErrorHandler).subscribeNext({
            DispatchLambda(this, list, 11).invoke(it)
        }, {
        })
    }

    /**
     * When arguments is null, this sets rankType to 0, whereas initView sets it to 1.
     */
    override fun initParams() {
        rankType = arguments?.getInt("page_rank_type") ?: 0
        circleType = arguments?.getInt("page_circle_type") ?: 1
    }

    /**
     * Attaches the adapter, pins the time scroll view to the parent bottom, and themes the page by
     * rankType. Unknown types only report an analytics event.
     */
    override fun initData() {
        val layoutManager = LinearLayoutManager(mContext)
        binding.rankDataRecyclerView.layoutManager = layoutManager
        binding.rankDataRecyclerView.adapter = adapter
        binding.timeScrollView.updateConstraintLayoutParams {
            bottomToBottom = ConstraintSet.PARENT_ID
        }

        when (rankType) {
            1 -> {
                binding.rootInsetLayout.setBackgroundResource(GroupDrawables.rank_bg_one)
                setTimeBackground(GroupDrawables.green_time_bg)
            }

            2 -> {
                binding.rootInsetLayout.setBackgroundResource(GroupDrawables.rank_pangda_bg)
                setTimeBackground(GroupDrawables.time_panda)

            }

            3 -> {
                binding.rootInsetLayout.setBackgroundResource( GroupDrawables.rank_panda_blue)
                setTimeBackground(GroupDrawables.blue_time_bg)
                 // Only type 3 sets this, and nothing resets it.
                 isBlueTheme = true
            }

            else ->{
                AnalyticsReporter.reportEvent("room_ranking_list_interface")

            }

        }
        // Each podium image expects a RankItemModel in its tag. Any other tag, or none, makes the
        // click do nothing.
        binding.topOneImage.onClick {
            val rankItemModel = binding.topOneImage.tag as? RankItemModel
            rankItemModel?.let {
                openRankItemDetail(it)
            }
        }

        binding.topTwoImage.onClick {
            val rankItemModel = binding.topTwoImage.tag as? RankItemModel
            rankItemModel?.let {
                openRankItemDetail(it)
            }

        }

        binding.topThreeImage.onClick {
            val rankItemModel = binding.topThreeImage.tag as? RankItemModel
            rankItemModel?.let {
                openRankItemDetail(it)
            }
        }
    }

    /**
     * Uses the same 16×16 scaled size and 4-unit start margin as the adapter's medal icons.
     */
    fun addMedalIcon(iconUrl: String,layout: LinearLayout) {
        val imageView = ImageView(requireContext())
        val size = 16.scaleWidth
        val params = LinearLayout.LayoutParams(size,size)
        params.marginStart = 4.scaleWidth
        imageView.layoutParams = params
        layout.addView(imageView)
        Glide.with(requireContext()).load(iconUrl).into(imageView)
    }

    fun hideRankColumnOne() {
        binding.topOneSexFrame.isGone = true
        binding.topOneNameText.isGone = true
        binding.topOneFlagImage.isGone = true
        binding.topOneFinancialText.isGone = true
        binding.topOneMetalContainer.isGone = true
    }

    /**
     * Despite the name, this hides the views of the third podium slot.
     */
    fun hideRankColumnTwo() {
        binding.topThreeSexFrame.isGone = true
        binding.topThreeNameText.isGone = true
        binding.topThreeFlagImage.isGone = true
        binding.topThreeFinancialText.isGone = true
        binding.topThreeMetalContainer.isGone = true
    }

    /**
     * Despite the name, this hides the views of the second podium slot.
     */
    fun hideRankColumnThree() {
        binding.topTwoSexFrame.isGone = true
        binding.topTwoNameText.isGone = true
        binding.topTwoFlagImage.isGone = true
        binding.topTwoFinancialText.isGone = true
        binding.topTwoMetalContainer.isGone = true
    }

    /**
     * Applies one drawable to all eight digit cells, which are a leading and a trailing cell for
     * each of day, hour, minute and second.
     */
    fun setTimeBackground(drawableRes: Int) {
        binding.countdownDay .setBackgroundResource(drawableRes)
        binding.upcomingDay.setBackgroundResource(drawableRes)
        binding.countdownHour.setBackgroundResource(drawableRes)
        binding.upcomingHour.setBackgroundResource(drawableRes)
        binding.countdownMinute.setBackgroundResource(drawableRes)
        binding.upcomingMinute.setBackgroundResource(drawableRes)
        binding.countdownSeconds.setBackgroundResource(drawableRes)
        binding.upcomingSeconds.setBackgroundResource(drawableRes)
    }

    /**
     * Casts to CountDownData, so any other emission type throws. The cycle picks the field: 1
     * means day, 2 means week and anything else means month. For example, dayCountdown 3600
     * becomes a 3,600,000 ms timer ticking every 1000 ms. It starts only if the fragment is still
     * resumed when the data arrives.
     */
    private val countDownObserver: (Any?) -> Unit = {
        val data = it as CountDownData
        val countDownEvent =
            when (circleType) {
                1 -> data.dayCountdown
                2 -> data.weekCountdown
                else -> data.monthCountdown
            }
        countDownTimer?.cancel()
        countDownTimer = TickCountDown(countDownEvent * 1000L, 1000L)
        if (isResumed) countDownTimer?.start()
    }

    /**
     * Stopping the timer here is required because onResume builds a new one from fresh data. A
     * timer left running would tick alongside the new one.
     */
    override fun onPause() {
        super.onPause()
        binding.flyAnimationView.stopAnimation(false)
        animationPlayed = false
        countDownTimer?.cancel()
    }

    /**
     * Loops forever (-1) and asks for countdown data on every resume, so the digits restart from
     * server data after each pause.
     */
    override fun onResume() {
        super.onResume()
        binding.flyAnimationView.isVisible = true
        binding.flyAnimationView.startAnimation()
        if (!animationPlayed) {
            SvgaLoader.loadSvgaSimple(
                view = binding.flyAnimationView,
                url = "chibang.svga"
            )
            animationPlayed = true
        }
        //循环
        binding.flyAnimationView.setLoops(-1)
        val countDownData = CountDownRankApi.getCountDownData()
        countDownData.subscribeWithDefaults(
            onNext = countDownObserver
        )
    }


    inner class TickCountDown(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the partial second, so 5999 ms shows as 5 seconds.
            val totalSeconds = (millisUntilFinished / 1000).toInt()
            val (days, hours, minutes, seconds) = UserUtils.toDurationParts(totalSeconds)
            binding.countdownDay.text = UserUtils.tensDigit(days)
            binding.upcomingDay.text = UserUtils.lastDigit(days)
            binding.countdownHour.text = UserUtils.tensDigit(hours)
            binding.upcomingHour.text = UserUtils.lastDigit(hours)
            binding.countdownMinute.text = UserUtils.tensDigit(minutes)
            binding.upcomingMinute.text = UserUtils.lastDigit(minutes)
            binding.countdownSeconds.text = UserUtils.tensDigit(seconds)
            binding.upcomingSeconds.text = UserUtils.lastDigit(seconds)

        }

        /**
         * Nothing happens at the end, so the cells keep the values from the last tick.
         */
        override fun onFinish() {
        }
    }
}
