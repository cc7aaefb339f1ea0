package com.pelbemex.module.chat.im.message.msg_rpc

import com.pelbemex.service.entity.IMBaseCPUser
import com.google.gson.reflect.TypeToken

/**
 * cp1 反序列化用的类型标记
 */
class RPCCPInvitaionAgreedCp1Type : TypeToken<IMBaseCPUser>() {}
