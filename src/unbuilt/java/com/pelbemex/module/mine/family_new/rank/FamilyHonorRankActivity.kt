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

@Route(path = "/module_mine/FamilyHonorRankActivity")
class FamilyHonorRankActivity : Hilt_FamilyHonorRankActivity<ActivityFamilyHonorRankBinding, BaseViewModel>(ActivityFamilyHonorRankBinding::inflate) {
    /**
     * NONE skips locking. The adapter is only reached from onPostInit and its onNext callback.
     */
    val honorAdapter by lazy(LazyThreadSafetyMode.NONE) { FamilyHonorRankAdapter() }

    override fun onPostInit() {
        val binding = this.binding
        val hostContext: Context = this.hostContext
        val i: Int = DrawableRes2.main_back_white
        val i2: Int = StringRes2.family_honor_title_bar
        val i3: Int = ColorRes2.white
        binding.topBar?.apply {
            // -1 adds the default back button, -2 adds no left button
            val t: QMUIAlphaImageButton? = when (i) {
                -1 -> addLeftBackImageButton()
                -2 -> null
                else -> addLeftImageButton(i, ViewIds.topbar_left_button)
            }
            t?.let {
                it.updateRelativeLayoutParams(RankLayoutParamsSetter2)
            }
            t?.onClick(action = RankContextClickHandler(hostContext))
            // A title resource of -1 means no title. A color of 0 means the bar keeps its default
            // text color. With the values fixed above, both the title and the color are set.
            if (i2 != -1) {
                val m = this.setTitle(ContextUtils.getStringRes(i2))
                if (i3 != 0) {
                    m.setTextColor(ContextUtils.getColorRes(i3))
                }
            }
            // Runs after the left button and title are in place, so it sees everything added
            // above.
            TopBarButtonHelper.adjustTopBarButtons(this)
        }
        // The list gets a vertical LinearLayoutManager. The sizing block that follows sets fixed
        // sizes from design values through scaleWidth before any data arrives. Each as? cast
        // silently skips a view whose params are not ConstraintLayout params.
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

        // The header flag comes from a bundled drawable, so it appears even when the request below
        // fails.
        loadImage(binding.honorFlagImage, null, DrawableRes2.ic_family_new_honor_flag_bg)
        // One request with no parameters fills all three podium slots and the list below them.
        // Failures are only logged, so the views keep whatever the layout shows by default.
        UserApi.getApi().getHonorFamily(emptyMap<String, String>())
            .compose(SchedulersTransformer())
            .onErrorCatchWithDefaults().subscribeWithDefaults(onNext = {
                when (it.type) {
                    1 -> {
                        // Only the first entry of each top list is shown. Any further entries in
                        // listBeansOne are ignored.
                        if (it.listBeansOne.isNotEmpty()) {
                            val bean = it.listBeansOne[0]
                            loadImage(binding.topOneAvatarImage, bean.head_url)
                            loadImage(binding.topOneIncubationHeadImage, bean.incubation_head)
                            binding.topOneNameText.text = bean.name
                            // In type 1 responses, is_gender 1 shows male_url and 2 shows
                            // women_url. Any other value hides the badge.
                            if (bean.is_gender == 1) {
                                loadImage(binding.topOneSexImage, bean.male_url)
                                binding.topOneSexLayout.visibility = View.VISIBLE
                            } else if (bean.is_gender == 2) {
                                loadImage(binding.topOneSexImage, bean.women_url)
                                binding.topOneSexLayout.visibility = View.VISIBLE
                            } else {
                                binding.topOneSexLayout.visibility = View.GONE
                            }
                            // Only the first banner is used. Its image and its name are shown or
                            // hidden together.
                            if (bean.banners.isEmpty()) {
                                binding.smTopOneNameText.visibility = View.GONE
                                binding.topOneFlagImage.visibility = View.GONE
                            } else {
                                val f = bean.banners[0]
                                loadImage(binding.topOneFlagImage, f.url)
                                binding.smTopOneNameText.text = f.name
                                binding.smTopOneNameText.visibility = View.VISIBLE
                                binding.topOneFlagImage.visibility = View.VISIBLE
                            }
                            binding.topOneFinancialText.text = bean.total_price
                            if (bean.heads.isEmpty()) {
                                binding.topOneMetalContainer.visibility = View.GONE
                            } else {
                                binding.topOneMetalContainer.visibility = View.VISIBLE
                                // Old icons are cleared before new ones are added, so a repeated
                                // response does not stack them. When heads is empty the container
                                // is only hidden, and its earlier icons stay inside it.
                                binding.topOneMetalContainer.removeAllViews()
                                for (u in bean.heads) {
                                    addHonorIcon(u.url, binding.topOneMetalContainer)
                                }
                            }
                        } else {
                            // An empty first-place list falls back to resetRankOne, so the slot
                            // keeps no stale badge, banner or medals.
                            resetRankOne()
                        }
                        if (it.getListBeansTwo().isNotEmpty()) {
                            val f2 = it.getListBeansTwo()[0]
                            loadImage(binding.topTwoAvatarImage, f2.head_url)
                            loadImage(binding.topTwoIncubationHeadImage, f2.incubation_head)
                            binding.topTwoNameText.text = f2.name
                            if (f2.is_gender == 1) {
                                loadImage(binding.topTwoSexImage, f2.male_url)
                                binding.topTwoSexLayout.visibility = View.VISIBLE
                            } else if (f2.is_gender == 2) {
                                loadImage(binding.topTwoSexImage, f2.women_url)
                                binding.topTwoSexLayout.visibility = View.VISIBLE
                            } else {
                                binding.topTwoSexLayout.visibility = View.GONE
                            }
                            if (f2.banners.isEmpty()) {
                                binding.smTopTwoNameText.visibility = View.GONE
                                binding.topTwoFlagImage.visibility = View.GONE
                            } else {
                                val f3 = f2.banners[0]
                                loadImage(binding.topTwoFlagImage, f3.url)
                                binding.smTopTwoNameText.text = f3.name
                                binding.smTopTwoNameText.visibility = View.VISIBLE
                                binding.topTwoFlagImage.visibility = View.VISIBLE
                            }
                            binding.topTwoFinancialText.text = f2.total_price
                            if (f2.heads.isEmpty()) {
                                binding.topTwoMetalContainer.visibility = View.GONE
                            } else {
                                binding.topTwoMetalContainer.visibility = View.VISIBLE
                                binding.topTwoMetalContainer.removeAllViews()
                                for (u2 in f2.heads) {
                                    addHonorIcon(u2.url, binding.topTwoMetalContainer)
                                }
                            }
                        } else {
                            resetRankTwo()
                        }
                        if (it.getListBeansThree().isNotEmpty()) {
                            val f4 = it.getListBeansThree()[0]
                            loadImage(binding.topThreeAvatarImage, f4.head_url)
                            loadImage(binding.topThreeIncubationHeadImage, f4.incubation_head)
                            binding.topThreeNameText.text = f4.name
                            if (f4.is_gender == 1) {
                                loadImage(binding.topThreeSexImage, f4.male_url)
                                binding.topThreeSexLayout.visibility = View.VISIBLE
                            } else if (f4.is_gender == 2) {
                                loadImage(binding.topThreeSexImage, f4.women_url)
                                binding.topThreeSexLayout.visibility = View.VISIBLE
                            } else {
                                binding.topThreeSexLayout.visibility = View.GONE
                            }
                            if (!f4.banners.isEmpty()) {
                                val f5 = f4.banners[0]
                                loadImage(binding.topThreeFlagImage, f5.url)
                                binding.smTopThreeNameText.text = f5.name
                                binding.smTopThreeNameText.visibility = View.VISIBLE
                                binding.topThreeFlagImage.visibility = View.VISIBLE
                            } else {
                                binding.smTopThreeNameText.visibility = View.GONE
                                binding.topThreeFlagImage.visibility = View.GONE
                            }
                            binding.topThreeFinancialText.text = f4.total_price
                            if (f4.heads.isEmpty()) {
                                binding.topThreeMetalContainer.visibility = View.GONE
                            } else {
                                binding.topThreeMetalContainer.visibility = View.VISIBLE
                                binding.topThreeMetalContainer.removeAllViews()
                                for (u3 in f4.heads) {
                                    addHonorIcon(u3.url, binding.topThreeMetalContainer)
                                }
                            }
                        } else {
                            resetRankThree()
                        }
                        // A non-empty list shows the list and the end marker, submits the rows,
                        // then returns early so the empty-state lines below are skipped.
                        if (it.getListBeans().isNotEmpty()) {
                            binding.rankList.visibility = View.VISIBLE
                            binding.tvReachTheEndOfTheList.visibility = View.VISIBLE
                            binding.emptyRank.visibility = View.GONE
                            honorAdapter.submitList(it.getListBeans())
                            return@subscribeWithDefaults
                        }
                        // An empty list hides the list and the end marker and shows the empty-rank
                        // view instead.
                        binding.rankList.visibility = View.GONE
                        binding.tvReachTheEndOfTheList.visibility = View.GONE
                        binding.emptyRank.visibility = View.VISIBLE
                    }
                    2 -> {
                        if (it.listBeansOne.isNotEmpty()) {
                            val bean = it.listBeansOne[0]
                            loadImage(binding.topOneAvatarImage, bean.head_url)
                            loadImage(binding.topOneIncubationHeadImage, bean.incubation_head)
                            binding.topOneNameText.text = bean.name
                            // In type 2 responses, is_gender 0 shows male_url and 1 shows
                            // women_url. Any other value, including 2, hides the badge.
                            if (bean.is_gender == 0) {
                                loadImage(binding.topOneSexImage, bean.male_url)
                                binding.topOneSexLayout.visibility = View.VISIBLE
                            } else if (bean.is_gender == 1) {
                                loadImage(binding.topOneSexImage, bean.women_url)
                                binding.topOneSexLayout.visibility = View.VISIBLE
                            } else {
                                binding.topOneSexLayout.visibility = View.GONE
                            }
                            if (bean.banners.isEmpty()) {
                                binding.smTopOneNameText.visibility = View.GONE
                                binding.topOneFlagImage.visibility = View.GONE
                            } else {
                                val f6 = bean.banners[0]
                                loadImage(binding.topOneFlagImage, f6.url)
                                binding.smTopOneNameText.text = f6.name
                                binding.smTopOneNameText.visibility = View.VISIBLE
                                binding.topOneFlagImage.visibility = View.VISIBLE
                            }
                            binding.topOneFinancialText.text = Constants.formatNumber(bean.total_price)
                            if (bean.heads.isEmpty()) {
                                binding.topOneMetalContainer.visibility = View.GONE
                            } else {
                                binding.topOneMetalContainer.visibility = View.VISIBLE
                                binding.topOneMetalContainer.removeAllViews()
                                for (u4 in bean.heads) {
                                    addHonorIcon(u4.url, binding.topOneMetalContainer)
                                }
                            }
                        } else {
                            resetRankOne()
                        }
                        if (!it.getListBeansTwo().isEmpty()) {
                            val f7 = it.getListBeansTwo()[0]
                            loadImage(binding.topTwoAvatarImage, f7.head_url)
                            loadImage(binding.topTwoIncubationHeadImage, f7.incubation_head)
                            binding.topTwoNameText.text = f7.name
                            if (f7.is_gender == 0) {
                                loadImage(binding.topTwoSexImage, f7.male_url)
                                binding.topTwoSexLayout.visibility = View.VISIBLE
                            } else if (f7.is_gender == 1) {
                                loadImage(binding.topTwoSexImage, f7.women_url)
                                binding.topTwoSexLayout.visibility = View.VISIBLE
                            } else {
                                binding.topTwoSexLayout.visibility = View.GONE
                            }
                            if (f7.banners.isEmpty()) {
                                binding.smTopTwoNameText.visibility = View.GONE
                                binding.topTwoFlagImage.visibility = View.GONE
                            } else {
                                val f8 = f7.banners[0]
                                loadImage(binding.topTwoFlagImage, f8.url)
                                binding.smTopTwoNameText.text = f8.name
                                binding.smTopTwoNameText.visibility = View.VISIBLE
                                binding.topTwoFlagImage.visibility = View.VISIBLE
                            }
                            binding.topTwoFinancialText.text = f7.total_price
                            if (f7.heads.isEmpty()) {
                                binding.topTwoMetalContainer.visibility = View.GONE
                            } else {
                                binding.topTwoMetalContainer.visibility = View.VISIBLE
                                binding.topTwoMetalContainer.removeAllViews()
                                for (u5 in f7.heads) {
                                    addHonorIcon(u5.url, binding.topTwoMetalContainer)
                                }
                            }
                        } else {
                            resetRankTwo()
                        }
                        if (it.getListBeansThree().isNotEmpty()) {
                            val f9 = it.getListBeansThree()[0]
                            loadImage(binding.topThreeAvatarImage, f9.head_url)
                            loadImage(binding.topThreeIncubationHeadImage, f9.incubation_head)
                            binding.topThreeNameText.text = f9.name
                            if (f9.is_gender == 0) {
                                loadImage(binding.topThreeSexImage, f9.male_url)
                                binding.topThreeSexLayout.visibility = View.VISIBLE
                            } else if (f9.is_gender == 1) {
                                loadImage(binding.topThreeSexImage, f9.women_url)
                                binding.topThreeSexLayout.visibility = View.VISIBLE
                            } else {
                                binding.topThreeSexLayout.visibility = View.GONE
                            }
                            if (!f9.banners.isEmpty()) {
                                val f10 = f9.banners[0]
                                loadImage(binding.topThreeFlagImage, f10.url)
                                binding.smTopThreeNameText.text = f10.name
                                binding.smTopThreeNameText.visibility = View.VISIBLE
                                binding.topThreeFlagImage.visibility = View.VISIBLE
                            } else {
                                binding.smTopThreeNameText.visibility = View.GONE
                                binding.topThreeFlagImage.visibility = View.GONE
                            }
                            binding.topThreeFinancialText.text = Constants.formatNumber(f9.total_price)
                            if (f9.heads.isEmpty()) {
                                binding.topThreeMetalContainer.visibility = View.GONE
                            } else {
                                binding.topThreeMetalContainer.visibility = View.VISIBLE
                                binding.topThreeMetalContainer.removeAllViews()
                                for (u6 in f9.heads) {
                                    addHonorIcon(u6.url, binding.topThreeMetalContainer)
                                }
                            }
                        } else {
                            resetRankThree()
                        }
                        if (!it.getListBeans().isNullOrEmpty()) {
                            binding.rankList.visibility = View.VISIBLE
                            binding.tvReachTheEndOfTheList.visibility = View.VISIBLE
                            binding.emptyRank.visibility = View.GONE
                            honorAdapter.submitList(it.getListBeans())
                            return@subscribeWithDefaults
                        }
                        binding.rankList.visibility = View.VISIBLE
                        binding.tvReachTheEndOfTheList.visibility = View.VISIBLE
                        binding.emptyRank.visibility = View.GONE
                    }
                    3 -> {
                        // isNullOrEmpty treats a null list like an empty one, so both fall back to
                        // resetRankOne rather than indexing into nothing.
                        if (!it.listBeansOne.isNullOrEmpty()) {
                            val f11 = it.listBeansOne[0]
                            loadImage(binding.topOneAvatarImage, f11.head_url)
                            loadImage(binding.topOneIncubationHeadImage, f11.incubation_head)
                            binding.topOneNameText.text = f11.name
                            // Type 3 uses the same gender codes as type 2: 0 and 1 show a badge,
                            // and anything else hides it.
                            if (f11.is_gender == 0) {
                                loadImage(binding.topOneSexImage, f11.male_url)
                                binding.topOneSexLayout.visibility = View.VISIBLE
                            } else if (f11.is_gender == 1) {
                                loadImage(binding.topOneSexImage, f11.women_url)
                                binding.topOneSexLayout.visibility = View.VISIBLE
                            } else {
                                binding.topOneSexLayout.visibility = View.GONE
                            }
                            if (f11.banners.isEmpty()) {
                                binding.smTopOneNameText.visibility = View.GONE
                                binding.topOneFlagImage.visibility = View.GONE
                            } else {
                                val f12 = f11.banners[0]
                                loadImage(binding.topOneFlagImage, f12.url)
                                binding.smTopOneNameText.text = f12.name
                                binding.smTopOneNameText.visibility = View.VISIBLE
                                binding.topOneFlagImage.visibility = View.VISIBLE
                            }
                            binding.topOneFinancialText.text = Constants.formatNumber(f11.total_price)
                            if (f11.heads.isEmpty()) {
                                binding.topOneMetalContainer.visibility = View.GONE
                            } else {
                                binding.topOneMetalContainer.visibility = View.VISIBLE
                                binding.topOneMetalContainer.removeAllViews()
                                for (u7 in f11.heads) {
                                    addHonorIcon(u7.url, binding.topOneMetalContainer)
                                }
                            }
                        } else {
                            resetRankOne()
                        }
                        if (!it.getListBeansTwo().isNullOrEmpty()) {
                            val f13 = it.getListBeansTwo()[0]
                            loadImage(binding.topTwoAvatarImage, f13.head_url)
                            loadImage(binding.topTwoIncubationHeadImage, f13.incubation_head)
                            binding.topTwoNameText.text = f13.name
                            if (f13.is_gender == 0) {
                                loadImage(binding.topTwoSexImage, f13.male_url)
                                binding.topTwoSexLayout.visibility = View.VISIBLE
                            } else if (f13.is_gender == 1) {
                                loadImage(binding.topTwoSexImage, f13.women_url)
                                binding.topTwoSexLayout.visibility = View.VISIBLE
                            } else {
                                binding.topTwoSexLayout.visibility = View.GONE
                            }
                            if (f13.banners.isEmpty()) {
                                binding.smTopTwoNameText.visibility = View.GONE
                                binding.topTwoFlagImage.visibility = View.GONE
                            } else {
                                val f14 = f13.banners[0]
                                loadImage(binding.topTwoFlagImage, f14.url)
                                binding.smTopTwoNameText.text = f14.name
                                binding.smTopTwoNameText.visibility = View.VISIBLE
                                binding.topTwoFlagImage.visibility = View.VISIBLE
                            }
                            binding.topTwoFinancialText.text = Constants.formatNumber(f13.total_price)
                            if (f13.heads.isEmpty()) {
                                binding.topTwoMetalContainer.visibility = View.GONE
                            } else {
                                binding.topTwoMetalContainer.visibility = View.VISIBLE
                                binding.topTwoMetalContainer.removeAllViews()
                                for (u8 in f13.heads) {
                                    addHonorIcon(u8.url, binding.topTwoMetalContainer)
                                }
                            }
                        } else {
                            resetRankTwo()
                        }
                        if (!it.getListBeansThree().isNullOrEmpty()) {
                            val f15 = it.getListBeansThree()[0]
                            loadImage(binding.topThreeAvatarImage, f15.head_url)
                            loadImage(binding.topThreeIncubationHeadImage, f15.incubation_head)
                            binding.topThreeNameText.text = f15.name
                            if (f15.is_gender == 0) {
                                loadImage(binding.topThreeSexImage, f15.male_url)
                                binding.topThreeSexLayout.visibility = View.VISIBLE
                            } else if (f15.is_gender == 1) {
                                loadImage(binding.topThreeSexImage, f15.women_url)
                                binding.topThreeSexLayout.visibility = View.VISIBLE
                            } else {
                                binding.topThreeSexLayout.visibility = View.GONE
                            }
                            if (f15.banners.isEmpty()) {
                                binding.smTopThreeNameText.visibility = View.GONE
                                binding.topThreeFlagImage.visibility = View.GONE
                            } else {
                                val f16 = f15.banners[0]
                                loadImage(binding.topThreeFlagImage, f16.url)
                                binding.smTopThreeNameText.text = f16.name
                                binding.smTopThreeNameText.visibility = View.VISIBLE
                                binding.topThreeFlagImage.visibility = View.VISIBLE
                            }
                            binding.topThreeFinancialText.text = Constants.formatNumber(f15.total_price)
                            if (f15.heads.isEmpty()) {
                                binding.topThreeMetalContainer.visibility = View.GONE
                            } else {
                                binding.topThreeMetalContainer.visibility = View.VISIBLE
                                binding.topThreeMetalContainer.removeAllViews()
                                for (u9 in f15.heads) {
                                    addHonorIcon(u9.url, binding.topThreeMetalContainer)
                                }
                            }
                        } else {
                            resetRankThree()
                        }
                        // Same early return as type 1: a non-empty list is submitted and the
                        // empty-state lines below never run.
                        if (!it.getListBeans().isNullOrEmpty()) {
                            binding.rankList.visibility = View.VISIBLE
                            binding.tvReachTheEndOfTheList.visibility = View.VISIBLE
                            binding.emptyRank.visibility = View.GONE
                            honorAdapter.submitList(it.getListBeans())
                            return@subscribeWithDefaults
                        }
                        binding.rankList.visibility = View.GONE
                        binding.tvReachTheEndOfTheList.visibility = View.GONE
                        binding.emptyRank.visibility = View.VISIBLE
                    }
                }
            }, onError = {
                Log.d("FamilyHonorRankActivity", "getHonorFamily: error $it")

            })
    }

