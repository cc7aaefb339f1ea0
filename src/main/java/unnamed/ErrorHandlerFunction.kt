/*
 * Routes many error callbacks that share one (code, value) signature through a single class, with
 * the fixed classId choosing the body each time the callback runs. A caller builds an instance
 * with one classId and later invokes it with an error code and a value. Only classId picks the
 * branch, never code. Most branches cast the value to a nullable String and return a fixed result.
 * Branch 0 writes code and message to the log, branch 3 shows the message as a toast, and branch 4
 * expects a Double instead of text.
 */
package unnamed

import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.aws.AwsUploader
import com.pelbemex.base.utils.image.ImageChooser
import com.pelbemex.base.widget.HeaderSVGAImageView
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.module.mine.medal.old.preview.MedalPreviewVp2Adapter
import app.svga.SvgaLoader

// Shared (code, value) callback; classId selects which body runs.
class ErrorHandlerFunction(@JvmField val classId: Int) : (Int, Any?) -> Any? {

    /**
     * classId never changes after construction, so an instance takes the same branch on every
     * call; code is read only by branch 0.
     */
    override fun invoke(code: Int, arg: Any?): Any? {
        // The result of the when is the return value. Branches 1 to 3 return true, branch 17
        // returns false as attach's default onError does, and every other branch returns Unit.
        return when (classId) {
            0 -> {
                // A cast to String? lets null through but throws ClassCastException for any other
                // non-String value, so callers must pass text or null.
                val msg = arg as String?
                val manager = DownloadManager
                // Worked example: code 404 with a null msg gives "onError   code=404   msg=null",
                // and the three-space gaps are part of the logged text.
                val content = "onError   code=$code   msg=$msg"
                LogHelper.logText(content)
                Unit
            }
            1 -> {
                val msg = arg as String?
                val value = SvgaLoader
                // Branches 1 to 3 return true, the opposite of the false that branch 17 returns
                // for errors it leaves unhandled.
                true
            }
            2 -> {
                val msg = arg as String?
                val adapterClass = MedalPreviewVp2Adapter::class.java
                true
            }
            3 -> {
                // This cast is non-null, so a null arg makes it throw before any toast appears.
                ToastHelper.showToast(arg as String, false)
                true
            }
            4 -> {
                // Only a Double passes this cast; a boxed Int or Float fails even though it is
                // numeric, and so does null.
                arg as Double
                Unit
            }
            5 -> {
                // Branches 5 to 16 differ only in the object they reference; each one casts arg
                // and returns Unit, so a wrongly typed arg is the only way they fail.
                val msg = arg as String?
                val companion = GlobalUserManager.Companion
                Unit
            }
            6 -> {
                val msg = arg as String?
                val companion = AwsUploader.Companion
                Unit
            }
            7 -> {
                val msg = arg as String?
                val companion = AwsUploader.Companion
                Unit
            }
            8 -> {
                val msg = arg as String?
                val companion = AwsUploader.Companion
                Unit
            }
            9 -> {
                val msg = arg as String?
                val companion = AwsUploader.Companion
                Unit
            }
            10 -> {
                val msg = arg as String?
                val companion = ImageChooser.Companion
                Unit
            }
            11 -> {
                val msg = arg as String?
                val companion = ImageChooser.Companion
                Unit
            }
            12 -> {
                val msg = arg as String?
                val companion = ImageChooser.Companion
                Unit
            }
            13 -> {
                val msg = arg as String?
                val companion = ImageChooser.Companion
                Unit
            }
            14 -> {
                val msg = arg as String?
                val companion = ImageChooser.Companion
                Unit
            }
            15 -> {
                val msg = arg as String?
                val companion = ImageChooser.Companion
                Unit
            }
            16 -> {
                val msg = arg as String?
                val companion = ImageChooser.Companion
                Unit
            }
                        17 -> {
                // HeaderSVGAImageView.attach's default onError: every error is left unhandled.
                arg as String?
                false
            }
            // Branches 18 to 28 repeat the same shape with SvgaResourceCache's companion.
            18 -> {
                val msg = arg as String?
                val companion = SvgaResourceCache.Companion
                Unit
            }
            19 -> {
                val msg = arg as String?
                val companion = SvgaResourceCache.Companion
                Unit
            }
            20 -> {
                val msg = arg as String?
                val companion = SvgaResourceCache.Companion
                Unit
            }
            21 -> {
                val msg = arg as String?
                val companion = SvgaResourceCache.Companion
                Unit
            }
            22 -> {
                val msg = arg as String?
                val companion = SvgaResourceCache.Companion
                Unit
            }
            23 -> {
                val msg = arg as String?
                val companion = SvgaResourceCache.Companion
                Unit
            }
            24 -> {
                val msg = arg as String?
                val companion = SvgaResourceCache.Companion
                Unit
            }
            25 -> {
                val msg = arg as String?
                val companion = SvgaResourceCache.Companion
                Unit
            }
            26 -> {
                val msg = arg as String?
                val companion = SvgaResourceCache.Companion
                Unit
            }
            27 -> {
                val msg = arg as String?
                val companion = SvgaResourceCache.Companion
                Unit
            }
            28 -> {
                val msg = arg as String?
                val companion = SvgaResourceCache.Companion
                Unit
            }
            else -> {
                // Any classId outside 0 to 28, negative values included, lands here and behaves
                // like branches 18 to 28.
                val msg = arg as String?
                val companion = SvgaResourceCache.Companion
                Unit
            }
        }
    }
}
