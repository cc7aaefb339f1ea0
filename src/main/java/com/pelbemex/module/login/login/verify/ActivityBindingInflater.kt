/*
 * Inflates the verification-code login layout's view binding from a LayoutInflater, as a function
 * object handed to the activity's base class.
 */
package com.pelbemex.module.login.login.verify

import android.view.LayoutInflater
import com.pelbemex.module.login.databinding.ActivityVerificationCodeLoginBinding

internal object ActivityBindingInflater : (LayoutInflater) -> ActivityVerificationCodeLoginBinding {

    override fun invoke(inflater: LayoutInflater) = ActivityVerificationCodeLoginBinding.inflate(inflater)
}
