/*
 * Maps a Facebook access token to the server login call. It sends the token's user id as
 * facebookid and its token string as facebookToken, then wraps the call with SchedulersTransformer
 * through SharedHelpers.applySchedulers. ThreeWayLoginManager.facebookLogin applies it with
 * flatMap.
 */
package com.pelbemex.base.utils.three

import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.UserApi
import com.pelbemex.service.entity.User
import com.facebook.AccessToken
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

object FacebookTokenMapper : Function<AccessToken, Flowable<User>> {
    override fun apply(token: AccessToken): Flowable<User> {

        val nameValuePairs = mapOf(Pair("facebookid", token.userId), Pair("facebookToken", token.token))
        return SharedHelpers.applySchedulers(SchedulersTransformer, UserApi.getApi().loginWithFacebook(nameValuePairs))
    }
}
