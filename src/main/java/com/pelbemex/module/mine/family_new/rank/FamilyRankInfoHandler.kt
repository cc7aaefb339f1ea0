/*
 * Renders the result of a family honor rank request onto a FamilyHonorRankActivity. The handler is
 * built with a type flag. Type 0 treats its argument as a failure and clears the three podium
 * slots, and any other type casts it to HonorFamilyNewInfo and runs sam. sam first resets the
 * podium slots that the member count cannot fill, then fills the family header, then walks a
 * mutable copy of memberRank. It draws the first three entries into the top-one, top-two and
 * top-three views, removing each as it goes, and gives the remaining members to
 * activity.honorAdapter as the list below the podium.
 */
package com.pelbemex.module.mine.family_new.rank

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.group.widget.CallbackDispatcher
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.databinding.ActivityFamilyHonorRankBinding
import com.pelbemex.service.entity.HonorFamilyNewInfo
import com.pelbemex.service.entity.RankItemModel

class FamilyRankInfoHandler(activity: FamilyHonorRankActivity, type: Int): (Any) -> Any {
    private val activity = activity
    private val type = type

    /**
     * An extension on FamilyHonorRankActivity, so binding and the resetRank calls resolve against
     * the activity; invoke calls it with the activity given to the constructor.
     */
    fun FamilyHonorRankActivity.sam(responseStatus:HonorFamilyNewInfo) {
        val rankList = ArrayList<RankItemModel?>()
        // Slots with no member are reset up front, because the loop below only writes the slots it
        // reaches: a null or empty list resets all three, one member resets two and three, two
        // members reset three, and three or more reset nothing.
        if (responseStatus.memberRank.isNullOrEmpty()) {
            resetRankOne()
            resetRankTwo()
            resetRankThree()
        }else {
            when(responseStatus.memberRank?.size) {
                1-> {resetRankTwo();resetRankThree()}
                2-> {resetRankThree()}
                else -> {}
            }
        }
        // A mutable copy of memberRank: the iterator.remove() calls below shrink it to the
        // entries after the podium.
        var needToUpdate = responseStatus.memberRank?.toMutableList() ?: mutableListOf()
        // The size is taken before the loop removes entries; when it is 0, the final else branch
        // resets the podium instead.
        val sin = needToUpdate.size
        binding.let {
            ImageLoadUtils.loadWithOptions(it.familyHeadImage,responseStatus.icon,0,0,false)
            it.familyNameText.text = responseStatus.name
        }
        // Tier privileges are applied only when familyTier is present; with a null tier the head
        // frame and name views keep whatever this method found on them.
        responseStatus.familyTier?.let { tier ->
            UserUtils.applyFamilyTierPrivileges(
                familyTier = tier,
                headframeView = binding.familyHeaddressImage,
                backgroundTextView = binding.familyNameText,
                loungeTop = binding.familyNameImage,
                loungeBg = responseStatus.name
            )
        }
        // Comparing with false makes a null tier skip this, so only a tier that is present and
        // lacks name privileges forces 16f.
        if ((responseStatus.familyTier?.hasNamePrivileges() == false)) {
            binding.familyNameText.textSize = 16f
        }
        binding.let {
            ImageLoadUtils.loadWithOptions(it.medalImage,responseStatus.familyTier?.medalSmallUrl,0,0,false)
            ImageLoadUtils.loadWithOptions(it.familyLevelImage,responseStatus.familyLvIcon,0,0,false)
            it.familyLevelText.text = "Lv ${responseStatus.lv}"
            it.idContentText.text = "ID:${responseStatus.sfid}"
        }

        // When UserUtils.canJoinFamily returns true for the family id, the ID written just above
        // is replaced by a masked one.
        if (UserUtils.canJoinFamily(responseStatus.familyId)) {
            binding.idContentText.setText("ID:****")
        }
        // The click passes the whole response to CallbackDispatcher together with the code 23.
        binding.familyHeadImage.onClick1000 {
            CallbackDispatcher(responseStatus, 23).invoke(it)
        }
        if (sin > 0) {
            var index = 0
            val iterator = needToUpdate.iterator()
            // Visits at most three entries, and index chooses the slot. index rises for every
            // visited entry, including a null one, which is removed but draws nothing.
            while (iterator.hasNext() && index <= 2) {
                val element = iterator.next()
                // Inside run, this is the RankItemModel, so uid, value, medalsIcon and the other
                // bare names are its fields.
                element?.run {
                    val avatarUrl = avatarurl
                    val nick = nickname
                    val gid = duid
                    val genderRes = UserUtils.genderIconRes(gender)
                    when (index) {
                        0 -> {
                            ImageLoadUtils.loadWithGrayBackground(binding.topOneImage,avatarUrl)
                            // The model is stored in the image's tag and captured by the click
                            // lambda, which passes it to RankItemClickHandler with slot index 0.
                            binding.topOneImage.tag = this
                            binding.topOneImage.onClick1000 {
                                RankItemClickHandler(this, 0).invoke(it)
                            }
                            nick?.run {
                                binding.let {
                                    it.smTopOneNameText.setText(this)
                                    it.smTopOneNameText.resetTextRendering()
                                }
                            }
                            // A gender resource of 0 means there is no icon, so the badge is
                            // hidden; any other value becomes its background.
                            if (genderRes == 0) {
                                binding.topOneSexLayout.visibility = View.GONE
                            } else {
                                binding.topOneSexLayout.visibility = View.VISIBLE
                                binding.topOneSexLayout.setBackgroundResource(genderRes)
                            }
                            // Glide is bound to the stored activity, so the flag load follows that
                            // activity's lifecycle.
                            Glide.with(this@FamilyRankInfoHandler.activity).load(countryIcon).into(binding.topOneFlagImage)
                            // When UserUtils.canJoinFamily returns true for the member's uid, dgid
                            // and duid are overwritten with "****" on the model itself before
                            // setAabb reads it, so the object held in the tag and in the click
                            // handler carries the masked values too.
                            binding.let { khaHonor ->
                                if (UserUtils.canJoinFamily(uid)) {
                                    dgid = "****"
                                    duid = "****"
                                }
                                khaHonor.topOneFlDuidLayout.setAabb(
                                    user = this,
                                    color = ContextUtils.getColorRes(
                                        id = ColorRes2.c_FFFFFFFF
                                    ),
                                    isBold = false,
                                    isHighNoble = UserUtils.isHighNoble(this),
                                    nobleLvId = nobleLvId,
                                    duidLv = duidlv,
                                    nobleColor = ColorRes2.white
                                )

                            }
                            // The contribution value is shown in compact form with one decimal,
                            // then replaced by "****" under the same uid check that masks the IDs.
                            binding.topOneFinancialText.setText(
                                "${UserUtils.formatCountCompactOneDecimal(
                                    value
                                )}"
                            )
                            if (UserUtils.canJoinFamily(uid)) {
                                binding.topOneFinancialText.setText("****")

                            }
                            // A null or empty medal list hides the container; otherwise only the
                            // first five medals go through addHonorIcon, so a member with 8 medals
                            // shows 5.
                            if (medalsIcon.isNullOrEmpty()) {
                                binding.topOneMetalContainer.visibility = View.GONE
                            } else {
                                binding.topOneMetalContainer.visibility = View.VISIBLE
                                medalsIcon?.take(5)?.forEach { item ->
                                    //显示图片
                                    val container = binding.topOneMetalContainer
                                    this@FamilyRankInfoHandler.activity.addHonorIcon(item,container)
                                }
                            }
                            // A wealth level of 0 disables the wealth part of the level view,
                            // while the noble part stays enabled.
                            binding.let { fu ->
                                val display = wealthLv != 0
                                fu.topOneWealthLevelView.changeEnabledState(
                                    wealthEnabled = display, nobleEnable = true
                                )
                                fu.topOneWealthLevelView.bindUI(wealthLv,
                                    nobleIcon = nobleUrl, nobleIdLv = nobleLvId)
                            }
                        }
                        // Second place runs the same steps as first place against the topTwo
                        // views, including the in-place ID masking before setAabb, with click slot
                        // index 1.
                        1 -> {
                            ImageLoadUtils.loadWithGrayBackground(binding.topTwoImage,avatarUrl)
                            binding.topTwoImage.tag = this
                            binding.topTwoImage.onClick1000 {
                                RankItemClickHandler(this, 1).invoke(it)
                            }
                            binding.let { khaHonor ->
                                if (UserUtils.canJoinFamily(uid)) {
                                    dgid = "****"
                                    duid = "****"
                                }
                                khaHonor.topTwoFlDuidLayout.setAabb(
                                    user = this,
                                    color = ContextUtils.getColorRes(
                                        id = ColorRes2.c_FFFFFFFF
                                    ),
                                    isBold = false,
                                    isHighNoble = UserUtils.isHighNoble(this),
                                    nobleLvId = nobleLvId,
                                    duidLv = duidlv,
                                    nobleColor = ColorRes2.white
                                )

                            }
                            nick?.run {
                                binding.let {
                                    it.smTopTwoNameText.setText(this)
                                    it.smTopTwoNameText.resetTextRendering()
                                }
                            }
                            if (genderRes == 0) {
                                binding.topTwoSexLayout.visibility = View.GONE
                            } else {
                                binding.topTwoSexLayout.visibility = View.VISIBLE
                                binding.topTwoSexLayout.setBackgroundResource(genderRes)
                            }
                            Glide.with(this@FamilyRankInfoHandler.activity).load(countryIcon).into(binding.topTwoFlagImage)
                            binding.let { fu ->
                                val display = wealthLv != 0
                                fu.topTwoWealthLevelView.changeEnabledState(
                                    wealthEnabled = display, nobleEnable = true
                                )
                                fu.topTwoWealthLevelView.bindUI(wealthLv,
                                    nobleIcon = nobleUrl, nobleIdLv = nobleLvId)
                            }
                            binding.topTwoFinancialText.setText(
                                "${UserUtils.formatCountCompactOneDecimal(
                                    value
                                )}"
                            )
                            if (UserUtils.canJoinFamily(uid)) {
                                binding.topTwoFinancialText.setText("****")

                            }
                            if (medalsIcon.isNullOrEmpty()) {
                                binding.topTwoMetalContainer.visibility = View.GONE
                            } else {
                                binding.topTwoMetalContainer.visibility =
                                    View.VISIBLE
                                medalsIcon?.take(5)?.forEach { item ->
                                    //显示图片
                                    val container = binding.topTwoMetalContainer
                                   this@FamilyRankInfoHandler.activity.addHonorIcon(item,container)
                                }
                            }
                        }
                        // Third place runs the same steps against the topThree views, with click
                        // slot index 2.
                        2 -> {
                            ImageLoadUtils.loadWithGrayBackground(
                                binding.topThreeImage,
                                avatarUrl)
                            binding.topThreeImage.tag = this
                            binding.topThreeImage.onClick1000 {
                                RankItemClickHandler(this, 2).invoke(it)
                            }
                            nick?.run {
                                binding.let {
                                    it.smTopThreeNameText.setText(this)
                                    it.smTopThreeNameText.resetTextRendering()
                                }
                            }
                            if (genderRes == 0) {
                                binding.topThreeSexLayout.visibility = View.GONE
                            } else {
                                binding.topThreeSexLayout.visibility = View.VISIBLE
                                binding.topThreeSexLayout.setBackgroundResource(genderRes)
                            }
                            Glide.with(this@FamilyRankInfoHandler.activity).load(countryIcon)
                                .into(binding.topThreeFlagImage)
                            binding.let { khaHonor ->
                                if (UserUtils.canJoinFamily(uid)) {
                                    dgid = "****"
                                    duid = "****"
                                }
                                khaHonor.topThreeFlDuidLayout.setAabb(
                                    user = this,
                                    color = ContextUtils.getColorRes(
                                        id = ColorRes2.c_FFFFFFFF
                                    ),
                                    isBold = false,
                                    isHighNoble = UserUtils.isHighNoble(this),
                                    nobleLvId = nobleLvId,
                                    duidLv = duidlv,
                                    nobleColor = ColorRes2.white
                                )

                            }
                            binding.let { fu ->
                                val display = wealthLv != 0
                                fu.topThreeWealthLevelView.changeEnabledState(
                                    wealthEnabled = display, nobleEnable = true
                                )
                                fu.topThreeWealthLevelView.bindUI(wealthLv,
                                    nobleIcon = nobleUrl, nobleIdLv = nobleLvId)
                            }
                            binding.topThreeFinancialText.setText(
                                "${UserUtils.formatCountCompactOneDecimal(
                                    value
                                )}"
                            )
                            if (UserUtils.canJoinFamily(uid)) {
                                binding.topThreeFinancialText.setText("****")
                            }
                            if (medalsIcon.isNullOrEmpty()) {
                                binding.topThreeMetalContainer.visibility = View.GONE
                            } else {
                                binding.topThreeMetalContainer.visibility = View.VISIBLE
                                medalsIcon?.take(5)?.forEach { item ->
                                    //显示图片
                                    val container = binding.topThreeMetalContainer
                                    this@FamilyRankInfoHandler.activity.addHonorIcon(item,container)
                                }
                            }
                        }
                    }
                }
                // Removing every visited entry, null or not, is what leaves needToUpdate holding
                // only the members after the podium; with 5 members, 2 reach the adapter.
                iterator.remove()
                index++
            }
            // The remaining entries are copied into rankList in their original order.
            rankList.clear()
            for (model in needToUpdate) {
                rankList.add(model)
            }
            // With fewer than 4 rows below the podium, nested scrolling is turned off and the
            // height is left alone. From 4 rows on, nested scrolling is turned on and the height
            // is set to WRAP_CONTENT; 3 rows stay in the first case.
            if (rankList.size < 4) {
                binding.rankList.setNestedScrollingEnabled(false);
            } else {
                binding.rankList.setNestedScrollingEnabled(true);
                val layoutParams: ViewGroup.LayoutParams =
                    binding.rankList.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.rankList.setLayoutParams(layoutParams)
            }
            // The cast is unchecked, so entries after third place reach the adapter without any
            // null filtering.
            @Suppress("UNCHECKED_CAST")
            activity.honorAdapter.setList(rankList as List<RankItemModel>)
        } else {
            resetRankOne()
            resetRankTwo()
            resetRankThree()
        }
    }
    /**
     * The type fixed at construction decides how the argument is read. 0 casts it to Throwable and
     * ignores its contents, and anything else casts it to HonorFamilyNewInfo, so an argument of
     * the other kind throws ClassCastException. It always returns Unit.
     */
    override fun invoke(p1: Any): Any {
         when(type) {
            0->{
                (p1 as Throwable).apply {
                    activity.resetRankOne()
                    activity.resetRankTwo()
                    activity.resetRankThree()
                }
            }
            else->{
                (p1 as HonorFamilyNewInfo).apply {
                    activity.sam(this)
                }
            }
        }
        return Unit
    }
}
