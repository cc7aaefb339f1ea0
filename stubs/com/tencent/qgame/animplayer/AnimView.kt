// Stand-in for Tencent VAP's AnimView: reads the movie's "vapc" config, asks the fetcher for its slots and reports start, frames, loops and the end on a timer; renders nothing (MediaCodec/GLES are not on the JVM).
package com.tencent.qgame.animplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.file.AssetsFileContainer
import com.tencent.qgame.animplayer.file.FileContainer
import com.tencent.qgame.animplayer.file.IFileContainer
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import org.json.JSONObject
import java.io.DataInputStream
import java.io.File
import java.io.IOException

open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val ERROR_TYPE_FILE = 10001
        const val ERROR_TYPE_PARSE_CONFIG = 10005
        private val worker = java.util.concurrent.Executors.newSingleThreadExecutor { r ->
            Thread(r, "anim_player").apply { isDaemon = true }
        }
    }

    private val player = AnimPlayer(this)
    private val mainHandler = Handler(Looper.getMainLooper())
    private var animListener: IAnimListener? = null
    private var fetchResource: IFetchResource? = null
    private var scaleType = ScaleType.FIT_XY
    private var autoTxtColorFill = true
    private var animator: ValueAnimator? = null
    private var running = false
    private var config: AnimConfig? = null
    private var resources: List<Resource> = emptyList()
    private var lastFile: IFileContainer? = null

    fun getPlayer(): AnimPlayer = player

    fun setAnimListener(animListener: IAnimListener?) {
        this.animListener = animListener
    }

    fun setFetchResource(fetchResource: IFetchResource?) {
        this.fetchResource = fetchResource
    }

    /**
     * The flag is stored but has no effect because this stub plays no audio, unlike the library,
     * which mutes the movie's sound.
     */
    fun setMute(isMute: Boolean) {
        player.isMute = isMute
    }

    fun setLoop(playLoop: Int) {
        player.playLoop = playLoop
    }

    fun setFps(fps: Int) {
        player.fps = fps
    }

    /**
     * The scale type, like the text colour fill flag below, is stored but never applied because no
     * frame is drawn, whereas in the library it sets how the video fits the view.
     */
    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    fun enableAutoTxtColorFill(enable: Boolean) {
        autoTxtColorFill = enable
    }

    fun isRunning(): Boolean = running

    /** The library adds its texture view here; the stand-in draws nothing, so there is no surface to add. */
    fun prepareTextureView() {}

    fun startPlay(file: File) {
        try {
            startPlay(FileContainer(file))
        } catch (e: Throwable) {
            animListener?.onFailed(ERROR_TYPE_FILE, "File not found: $file")
            animListener?.onVideoComplete()
        }
    }

    fun startPlay(assetManager: AssetManager, assetsPath: String) {
        startPlay(AssetsFileContainer(assetManager, assetsPath))
    }

    fun startPlay(fileContainer: IFileContainer) {
        if (running) stopAnim(false)
        lastFile = fileContainer
        running = true
        worker.execute {
            val parsed = try {
                readConfig(fileContainer)
            } catch (e: Exception) {
                mainHandler.post {
                    running = false
                    animListener?.onFailed(ERROR_TYPE_PARSE_CONFIG, "parse config fail: ${e.message}")
                }
                return@execute
            } finally {
                fileContainer.close()
            }
            mainHandler.post { play(parsed.first, parsed.second) }
        }
    }

    fun stopPlay() {
        stopAnim(true)
    }

    internal fun replay() {
        lastFile?.let { startPlay(it) }
    }

    /** Reads the JSON of the top-level "vapc" box of the MP4 file. */
    private fun readConfig(fileContainer: IFileContainer): Pair<AnimConfig, List<Resource>> {
        DataInputStream(fileContainer.open().buffered()).use { input ->
            while (true) {
                val size32 = try { input.readInt().toLong() and 0xffffffffL } catch (e: java.io.EOFException) { break }
                val type = ByteArray(4).also { input.readFully(it) }.toString(Charsets.US_ASCII)
                var header = 8L
                val size = when (size32) {
                    1L -> { header = 16L; input.readLong() }
                    0L -> Long.MAX_VALUE
                    else -> size32
                }
                if (type == "vapc") {
                    val body = ByteArray((size - header).toInt()).also { input.readFully(it) }
                    return parseVapc(JSONObject(String(body, Charsets.UTF_8)))
                }
                if (size == Long.MAX_VALUE) break
                var toSkip = size - header
                while (toSkip > 0) {
                    val n = input.skip(toSkip)
                    if (n <= 0) throw IOException("truncated box $type")
                    toSkip -= n
                }
            }
        }
        throw IOException("vapc box not found")
    }

    private fun parseVapc(json: JSONObject): Pair<AnimConfig, List<Resource>> {
        val info = json.getJSONObject("info")
        val config = AnimConfig().apply {
            version = info.optInt("v", 2)
            totalFrames = info.getInt("f")
            width = info.getInt("w")
            height = info.getInt("h")
            videoWidth = info.optInt("videoW")
            videoHeight = info.optInt("videoH")
            orien = info.optInt("orien")
            fps = info.optInt("fps")
        }
        val list = ArrayList<Resource>()
        json.optJSONArray("src")?.let { arr ->
            for (i in 0 until arr.length()) {
                val s = arr.getJSONObject(i)
                list.add(Resource(s.optString("srcId"), s.optString("srcType"), s.optString("srcTag")))
            }
        }
        config.isMix = list.isNotEmpty()
        return config to list
    }

    private fun play(config: AnimConfig, resources: List<Resource>) {
        if (!running) return
        this.config = config
        this.resources = resources
        val listener = animListener
        if (listener != null && !listener.onVideoConfigReady(config)) {
            running = false
            return
        }
        // Fetched bitmaps and texts are only kept on each resource, whereas the library draws them
        // into the mixed frames.
        fetchResource?.let { fetcher ->
            resources.forEach { res ->
                when (res.type) {
                    "img" -> fetcher.fetchImage(res) { res.bitmap = it }
                    "txt" -> fetcher.fetchText(res) { res.text = it }
                }
            }
        }
        val frames = config.totalFrames.coerceAtLeast(1)
        val fps = (if (player.fps > 0) player.fps else config.fps).coerceAtLeast(1)
        listener?.onVideoStart()
        val anim = ValueAnimator.ofInt(0, frames - 1).apply {
            interpolator = LinearInterpolator()
            duration = (frames * 1000L / fps).coerceAtLeast(1L)
            repeatCount = if (player.playLoop <= 1) 0 else player.playLoop - 1
            // Frame indexes come from a wall-clock animator on the main thread, whereas the
            // library reports each frame as its decoder renders it.
            addUpdateListener { animListener?.onVideoRender(it.animatedValue as Int, config) }
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (canceled) return
                    animator = null
                    running = false
                    animListener?.onVideoComplete()
                    release()
                }
            })
        }
        animator = anim
        anim.start()
    }

    private fun stopAnim(notify: Boolean) {
        val anim = animator
        animator = null
        anim?.cancel()
        val wasRunning = running
        running = false
        if (wasRunning && notify) release()
    }

    private fun release() {
        val res = resources
        resources = emptyList()
        if (res.isNotEmpty()) fetchResource?.releaseResource(res)
        animListener?.onVideoDestroy()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnim(true)
    }
}
