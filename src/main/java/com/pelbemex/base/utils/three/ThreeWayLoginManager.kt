/*
 * A process-wide singleton that holds the Google sign-in client and the Facebook callback manager,
 * which checkService creates lazily. Facebook flows wrap LoginManager callbacks in
 * Flowable.create, and their results only arrive when the host activity forwards onActivityResult
 * to handleOnFacebookLoginResult. Google flows launch the sign-in intent through a result fragment
 * and emit the account from its callback. Each public entry point returns an empty Flowable for a
 * dead context or one that is not a FragmentActivity. logout picks the provider from the login-way
 * code stored in KvStore.
 */
package com.pelbemex.base.utils.three

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.api.UserApi
import com.pelbemex.base.R
import com.pelbemex.base.basic.BaseApplication
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.utils.ActivityCallBackUtils
import com.pelbemex.base.utils.KvStore
import com.pelbemex.service.entity.LoginUserInfo
import com.pelbemex.service.entity.ServiceHelper
import com.pelbemex.service.entity.User
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton
import com.facebook.FacebookSdk
import com.talsavel.http.transformers.SchedulersTransformer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import java.io.Serializable
import com.blankj.utilcode.util.ActivityUtils

class ThreeWayLoginManager private constructor() : Serializable {

    companion object {
        /**
         * These login-way codes are matched in logout against the integer stored under
         * app_login_way_key. A stored 0, or any value without a branch, makes logout do nothing.
         */
        const val GOOGLE_LOGIN = 2

        const val FACEBOOK_LOGIN = 3

        const val SNAPCHAT_LOGIN = 4

        /**
         * Launches Google sign-in and reports the account or failure to the emitter. The emitter
         * may be null, in which case only blockApiError can observe a failure.
         */
        fun startGoogleSignInActivity(activity: FragmentActivity, manager: ThreeWayLoginManager, blockApiError: () -> Unit, emitter: FlowableEmitter<GoogleSignInAccount>?){
            val googleClient = manager.mGoogleClient
            var intent: Intent? = null
            if (googleClient != null) {
                // The client picks the sign-in intent that matches its implementation mode
                intent = googleClient.signInIntent
            }

            // The callback is assigned before the launch so that this launch's result reaches it.
            val fragment = ActivityCallBackUtils.ActivityResultFragment.getOrCreateFragment(activity)
            fragment.callback = ActivityCallBackUtils.ActivityResultCallback2 { resultCode, data ->
                try {
                    // The outcome is read only from data and resultCode is ignored. getResult
                    // throws ApiException when sign-in did not produce an account.
                    val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                    emitter?.onNext(account)
                    emitter?.onComplete()
                } catch (e: ApiException) {
                    // blockApiError runs before the stream fails, so UI side effects happen first.
                    blockApiError()
                    emitter?.onError(e)
                }
            }
            // Request code 1 is used. With no client the intent is null, and the method returns
            // here without starting any activity.
            fragment.startActivityForResult(intent ?: return, 1)
        }

        /**
         * The holder object is initialized on first access, so the instance is created on the
         * first call.
         */
        @JvmStatic
        fun obtainSingleton(): ThreeWayLoginManager = SingletonHolder.INSTANCE

        @JvmStatic
        fun loginWithFacebook(manager: ThreeWayLoginManager, button: LoginButton, emit: FlowableEmitter<AccessToken>){
            val currentAccessToken = AccessToken.getCurrentAccessToken()

            if (currentAccessToken == null || currentAccessToken.isExpired) {
                val instance = LoginManager.getInstance()
                instance.registerCallback(manager.mFacebookCallbackManager, FacebookLoginCallback(emit, manager))

                // This prefers the top activity and falls back to the button's context. The cast
                // throws ClassCastException if that context is not an Activity.
                val activity = ActivityUtils.getTopActivity() ?: button.context as Activity
                instance.logInWithReadPermissions(activity, listOf("public_profile"))
            } else {
                emit.onNext(currentAccessToken)
                emit.onComplete()
            }
        }

        @JvmStatic
        fun reloginWithFacebook(manager: ThreeWayLoginManager, button: LoginButton, emit: FlowableEmitter<LoginUserInfo>){
            val currentAccessToken = AccessToken.getCurrentAccessToken()
            if(currentAccessToken != null && !currentAccessToken.isExpired){
                LoginManager.getInstance().logOut()
            }

            val instance = LoginManager.getInstance()
            instance.registerCallback(manager.mFacebookCallbackManager, FacebookProfileCallback(manager, emit))

            // The button's context must be an Activity, or the cast below throws.
            val activity = button.context
            instance.logInWithReadPermissions(activity as Activity, listOf("public_profile"))
        }

    }

