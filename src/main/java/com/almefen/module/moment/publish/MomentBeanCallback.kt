/*
 * Type token carrying the MomentBean type for Gson generic deserialization.
 */
package com.almefen.module.moment.publish

import com.pelbemex.service.entity.MomentBean
import com.google.gson.reflect.TypeToken

class MomentBeanCallback : TypeToken<MomentBean>() {
}
