/*
 * Turns the Facebook login callback into a stream of LoginUserInfo. Cancel or error fails the
 * emitter. Success sends a Graph "me" request for id, name and email, and the request's completion
 * callback emits the built info. In all three cases callbacks are then unregistered through
 * ThreeWayLoginManager.
 */
package com.pelbemex.base.utils.three

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.utils.three.exceptions.FbLoginCancelException
import com.pelbemex.service.entity.LoginUserInfo
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import io.reactivex.rxjava3.core.FlowableEmitter

class FacebookProfileCallback(val manager: ThreeWayLoginManager, val emitter: FlowableEmitter<LoginUserInfo>) : FacebookCallback<LoginResult>{
    override fun onError(exception: FacebookException) {

        emitter.onError(exception)
        manager.unRegisterCallback()
    }

    override fun onCancel() {
        emitter.onError(FbLoginCancelException("facebook onCancel"))
        manager.unRegisterCallback()
    }

    override fun onSuccess(loginResult: LoginResult) {

        val request = GraphRequest.newMeRequest(loginResult.accessToken) { `object`, response ->
            val id = `object`?.optString("id")
            val name = `object`?.optString("name")
            val email = `object`?.optString("email")

            val loginInfo = LoginUserInfo(id, name, email)

            emitter.onNext(loginInfo)
        }

        val parameters = SharedHelpers.bundleOf("fields", "id,name,email")
        request.parameters = parameters
        request.executeAsync()
        // This runs as soon as the request is queued, before its response arrives.
        manager.unRegisterCallback()
    }
}
