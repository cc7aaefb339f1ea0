/*
 * An IM gift is a combo hit when comboHit is 1, and counts as sent by me when its uid equals the
 * current user's id.
 */
package com.pelbemex.base.exts

import com.pelbemex.service.entity.im.msg_10.IMGift

val IMGift.isComboHit get() = comboHit == 1

val IMGift.isSentByMe get() = uid == UserUtils.getCurrentUserId()
