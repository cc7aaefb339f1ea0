package app.effect

/**
 * @Description: PlayEffectUserInfo
 */
data class PlayEffectUserInfo(

    val nickname: String?,

    val avatarurl: String?
)
