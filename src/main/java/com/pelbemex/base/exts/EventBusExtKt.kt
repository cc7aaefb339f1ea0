/*
 * Helpers that post to, or query, the default greenrobot EventBus, sending either the raw object
 * or a MessageEvent whose null tag becomes "".
 */
@file:JvmName("EventBusExtKt")

package com.pelbemex.base.exts

import com.pelbemex.service.entity.MessageEvent
import app.eventbus.EventBusSubscriber
import org.greenrobot.eventbus.EventBus

inline val EventBusSubscriber.isRegistered : Boolean
    get() = EventBus.getDefault().isRegistered(this)

inline fun Any?.postMessageEvent(tag: String? = null) = EventBus.getDefault().post(MessageEvent(tag ?: "", this))

inline fun Any?.postEvent(){
    EventBus.getDefault().post(this)
}

/**
 * JvmName keeps this apart on the JVM from the postEvent extension, which compiles to the same
 * static signature.
 */
@JvmName("postEventOf")
fun postEvent(event: Any?) = event.postEvent()

fun postEvent(event: Any?, tag: String) = event.postMessageEvent(tag)

@JvmName("postMessageEventOf")
fun postMessageEvent(data: Any?, tag: String? = null) = data.postMessageEvent(tag)
