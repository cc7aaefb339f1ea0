package com.pelbemex.module.chat.fragments

import android.view.View
import app.api.UserApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.ServiceConfig
import com.pelbemex.module.chat.family.FamilyActionHandler
import com.pelbemex.module.group.rank.AppRankFragment
import com.pelbemex.module.mine.family_new.rank.FamilyStarRankFragment
import com.pelbemex.module.mine.family_new.rank.GlobalFamilyRankFragment
import com.pelbemex.service.entity.Broadcast
import com.pelbemex.service.entity.FamilyInfoNew
import com.pelbemex.service.entity.GroupMemberUserInfo
import com.pelbemex.service.entity.RankItemModel
import com.pelbemex.service.entity.net.ServiceItem
import com.talsavel.http.transformers.SchedulersTransformer
import io.rong.imkit.userinfo.UserDataProvider
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.model.Group
import io.rong.imlib.model.Message
import router.AppRouter

/**
 * Shared callbacks chosen by [kind]: 4 family group info for the IM SDK, 5 blocked messages, and
 * list taps: 8 a world broadcast, 9 a room member, 10 a rank row, 13 a server, 14 and 15 a family
 * rank row, 16 a family of the global rank. Any other kind ignores taps.
 */
class FragmentCallbacks(private val target: Any?, private val kind: Int) :
    UserDataProvider.GroupInfoProvider, IRongCoreListener.MessageBlockListener, OnItemClickListener {

    constructor(kind: Int) : this(null, kind)

    /**
     * The family group's name and picture are asked of the server; the SDK's group cache is
     * refreshed when they arrive, so nothing is known yet.
     */
    override fun getGroupInfo(groupId: String): Group? {
        UserApi.getApi().getRongFamilyInfo(mapOf("familyGroupId" to groupId)).compose(SchedulersTransformer())
            .subscribeWithDefaults(onNext = FamilyActionHandler(1))
        return null
    }

    override fun onMessageBlock(message: Message) {
        LogHelper.logMessage("rongIM_tag message blocked targetId=${message.targetId} messageId=${message.messageId}")
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data.getOrNull(position) ?: return
        when (kind) {
            8 -> AppRouter.openBroadcast((item as Broadcast).id, false)
            9 -> AppRouter.openProfileCenter((item as GroupMemberUserInfo).uid)
            10 -> AppRankFragment.openRankItemDetail(item as RankItemModel)
            13 -> {
                // The chosen server is kept; the base URL is read from it from now on.
                ServiceConfig.instance.addService(item as ServiceItem)
                adapter.notifyDataSetChanged()
            }
            14, 15 -> FamilyStarRankFragment.openRankDetail(item as RankItemModel)
            16 -> (target as GlobalFamilyRankFragment).openFamilyCenter(item as FamilyInfoNew)
        }
    }
}
