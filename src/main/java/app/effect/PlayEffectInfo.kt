package app.effect

import com.pelbemex.service.entity.im.msg_10.IMRelationshipEntryItem
import com.pelbemex.service.entity.im.msg_10.IMRelationshipEntryWelcomeItem

/**
 * @Description: PlayEffectInfo
 */
data class PlayEffectInfo(

    val state: Int,

    val svgaEffectInfo: SvgaEffectInfo? = null,

    val withUserInfo: PlayEffectUserInfo? = null,

    val cpUserInfo: PlayEffectUserInfo? = null,

    val relationshipItem: IMRelationshipEntryItem? = null,

    val welcomeList: MutableList<IMRelationshipEntryWelcomeItem>? = ArrayList(),

    val isRelationship: Boolean = false,

    val groupId: Long = 0,

    val recordId: Long = System.currentTimeMillis()
)
