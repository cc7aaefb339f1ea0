package com.pelbemex.service.entity.im.msg_rpc

import r7.b

/**
 * A no-argument instance holds localState "0", a string rather than a number.
 */
data class SecretaryInvitationLocalState(
  @b("localState")
  var localState: String = "0"
)
