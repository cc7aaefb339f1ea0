/*
 * A single Function1 class stands in for many unrelated callbacks. Each instance pairs a captured
 * receiver with an integer case, and invoke casts both the receiver and the argument to the types
 * that case expects before acting. The cases fill the three podium slots of a guardians rank
 * screen and hand the remaining entries to its adapter, refresh a relations list, open profiles,
 * build a pager indicator or a share fragment, cancel a Retrofit call, forward clicks on broadcast
 * views, start a PAG animation, and set backgrounds. Cases share no state, and invoke keeps none
 * between calls. A receiver or argument of the wrong type for its index fails with a
 * ClassCastException at the cast.
 */
package com.pelbemex.module.mine.rank

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.formatCountCompact
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.isHighNoble
import com.pelbemex.base.exts.isNullOrZeroId
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.widget.GradientLinePagerIndicator
import com.pelbemex.cache.widget.pag.HobyPAGView
import com.pelbemex.module.chat.fragments.FragmentActionRunnable
import com.pelbemex.module.group.dialog.gift.popup.PopupGiftSelectedCount
import com.pelbemex.module.group.dialog.message.GroupMessageFragment
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.center.bg.DispatchingAction
import com.pelbemex.module.mine.language.ActionDispatcher
import com.pelbemex.module.mine.relations.RelationsActivity
import com.pelbemex.module.mine.relationship.RelationshipFragment
import com.pelbemex.module.mine.share.ShareActivity
import com.pelbemex.module.mine.share.ShareFragment
import com.pelbemex.service.entity.RankItemModel
import com.pelbemex.service.entity.SystemConfig
import com.pelbemex.service.entity.User
import com.pelbemex.service.entity.UserRelationshipItem
import com.talsavel.http.BaseListResult
import com.almefen.module.broadcast.widget.BigBonusBroadcastView
import com.almefen.module.broadcast.widget.BigNumLuckyGiftBroadcastView
import com.almefen.module.broadcast.widget.PelnoVelBroadcastView
import com.almefen.module.broadcast.widget.BombGameBroadcastView
import com.almefen.module.broadcast.widget.CommonGameBroadcastView
import com.almefen.module.broadcast.widget.GiftBroadcastView
import com.almefen.module.broadcast.widget.GiftMVPBroadcastView
import com.almefen.module.broadcast.widget.LuckyBagBroadcastView
import com.almefen.module.broadcast.widget.LuckyEventBroadcastView
import com.almefen.module.broadcast.widget.LuckyGiftBroadcastView
import com.almefen.module.broadcast.widget.OldLuckyGiftBroadcastView
import com.almefen.module.broadcast.widget.RedPacketBroadcastView
import com.almefen.module.broadcast.widget.SeedBeanGameBroadcastView
import com.almefen.module.moment.databinding.ActivityFriendListBinding
import com.almefen.module.moment.databinding.ActivityMomentDetailsBinding
import com.almefen.module.moment.databinding.ItemMomentListItemBinding
import com.almefen.module.moment.widget.MomentListItemView
import org.libpag.PAGFile
import router.AppRouter.openProfileCenter
import com.blankj.utilcode.util.KeyboardUtils

