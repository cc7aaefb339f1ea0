/*
 * Turns the Facebook login callback into RxJava events on an AccessToken emitter. Success emits
 * the token and completes, while cancel or error fails the stream. Each outcome then unregisters
 * callbacks through ThreeWayLoginManager.
 */
package com.pelbemex.base.utils.three

import com.pelbemex.base.utils.three.exceptions.FbLoginCancelException
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import io.reactivex.rxjava3.core.FlowableEmitter

class FacebookLoginCallback(val emitter: FlowableEmitter<AccessToken>, val manager: ThreeWayLoginManager) : FacebookCallback<LoginResult>{
    override fun onError(error: FacebookException) {
        emitter.onError(error)
        manager.unRegisterCallback()
    }

    override fun onCancel() {
        // Cancellation arrives as an FbLoginCancelException error, so subscribers can tell it from
        // other failures by its type.
        emitter.onError(FbLoginCancelException("facebook onCancel"))
        manager.unRegisterCallback()
    }

    override fun onSuccess(`object`: LoginResult) {
        emitter.onNext(`object`.accessToken)
        emitter.onComplete()
        manager.unRegisterCallback()
    }
}
