package com.pelbemex.module.mine.family.center

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.cache.loadSvgaUrl
import com.pelbemex.module.mine.databinding.ActivityFamilyCenter1Binding
import com.pelbemex.module.mine.family.familyLevelSvga
import com.pelbemex.service.entity.FamilyInfo
import com.pelbemex.service.entity.FamilyInfoDetailNew
import com.pelbemex.service.entity.base.BaseSimpleUserInfo

/**
 * Binds one family into the centre: header, level, owner, the three stars, notice and the join
 * and chat entries, then loads the family's rooms.
 */
class FamilyInfoBindAction(private val activity: FamilyCenterActivity) : (FamilyInfo, ViewBinding) -> Unit {

    override fun invoke(info: FamilyInfo, viewBinding: ViewBinding) {
        val binding = viewBinding as ActivityFamilyCenter1Binding
        binding.topBar1.setTitle(info.name)
        binding.headerNameTv.text = info.name
        binding.headerNameplateTv.bindUI(info.nameplate, info.lv)
        binding.headerAABB.text = "ID:${info.sfid.orEmpty()}"
        binding.headerOnLineTv.text = "${info.memberNum}/${info.memberNumMax}"
        binding.headerLogoShadowIv.loadSvgaUrl(familyLevelSvga(info.lv), true, null, success = LogoLoadCallback(info.icon, activity))

        // Level and its progress; a missing target leaves the bar empty, an overflow fills it.
        binding.levelNameTv.text = "Lv ${info.lv}"
        binding.levelExpCurTv.text = info.point.toString()
        binding.levelExpMaxTv.text = "/${info.pointMax}"
        val progress = if (info.pointMax <= 0L) 0 else (1f * info.point / info.pointMax * activity.levelProgressWidth).toInt()
        binding.levelProgressVi.layoutParams = binding.levelProgressVi.layoutParams.apply {
            width = progress.coerceAtMost(activity.levelProgressWidth)
        }
        // An unranked family (0 or none) shows "No.60+".
        val rank = info.rank ?: 0
        binding.levelRankNoTv.text = if (rank == 0) "No.60+" else "No.$rank"

        val owner = info.ownerUserInfo
        binding.ownerRootCl.isVisible = owner != null
        if (owner != null) {
            binding.ownerAvatarIv.loadWithGrayBackground(owner.avatarurl)
            binding.ownerNicknameTv.text = owner.nickname
        }

        bindStar(info.familyStarCharm, binding.starCharmAvatarIv, binding.starCharmNicknameTv)
        bindStar(info.familyStarHonor, binding.starHonorAvatarIv, binding.starHonorNicknameTv)
        bindStar(info.familyStarActive, binding.starActiveAvatarIv, binding.starActiveNicknameTv)

        binding.familyNoticeTv.text = info.notice
        binding.familyApplyContainer.isVisible = info.canJoin
        // Only members reach the family chat.
        binding.familyChatRoot.isVisible = info.power > 0
        binding.familyChatNameTv.text = info.name
        activity.loadRooms()
    }

    // The avatar keeps the star's uid as its tag for the click; no star clears both.
    private fun bindStar(star: BaseSimpleUserInfo?, avatar: ImageView, nickname: TextView) {
        avatar.tag = star?.uid
        avatar.loadWithGrayBackground(star?.avatarurl)
        nickname.text = star?.nickname.orEmpty()
    }

    companion object {
        /**
         * The info endpoint answers with the newer detail. Its wealth leader stands in for the
         * honor star and its first contributor for the active star; the owner, nameplate and
         * room list are not part of it (the rooms load on their own).
         */
        fun FamilyInfoDetailNew.toFamilyInfo(): FamilyInfo = FamilyInfo(
            canJoin = power == 0 && UserUtils.getCurrentFamilyId() <= 0,
            familyId = familyId ?: 0L,
            groupId = familyGroupId.orEmpty(),
            familyRooms = null,
            sfid = sfid,
            sfidLv = 0,
            lv = lv,
            memberNum = memberNum,
            memberNumMax = memberNumMax,
            name = name,
            nameplate = null,
            notice = notice,
            ownerUserInfo = null,
            power = power,
            icon = icon,
            familyStarHonor = wealthTop1,
            familyStarCharm = charmTop1,
            familyStarActive = contributionTop3?.firstOrNull(),
            point = point,
            pointMax = pointMax,
            rank = familyTierInfo?.curRanking?.toInt() ?: 0,
            familyGroupId = familyGroupId.orEmpty(),
            joinCheck = joinCheck
        )
    }
}
