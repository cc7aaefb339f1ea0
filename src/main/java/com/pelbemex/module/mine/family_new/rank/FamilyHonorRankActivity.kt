/*
 * Shows a family honor ranking: a top bar with a back button and title, a header banner, three
 * podium slots and a list backed by FamilyHonorRankAdapter. onPostInit builds the bar, attaches
 * the list, sizes the header and podium views with scaleWidth, loads the banner and then requests
 * the glory data once. Both outcomes of that request go to FamilyRankInfoHandler instances built
 * with this activity, using 0 for errors and 1 for results. addHonorIcon and the three reset
 * methods are public helpers that change this activity's views.
 */
package com.pelbemex.module.mine.family_new.rank

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.pelbemex.base.ViewIds
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityFamilyHonorRankBinding
import com.pelbemex.module.mine.family_new.adapter.FamilyHonorRankAdapter
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import app.api.UserApi
import com.pelbemex.service.entity.HonorFamilyNewInfo

@Route(path = "/module_mine/FamilyHonorRankActivity")
class FamilyHonorRankActivity : Hilt_FamilyHonorRankActivity<ActivityFamilyHonorRankBinding, BaseViewModel>(ActivityFamilyHonorRankBinding::inflate) {
    /**
     * The adapter is created on first read, which in this class happens when onPostInit attaches
     * it to the list. LazyThreadSafetyMode.NONE adds no locking, so every read has to stay on one
     * thread.
     */
    val honorAdapter by lazy(LazyThreadSafetyMode.NONE) { FamilyHonorRankAdapter() }