    /**
     * This becomes true only at the end of initialization, so a failure partway through leaves it
     * false and the next checkService retries.
     */
    private var mIsInit = false

    private var mGoogleClient: GoogleSignInClient? = null

    private var mFacebookCallbackManager: CallbackManager? = null

    private object SingletonHolder {
        val INSTANCE = ThreeWayLoginManager()
    }

    /**
     * Java deserialization returns the existing singleton instead of a new, uninitialized copy.
     */
    private fun readResolve(): Any {
        return SingletonHolder.INSTANCE
    }


    /**
     * The Facebook callbacks call this after each outcome. Any exception from unregistering is
     * swallowed.
     */
    internal fun unRegisterCallback(){
        try {
            if (null != mFacebookCallbackManager) {
                LoginManager.getInstance().unregisterCallback(mFacebookCallbackManager)
            }
        }catch (ig: java.lang.Exception){
        }
    }

    fun checkService(){
        if (mIsInit) return
        initialization()
    }

    /**
     * Flowable.create runs its lambda on each subscription, so every subscriber starts a new
     * login. The token then goes to the server through FacebookTokenMapper.
     */
    fun facebookLogin(context: Context?, facebookLoginButton: LoginButton): Flowable<User>{
        if (ContextUtils.isContextDead(context) || context !is FragmentActivity) {
            return Flowable.empty()
        }
        checkService()
        checkService()
        return Flowable.create<AccessToken>({ emitter -> loginWithFacebook(this, facebookLoginButton, emitter) }, BackpressureStrategy.LATEST)
            .flatMap(FacebookTokenMapper)
    }


    /**
     * This yields the profile from a forced re-login rather than a server User.
     */
    fun facebookLoginGetInfo(context: Context?, facebookLoginButton: LoginButton): Flowable<LoginUserInfo>{
        if (ContextUtils.isContextDead(context) || context !is FragmentActivity) {
            return Flowable.empty()
        }
        checkService()
        checkService()

        return Flowable.create<LoginUserInfo>({ emitter -> reloginWithFacebook(this, facebookLoginButton, emitter) }, BackpressureStrategy.LATEST)
    }



    /**
     * This emits only the Facebook token, either reused or from a new login, without contacting
     * the server.
     */
    fun facebookLoginInfo(context: Context?, facebookLoginButton: LoginButton): Flowable<AccessToken>{
        if (ContextUtils.isContextDead(context) || context !is FragmentActivity) {
            return Flowable.empty()
        }
        checkService()
        checkService()

        return Flowable.create<AccessToken>({ emitter -> loginWithFacebook(this, facebookLoginButton, emitter) }, BackpressureStrategy.LATEST)
    }


    /**
     * The given token is posted straight to the server with no Facebook UI. The label string is
     * passed to ServiceHelper.transformResponse along with the call.
     */
    fun facebookLoginNow(context: Context?, accessToken: AccessToken): Flowable<User>{
        if (ContextUtils.isContextDead(context) || context !is FragmentActivity) {
            return Flowable.empty()
        }
        checkService()

        val nameValuePairs = mapOf(Pair("facebookid", accessToken.userId), Pair("facebookToken", accessToken.token))
        val response = UserApi.getApi().loginWithFacebook(nameValuePairs)

       return ServiceHelper.transformResponse(SchedulersTransformer, response, "facebookLogin(...)")
    }

