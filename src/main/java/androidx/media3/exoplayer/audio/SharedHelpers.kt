package androidx.media3.exoplayer.audio

import android.animation.Animator
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import android.view.animation.LinearInterpolator
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.service.entity.SettingConfig
import com.pelbemex.service.entity.URLConfig
import com.talsavel.http.BaseResult
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable

/**
 * Small helpers shared by many screens: one-entry maps and bundles, the common Rx compositions,
 * the dialog-hide error log and a few lookups on the app's singletons.
 */
object SharedHelpers {

    /** A bundle holding the single pair [key] to [value]. */
    @JvmStatic
    fun bundleOf(key: String, value: Any?): Bundle = Bundle().apply {
        when (value) {
            null -> putString(key, null)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported bundle value for $key: ${value.javaClass.name}")
        }
    }

    /** The cached dynamic URL configuration, or null when none has been stored yet. */
    @JvmStatic
    fun dynamicUrlConfig(manager: LinkManager.Companion): URLConfig? = LinkManager.getInstance().getDynamicUrlCache()

    /** Runs an API request through [SchedulersTransformer]: IO/main threads and result unwrapping. */
    @JvmStatic
    fun <T : Any> applySchedulers(transformer: SchedulersTransformer.Companion, upstream: Flowable<BaseResult<T>>): Flowable<T> =
        upstream.compose(SchedulersTransformer())

    /** Lets through at most one item per [duration] milliseconds (used for click streams). */
    @JvmStatic
    fun <T : Any> throttleFirst(timer: TimerUtils, duration: Int, upstream: Observable<T>): Observable<T> =
        upstream.compose(timer.createDuration<T>(duration))

    /** The current setting configuration. */
    @JvmStatic
    fun settingConfig(manager: GlobalUserManager.Companion): SettingConfig = GlobalUserManager.getInstance().settingConfig.value

    /** A per-user key: [prefix] followed by the signed-in user's id. */
    @JvmStatic
    fun appendUserId(prefix: StringBuilder): String = prefix.append(GlobalUserManager.getInstance().getUserId()).toString()

    @JvmStatic
    fun appendErrorMessage(message: String, e: Throwable): String = message + e.message

    /** Writes the size of [list] to [dest] and returns an iterator over it, for writing each item. */
    @JvmStatic
    fun writeSizeAndIterate(dest: Parcel, list: List<*>): Iterator<*> {
        dest.writeInt(list.size)
        return list.iterator()
    }

    /** A map with the single entry [key] to [value]; a null value is kept as an entry. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <K, V> singleEntryMap(key: K, value: V?): HashMap<K, V> = hashMapOf<K, V?>(key to value) as HashMap<K, V>

    @JvmStatic
    fun setLinearInterpolator(animator: Animator) {
        animator.interpolator = LinearInterpolator()
    }

    /** Opens [link] through the app's scheme router. */
    @JvmStatic
    fun routeByScheme(manager: LinkManager.Companion, link: String?) {
        LinkManager.getInstance().routeByScheme(link)
    }

    @JvmStatic
    fun logError(e: Throwable, message: String) {
        e.printStackTrace()
        LogHelper.i(message)
    }

    /** Hands [arg] to [callback]; [value] must be non-null. */
    @JvmStatic
    fun invokeCheckingNotNull(callback: (Any?) -> Any?, callbackName: String, value: Any?, valueName: String, arg: Any?): Any? {
        checkNotNull(value) { "$callbackName: $valueName" }
        return callback(arg)
    }
}
