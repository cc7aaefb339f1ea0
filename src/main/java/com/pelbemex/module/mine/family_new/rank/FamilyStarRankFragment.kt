/*
 * Shows one family ranking list with a countdown to the end of its cycle. newInstance stores the
 * rank type, cycle and family id in the arguments, and initParams copies them into fields.
 * initView fetches the ranked entries and hands them to the adapter, and initData wires up the
 * list, the digit backgrounds and the three podium icons. initView reads rankType and circleType
 * from the arguments again, but takes familyId from the field that only initParams sets. Each
 * resume starts the looping SVGA view and restarts the countdown from fresh server data, and each
 * pause stops both.
 */
package com.pelbemex.module.mine.family_new.rank

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsReporter
import app.api.CountDownRankApi
import app.api.UserApi
import com.bumptech.glide.Glide
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.cache.loadSvgaSimple
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.FragmentFamilyStarRankBinding
import com.pelbemex.module.mine.family_new.adapter.FamilyStarRankAdapter
import com.pelbemex.service.entity.CountDownData
import com.pelbemex.service.entity.RankItemModel
import com.talsavel.http.transformers.SchedulersTransformer
import androidx.media3.exoplayer.audio.SharedHelpers
import router.AppRouter

/**
 * 家族明星榜
 */
class FamilyStarRankFragment : BaseFragmentKt<FragmentFamilyStarRankBinding, BaseViewModel>(FragmentFamilyStarRankBinding::inflate) {

    /**
     * 榜单类型 1 财富榜,2 魅力榜,3 群贡献榜
     */
    var rankType = 0
    /**
     * Sent as the "familyId" request parameter; stays 0 when there are no arguments.
     */
    var familyId = 0L
    /**
     * Sent as "cycle"; for the countdown, 1 means day, 2 means week and any other value means
     * month.
     */
    var circleType = 0
    /**
     * Only one timer is kept: each countdown response cancels and replaces it, and onPause cancels
     * it.
     */
    var countDownTimer: RankCountDown? = null

    /**
     * Set to true only when rankType is 3.
     */
    var timeBgApplied = false
    /**
     * Reset in onPause, so the next onResume loads the SVGA file again.
     */
    var svgaLoaded = false

