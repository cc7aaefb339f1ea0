/*
 * Channel codes, where 0 matches the default of PageVerificationParam.channel.
 */
@file:JvmName("PageVerificationParamKt")

package com.pelbemex.service.entity.page

val CHANNEL_PHONE_SMS = 0
val CHANNEL_WHATS_APP = 4
