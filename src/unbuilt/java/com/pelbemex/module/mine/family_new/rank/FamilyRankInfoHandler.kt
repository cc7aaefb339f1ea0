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

/**
 * Result callback for the family honor rank request. With type 0 the argument must be a Throwable
 * and all three podium slots are reset. Any other type casts it to HonorFamilyNewInfo, so an
 * argument of the wrong kind throws ClassCastException.
 */
class FamilyRankInfoHandler(activity: FamilyHonorRankActivity, type: Int): (Any) -> Any {
    private val activity = activity
    private val type = type

    /**
     * Fills the family header, puts the first three ranked members into podium slots 0, 1 and 2,
     * and hands everyone after them to honorAdapter.
     */
    fun FamilyHonorRankActivity.sam(responseStatus:HonorFamilyNewInfo) {
        val rankList = ArrayList<RankItemModel?>()
        // Slots that will get no member are reset first. An empty or null list clears all three,
        // one member clears slots two and three, and two members clear slot three. Three or more
        // members reset nothing here.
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
        // When memberRank is non-null this is the same list, not a copy. The iterator.remove()
        // calls below therefore shrink responseStatus.memberRank itself.
        var needToUpdate = responseStatus.memberRank ?: mutableListOf()
        // This is read before the loop removes anything, so it holds the original member count.
        val sin = needToUpdate.size
        binding.let {
            ImageLoadUtils.loadWithOptions(it.b,responseStatus.icon,0,0,false)
            it.g.text = responseStatus.name
        }
        responseStatus.familyTier?.let { tier ->
            UserUtils.applyFamilyTierPrivileges(
                tier = tier,
                familyIconImageView = binding.c,
                familyNameTextView = binding.g,
                privilege = binding.f,
                familyName = responseStatus.name
            )
        }
        // A null tier skips this and leaves the text size unchanged.
        if ((responseStatus.familyTier?.hasNamePrivileges() == false)) {
            binding.g.textSize = 16f
        }
        binding.let {
            ImageLoadUtils.loadWithOptions(it.q,responseStatus.familyTier?.medalSmallUrl,0,0,false)
            ImageLoadUtils.loadWithOptions(it.d,responseStatus.familyLvIcon,0,0,false)
            it.e.text = "Lv ${responseStatus.lv}"
            it.p.text = "ID:${responseStatus.sfid}"
        }

        // This must run after the ID text is set above, because it overwrites that text with the
        // masked value.
        if (UserUtils.canJoinFamily(responseStatus.familyId)) {
            binding.p.setText("ID:****")
        }
        binding.b.onClick1000 {
            CallbackDispatcher(responseStatus, 23).invoke(it)
        }
        if (sin > 0) {
            var index = 0
            val iterator = needToUpdate.iterator()
            // Consumes at most the first three entries, one per podium slot. A null entry still
            // uses up its slot and is removed, so that slot is not filled. For example, five
            // members leave two for the list below.
            while (iterator.hasNext() && index <= 2) {
                val element = iterator.next()
                element?.run {
                    val avatarUrl = avatarurl
                    val nick = nickname
                    val gid = duid
                    val genderRes = UserUtils.genderIconRes(gender)
                    when (index) {
                        0 -> {
                            ImageLoadUtils.loadWithGrayBackground(binding.r,avatarUrl)
                            // The tag and the click handler hold this same model object, so the
                            // masking below also changes what they see.
                            binding.r.tag = this
                            binding.r.onClick1000 {
                                RankItemClickHandler(this, 0).invoke(it)
                            }
                            nick?.run {
                                binding.let {
                                    it.u.setText(this)
                                    it.u.resetTextRendering()
                                }
                            }
                            if (genderRes == 0) {
                                binding.j.visibility = View.GONE
                            } else {
                                binding.j.visibility = View.VISIBLE
                                binding.j.setBackgroundResource(genderRes)
                            }
                            Glide.with(activity).load(countryIcon).into(binding.A)
                            binding.let { khaHonor ->
                                if (UserUtils.canJoinFamily(uid)) {
                                    // Masks the IDs on the model object itself before setAabb
                                    // renders it. The change stays in responseStatus after this
                                    // call.
                                    dgid = "****"
                                    duid = "****"
                                }
                                khaHonor.z.setAabb(
                                    userInfo = this,
                                    defaultBackgroundColor = ContextUtils.getColorRes(
                                        color = ColorRes2.c_FFFFFFFF
                                    ),
                                    applyGradient = false,
                                    customBorder = UserUtils.isHighNoble(this),
                                    nobleLvCustomBg = nobleLvId,
                                    duidlv = duidlv,
                                    idFontColor = ColorRes2.white
                                )

                            }
                            binding.y.setText(
                                "${UserUtils.formatCountCompactOneDecimal(
                                    value
                                )}"
                            )
                            // Overwrites the formatted value set just above, so it has to stay
                            // after it.
                            if (UserUtils.canJoinFamily(uid)) {
                                binding.y.setText("****")

                            }
                            if (medalsIcon.isNullOrEmpty()) {
                                binding.B.visibility = View.GONE
                            } else {
                                binding.B.visibility = View.VISIBLE
                                // At most five medal icons are added to each slot.
                                medalsIcon?.take(5)?.forEach { item ->
                                    //显示图片
                                    val container = binding.B
                                    activity.addHonorIcon(item,container)
                                }
                            }
                            binding.let { fu ->
                                val display = wealthLv != 0
                                fu.C.changeEnabledState(
                                    wealthEnabled = display, nobleEnabled = true
                                )
                                fu.C.bindUI(wealthLv,
                                    nobleUrl = nobleUrl,customNoble = nobleLvId)
                            }
                        }
                        1 -> {
                            ImageLoadUtils.loadWithGrayBackground(binding.t,avatarUrl)
                            binding.t.tag = this
                            binding.t.onClick1000 {
                                RankItemClickHandler(this, 1).invoke(it)
                            }
                            binding.let { khaHonor ->
                                if (UserUtils.canJoinFamily(uid)) {
                                    dgid = "****"
                                    duid = "****"
                                }
                                khaHonor.L.setAabb(
                                    userInfo = this,
                                    defaultBackgroundColor = ContextUtils.getColorRes(
                                        color = ColorRes2.c_FFFFFFFF
                                    ),
                                    applyGradient = false,
                                    customBorder = UserUtils.isHighNoble(this),
                                    nobleLvCustomBg = nobleLvId,
                                    duidlv = duidlv,
                                    idFontColor = ColorRes2.white
                                )

                            }
                            nick?.run {
                                binding.let {
                                    it.w.setText(this)
                                    it.w.resetTextRendering()
                                }
                            }
                            if (genderRes == 0) {
                                binding.n.visibility = View.GONE
                            } else {
                                binding.n.visibility = View.VISIBLE
                                binding.n.setBackgroundResource(genderRes)
                            }
                            Glide.with(activity).load(countryIcon).into(binding.M)
                            binding.let { fu ->
                                val display = wealthLv != 0
                                fu.O.changeEnabledState(
                                    wealthEnabled = display, nobleEnabled = true
                                )
                                fu.O.bindUI(wealthLv,
                                    nobleUrl = nobleUrl,customNoble = nobleLvId)
                            }
                            binding.K.setText(
                                "${UserUtils.formatCountCompactOneDecimal(
                                    value
                                )}"
                            )
                            if (UserUtils.canJoinFamily(uid)) {
                                binding.K.setText("****")

                            }
                            if (medalsIcon.isNullOrEmpty()) {
                                binding.N.visibility = View.GONE
                            } else {
                                binding.N.visibility =
                                    View.VISIBLE
                                medalsIcon?.take(5)?.forEach { item ->
                                    //显示图片
                                    val container = binding.N
                                   activity.addHonorIcon(item,container)
                                }
                            }
                        }
                        2 -> {
                            ImageLoadUtils.loadWithGrayBackground(
                                binding.s,
                                avatarUrl)
                            binding.s.tag = this
                            binding.s.onClick1000 {
                                RankItemClickHandler(this, 2).invoke(it)
                            }
                            nick?.run {
                                binding.let {
                                    it.v.setText(this)
                                    it.v.resetTextRendering()
                                }
                            }
                            if (genderRes == 0) {
                                binding.l.visibility = View.GONE
                            } else {
                                binding.l.visibility = View.VISIBLE
                                binding.l.setBackgroundResource(genderRes)
                            }
                            Glide.with(activity).load(countryIcon)
                                .into(binding.G)
                            binding.let { khaHonor ->
                                if (UserUtils.canJoinFamily(uid)) {
                                    dgid = "****"
                                    duid = "****"
                                }
                                khaHonor.F.setAabb(
                                    userInfo = this,
                                    defaultBackgroundColor = ContextUtils.getColorRes(
                                        color = ColorRes2.c_FFFFFFFF
                                    ),
                                    applyGradient = false,
                                    customBorder = UserUtils.isHighNoble(this),
                                    nobleLvCustomBg = nobleLvId,
                                    duidlv = duidlv,
                                    idFontColor = ColorRes2.white
                                )

                            }
                            binding.let { fu ->
                                val display = wealthLv != 0
                                fu.I.changeEnabledState(
                                    wealthEnabled = display, nobleEnabled = true
                                )
                                fu.I.bindUI(wealthLv,
                                    nobleUrl = nobleUrl,customNoble = nobleLvId)
                            }
                            binding.E.setText(
                                "${UserUtils.formatCountCompactOneDecimal(
                                    value
                                )}"
                            )
                            if (UserUtils.canJoinFamily(uid)) {
                                binding.E.setText("****")
                            }
                            if (medalsIcon.isNullOrEmpty()) {
                                binding.H.visibility = View.GONE
                            } else {
                                binding.H.visibility = View.VISIBLE
                                medalsIcon?.take(5)?.forEach { item ->
                                    //显示图片
                                    val container = binding.H
                                    activity.addHonorIcon(item,container)
                                }
                            }
                        }
                    }
                }
                // Removing each consumed entry leaves only rank four onward in needToUpdate for
                // the adapter.
                iterator.remove()
                index++
            }
            // Null entries after the podium are copied too, since the list type allows them.
            rankList.clear()
            for (model in needToUpdate) {
                rankList.add(model)
            }
            // Nested scrolling is turned on only when four or more members remain after the
            // podium. For example, 6 members leave 3 and it stays off, while 7 members leave 4 and
            // it turns on.
            if (rankList.size < 4) {
                binding.h.setNestedScrollingEnabled(false);
            } else {
                binding.h.setNestedScrollingEnabled(true);
                val layoutParams: ViewGroup.LayoutParams =
                    binding.h.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.h.setLayoutParams(layoutParams)
            }
            activity.honorAdapter.value.A(rankList)
        } else {
            resetRankOne()
            resetRankTwo()
            resetRankThree()
        }
    }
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
