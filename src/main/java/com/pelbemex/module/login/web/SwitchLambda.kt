package com.pelbemex.module.login.web

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.effect.TimedItemSubA
import app.eventbus.EventType
import app.listener.getCurrentGroupId
import app.reward.PkJoinAction
import com.almefen.module.moment.details.MomentDetailsActivity
import com.almefen.module.moment.publish.PublishMomentActivity
import com.almefen.module.moment.widget.PostIconNumView
import com.pelbemex.base.R
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.cancelCleanupFor
import com.pelbemex.base.exts.formatCountCompactOneDecimal
import com.pelbemex.base.exts.isCurrentUser
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.utils.aws.UploadCallbackLambda
import com.pelbemex.module.group.dialog.game.share.GameRoomShareDialogFragment
import com.pelbemex.module.mine.databinding.FragmentShareBinding
import com.pelbemex.module.mine.family_new.FamilyNewMemberActivity
import com.pelbemex.module.mine.family_new.rank.GlobalFamilyRankFragment
import com.pelbemex.module.mine.noble.NobilityCardActivity
import com.pelbemex.module.mine.share.ShareActivity
import com.pelbemex.module.mine.share.ShareFragment
import com.pelbemex.service.entity.FamilyInfoNew
import com.pelbemex.service.entity.LikeItem
import com.pelbemex.service.entity.MomentBean
import router.AppRouter
import unnamed.ActionDispatcher

/**
 * One callback for several screens. [kind] picks the branch, and [first] and [second] are what
 * that branch's caller hands in; the argument is the clicked view, the typed text or the request's
 * result.
 */
class SwitchLambda(private val first: Any?, private val second: Any?, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            // The selected members were removed: they leave the list and the loading closes.
            4 -> {
                val activity = first as FamilyNewMemberActivity
                val uids = second as List<Long>
                activity.dismissDialog()
                activity.memberAdapter.data.removeAll { it.uid in uids }
                activity.memberAdapter.notifyDataSetChanged()
            }

            // The family ranking arrived: the first three go to the podium, the rest to the list,
            // whose numbering starts at 4.
            7 -> {
                val fragment = first as GlobalFamilyRankFragment
                val list = second as ArrayList<FamilyInfoNew>
                list.clear()
                list.addAll(p1 as List<FamilyInfoNew>)
                fragment.binding.run {
                    showPlace(list.getOrNull(0), ivOneTop, smTopOneName, topOneFinacial, familyLvTop1Img, familyLvTop1Tv, imgTop1Medal)
                        ?: fragment.resetFirstPlace()
                    showPlace(list.getOrNull(1), ivTwoTop, smTopTwoName, topTwoFinacial, familyLvTop2Img, familyLvTop2Tv, imgTop2Medal)
                        ?: fragment.resetSecondPlace()
                    showPlace(list.getOrNull(2), ivThreeTop, smTopThreeName, topThreeFinacial, familyLvTop3Img, familyLvTop3Tv, imgTop3Medal)
                        ?: fragment.resetThirdPlace()
                }
                fragment.adapter.setList(list.drop(3))
            }

            // A nobility card was used: one card of the stack is spent.
            9 -> {
                val activity = first as NobilityCardActivity
                ToastHelper.showToastRes(R.string.str_app_operate_success)
                activity.consumeCard()
            }

            // The family was handed over to the chosen friend.
            12 -> {
                ToastHelper.showToastRes(R.string.str_app_operate_success)
                EventType.FAMILY_NEW_INFO_UPDATE.postEvent()
                (first as ShareActivity).finish()
            }

            // The search box changed: the text becomes the keyword of the next load, and the
            // clear button shows only while there is text.
            13 -> {
                val fragment = first as ShareFragment
                val binding = second as FragmentShareBinding
                val text = (p1 as CharSequence).toString()
                fragment.keyword = text
                binding.clearButton.isVisible = text.isNotEmpty()
            }

            // The gift button of a moment opens the gift panel, as the page does when it is
            // opened for a gift; there is none for one's own moment.
            21 -> {
                val activity = first as MomentDetailsActivity
                if (!isCurrentUser(activity.moment?.userInfo?.uid)) {
                    AppRouter.getGroupProvider()?.uploadFile(
                        UploadCallbackLambda(ActionDispatcher(activity, 18), activity, 14),
                        activity.momentId
                    )
                }
            }

            // The like request answered: the row's model and its like button follow it.
            22 -> {
                val bean = first as MomentBean
                val likeView = second as PostIconNumView
                val ret = p1 as LikeItem
                bean.likeNum = ret.likeNum
                bean.isLike = ret.isLike
                likeView.setData(ret.likeNum)
                likeView.setLikedResId(ret.isLike ?: false)
            }

            // The moment was published: the picked files stay, the lists reload and the page
            // closes.
            23 -> {
                val activity = first as PublishMomentActivity
                val tempPaths = second as Set<String>
                cancelCleanupFor(activity, tempPaths)
                EventType.MOMENT_PUBLISH.postEvent()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            // The family share button sends the game share to the family's group chat.
            25 -> {
                val fragment = first as GameRoomShareDialogFragment
                val groupId = second.toString()
                fragment.sendSybeNo(type = 2, uid = 0L, uidString = groupId)
            }

            // The room's strip showed a PK waiting for its opponent: the tap joins it from this room.
            28 -> PkJoinAction(getCurrentGroupId(), (first as TimedItemSubA).subValue).invoke()
        }
    }

    /**
     * Shows one podium place; returns null when there is no family for it.
     */
    private fun showPlace(
        item: FamilyInfoNew?,
        iconView: ImageView,
        nameView: TextView,
        amountView: TextView,
        levelIconView: ImageView,
        levelView: TextView,
        medalView: ImageView
    ): Unit? {
        item ?: return null
        ImageLoadUtils.loadWithOptions(iconView, item.icon)
        nameView.isVisible = true
        nameView.text = item.name
        amountView.text = item.value.formatCountCompactOneDecimal()
        levelIconView.isVisible = true
        ImageLoadUtils.loadWithOptions(levelIconView, item.familyLvIcon)
        levelView.text = "Lv ${item.lv}"
        medalView.isVisible = true
        ImageLoadUtils.loadWithOptions(medalView, item.familyTier?.medalSmallUrl)
        return Unit
    }
}
