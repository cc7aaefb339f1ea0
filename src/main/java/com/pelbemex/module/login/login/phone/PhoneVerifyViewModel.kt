/*
 * Adds nothing to BaseViewModel; the screen's input state lives in the activity.
 */
package com.pelbemex.module.login.login.phone

import com.pelbemex.base.basic.viewmodel.BaseViewModel

class PhoneVerifyViewModel : BaseViewModel()
