/*
 * Shows a global family ranking page: it reads a rank type and cycle from its arguments, loads the
 * family ranking for that cycle through UserApi behind a loading indicator, and passes the mapped
 * list to a SwitchLambda. initData wires the adapter to the RecyclerView, sizes the header views
 * and picks backgrounds by rank type, while the three podium images open the family center for the
 * first three adapter rows. Each resume requests countdown data and each pause cancels the
 * countdown timer, whose ticks write the remaining time as digit pairs.
 */
package com.pelbemex.module.mine.family_new.rank

import androidx.media3.exoplayer.audio.SharedHelpers
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsReporter
import app.api.CountDownRankApi
import app.api.UserApi
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleHeight
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.login.web.SwitchLambda
import com.pelbemex.module.mine.DrawableRes
import com.pelbemex.module.mine.MineClickDispatcher
import com.pelbemex.module.mine.databinding.FragmentGlobalFamilyRankBinding
import com.pelbemex.module.mine.family_new.adapter.GlobalFamilyRankAdapter
import com.pelbemex.service.entity.FamilyInfoNew
import com.talsavel.http.transformers.SchedulersTransformer
import router.AppRouter

class GlobalFamilyRankFragment : com.pelbemex.base.basic.BaseFragmentKt<FragmentGlobalFamilyRankBinding, com.pelbemex.base.basic.viewmodel.BaseViewModel>(FragmentGlobalFamilyRankBinding::inflate){
    /**
     * Created on first use without synchronisation; initData attaches it to the RecyclerView and
     * the podium click handlers read its data list.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { GlobalFamilyRankAdapter() }
    var rankType: Int = 1

    override fun initView() {
        // Missing arguments fall back to cycle 1 and rank type 1; the cycle is sent as the single
        // "cycle" entry of the ranking request.
        circleType = arguments?.getInt("page_circle_type") ?: 1
        rankType = arguments?.getInt("page_rank_type") ?: 1

        val familyRank = SharedHelpers.applySchedulers(
            SchedulersTransformer,
            UserApi.getApi().getFamilyRank(SharedHelpers.singleEntryMap("cycle", circleType))
        )
        // Empty list handed to the success callback together with this fragment; errors go to
        // MineClickDispatcher with code 25.
        val list = ArrayList<FamilyInfoNew>()
        familyRank.bindWithLoading(this, false)
            .map(FamilyRankMapper.INSTANCE)
            .subscribeNext(
                SwitchLambda(this, list, 7),
                { MineClickDispatcher(25).invoke(it) }
            )
    }
    var circleType =1

    override fun initParams() {
        // Here a missing rank type defaults to 0, not 1 as in initView.
        rankType = arguments?.getInt("page_rank_type") ?: 0
        circleType = arguments?.getInt("page_circle_type") ?: 1
    }


    override fun initData() {
        binding.fgAppRankDataRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@GlobalFamilyRankFragment.adapter
        }
        // Zeroes the countdown row's top and end margins; the background gets 375 by 560 with both
        // sides scaled by screen width, so its aspect ratio holds on every screen.
        binding.llTimeSv.updateConstraintLayoutParams {
            topMargin = 0.scaleHeight()
            setMarginEnd(scaleWidth(0))
        }
        binding.familyRankBg.updateConstraintLayoutParams(
            scaleWidth(375),
            scaleWidth(560),
            { MineClickDispatcher(24).invoke(this) }
        )

        //根据不同主题设置不同样式
        when(rankType){
            1-> {
                binding.rootInset.setBackgroundResource(DrawableRes.rank_bg_one)
                setTimeBackground(DrawableRes.green_time_bg)
            }

            2-> {
                binding.rootInset.setBackgroundResource(DrawableRes.rank_pangda_bg)
                setTimeBackground(DrawableRes.time_panda)
            }

            3-> {
                binding.rootInset.setBackgroundResource(DrawableRes.rank_panda_blue)
                setTimeBackground(DrawableRes.blue_time_bg)
            }

            // Rank type 4, which newInstance always sets, only recolours the timer digits and
            // leaves the root background as the layout defines it.
            4-> {
                setTimeBackground(DrawableRes.blue_time_bg)
            }

            else->{
                // Any other rank type, including 0, keeps the layout's backgrounds and only
                // reports this analytics event.
                AnalyticsReporter.reportEvent("room_ranking_list_interface");
            }
        }

        // Each podium image opens the family at the matching adapter position; getOrNull makes a
        // click do nothing while the list is shorter, so with an empty list all three images
        // ignore clicks.
        binding.ivOneTop.onClick {
            val person = adapter.data.getOrNull(0) ?: return@onClick
            openFamilyCenter(person)
        }
        binding.ivTwoTop.onClick {
            val person = adapter.data.getOrNull(1) ?: return@onClick
            openFamilyCenter(person)
        }
        binding.ivThreeTop.onClick {
            val person = adapter.data.getOrNull(2) ?: return@onClick
            openFamilyCenter(person)
        }
    }


    /**
     * Navigation is skipped whenever UserUtils.canJoinFamily returns true for the family id;
     * otherwise the family center opens with that id under "page_family_id" and requestCode -1.
     */
    fun openFamilyCenter(item: FamilyInfoNew) {
        if (UserUtils.canJoinFamily(item.familyId)) return
        AppRouter.navigate(
            "/module_mine/FamilyNewCenterActivity",
            SharedHelpers.singleEntryMap("page_family_id", item.familyId),
            requestCode = -1
        )
    }
    /**
     * Hides the first-place name, level image, medal and name background and shows "0" as its
     * amount; the second and third variants do the same for their own slots.
     */
    fun resetFirstPlace() {
        binding.smTopOneName.setVisibility(View.GONE)
        binding.familyLvTop1Img.setVisibility(View.GONE)
        binding.topOneFinacial.setText("0")
        binding.imgTop1Medal.setVisibility(View.GONE)
        binding.smTopOneNameBg.setVisibility(View.GONE)
    }

