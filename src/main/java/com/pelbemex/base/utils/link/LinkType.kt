package com.pelbemex.base.utils.link

/**
 * App deep links that LinkManager.routeByScheme handles itself. A link matches when its part before
 * "?" equals [prefix]; its query carries the parameters (tabName, index, uid, familyId, gid,
 * extraParam, pelnoVelId). Any other "pelbemex://pelbemex.hoby" link is routed by its path.
 */
enum class LinkType(val prefix: String) {
    URL_TO_MAIN_PAGE("pelbemex://pelbemex.hoby/main"),
    URL_TO_STORE("pelbemex://pelbemex.hoby/store"),
    URL_TO_STORE_USER("pelbemex://pelbemex.hoby/store/user"),
    URL_TO_WALLET("pelbemex://pelbemex.hoby/wallet"),
    URL_TO_USER_CENTER("pelbemex://pelbemex.hoby/user/center"),
    URL_TO_FAMILY_CENTER("pelbemex://pelbemex.hoby/family/center"),
    URL_TO_FAMILY_CREATE("pelbemex://pelbemex.hoby/family/create"),
    URL_TO_FAMILY_APPLY_RESULT("pelbemex://pelbemex.hoby/family/apply/result"),
    URL_TO_FAMILY_APPLY("pelbemex://pelbemex.hoby/family/apply"),
    URL_TO_FAMILY_RANK("pelbemex://pelbemex.hoby/family/rank"),
    URL_TO_FAMILY_HONOR("pelbemex://pelbemex.hoby/family/honor"),
    URL_TO_BROADCAST("pelbemex://pelbemex.hoby/broadcast"),
    URL_TO_SIGN_IN_DIALOG("pelbemex://pelbemex.hoby/signin"),
    URL_TO_ADD_NEW_FRIENDS("pelbemex://pelbemex.hoby/friends/add"),
    URL_TO_COLLECTION_HALL("pelbemex://pelbemex.hoby/collection/hall"),
    URL_TO_GROUP("pelbemex://pelbemex.hoby/group"),
    // Routed by the link's own path, so the prefix is the agent list's route.
    URL_TO_AGENT_LIST("pelbemex://pelbemex.hoby/module_main/AgentListActivity"),
    URL_TO_FIRST_RECHARGE_DETAIL_DIALOG("pelbemex://pelbemex.hoby/recharge/first"),
    URL_TO_IM_PRIVATE("pelbemex://pelbemex.hoby/im/private"),
}
