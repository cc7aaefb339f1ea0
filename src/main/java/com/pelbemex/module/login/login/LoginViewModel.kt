/*
 * Declares a login view model that adds nothing to BaseViewModel.
 */
package com.pelbemex.module.login.login

import com.pelbemex.base.basic.viewmodel.BaseViewModel

class LoginViewModel : BaseViewModel() {

}