    override fun isMainActivity(): Boolean {
        return true
    }

    /**
     * Appends one medal icon after the container's existing children, so icons keep the order of
     * heads. Glide.with(this) ties the load to this activity's lifecycle. A null url shows no
     * image.
     */
    fun addHonorIcon(url: String?, layout: LinearLayout) {
        val view = ImageView(this)
        val scaleWidth = scaleWidth(16)
        // Width and height share one scaled value, so the icon is always square. For example,
        // scaleWidth(16) used for both sides.
        val marginLayoutParams = LinearLayout.LayoutParams(scaleWidth, scaleWidth)
        marginLayoutParams.marginStart = scaleWidth(4)
        view.layoutParams = marginLayoutParams
        layout.addView(view)
        Glide.with(this).load(url).into(view)
    }

    /**
     * Hides the first-place gender badge, banner and medal row, and shows "0" as the total. The
     * avatar, incubation head and name keep whatever an earlier response loaded, since nothing
     * here clears them.
     */
    fun resetRankOne() {
        binding.topOneSexLayout.visibility = View.GONE
        binding.smTopOneNameText.visibility = View.GONE
        binding.topOneFlagImage.visibility = View.GONE
        binding.topOneFinancialText.text = "0"
        binding.topOneMetalContainer.visibility = View.GONE
    }

    fun resetRankTwo() {
        binding.topThreeSexLayout.visibility = View.GONE
        binding.smTopThreeNameText.visibility = View.GONE
        binding.topThreeFlagImage.visibility = View.GONE
        binding.topThreeFinancialText.text = "0"
        binding.topThreeMetalContainer.visibility = View.GONE
    }

    fun resetRankThree() {
        binding.topTwoSexLayout.visibility = View.GONE
        binding.smTopTwoNameText.visibility = View.GONE
        binding.topTwoFlagImage.visibility = View.GONE
        binding.topTwoFinancialText.text = "0"
        binding.topTwoMetalContainer.visibility = View.GONE
    }
}
