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
        getBinding<ActivityFamilyHonorRankBinding>().let {
            ImageLoadUtils.loadWithOptions(it.b,responseStatus.icon,0,0,false)
            it.g.text = responseStatus.name
        }
        responseStatus.familyTier?.let { tier ->
            UserUtils.applyFamilyTierPrivileges(
                tier = tier,
                familyIconImageView = getBinding<ActivityFamilyHonorRankBinding>().c,
                familyNameTextView = getBinding<ActivityFamilyHonorRankBinding>().g,
                privilege = getBinding<ActivityFamilyHonorRankBinding>().f,
                familyName = responseStatus.name
            )
        }
        // A null tier skips this and leaves the text size unchanged.
        if ((responseStatus.familyTier?.hasNamePrivileges() == false)) {
            getBinding<ActivityFamilyHonorRankBinding>().g.textSize = 16f
        }
        getBinding<ActivityFamilyHonorRankBinding>().let {
            ImageLoadUtils.loadWithOptions(it.q,responseStatus.familyTier?.medalSmallUrl,0,0,false)
            ImageLoadUtils.loadWithOptions(it.d,responseStatus.familyLvIcon,0,0,false)
            it.e.text = "Lv ${responseStatus.lv}"
            it.p.text = "ID:${responseStatus.sfid}"
        }

        // This must run after the ID text is set above, because it overwrites that text with the
        // masked value.
        if (UserUtils.canJoinFamily(responseStatus.familyId)) {
            getBinding<ActivityFamilyHonorRankBinding>().p.setText("ID:****")
        }
        getBinding<ActivityFamilyHonorRankBinding>().b.onClick1000 {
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
                            ImageLoadUtils.loadWithGrayBackground(getBinding<ActivityFamilyHonorRankBinding>().r,avatarUrl)
                            // The tag and the click handler hold this same model object, so the
                            // masking below also changes what they see.
                            getBinding<ActivityFamilyHonorRankBinding>().r.tag = this
                            getBinding<ActivityFamilyHonorRankBinding>().r.onClick1000 {
                                RankItemClickHandler(this, 0).invoke(it)
                            }
                            nick?.run {
                                getBinding<ActivityFamilyHonorRankBinding>().let {
                                    it.u.setText(this)
                                    it.u.resetTextRendering()
                                }
                            }
                            if (genderRes == 0) {
                                getBinding<ActivityFamilyHonorRankBinding>().j.visibility = View.GONE
                            } else {
                                getBinding<ActivityFamilyHonorRankBinding>().j.visibility = View.VISIBLE
                                getBinding<ActivityFamilyHonorRankBinding>().j.setBackgroundResource(genderRes)
                            }
                            Glide.with(activity).load(countryIcon).into(getBinding<ActivityFamilyHonorRankBinding>().A)
                            getBinding<ActivityFamilyHonorRankBinding>().let { khaHonor ->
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
                            getBinding<ActivityFamilyHonorRankBinding>().y.setText(
                                "${UserUtils.formatCountCompactOneDecimal(
                                    value
                                )}"
                            )
                            // Overwrites the formatted value set just above, so it has to stay
                            // after it.
                            if (UserUtils.canJoinFamily(uid)) {
                                getBinding<ActivityFamilyHonorRankBinding>().y.setText("****")

                            }
                            if (medalsIcon.isNullOrEmpty()) {
                                getBinding<ActivityFamilyHonorRankBinding>().B.visibility = View.GONE
                            } else {
                                getBinding<ActivityFamilyHonorRankBinding>().B.visibility = View.VISIBLE
                                // At most five medal icons are added to each slot.
                                medalsIcon?.take(5)?.forEach { item ->
                                    //显示图片
                                    val container = getBinding<ActivityFamilyHonorRankBinding>().B
                                    activity.addHonorIcon(item,container)
                                }
                            }
                            getBinding<ActivityFamilyHonorRankBinding>().let { fu ->
                                val display = wealthLv != 0
                                fu.C.changeEnabledState(
                                    wealthEnabled = display, nobleEnabled = true
                                )
                                fu.C.bindUI(wealthLv,
                                    nobleUrl = nobleUrl,customNoble = nobleLvId)
                            }
                        }
                        1 -> {
                            ImageLoadUtils.loadWithGrayBackground(getBinding<ActivityFamilyHonorRankBinding>().t,avatarUrl)
                            getBinding<ActivityFamilyHonorRankBinding>().t.tag = this
                            getBinding<ActivityFamilyHonorRankBinding>().t.onClick1000 {
                                RankItemClickHandler(this, 1).invoke(it)
                            }
                            getBinding<ActivityFamilyHonorRankBinding>().let { khaHonor ->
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
                                getBinding<ActivityFamilyHonorRankBinding>().let {
                                    it.w.setText(this)
                                    it.w.resetTextRendering()
                                }
                            }
                            if (genderRes == 0) {
                                getBinding<ActivityFamilyHonorRankBinding>().n.visibility = View.GONE
                            } else {
                                getBinding<ActivityFamilyHonorRankBinding>().n.visibility = View.VISIBLE
                                getBinding<ActivityFamilyHonorRankBinding>().n.setBackgroundResource(genderRes)
                            }
                            Glide.with(activity).load(countryIcon).into(getBinding<ActivityFamilyHonorRankBinding>().M)
                            getBinding<ActivityFamilyHonorRankBinding>().let { fu ->
                                val display = wealthLv != 0
                                fu.O.changeEnabledState(
                                    wealthEnabled = display, nobleEnabled = true
                                )
                                fu.O.bindUI(wealthLv,
                                    nobleUrl = nobleUrl,customNoble = nobleLvId)
                            }
                            getBinding<ActivityFamilyHonorRankBinding>().K.setText(
                                "${UserUtils.formatCountCompactOneDecimal(
                                    value
                                )}"
                            )
                            if (UserUtils.canJoinFamily(uid)) {
                                getBinding<ActivityFamilyHonorRankBinding>().K.setText("****")

                            }
                            if (medalsIcon.isNullOrEmpty()) {
                                getBinding<ActivityFamilyHonorRankBinding>().N.visibility = View.GONE
                            } else {
                                getBinding<ActivityFamilyHonorRankBinding>().N.visibility =
                                    View.VISIBLE
                                medalsIcon?.take(5)?.forEach { item ->
                                    //显示图片
                                    val container = getBinding<ActivityFamilyHonorRankBinding>().N
                                   activity.addHonorIcon(item,container)
                                }
                            }
                        }
                        2 -> {
                            ImageLoadUtils.loadWithGrayBackground(
                                getBinding<ActivityFamilyHonorRankBinding>().s,
                                avatarUrl)
                            getBinding<ActivityFamilyHonorRankBinding>().s.tag = this
                            getBinding<ActivityFamilyHonorRankBinding>().s.onClick1000 {
                                RankItemClickHandler(this, 2).invoke(it)
                            }
                            nick?.run {
                                getBinding<ActivityFamilyHonorRankBinding>().let {
                                    it.v.setText(this)
                                    it.v.resetTextRendering()
                                }
                            }
                            if (genderRes == 0) {
                                getBinding<ActivityFamilyHonorRankBinding>().l.visibility = View.GONE
                            } else {
                                getBinding<ActivityFamilyHonorRankBinding>().l.visibility = View.VISIBLE
                                getBinding<ActivityFamilyHonorRankBinding>().l.setBackgroundResource(genderRes)
                            }
                            Glide.with(activity).load(countryIcon)
                                .into(getBinding<ActivityFamilyHonorRankBinding>().G)
                            getBinding<ActivityFamilyHonorRankBinding>().let { khaHonor ->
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
                            getBinding<ActivityFamilyHonorRankBinding>().let { fu ->
                                val display = wealthLv != 0
                                fu.I.changeEnabledState(
                                    wealthEnabled = display, nobleEnabled = true
                                )
                                fu.I.bindUI(wealthLv,
                                    nobleUrl = nobleUrl,customNoble = nobleLvId)
                            }
                            getBinding<ActivityFamilyHonorRankBinding>().E.setText(
                                "${UserUtils.formatCountCompactOneDecimal(
                                    value
                                )}"
                            )
                            if (UserUtils.canJoinFamily(uid)) {
                                getBinding<ActivityFamilyHonorRankBinding>().E.setText("****")
                            }
                            if (medalsIcon.isNullOrEmpty()) {
                                getBinding<ActivityFamilyHonorRankBinding>().H.visibility = View.GONE
                            } else {
                                getBinding<ActivityFamilyHonorRankBinding>().H.visibility = View.VISIBLE
                                medalsIcon?.take(5)?.forEach { item ->
                                    //显示图片
                                    val container = getBinding<ActivityFamilyHonorRankBinding>().H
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
                getBinding<ActivityFamilyHonorRankBinding>().h.setNestedScrollingEnabled(false);
            } else {
                getBinding<ActivityFamilyHonorRankBinding>().h.setNestedScrollingEnabled(true);
                val layoutParams: ViewGroup.LayoutParams =
                    getBinding<ActivityFamilyHonorRankBinding>().h.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                getBinding<ActivityFamilyHonorRankBinding>().h.setLayoutParams(layoutParams)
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