// Shared one-argument callback; [index] selects the action applied to [target].
class RankLambdaDispatcher(val target: Any?, val index: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * Side-effect cases return Unit. Cases 3 and 4 return a newly built object for the caller to
     * use. The single-call cases return whatever the forwarded method returns.
     */
    override fun invoke(p1: Any?): Any? {
        val target = this.target
        return when (index) {
            0 -> {
                // The list is copied into a mutable list so the podium entries can be removed from
                // it, and a null list becomes empty.
                val result = p1 as BaseListResult<RankItemModel>
                val fragment = target as GuardiansRankFragment
                val list = result.list?.toMutableList() ?: ArrayList()
                // On an empty result nothing is touched, and the adapter keeps the list it already
                // had.
                if (list.size > 0) {
                    val iter = list.iterator()
                    var top = 0
                    // At most the first three entries are taken, as top runs 0, 1, 2. With 5
                    // entries, slots 1 to 3 get entries 0 to 2 and the adapter gets the last 2.
                    // With 2 entries, only slots 1 and 2 are refilled, and slot 3 keeps whatever
                    // it showed before.
                    while (iter.hasNext() && top <= 2) {
                        val item = iter.next()
                        // A null entry fills no slot but is still removed and still advances top,
                        // so its slot is left as it was.
                        item?.let { rank ->
                            val icon: String?
                            val nick: String?
                            if (rank.gid == 0L) {
                                if (rank.logourl.isNullOrEmpty()) {
                                    icon = rank.avatarurl
                                    nick = rank.nickname
                                    rank.duid
                                } else {
                                    icon = rank.logourl
                                    nick = rank.name
                                    rank.dgid
                                }
                            } else {
                                icon = rank.logourl
                                nick = rank.name
                                rank.dgid
                            }

                            val countIcon: Int
                            val countColor: Int
                            // isLastMonth is checked before isWealthRank, so a last-month wealth
                            // rank gets the ruby icon. Only the icon differs between the branches.
                            when {
                                fragment.isLastMonth -> {
                                    countIcon = R.drawable.ic_ruby_14_14
                                    countColor = getColorRes(R.color.c_FFFFFFFF)
                                }
                                fragment.isWealthRank -> {
                                    countIcon = R.drawable.ic_group_rank
                                    countColor = getColorRes(R.color.c_FFFFFFFF)
                                }
                                else -> {
                                    countIcon = R.drawable.ic_coin_14_14
                                    countColor = getColorRes(R.color.c_FFFFFFFF)
                                }
                            }

                            // top picks which of the three podium slots in the binding receives
                            // this entry.
                            when (top) {
                                0 -> {
                                    fragment.binding.let {
                                        it.avatarTop1.loadWithGrayBackground(icon)
                                        it.avatarTop1.setVisible()
                                        // The rank entry is kept on the avatar's tag, so the view
                                        // carries the model it displays.
                                        it.avatarTop1.tag = rank
                                        it.avatarTop1Border.updateConstraintLayoutParams { ActionDispatcher(16).invoke(this) }
                                        it.nicknameTop1.text = nick
                                        it.nicknameTop1.setEnable(isHighNoble(rank), rank.nobleLvId, R.color.black)
                                        // A wealth rank passes only the group id to setAabb. Other
                                        // ranks pass the whole entry along with its noble state.
                                        if (fragment.isWealthRank) {
                                            it.idTop1.setAabb(rank.dgid, countColor)
                                        } else {
                                            it.idTop1.setAabb(rank, countColor, isHighNoble = isHighNoble(rank), nobleLvId = rank.nobleLvId)
                                        }
                                        it.coinTop1.showPlaceholder(countIcon)
                                        it.coinTop1.setVisible()
                                        // Last-month values are masked with a fixed string instead
                                        // of the formatted count.
                                        if (fragment.isLastMonth) {
                                            it.valueTop1.text = "*****"
                                        } else {
                                            it.valueTop1.text = rank.value.formatCountCompact()
                                        }
                                        it.valueTop1.setTextColor(countColor)
                                    }
                                }
                                1 -> {
                                    fragment.binding.let {
                                        it.avatarTop2.loadWithGrayBackground(icon)
                                        it.avatarTop2.setVisible()
                                        it.avatarTop2.tag = rank
                                        // Unlike slot 1, slots 2 and 3 show their border only when
                                        // headid is positive. INVISIBLE hides the border but keeps
                                        // its layout space, so the constraints that depend on it
                                        // still hold.
                                        if (rank.headid > 0) {
                                            it.avatarTop2Border.visibility = View.VISIBLE
                                        } else {
                                            it.avatarTop2Border.visibility = View.INVISIBLE
                                        }
                                        it.avatarTop2Border.updateConstraintLayoutParams { ActionDispatcher(17).invoke(this) }
                                        it.nicknameTop2.text = nick
                                        it.nicknameTop2.setEnable(isHighNoble(rank), rank.nobleLvId, R.color.black)
                                        if (fragment.isWealthRank) {
                                            it.idTop2.setAabb(rank.dgid, countColor)
                                        } else {
                                            it.idTop2.setAabb(rank, countColor, isHighNoble = isHighNoble(rank), nobleLvId = rank.nobleLvId)
                                        }
                                        it.coinTop2.showPlaceholder(countIcon)
                                        it.coinTop2.setVisible()
                                        if (fragment.isLastMonth) {
                                            it.valueTop2.text = "*****"
                                        } else {
                                            it.valueTop2.text = rank.value.formatCountCompact()
                                        }
                                        it.valueTop2.setTextColor(countColor)
                                    }
                                }
                                2 -> {
                                    fragment.binding.let {
                                        it.avatarTop3.loadWithGrayBackground(icon)
                                        it.avatarTop3.setVisible()
                                        it.avatarTop3.tag = rank
                                        if (rank.headid > 0) {
                                            it.avatarTop3Border.visibility = View.VISIBLE
                                        } else {
                                            it.avatarTop3Border.visibility = View.INVISIBLE
                                        }
                                        it.avatarTop3Border.updateConstraintLayoutParams { ActionDispatcher(18).invoke(this) }
                                        it.nicknameTop3.text = nick
                                        it.nicknameTop3.setEnable(isHighNoble(rank), rank.nobleLvId, R.color.black)
                                        if (fragment.isWealthRank) {
                                            it.idTop3.setAabb(rank.dgid, countColor)
                                        } else {
                                            it.idTop3.setAabb(rank, countColor, isHighNoble = isHighNoble(rank), nobleLvId = rank.nobleLvId)
                                        }
                                        it.coinTop3.showPlaceholder(countIcon)
                                        it.coinTop3.setVisible()
                                        if (fragment.isLastMonth) {
                                            it.valueTop3.text = "*****"
                                        } else {
                                            it.valueTop3.text = rank.value.formatCountCompact()
                                        }
                                        it.valueTop3.setTextColor(countColor)
                                    }
                                }
                            }
                        }
                        // Removing through the iterator is what allows the list to shrink while it
                        // is walked. It also leaves only the non-podium entries for the adapter.
                        iter.remove()
                        top++
                    }
                    // The adapter receives entries from the fourth onward; with three or fewer
                    // entries this is an empty list.
                    fragment.adapter.setList(list)
                }
                Unit
            }
            1 -> {
                // The User argument is only type-checked. The refresh reads state from the
                // activity itself.
                p1 as User
                val activity = target as RelationsActivity
                activity.applyNobleState()
                try {
                    // Every row is rebound so the noble state just applied shows up in the list,
                    // and any exception from the adapter is swallowed.
                    activity.adapter.notifyItemRangeChanged(0, activity.adapter.itemCount)
                } catch (e: Exception) { }
                Unit
            }
            2 -> {
                // The clicked view only needs to be a View; the profile opened is the target uid
                // of the captured item.
                p1 as View
                val item = target as UserRelationshipItem
                openProfileCenter(item.targetUid)
                Unit
            }
            3 -> {
                p1 as Context
                val fragment = target as RelationshipFragment
                // The indicator is built with the fragment's context rather than the argument. It
                // has a 16dp line, 4dp height and a 100dp radius, so the ends are fully rounded.
                // The gradient runs from white to white at CC alpha.
                GradientLinePagerIndicator(fragment.requireContext()).apply {
                    this.lineWidth = R.dimen.dp16.getDimenPixelSize().toFloat()
                    this.roundRadius = R.dimen.dp100.getDimenPixelSize().toFloat()
                    mode = 2
                    lineHeight = R.dimen.dp4.getDimenPixelSize().toFloat()
                    setGradientColors(Color.WHITE, Color.parseColor("#CCFFFFFF"))
                }
            }
            4 -> {
                p1 as Int
                val activity = target as ShareActivity
                // The position argument is ignored apart from its cast, so every page gets a new
                // ShareFragment that carries the activity's intent extras.
                ShareFragment().apply {
                    arguments = activity.intent.extras
                }
            }
            5 -> {
                // Whether or not an error is passed, the captured call is cancelled, and any
                // exception thrown by cancel is dropped.
                p1 as Throwable?
                val call = target as retrofit2.Call<*>
                try { call.cancel() } catch (e: Exception) { }
                Unit
            }
            // Cases 6 to 15 and 17 to 19 ignore the argument and only forward to the captured
            // broadcast view's onViewClicked.
            6 -> (target as BigBonusBroadcastView).onViewClicked()
            7 -> (target as BigNumLuckyGiftBroadcastView).onViewClicked()
            8 -> (target as PelnoVelBroadcastView).onViewClicked()
            9 -> (target as BombGameBroadcastView).onViewClicked()
            10 -> (target as CommonGameBroadcastView).onViewClicked()
            11 -> (target as GiftBroadcastView).onViewClicked()
            12 -> (target as GiftMVPBroadcastView).onViewClicked()
            13 -> (target as LuckyBagBroadcastView).onViewClicked()
            14 -> (target as LuckyEventBroadcastView).onViewClicked()
            15 -> (target as LuckyGiftBroadcastView).onViewClicked()
            16 -> (target as HobyPAGView).run {
                // The loaded PAGFile is only type-checked. The repeat count is set, and play is
                // called only when the view is not already playing.
                p1 as PAGFile
                setRepeatCount(0)
                if (!isPlaying) play()
            }
            17 -> (target as OldLuckyGiftBroadcastView).onViewClicked()
            18 -> (target as RedPacketBroadcastView).onViewClicked()
            19 -> (target as SeedBeanGameBroadcastView).onViewClicked()
            20 -> {
                p1 as View
                val binding = target as ActivityMomentDetailsBinding
                (binding.momentListItem.followView().tag as? Long)?.let { uid ->
                    if (!uid.isNullOrZeroId()) { openProfileCenter(uid) }
                }
                Unit
            }
            21 -> {
                p1 as View
                val binding = target as ActivityFriendListBinding
                val searchView = binding.shareFriendsSearchEdt
                // The search field is cleared first, then the soft keyboard is requested for it.
                searchView.setText("")
                KeyboardUtils.showSoftInput(searchView)
                Unit
            }
            22 -> {
                // The optional Throwable is ignored, so the captured action runs the same way on
                // error and on completion.
                p1 as Throwable?
                (target as FragmentActionRunnable).invoke()
                Unit
            }
            23 -> {
                // As in case 22, any Throwable passed in is disregarded before the captured action
                // runs.
                p1 as Throwable?
                (target as DispatchingAction).invoke()
                Unit
            }
            24 -> {
                // This case requires a non-null Drawable, while the fallback case accepts null and
                // so can clear a background.
                val drawable = p1 as Drawable
                (target as View).background = drawable
                Unit
            }
            25 -> {
                val config = p1 as SystemConfig
                val count = target as PopupGiftSelectedCount
                // The sendGiftNum list from the config replaces the contents of the gift count
                // adapter.
                count.adapter.setList(config.sendGiftNum)
                Unit
            }
            26 -> {
                // The clicked view is only type-checked before the captured fragment is dismissed.
                p1 as View
                (target as GroupMessageFragment).dismiss()
                Unit
            }
            // The item view opens the profile from its own avatar listener, so the tap is handed back.
            27 -> (target as MomentListItemView).also { p1 as View }.performClick()
            // A tap is re-dispatched as a click on the binding's root layout, and the Boolean from
            // performClick is returned.
            28 -> (target as ItemMomentListItemBinding).rootLayout.performClick()
            else -> {
                val drawable = p1 as Drawable?
                (target as FrameLayout).background = drawable
                Unit
            }
        }
    }
}
