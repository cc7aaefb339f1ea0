/*
 * Picks one small callback by the integer type fixed at construction, and each call passes a
 * single untyped argument that the chosen branch casts to the class it expects. Most branches
 * change a layout-params object in place, using scaleWidth, DimensionValues or the screen width.
 * Several branches take a View and navigate by path through AppRouter, and branch 11 builds a
 * GuardiansRankFragment from an Int. An argument of the wrong class throws ClassCastException at
 * the cast, and any type outside 0–28 falls to the LinearLayout branch.
 */
package com.pelbemex.module.mine.language

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.Postcard
import com.pelbemex.base.exts.isRubyOpen
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.rank.GuardiansRankFragment
import app.pelnovel.DimensionValues
import router.AppRouter
import com.blankj.utilcode.util.ScreenUtils

/**
 * type never changes after construction, so one instance always runs the same branch and its
 * caller must always pass that branch's argument class.
 */
class ActionDispatcher(val type: Int) : Function1<Any?, Any?> {
    /**
     * Each layout and navigation branch returns Unit, because its block ends in an assignment or
     * an explicit Unit; only branch 11 returns an object, the new fragment.
     */
    override fun invoke(p1: Any?): Any? = when(type) {
        0 -> {
                (p1 as Postcard).withTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
                Unit
            }
        1 -> (p1 as ConstraintLayout.LayoutParams).run {
                height = scaleWidth(40)
            }
        2 -> (p1 as ConstraintLayout.LayoutParams).run {
                // A negative margin pulls the view up by 20 scaled units, past the edge it is
                // constrained to.
                topMargin = scaleWidth(-20)
            }
        3 -> (p1 as ConstraintLayout.LayoutParams).run {
                topMargin = scaleWidth(0)
            }
        4 -> (p1 as View).let { }
        5 -> (p1 as RelativeLayout.LayoutParams).run {
                // The button is square, with both sides set to topBarButtonSize and the margin on
                // the end side; RelativeLayoutParamsSetter does the same with the margin on the
                // start side.
                height = DimensionValues.topBarButtonSize()
                width = DimensionValues.topBarButtonSize()
                marginEnd = DimensionValues.topBarButtonMargin()
            }
        6 -> (p1 as LinearLayout.LayoutParams).run {
                height = scaleWidth(148)
            }
        7 -> (p1 as FrameLayout.LayoutParams).run {
                isRubyOpen()
                height = scaleWidth(72)
            }
        8 -> (p1 as View).let { }
        9 -> (p1 as ConstraintLayout.LayoutParams).run {
                // With ruby open the margin is scaleWidth(16), otherwise scaleWidth(24).
                topMargin = scaleWidth(if (isRubyOpen()) 16 else 24)
            }
        10 -> (p1 as RelativeLayout.LayoutParams).run {
                height = DimensionValues.topBarButtonSize()
                width = DimensionValues.topBarButtonSize()
                marginEnd = DimensionValues.topBarButtonMargin()
            }
        11 -> (p1 as Int).let { rankType ->
                GuardiansRankFragment().apply {
                    // The Int argument is stored under page_rank_type in the fragment's arguments,
                    // where the fragment can read it after creation.
                    arguments = Bundle().apply { putInt("page_rank_type", rankType) }
                }
            }
        12 -> (p1 as Throwable).let { }
        13 -> (p1 as ConstraintLayout.LayoutParams).run {
                topMargin = scaleWidth(12)
            }
        14 -> (p1 as ConstraintLayout.LayoutParams).run {
                topMargin = scaleWidth(48)
            }
        15 -> (p1 as ConstraintLayout.LayoutParams).run {
                topMargin = scaleWidth(48)
            }
        16 -> (p1 as ConstraintLayout.LayoutParams).run {
                topMargin = scaleWidth(12)
            }
        17 -> (p1 as ConstraintLayout.LayoutParams).run {
                topMargin = scaleWidth(40)
            }
        18 -> (p1 as ConstraintLayout.LayoutParams).run {
                topMargin = scaleWidth(40)
            }
        19 -> (p1 as View).let {
                // Each navigation branch ignores the clicked View itself and routes by path alone.
                AppRouter.navigate("/module_mine/NobilityActivity", requestCode = -1)
                Unit
            }
        20 -> (p1 as View).let { }
        21 -> (p1 as View).let {
                AppRouter.navigate("/module_mine/NotificationSettingActivity", requestCode = -1)
                Unit
            }
        22 -> (p1 as View).let {
                AppRouter.navigate("/module_mine/OtherSettingActivity", requestCode = -1)
                Unit
            }
        23 -> (p1 as String?).let { }
        24 -> (p1 as View).let {
                AppRouter.navigate("/module_mine/TestNetworkActivity", requestCode = -1)
                Unit
            }
        25 -> (p1 as ConstraintLayout.LayoutParams).run {
                // With a 1080 px wide screen, 1080 × 1.15 = 1242.0, so topMargin = -1242 and the
                // view is pulled up by more than the screen width.
                topMargin = -(ScreenUtils.getScreenWidth() * 1.15).toInt()
                marginStart = scaleWidth(15)
                marginEnd = scaleWidth(15)
            }
        26 -> (p1 as ConstraintLayout.LayoutParams).run {
                // With a 1080 px screen, width = 972 and topMargin = -(1036.8).toInt() = -1036,
                // because toInt truncates before the sign is applied.
                width = (ScreenUtils.getScreenWidth() * 0.9).toInt()
                topMargin = -(ScreenUtils.getScreenWidth() * 0.96).toInt()
            }
        27 -> (p1 as ConstraintLayout.LayoutParams).run {
                width = (ScreenUtils.getScreenWidth() * 0.9).toInt()
            }
        28 -> (p1 as RelativeLayout.LayoutParams).run {
                // toInt truncates iconMarginEnd toward zero, so a fraction of a pixel is dropped.
                marginEnd = DimensionValues.iconMarginEnd.toInt()
            }
        else -> (p1 as LinearLayout.LayoutParams).run {
                // This is the fallback for every type not listed above: height 112 scaled units
                // with ruby open, otherwise 56.
                height = scaleWidth(if (isRubyOpen()) 112 else 56)
            }
    }
}
