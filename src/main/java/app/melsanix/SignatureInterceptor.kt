/*
 * Rewrites every outgoing request so it carries a set of device, user and app headers, plus a
 * SHA-256 signature over key request fields. Most device facts, such as model, MAC, unique id, SIM
 * presence and emulator checks, are read once when the interceptor is built and kept in
 * properties. Screen size is computed on first use, and the SIM country is cached after its first
 * lookup. For each request, intercept makes a nonce and a timestamp, reads the body and builds the
 * signed text. It then adds the headers to a copy of the request and passes that copy on.
 */
package app.melsanix

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import com.pelbemex.base.exts.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.pelbemex.base.basic.BaseApplication
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.Emulator.EmulatorDetector
import com.pelbemex.base.utils.Emulator.EmulatorHelper
import com.pelbemex.base.utils.FormatUtils
import com.pelbemex.base.utils.MemoryUtils
import com.pelbemex.app.CloneDiagnosticsHolder
import com.talsavel.languages.LanguageManager
import com.tencent.bugly.crashreport.CrashReport
import java.util.Locale
import java.util.Random
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import okio.Buffer
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils

/**
 * SignatureInterceptor
 *
 * 功能:
 * 自动给每个请求加上系统头 (X-Nonce, X-Ts, X-Signature, 等)
 */
class SignatureInterceptor : Interceptor {
    /**
     * Headers are added with addHeader, so a header already on the request is kept and a second
     * value is appended. If anything in the try block throws, the request is still sent, carrying
     * only the headers added before the failure.
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        // mac and ver come from properties set at construction, so they stay the same for every
        // request.
        val mac = macAddress
        val ver = clientId
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        //全局参数
        val requestBuilder = request.newBuilder()
        try {

            //随机生成6位nonce
            val nonceStr = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
            // The nonce is six characters, each drawn at random from the 62 letters and digits
            // above.
            val nonce = StringBuffer()
            val r = Random()
            (0..5).forEach { _ ->
                nonce.append(
                    nonceStr[r.nextInt(nonceStr.length)]
                )
            }
            //时间戳
            val timestamp = (System.currentTimeMillis() / 1000).toString()


            val uid = UserUtils.getCurrentUserId().toString()
            val userType = GlobalUserManager.getSingleton().getUserType()
            val userRegion = UserUtils.getCurrentUserRegion()
            val platform = "2"


            // Only the URL path enters the signature, not the host or query, so a request to
            // /api/user?id=3 is signed as "/api/user".
            val path = request.url.toUrl().path


            val memory = MemoryUtils.getTotalMemoryText()

            // Unlike the emulatorDetected property, the clone status is read fresh on each
            // request.
            val cloneStatus = CloneDiagnosticsHolder.cloneStatusFlow.value
            val isClone = cloneStatus?.isClone?:false
            val isEmulator = cloneStatus?.isEmulator?:false
            // Encodes the clone and emulator flags as "clone-emulator", so a clone that is not on
            // an emulator gives "1-0", and a missing status gives "0-0".
            val CT = "${if (isClone) 1 else 0}-${if (isEmulator) 1 else 0}"

            val requestBody = realChain.request().body
            var requestPayloadJson = ""
            if (requestBody != null) {
                // The body is copied into a buffer and read as UTF-8 so that it can be signed;
                // with no body, the signed body field is empty.
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                requestPayloadJson = buffer.readUtf8()
            }

            //拼接需要校验的字段，摘要生成最终值
            val originText = String.format(
                Locale.ENGLISH,
                "url=%s&uid=%s&ver=%s&mac=%s&platform=%s&apiver=%s&body=%s&ts=%s&nonce=%s&secret=%s",
                path,
                uid,
                ver,
                mac,
                platform,
                "2",
                requestPayloadJson,
                timestamp,
                nonce.toString(),
                FormatUtils.secretKey
            )
            // X-Nonce and X-Ts carry the same nonce and ts strings used in the signed text, so the
            // receiver can rebuild that text.
            requestBuilder.addHeader("X-Nonce", nonce.toString())
            requestBuilder.addHeader("X-Ts", timestamp)

            //更新region
            requestBuilder.addHeader("x-Region", userRegion)
            // A null memory text is sent as "0".
            requestBuilder.addHeader("X-Memory", memory ?: "0")
            /****添加一些全局通用参数 start***/


            // -----------  全局参数  ------------
            //SHA256 消息摘要
            val signature = ConvertUtils.bytes2HexString(EncryptUtils.encryptSHA256(originText.toByteArray(Charsets.UTF_8)))
            // 修改为小写
            val signaturelowCase = signature.lowercase(Locale.ENGLISH)
            // The signature is the lowercase hex SHA-256 of originText, whose fields are joined in
            // a fixed order with the secret last; apiver is always "2", which matches X-ApiVer.
            requestBuilder.addHeader("X-Signature", signaturelowCase)
            requestBuilder.addHeader("X-ApiVer", "2")
            requestBuilder.addHeader("X-Uid", uid)

            requestBuilder.addHeader("X-UserType", userType)

            val token = GlobalUserManager.getSingleton().getAccessToken()
            // A missing access token is sent as an empty header value.
            requestBuilder.addHeader("X-Token", token ?: "")
            requestBuilder.addHeader("X-Lang", UserUtils.getCurrentLanguage())

            //系统语言
            val sysLanguage: String = LanguageManager.getSystemLocale().toString()
            requestBuilder.addHeader("X-Sys-Lang", sysLanguage)