    fun facebookLogout(){
        try {
            checkService()
            // Clears the stored token only once the SDK is initialized. Errors are printed, not rethrown.
            if(FacebookSdk.isInitialized()){
                AccessToken.setCurrentAccessToken(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This does not call checkService itself. If no Google client exists yet, nothing is launched
     * and the stream emits nothing. BUFFER keeps the single account until the subscriber is ready.
     */
    fun googleLoginWithActivityResult(activity: FragmentActivity, blockApiError: () -> Unit = {}): Flowable<GoogleSignInAccount> {
        return Flowable.create<GoogleSignInAccount>({ emitter -> startGoogleSignInActivity(activity, this, blockApiError, emitter) }, BackpressureStrategy.BUFFER)
    }

    fun getGoogleInfo(context: Context?): Flowable<GoogleSignInAccount>{
        if (ContextUtils.isContextDead(context) || context !is FragmentActivity) {
            return Flowable.empty()
        }
        checkService()

        // The context is known to be a FragmentActivity here because of the smart cast from the
        // guard.
        return googleLoginWithActivityResult(context)
    }

    /**
     * This sends an account already obtained to the server, using the same fields as
     * GoogleAccountMapper.
     */
    fun googleLogin(context: Context?, info: GoogleSignInAccount): Flowable<User>{
        if (ContextUtils.isContextDead(context) || context !is FragmentActivity) {
            return Flowable.empty()
        }
        checkService()

        val nameValuePairs = mapOf(Pair("googleplus", info.id), Pair("email", info.email))
        val response = UserApi.getApi().loginWithGoogle(nameValuePairs)

        return ServiceHelper.transformResponse(SchedulersTransformer, response, "googleLogin(...)")
    }


    /**
     * This runs the full Google flow: the sign-in activity, then the server login with the
     * returned account.
     */
    fun googleLoginIn(context: Context?): Flowable<User>{
        if (ContextUtils.isContextDead(context) || context !is FragmentActivity) {
            return Flowable.empty()
        }
        checkService()

        return googleLoginWithActivityResult(context)
            .flatMap(GoogleAccountMapper)
    }


    fun googleLoginInfo(context: Context?): Flowable<GoogleSignInAccount>{
        if (ContextUtils.isContextDead(context) || context !is FragmentActivity) {
            return Flowable.empty()
        }
        checkService()

        return googleLoginWithActivityResult(context)
    }

    fun googleLogout(){
        try {
            checkService()
            if(mGoogleClient != null){
                // signOut returns a Task that is not awaited, so this returns before sign-out
                // finishes.
                mGoogleClient!!.signOut()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This must be forwarded from the host activity's onActivityResult, or Facebook callbacks
     * never fire. Before initialization the manager is null and the call does nothing.
     */
    fun handleOnFacebookLoginResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mFacebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }



    /**
     * Calling this directly bypasses the mIsInit check and replaces both the client and the
     * callback manager.
     */
    fun initialization(){
        // Request an ID token for the server client id, plus the email scope
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        // The server client id comes from the server_client_id string resource.
        val serverClientId = ContextUtils.getStringRes(R.string.server_client_id)
        builder.requestIdToken(serverClientId).requestEmail()
        val gso = builder.build()

        // This throws NullPointerException if BaseApplication.instance is not yet set.
        mGoogleClient = GoogleSignIn.getClient(BaseApplication.instance!!, gso)

        /**
         * Initialization Facebook Login sdk
         */
        mFacebookCallbackManager = CallbackManagerImpl()

        mIsInit = true
    }

    fun logout(){
        // A missing key decodes as 0, which matches no branch.
        when(KvStore.mmkv.decodeInt("app_login_way_key", 0)){
            GOOGLE_LOGIN ->{
                googleLogout()
            }
            FACEBOOK_LOGIN ->{
                facebookLogout()
            }
        }
    }
}
