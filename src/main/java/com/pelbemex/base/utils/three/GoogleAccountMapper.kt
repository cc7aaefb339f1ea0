/*
 * Maps a Google sign-in account to the server login call. It sends the account id as googleplus
 * and the account email as email, with SchedulersTransformer applied.
 * ThreeWayLoginManager.googleLoginIn applies it with flatMap once the sign-in activity returns an
 * account.
 */
package com.pelbemex.base.utils.three

import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.UserApi
import com.pelbemex.service.entity.User
import com.talsavel.http.transformers.SchedulersTransformer
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

object GoogleAccountMapper : Function<GoogleSignInAccount, Flowable<User>> {
    override fun apply(info: GoogleSignInAccount): Flowable<User> {
        val nameValuePairs = mapOf(Pair("googleplus", info.id), Pair("email", info.email))

        return SharedHelpers.applySchedulers(SchedulersTransformer, UserApi.getApi().loginWithGoogle(nameValuePairs))
    }
}
