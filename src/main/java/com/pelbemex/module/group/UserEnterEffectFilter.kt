/*
 * Passes every user enter message only while the effect_user_enter_switch flag is on, without
 * looking at the message.
 */
package com.pelbemex.module.group

import app.listener.readFlag
import com.pelbemex.service.entity.im.msg_cgc.CGCUserEnter
import io.reactivex.rxjava3.functions.Predicate

object UserEnterEffectFilter : Predicate<CGCUserEnter>
{
    override fun test(it: CGCUserEnter): Boolean
    {
        return readFlag("effect_user_enter_switch")
    }
}
