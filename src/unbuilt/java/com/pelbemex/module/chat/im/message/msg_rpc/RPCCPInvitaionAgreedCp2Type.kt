package com.pelbemex.module.chat.im.message.msg_rpc

import com.pelbemex.service.entity.IMBaseCPUser
import reflect.TypeTokenBase

/**
 * cp2 反序列化用的类型标记
 */
class RPCCPInvitaionAgreedCp2Type : TypeTokenBase<IMBaseCPUser>() {}
