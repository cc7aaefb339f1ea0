/*
 * Implements PelnoVelApi by calling MainApiService endpoints and wrapping each raw result flow in
 * a typed adapter flow before applying convSldRst. getApi2 is called on every request, and the
 * class holds no state of its own. UnitFlow and EventRewardFlow unwrap each BaseResult. A failed
 * result becomes an exception, so callers get either a typed value or an error.
 */
package com.pelbemex.services.source.remote

import app.api.CountDownRankApi
import app.api.MainApiService
import com.pelbemex.common.convSldRst
import com.pelbemex.service.entity.request.PelnoVelComboBatchParams
import com.pelbemex.service.entity.request.PelnoVelSendParams
import com.pelbemex.service.entity.request.CheckInviteFriendParams
import com.pelbemex.service.entity.request.UserPelnoVelControllerParams
import com.pelbemex.service.entity.request.UserPelnoVelRewardParams
import com.pelbemex.service.entity.request.UserCommonParams
import service.api.PelnoVelApi

class PelnoVelRemote : PelnoVelApi {

    private fun getApi2(): MainApiService {
        return CountDownRankApi.getRankApi()
    }

    /**
     * Only success or failure is passed on here, because UnitFlow drops any payload from the
     * invite check.
     */
    override fun checkInviteFriend(params: CheckInviteFriendParams) =
        UnitFlow(getApi2().checkInviteCode(params)).convSldRst()

    override fun pelnoVelController(params: UserPelnoVelControllerParams) =
        PelnoVelListFlow(getApi2().getPelnoVelCollection(params)).convSldRst()

    override fun sendPelnoVel(params: PelnoVelSendParams) =
        BlindSendFlow(getApi2().sendPelnoVel(params)).convSldRst()

    override fun pelnoVelComboBatch(params: PelnoVelComboBatchParams) =
        PelnoVelDetailListFlow(getApi2().getPelnoVelDetail(params)).convSldRst()

    override fun pelnoVelInfo(params: UserCommonParams) =
        UserPelnoVelFlow(getApi2().getPelnoVelCollector(params)).convSldRst()

    override fun pelnoVelConfig() =
        PelnoVelPuzzleFlow(getApi2().getPelnoVelPuzzleList()).convSldRst()

    override fun pelnoVelRecords() =
        SettingConfigFlow(getApi2().getSettings()).convSldRst()

    /**
     * As with the invite check, a successful claim yields just Unit.
     */
    override fun pelnoVelReward(params: UserPelnoVelRewardParams) =
        UnitFlow(getApi2().claimPelnoVelReward(params)).convSldRst()

    override fun openPelnoVelCombo(params: PelnoVelComboBatchParams) =
        PelnoVelComboOverFlow(getApi2().getPelnoVelComboOver(params)).convSldRst()

    /**
     * Emits the EventReward payload, or a freshly built empty instance when the payload is
     * missing.
     */
    override fun pelnoVelHistory() =
        EventRewardFlow(getApi2().getNewbieGiftBagAnimation()).convSldRst()

    companion object {
        // Shared instance, created on first access
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PelnoVelRemote() }
    }
}
