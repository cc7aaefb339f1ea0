package com.almefen.module.moment.publish

import com.pelbemex.service.entity.MomentBean
import typetoken.TypeTokenBase

/**
 * Subclassing keeps MomentBean as a type argument. The body is empty.
 */
class MomentBeanCallback : TypeTokenBase<MomentBean>() {
}
