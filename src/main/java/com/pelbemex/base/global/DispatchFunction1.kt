/*
 * Routes one argument to a branch chosen by kind. Most branches only cast the argument to the type
 * that branch expects and return Unit, so the value is otherwise unused; a few log text, show a
 * check-in, or bind nickname colours. Every cast is to a non-null type, so a null argument fails
 * in each branch except kind 1.
 */
package com.pelbemex.base.global

import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.widget.NicknameTextView
import com.pelbemex.service.entity.CheckInData
import com.pelbemex.service.entity.GroupCountryInfo
import com.pelbemex.service.entity.URLConfig
import com.pelbemex.service.entity.UpgradeInfo
import com.pelbemex.service.entity.base.BaseUserInfo
import com.talsavel.http.BaseResult
import router.AppRouter

class DispatchFunction1(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The chosen branch's last expression is the return value, so results differ by kind:
        // Unit, false, the input String, or whatever a NicknameTextView binder returns.
        return when (kind) {
            0 -> {
                val p0 = p1 as Long
                Unit
            }
            // Kind 1 never reads its argument, so any value, including null, is accepted.
            1 -> {
                Unit
            }
            2 -> {
                val p0 = p1 as Long
                Unit
            }
            3 -> {
                val p0 = p1 as Long
                Unit
            }
            4 -> {
                val p0 = p1 as Throwable
                Unit
            }
            5 -> {
                val p0 = p1 as Long
                Unit
            }
            6 -> {
                val p0 = p1 as Long
                Unit
            }
            7 -> {
                val p0 = p1 as Long
                Unit
            }
            8 -> {
                val p0 = p1 as Throwable
                Unit
            }
            9 -> {
                val p0 = p1 as GroupCountryInfo
                Unit
            }
            10 -> {
                val p0 = p1 as GroupCountryInfo
                Unit
            }
            11 -> {
                val p0 = p1 as kotlin.String
                Unit
            }
            12 -> {
                val text = p1 as String
                // Kind 12 passes the text to LogHelper's verbose logging.
                LogHelper.logVerbose(text)
                Unit
            }
            13 -> {
                val p0 = p1 as kotlin.Int
                Unit
            }
            14 -> {
                val p0 = p1 as Any
                Unit
            }
            15 -> {
                val p0 = p1 as kotlin.Int
                Unit
            }
            16 -> {
                val p0 = p1 as kotlin.String
                Unit
            }
            17 -> {
                val p0 = p1 as UpgradeInfo
                // Kind 17 answers false for every UpgradeInfo.
                false
            }
            18 -> {
                val p0 = p1 as BaseResult<*>
                Unit
            }
            19 -> {
                val p0 = p1 as Throwable
                Unit
            }
            20 -> {
                val p0 = p1 as Throwable
                Unit
            }
            21 -> {
                val p0 = p1 as URLConfig
                Unit
            }
            22 -> {
                val p0 = p1 as Throwable
                Unit
            }
            23 -> {
                val p0 = p1 as CheckInData
                // When AppRouter.mineProvider is null the call is skipped and Unit is still
                // returned.
                AppRouter.mineProvider?.showCheckInDefault(p0)
                Unit
            }
            24 -> {
                val p0 = p1 as Throwable
                Unit
            }
            25 -> {
                val p0 = p1 as Throwable
                Unit
            }
            26 -> {
                val p0 = p1 as kotlin.String
                // Kind 26 hands the String back unchanged.
                p0
            }
            27 -> {
                val p0 = p1 as BaseUserInfo
                // Kinds 27 and 28 return the binder's own result rather than Unit.
                NicknameTextView.bindDefaultColor(p0)
            }
            28 -> {
                val p0 = p1 as BaseUserInfo
                NicknameTextView.bindChatDefaultColor(p0)
            }
            else -> {
                val p0 = p1 as kotlin.String
                // Every kind above 28, and any negative kind, lands here and expects a String.
                NicknameTextView.bindStringDefaultColor(p0)
            }
        }
    }
}
