package com.pelbemex.service.entity

import com.pelbemex.service.entity.app.UserPelnoVelCollector

/**
 * Profile center data
 *
 * @property collector user owned object
 * @property allowSwitchRelationship user can switch display relationship
 * @property displayRelationship current display relationship item
 */
data class ProfileCenterModel(
    val userInfo: ProfileCenterUserInfo?,
    val relation: UserInfoExtend?,
    var followState: Int,
    val group: Group?,
    val family: UserCenterItemFamily?,
    val guardians: Guardians?,
    val guild: UserCenterItemAgency?,
    val cp: BaseCPInfoNew?,
    val collector: UserPelnoVelCollector = UserPelnoVelCollector(),
    var allowSwitchRelationship: Boolean = false,
    var displayRelationship: UserRelationshipItem? = null,
    var relationships: List<UserCenterRelationshipItem>? = emptyList()
)
