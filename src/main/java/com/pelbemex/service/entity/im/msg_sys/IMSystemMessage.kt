/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package com.pelbemex.service.entity.im.msg_sys

class IMSystemMessage
