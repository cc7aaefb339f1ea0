package com.pelbemex.module.chat.im.custom.provider

import com.pelbemex.service.entity.im.msg_rpc.SecretaryInvitationLocalState
import reflect.TypeTokenBase

/**
 * Carries the generic type that parseLocalState hands to Gson.
 */
class LocalStateTypeToken : TypeTokenBase<SecretaryInvitationLocalState>() {
}
