/*
 * Gson-mapped holder for a local state kept as a string, defaulting to "0".
 */
package com.pelbemex.service.entity.im.msg_rpc

import com.google.gson.annotations.SerializedName

data class SecretaryInvitationLocalState(
  @SerializedName("localState")
  var localState: String = "0"
)
