package api

import app.api.ApiService
import app.api.UserApi

/**
 * The family endpoints of [ApiService] under the names the family pages call them by. Each call
 * returns the service's own Flowable; callers add the transformer they need.
 */
object FamilyApi {

    val api: ApiService
        get() = UserApi.getApi()

    fun familyApply(params: Map<String, Any?>) = api.applyFamily(params)

    fun familyCreateApply(params: Map<String, Any?>) = api.createFamilyApply(params)

    fun familyCreateStateCheck() = api.getFamilyCreateApplyInfo()

    fun familyExit(params: Map<String, Any?>) = api.exitFamily(params)

    fun familyInfo(params: Map<String, Any?>) = api.getFamilyInfo(params)

    fun familyInfoUpdate(params: Map<String, Any?>) = api.updateFamily(params)

    fun familyNameplateUpdateCheck(params: Map<String, Any?>) = api.checkFamilyNameplateUpdate(params)

    fun familyList(params: Map<String, Any?>) = api.getFamilyInfoList(params)

    fun familyMembers(params: Map<String, Any?>) = api.getFamilyMemberList(params)

    fun familyMemberPower(params: Map<String, Any?>) = api.setFamilyMemberPower(params)

    fun familyRank(params: Map<String, Any?>) = api.getFamilyAllRank(params)

    fun familyStarRank(params: Map<String, Any?>) = api.getFamilyUserRank(params)
}