    override fun onPostInit() {
        val binding = this.binding
        // The activity itself is the context for both the back-button handler and the list's
        // layout manager.
        val hostContext: Context = this
        val i: Int = DrawableRes2.main_back_white
        val i2: Int = StringRes2.family_honor_title_bar
        val i3: Int = ColorRes2.white
        // topBar is nullable, so when it is missing there is no back button, no title and no
        // button adjustment.
        binding.topBar?.apply {
            // -1 adds the default back button, -2 adds no left button
            val t: QMUIAlphaImageButton? = when (i) {
                -1 -> addLeftBackImageButton()
                -2 -> null
                else -> addLeftImageButton(i, ViewIds.topbar_left_button)
            }
            // The scoped calls are skipped when the -2 case left t null, so no layout change or
            // click handler is applied then.
            t?.let {
                it.updateRelativeLayoutParams(RankLayoutParamsSetter2)
            }
            t?.onClick(block = RankContextClickHandler(hostContext))
            // i2 and i3 are fixed resource ids, so these guards skip only if the title id equals
            // -1 or the color id equals 0. The color is applied only after a title has been set.
            if (i2 != -1) {
                val m = this.setTitle(ContextUtils.getStringRes(i2))
                if (i3 != 0) {
                    m.setTextColor(ContextUtils.getColorRes(i3))
                }
            }
            // Runs last, once the left button and the title are in place.
            TopBarButtonHelper.adjustTopBarButtons(this)
        }
        // Gives the list a vertical linear layout and the lazily created adapter, which is first
        // read here.
        binding.rankList.apply {
            layoutManager = LinearLayoutManager(hostContext)
            adapter = honorAdapter
        }
        (binding.honorFlagImage.layoutParams as? ConstraintLayout.LayoutParams)?.width = scaleWidth(375)
        (binding.honorFlagImage.layoutParams as? ConstraintLayout.LayoutParams)?.height = scaleWidth(140)


        (binding.familyHeaddressImage.layoutParams as? ConstraintLayout.LayoutParams)?.width = scaleWidth(70)
        (binding.familyHeaddressImage.layoutParams as? ConstraintLayout.LayoutParams)?.height = scaleWidth(70)
        (binding.familyHeaddressImage.layoutParams as? ConstraintLayout.LayoutParams)?.marginStart = scaleWidth(50)
        (binding.familyHeaddressImage.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = scaleWidth(33)
        (binding.familyHeadImage.layoutParams as? ConstraintLayout.LayoutParams)?.width =  scaleWidth(45)
        (binding.familyHeadImage.layoutParams as? ConstraintLayout.LayoutParams)?.height =  scaleWidth(45)
        (binding.topOneFrameImage.layoutParams as? ConstraintLayout.LayoutParams)?.width = scaleWidth(241)
        (binding.topOneFrameImage.layoutParams as? ConstraintLayout.LayoutParams)?.height = scaleWidth(144)

        (binding.topOneImage.layoutParams as? ConstraintLayout.LayoutParams)?.width = scaleWidth(80)
        (binding.topOneImage.layoutParams as? ConstraintLayout.LayoutParams)?.height = scaleWidth(80)

        (binding.topTwoContentLayout.layoutParams as? ConstraintLayout.LayoutParams)?.width = scaleWidth(174)
        (binding.topTwoContentLayout.layoutParams as? ConstraintLayout.LayoutParams)?.height = scaleWidth(181)

        (binding.topThreeContentLayout.layoutParams as? ConstraintLayout.LayoutParams)?.width = scaleWidth(174)
        (binding.topThreeContentLayout.layoutParams as? ConstraintLayout.LayoutParams)?.height = scaleWidth(181)

        (binding.topTwoLayout.layoutParams as? ConstraintLayout.LayoutParams)?.width = scaleWidth(120)
        (binding.topTwoLayout.layoutParams as? ConstraintLayout.LayoutParams)?.height = scaleWidth(120)

        (binding.topTwoImage.layoutParams as? ConstraintLayout.LayoutParams)?.width = scaleWidth(58)
        (binding.topTwoImage.layoutParams as? ConstraintLayout.LayoutParams)?.height = scaleWidth(58)

        (binding.topThreeImage.layoutParams as? ConstraintLayout.LayoutParams)?.width = scaleWidth(58)
        (binding.topThreeImage.layoutParams as? ConstraintLayout.LayoutParams)?.height = scaleWidth(58)

        (binding.topThreeLayout.layoutParams as? ConstraintLayout.LayoutParams)?.width = scaleWidth(120)
        (binding.topThreeLayout.layoutParams as? ConstraintLayout.LayoutParams)?.height = scaleWidth(120)

        (binding.topThreeImage.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = scaleWidth(33)
        (binding.topTwoImage.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = scaleWidth(33)
        (binding.topOneImage.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = scaleWidth(34)

        // All sizes set above go through scaleWidth and as? casts. A view whose params are not
        // ConstraintLayout.LayoutParams silently keeps its XML size; for example, the banner
        // becomes scaleWidth(375) by scaleWidth(140) only when its params are
        // ConstraintLayout.LayoutParams. The banner then gets its drawable through loadImage with
        // null as the second argument.
        loadImage(binding.honorFlagImage, null, DrawableRes2.ic_family_new_honor_flag_bg)
        // One request with no parameters fills the family header, the three podium slots and the
        // list below them. A failure resets the podium slots.
        UserApi.getApi().getFamilyGlory(emptyMap<String, Any?>())
            .compose(SchedulersTransformer<HonorFamilyNewInfo>())
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults(onError = FamilyRankInfoHandler(this, 0), onNext = FamilyRankInfoHandler(this, 1))
    }

    override fun isMainActivity(): Boolean {
        return true
    }

    /**
     * Appends one square icon to the end of layout, scaleWidth(16) on each side with a start
     * margin of scaleWidth(4), and loads url into it with Glide. Each call adds another view, and
     * nothing here removes earlier ones.
     */
    fun addHonorIcon(url: String?, layout: LinearLayout) {
        val view = ImageView(this)
        val scaleWidth = scaleWidth(16)
        val marginLayoutParams = LinearLayout.LayoutParams(scaleWidth, scaleWidth)
        marginLayoutParams.marginStart = scaleWidth(4)
        view.layoutParams = marginLayoutParams
        layout.addView(view)
        Glide.with(this).load(url).into(view)
    }

    /**
     * Hides the first slot's sex, name, flag and metal views and sets its financial text to "0".
     * Images and any other fields of the slot are left as they are.
     */
    fun resetRankOne() {
        binding.topOneSexLayout.visibility = View.GONE
        binding.smTopOneNameText.visibility = View.GONE
        binding.topOneFlagImage.visibility = View.GONE
        binding.topOneFinancialText.text = "0"
        binding.topOneMetalContainer.visibility = View.GONE
    }

    /**
     * Does the same reset as resetRankOne for the second slot's views.
     */
    fun resetRankTwo() {
        binding.topTwoSexLayout.visibility = View.GONE
        binding.smTopTwoNameText.visibility = View.GONE
        binding.topTwoFlagImage.visibility = View.GONE
        binding.topTwoFinancialText.text = "0"
        binding.topTwoMetalContainer.visibility = View.GONE
    }

    /**
     * Does the same reset as resetRankOne for the third slot's views.
     */
    fun resetRankThree() {
        binding.topThreeSexLayout.visibility = View.GONE
        binding.smTopThreeNameText.visibility = View.GONE
        binding.topThreeFlagImage.visibility = View.GONE
        binding.topThreeFinancialText.text = "0"
        binding.topThreeMetalContainer.visibility = View.GONE
    }
}