    /**
     * Created on first use without locking; the list view and the podium clicks share this one
     * instance.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { FamilyStarRankAdapter() }


    companion object {

        /**
         * These keys must match the ones read in initParams and initView.
         */
        fun newInstance(rankType: Int, circleType: Int, familyId: Long): FamilyStarRankFragment {
            val fragment = FamilyStarRankFragment()
            val bundle = Bundle()
            bundle.putInt("page_rank_type", rankType)
            bundle.putInt("page_circle_type", circleType)
            bundle.putLong("page_family_id", familyId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * 跳转群组或个人主页
         */
        fun openRankDetail(model: RankItemModel) {
            // Passes gid for group entries and uid otherwise; when canJoinFamily returns true,
            // nothing is opened.
            if (UserUtils.canJoinFamily(if (model.isGroupRank) model.gid else model.uid)) {
                return
            }
            if (model.isGroupRank) {
                AppRouter.openGroupWithBundle(model.gid, null)
            } else {
                AppRouter.openProfileCenter(model.uid)
            }
        }

    }

    override fun initView() {
        // A missing key still gives 0 from Bundle.getInt; the fallback 1 applies only when
        // arguments is null.
        circleType = arguments?.getInt("page_circle_type") ?: 1
        // With arguments null, rankType becomes 1 here, while initParams falls back to 0 for the
        // same case.
        rankType = arguments?.getInt("page_rank_type") ?: 1
        val params = mapOf(
            Pair("cycle", circleType),
            Pair("familyId", familyId),
            Pair("type", when (rankType) {
                // 1 maps to wealth and 2 to charm; any other value, including 0, is sent as group.
                1 -> "wealth"
                2 -> "charm"
                else -> "group"
            }),
        )

        // A new list is made for each call, so setList receives only the items from this response.
        val list = ArrayList<RankItemModel>()
        SharedHelpers.applySchedulers(SchedulersTransformer, UserApi.getApi().getFamilyUserRank(params))
            .bindWithLoading(this, false)
            .map { it.list }
            .subscribeWithDefaults(onNext = { data ->
                list.addAll(data)
                adapter.setList(list)
            }, onError = { })
    }

    override fun initParams() {
        rankType = arguments?.getInt("page_rank_type") ?: 0
        circleType = arguments?.getInt("page_circle_type") ?: 1
        familyId = arguments?.getLong("page_family_id") ?: 0L
    }

    override fun initData() {

        binding.appRankDataRv.layoutManager = LinearLayoutManager(requireContext())
        binding.appRankDataRv.adapter = adapter
        binding.timeScrollView.updateConstraintLayoutParams { }
        // Types 1 to 3 all get the same digit background; any other type reports an analytics
        // event instead.
        when (rankType) {
            1 -> {
                setTimeBackground(R.mipmap.blue_time_bg)
            }

            2 -> {
                setTimeBackground(R.mipmap.blue_time_bg)
            }

            3 -> {
                setTimeBackground(R.mipmap.blue_time_bg)
                timeBgApplied = true
            }

            else -> {
                AnalyticsReporter.reportEvent("room_ranking_list_interface")
            }
        }
        // Slots 0, 1 and 2 open the first three adapter items, which the list holds in rank order.
        binding.oneTopIcon.onClick { click(0)  }
        binding.twoTopIcon.onClick { click(1)  }
        binding.threeTopIcon.onClick { click(2)  }
    }

    /**
     * Appends a square of 16 scaled units with a 4-unit start margin to the container, then loads
     * the image URL into it with Glide.
     */
    fun addAvatar(url: String, lut: LinearLayout) {
        val imageView = ImageView(requireContext())
        val size = scaleWidth(16)
        val layoutParams = LinearLayout.LayoutParams(size, size).apply {
            marginStart = scaleWidth(4)
        }
        imageView.layoutParams = layoutParams
        lut.addView(imageView)
        Glide.with(requireContext()).load(url).into(imageView)
    }

    /**
     * Hides the first-place details and sets its score text to "0"; the next two methods do the
     * same for second and third place.
     */
    fun hideFirstRankStats() {
        binding.topOneSexContainer.visibility = View.GONE
        binding.smTopOneName.visibility = View.GONE
        binding.topOneFlagImage.visibility = View.GONE
        binding.topOneFinancial.text = "0"
        binding.topOneMetalContainer.visibility = View.GONE
    }

    fun hideSecondRankStats() {
        binding.topTwoSexContainer.visibility = View.GONE
        binding.smTopTwoName.visibility = View.GONE
        binding.topTwoFlagImage.visibility = View.GONE
        binding.topTwoFinancial.text = "0"
        binding.topTwoMetalContainer.visibility = View.GONE
    }

    fun hideThirdRankStats() {
        binding.topThreeSexContainer.visibility = View.GONE
        binding.smTopThreeName.visibility = View.GONE
        binding.topThreeFlagImage.visibility = View.GONE
        binding.topThreeFinancial.text = "0"
        binding.topThreeMetalContainer.visibility = View.GONE
    }

    /**
     * Covers both digit views for each of the four units: days, hours, minutes and seconds.
     */
    fun setTimeBackground(resId: Int) {
        binding.dayDeTime.setBackgroundResource(resId)
        binding.dayUTime.setBackgroundResource(resId)
        binding.hourDeTime.setBackgroundResource(resId)
        binding.hourUTime.setBackgroundResource(resId)
        binding.minuteDeTime.setBackgroundResource(resId)
        binding.minuteUTime.setBackgroundResource(resId)
        binding.secondsDeTime.setBackgroundResource(resId)
        binding.secondsUTime.setBackgroundResource(resId)
    }

    override fun onPause() {
        super.onPause()
        // Clearing svgaLoaded here forces the next onResume to load the animation file again.
        binding.svgaFlyView.stopAnimation(false)
        svgaLoaded = false
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        binding.svgaFlyView.visibility = View.VISIBLE
        // On a first resume, startAnimation runs before loadSvgaSimple has been called.
        binding.svgaFlyView.startAnimation()
        if (!svgaLoaded) {
            binding.svgaFlyView.loadSvgaSimple(
                "chibang.svga",
            )
            svgaLoaded = true
        }
        // -1 makes the animation loop with no end.
        binding.svgaFlyView.loops  = -1


        // Any earlier timer is cancelled before the new one is made, so ticks never overlap. The
        // new timer starts only if the fragment is still resumed when the response arrives. For
        // example, a dayCountdown of 3600 gives 3,600,000 ms for a day cycle.
        CountDownRankApi.getCountDownData()
            .subscribeWithDefaults(onNext = { data: Any ->
                val it = data as CountDownData
                // Seconds left in the cycle this page shows (1 day, 2 week, otherwise month).
                val leftTime = when (circleType) {
                    1 -> it.dayCountdown
                    2 -> it.weekCountdown
                    else -> it.monthCountdown
                } * 1000L
                countDownTimer?.cancel()
                countDownTimer = RankCountDown(leftTime, 1000)
                if (isResumed) countDownTimer?.start()
            })

    }

    /**
     * Ticks once per second and writes each unit of the remaining time into its two digit views.
     */
    inner class RankCountDown(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // The integer division drops any partial second, so 1,500 ms shows as 1 second.
            val duration = UserUtils.toDurationParts((millisUntilFinished / 1000).toInt())

            binding.dayDeTime.text = UserUtils.tensDigit(duration.days)
            binding.dayUTime.text = UserUtils.lastDigit(duration.days)

            binding.hourDeTime.text = UserUtils.tensDigit(duration.hours)
            binding.hourUTime.text = UserUtils.lastDigit(duration.hours)

            binding.minuteDeTime.text = UserUtils.tensDigit(duration.minutes)
            binding.minuteUTime.text = UserUtils.lastDigit(duration.minutes)

            binding.secondsDeTime.text = UserUtils.tensDigit(duration.seconds)
            binding.secondsUTime.text = UserUtils.lastDigit(duration.seconds)

        }

        /**
         * When the timer runs out, the digits keep the values from the last tick.
         */
        override fun onFinish() {
        }
    }

    private fun click(index: Int) {
        // A podium slot with no loaded item at index does nothing.
        adapter.data.getOrNull(index)?.let { openRankDetail(it) }
    }
}