    fun resetSecondPlace() {
        binding.smTopTwoName.setVisibility(View.GONE)
        binding.topTwoFinacial.setText("0")
        binding.imgTop2Medal.setVisibility(View.GONE)
        binding.familyLvTop2Img.setVisibility(View.GONE)
        binding.smTopTwoNameBg.setVisibility(View.GONE)
    }

    fun resetThirdPlace() {
        binding.smTopThreeName.setVisibility(View.GONE)

        binding.topThreeFinacial.setText("0")
        binding.imgTop3Medal.setVisibility(View.GONE)
        binding.familyLvTop3Img.setVisibility(View.GONE)
        binding.smTopThreeNameBg.setVisibility(View.GONE)
    }

    /**
     * Applies one drawable to all eight countdown digit views, two each for days, hours, minutes
     * and seconds.
     */
    fun setTimeBackground(resId: Int) {
        binding.tvDeDay.setBackgroundResource(resId)
        binding.tvUDay.setBackgroundResource(resId)
        binding.tvDeHour.setBackgroundResource(resId)
        binding.tvUHour.setBackgroundResource(resId)
        binding.tvDeMinute.setBackgroundResource(resId)
        binding.tvUMinute.setBackgroundResource(resId)
        binding.tvDeSeconds.setBackgroundResource(resId)
        binding.tvUSeconds.setBackgroundResource(resId)
    }

    /**
     * Inner class so each tick can write straight into the fragment's binding.
     */
    inner class RankCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Remaining milliseconds are truncated to whole seconds before splitting, e.g.
            // 90061500 ms becomes 90061 s; each unit then fills a tens-digit view and a last-digit
            // view.
            val durationTimeEntity = UserUtils.toDurationParts((millisUntilFinished / 1000).toInt())
            //拿到各个时间
            val day = durationTimeEntity.days
            val hour = durationTimeEntity.hours
            val mine = durationTimeEntity.minutes
            val sec = durationTimeEntity.seconds
            binding.tvDeDay.setText(UserUtils.tensDigit(day))
            binding.tvUDay.setText(UserUtils.lastDigit(day))
            binding.tvDeHour.setText(UserUtils.tensDigit(hour))
            binding.tvUHour.setText(UserUtils.lastDigit(hour))
            binding.tvDeMinute.setText(UserUtils.tensDigit(mine))
            binding.tvUMinute.setText(UserUtils.lastDigit(mine))
            binding.tvDeSeconds.setText(UserUtils.tensDigit(sec))
            binding.tvUSeconds.setText(UserUtils.lastDigit(sec))
        }
        /**
         * Nothing is cleared on finish, so the digits keep whatever the last tick wrote.
         */
        override fun onFinish() {
        }
    }
    var countDownTimer: RankCountDownTimer? = null
    /**
     * Cancelling stops further ticks while paused; nothing here restarts the timer, as onResume
     * only requests fresh countdown data.
     */
    override fun onPause() {
        super.onPause()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }
    override fun onResume() {
        super.onResume(
        )
        // Countdown data is requested again on every resume and delivered to
        // DisposableGetFamilyRankExt bound to this fragment.
        CountDownRankApi.getCountDownData()
            .subscribeWithDefaults(
                onNext = DisposableGetFamilyRankExt(
                    this
                )
            )
    }
    companion object {
        /**
         * The argument becomes the cycle; fragments built here always get rank type 4.
         */
        fun newInstance(type: Int): GlobalFamilyRankFragment {
            val fragment = GlobalFamilyRankFragment()
            val data = Bundle()
            data.putInt("page_rank_type",4)
            data.putInt("page_circle_type",type)
            fragment.setArguments(data)
            return fragment
        }
    }

}