            val mobileBrand = deviceModel
            requestBuilder.addHeader("X-MobilePhone", mobileBrand)
            requestBuilder.addHeader("X-Ver", ver)
            requestBuilder.addHeader("X-Mac", mac)
            // Both flag headers are sent as "1" or "0", from values fixed at construction.
            requestBuilder.addHeader("X-Emulator", if (emulatorDetected) "1" else "0")
            requestBuilder.addHeader("X-ME", CT)
            requestBuilder.addHeader("X-SimCard", if (hasSimCard) "1" else "0")
            requestBuilder.addHeader("X-UniqueDeviceId", uniqueDeviceId)
            requestBuilder.addHeader("X-Platform", platform)
            requestBuilder.addHeader("X-SysVersion", systemVersion)
            requestBuilder.addHeader("X-VerName", appVersionName)
            // The first use here triggers the lazy screen size computation.
            requestBuilder.addHeader("X-ScreenSize", screenSize.value)
            requestBuilder.addHeader("X-Channel", "googleplay")
            requestBuilder.addHeader("X-PlatformType", (platformType.toString()))

            // 检测VPN
            val vpnFlag = try {
                // Gives "1" only when the active network has both VPN transport and internet
                // capability. A missing service or missing capabilities gives "0", and any thrown
                // error also gives "0" after being reported.
                val connectivityManager = getAppInstance()?.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as? ConnectivityManager
                if (connectivityManager != null) {
                    val activeNetwork = connectivityManager.activeNetwork
                    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    ) "1"
                    else "0"
                } else "0" // 默认无法检测
            } catch (e: Throwable) {
                CrashReport.postCatchedException(e)
                "0" // 出错时默认非VPN
            }
            requestBuilder.addHeader("X-VPN", vpnFlag)

            // SIM卡国家
            requestBuilder.addHeader("X-SimCountry", getSimCountry(getAppInstance()))

            // SIM运营商
            val simOperator = getAppInstance()?.run {
                // The operator code is sent only when the SIM state is READY; otherwise, or when
                // there is no app instance, the header is empty.
                val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // 只有SIM卡READY时才返回值，否则返回空字符串
                if (tm.simState == TelephonyManager.SIM_STATE_READY) tm.simOperator else ""
            } ?: ""
            requestBuilder.addHeader("X-SimOperator", simOperator)


            val test = "0"
            // X-UserTest is always sent as "0".
            requestBuilder.addHeader("X-UserTest", test)


        } catch (e: Exception) {
            // Failures are only printed; the request below is still built and sent.
            e.printStackTrace()
        }
        // 发送请求
        val newRequest = requestBuilder.build()
        return realChain.proceed(newRequest)
    }


    /**
     * The properties are evaluated once, in declaration order, when the interceptor is
     * constructed; a failing lookup falls back to a fixed placeholder text.
     */
    val uniqueDeviceId: String = try {
        DeviceUtils.getUniqueDeviceId()
    } catch (e: Exception) {
        "unknown UniqueDeviceId"
    }


    val deviceModel: String = try {
        val originalString = Build.MODEL
        if (originalString != null) {
            // The regex removes every run of whitespace, so "Model X 2" becomes "ModelX2".
            originalString.trim().replace("\\s*".toRegex(), "")
        } else {
            ""
        }
    } catch (e: Exception) {
        "unknown Model"
    }

    val clientId: String = AppUtils.getAppVersionCode().toString()

    val hasSimCard: Boolean = try {
        val tm = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState = tm.simState
        // Any state other than UNKNOWN or ABSENT counts as having a SIM, so a state such as
        // PIN_REQUIRED reports true.
        simState != TelephonyManager.SIM_STATE_UNKNOWN && simState != TelephonyManager.SIM_STATE_ABSENT
    } catch (e: Exception) {
        false
    }

    /** 内存缓存避免每次 intercept 都查询TelephonyManager */
    var simCountryCache: String? = null
    /**
     * On first call, caches the SIM country ISO code in upper case, so "us" becomes "US". An empty
     * result is cached as "" and is not queried again by this instance. A null application returns
     * "" without caching anything.
     */
    fun getSimCountry(application: BaseApplication?): String {
        if (application == null) return ""
        if (simCountryCache == null) {
            val tm = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountryIso = tm.simCountryIso
            simCountryCache = if (!simCountryIso.isNullOrEmpty()) simCountryIso.uppercase(
                Locale.ROOT)
            else ""
        }
        return simCountryCache ?: ""
    }


    val systemVersion: String = Build.VERSION.RELEASE

    val appVersionName: String = AppUtils.getAppVersionName()

    val platformType: Int = 1

    val macAddress: String = try {
        DeviceUtils.getMacAddress()
    } catch (e: Exception) {
        "unknown Mac"
    }

    /**
     * Computed on first use from system display metrics, as height x width. For example, "2400 x
     * 1080".
     */
    val screenSize: Lazy<String> =
            lazy {
                // Read from system resources, so the value reflects the display metrics at the
                // time of first use.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                "$screenHeight x $screenWidth"
        }

    val emulatorDetected: Boolean = try {
        // The three checks run in order and stop at the first that reports an emulator; an
        // exception from any of them gives false.
        DeviceUtils.isEmulator() || EmulatorHelper.isEmulator(getAppInstance()) ||
            EmulatorDetector.getInstance().isEmulator(getAppInstance())
    } catch (e: Exception) {
        false
    }

}
