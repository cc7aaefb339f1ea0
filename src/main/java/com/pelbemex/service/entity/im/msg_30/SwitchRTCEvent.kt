/*
 * Declares a class with no fields, so instances carry no state.
 */
package com.pelbemex.service.entity.im.msg_30

class SwitchRTCEvent
