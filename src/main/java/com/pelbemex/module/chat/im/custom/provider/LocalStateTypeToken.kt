/*
 * Gson type token that lets the local state JSON be parsed as SecretaryInvitationLocalState.
 */
package com.pelbemex.module.chat.im.custom.provider

import com.pelbemex.service.entity.im.msg_rpc.SecretaryInvitationLocalState
import com.google.gson.reflect.TypeToken

class LocalStateTypeToken : TypeToken<SecretaryInvitationLocalState>() {
}
