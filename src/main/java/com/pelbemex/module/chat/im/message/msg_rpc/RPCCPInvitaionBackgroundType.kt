package com.pelbemex.module.chat.im.message.msg_rpc

import com.pelbemex.service.entity.IMBaseBackground
import com.google.gson.reflect.TypeToken

/**
 * IMBaseBackground 反序列化用的类型标记
 */
class RPCCPInvitaionBackgroundType : TypeToken<IMBaseBackground>() {}
