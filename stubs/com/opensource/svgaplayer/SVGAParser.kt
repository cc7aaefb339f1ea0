// Stand-in for SVGAPlayer's SVGAParser: reads an SVGA file (zip with movie.spec/movie.binary, or deflated protobuf) far enough to get its view box, fps and frame count.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.Inflater
import java.util.zip.ZipInputStream

class SVGAParser @JvmOverloads constructor(context: Context?, val needCutBitmap: Boolean = false) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError(message: String?, e: Exception?)
    }

    interface PlayCallback {
        fun onPlay(file: List<File>)
    }

    private val context: Context? = context?.applicationContext ?: context

    fun decodeFromURL(
        url: URL,
        callback: ParseCompletion?,
        playCallback: PlayCallback? = null,
        needCache: Boolean = true
    ) {
        val key = url.toString()
        if (needCache) {
            cache[key]?.let { deliver(callback, it); return }
        }
        executor.execute {
            try {
                val conn = url.openConnection()
                if (conn is HttpURLConnection) {
                    conn.connectTimeout = 20_000
                    conn.readTimeout = 20_000
                }
                // In this stub the bytes only go to the memory cache. SVGAPlayer also writes them
                // to a file under SVGACache and decodes later requests for the same URL from that
                // file.
                val bytes = conn.getInputStream().use { it.readBytes() }
                // The playCallback argument is ignored here, while SVGAPlayer passes it the audio
                // files it extracts from the movie.
                finish(bytes, key, needCache, callback)
            } catch (e: Exception) {
                fail(callback, "decodeFromURL failed: $url", e)
            }
        }
    }

    fun decodeFromAssets(
        name: String?,
        callback: ParseCompletion?,
        playCallback: PlayCallback? = null,
        needCache: Boolean = true
    ) {
        val ctx = context
        if (name.isNullOrEmpty() || ctx == null) {
            fail(callback, "decodeFromAssets: no asset or context", null)
            return
        }
        val key = "assets://$name"
        if (needCache) {
            cache[key]?.let { deliver(callback, it); return }
        }
        executor.execute {
            try {
                val bytes = ctx.assets.open(name).use { it.readBytes() }
                finish(bytes, key, needCache, callback)
            } catch (e: Exception) {
                fail(callback, "decodeFromAssets failed: $name", e)
            }
        }
    }

    fun decodeFromInputStream(
        inputStream: InputStream,
        cacheKey: String?,
        callback: ParseCompletion?,
        closeInputStream: Boolean = false,
        playCallback: PlayCallback? = null,
        alias: String? = null,
        cache: Boolean = true,
        needWeakReference: Boolean = false,
        submitQueue: Boolean = false
    ) {
        val weak = if (needWeakReference && callback != null) WeakReference(callback) else null
        val strong = if (weak == null) callback else null
        val target: () -> ParseCompletion? = { weak?.get() ?: strong }
        if (cache && cacheKey != null) {
            Companion.cache[cacheKey]?.let {
                if (closeInputStream) closeQuietly(inputStream)
                deliver(target(), it)
                return
            }
        }
        (if (submitQueue) serialExecutor else executor).execute {
            try {
                val bytes = inputStream.readBytes()
                finish(bytes, cacheKey, cache, target())
            } catch (e: Exception) {
                fail(target(), "decodeFromInputStream failed: ${alias ?: cacheKey}", e)
            } finally {
                if (closeInputStream) closeQuietly(inputStream)
            }
        }
    }

    private fun finish(bytes: ByteArray, key: String?, useCache: Boolean, callback: ParseCompletion?) {
        val entity = try {
            parse(bytes)
        } catch (e: Exception) {
            fail(callback, "parse failed: $key", e)
            return
        }
        if (useCache && key != null) cache[key] = entity
        deliver(callback, entity)
    }

    private fun deliver(callback: ParseCompletion?, entity: SVGAVideoEntity) {
        if (callback == null) return
        mainHandler.post { callback.onComplete(entity) }
    }

    private fun fail(callback: ParseCompletion?, message: String, e: Exception?) {
        if (callback == null) return
        mainHandler.post { callback.onError(message, e) }
    }

    companion object {
        private val executor: ExecutorService = Executors.newCachedThreadPool { r ->
            Thread(r, "SVGAParser-Thread").apply { isDaemon = true }
        }
        private val serialExecutor: ExecutorService = Executors.newSingleThreadExecutor { r ->
            Thread(r, "SVGAParser-single-Thread").apply { isDaemon = true }
        }
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        /** Parsed movies by key: the sized memory cache c_2.c once the app sets it, else a map. */
        private val cache = object {
            private val fallback = java.util.concurrent.ConcurrentHashMap<String, SVGAVideoEntity>()

            operator fun get(key: String): SVGAVideoEntity? = c_2.c?.get(key) ?: fallback[key]

            operator fun set(key: String, entity: SVGAVideoEntity) {
                val memory = c_2.c
                if (memory != null) memory.put(key, entity) else fallback[key] = entity
            }
        }

        private fun closeQuietly(s: InputStream) {
            try { s.close() } catch (_: IOException) {}
        }

        /** Reads the movie header from the file's bytes. */
        @JvmStatic
        fun parse(bytes: ByteArray): SVGAVideoEntity {
            // Only the view box, fps and frame count are read in this stub. SVGAPlayer's parser
            // also loads the sprites, shapes, images and audio that a movie needs to play.
            if (bytes.size > 4 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
                var spec: ByteArray? = null
                var binary: ByteArray? = null
                ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
                    while (true) {
                        val entry = zip.nextEntry ?: break
                        when (entry.name.substringAfterLast('/')) {
                            "movie.spec" -> spec = zip.readBytes()
                            "movie.binary" -> binary = zip.readBytes()
                        }
                    }
                }
                binary?.let { return fromProto(it) }
                spec?.let { return fromSpec(String(it, Charsets.UTF_8)) }
                throw IOException("no movie.spec or movie.binary in the archive")
            }
            return fromProto(inflate(bytes))
        }

        private fun inflate(bytes: ByteArray): ByteArray {
            val inflater = Inflater()
            inflater.setInput(bytes)
            val out = ByteArrayOutputStream()
            val buf = ByteArray(8192)
            try {
                while (!inflater.finished()) {
                    val n = inflater.inflate(buf)
                    if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                    out.write(buf, 0, n)
                }
            } finally {
                inflater.end()
            }
            if (out.size() == 0) throw IOException("not an SVGA file")
            return out.toByteArray()
        }

        private fun fromSpec(json: String): SVGAVideoEntity {
            val movie = JSONObject(json).getJSONObject("movie")
            val box = movie.optJSONObject("viewBox")
            return SVGAVideoEntity(
                SVGARect(0.0, 0.0, box?.optDouble("width", 0.0) ?: 0.0, box?.optDouble("height", 0.0) ?: 0.0),
                movie.optInt("fps", 20),
                movie.optInt("frames", 0)
            )
        }

        /** MovieEntity: field 2 is MovieParams (1 viewBoxWidth float, 2 viewBoxHeight float, 3 fps, 4 frames). */
        private fun fromProto(data: ByteArray): SVGAVideoEntity {
            val top = ProtoReader(data, 0, data.size)
            var params: ProtoReader? = null
            while (top.hasMore()) {
                val tag = top.varint().toInt()
                if (tag ushr 3 == 2 && tag and 7 == 2) params = top.sub() else top.skip(tag and 7)
            }
            var width = 0f
            var height = 0f
            var fps = 20
            var frames = 0
            params?.let { p ->
                while (p.hasMore()) {
                    val tag = p.varint().toInt()
                    when {
                        tag == (1 shl 3 or 5) -> width = java.lang.Float.intBitsToFloat(p.fixed32())
                        tag == (2 shl 3 or 5) -> height = java.lang.Float.intBitsToFloat(p.fixed32())
                        tag == (3 shl 3) -> fps = p.varint().toInt()
                        tag == (4 shl 3) -> frames = p.varint().toInt()
                        else -> p.skip(tag and 7)
                    }
                }
            } ?: throw IOException("SVGA movie has no params")
            return SVGAVideoEntity(SVGARect(0.0, 0.0, width.toDouble(), height.toDouble()), fps, frames)
        }
    }

    private class ProtoReader(val data: ByteArray, var pos: Int, val end: Int) {
        fun hasMore() = pos < end

        fun varint(): Long {
            var shift = 0
            var result = 0L
            while (true) {
                if (pos >= end) throw IOException("truncated varint")
                val b = data[pos++].toInt()
                result = result or ((b and 0x7f).toLong() shl shift)
                if (b and 0x80 == 0) return result
                shift += 7
                if (shift > 63) throw IOException("bad varint")
            }
        }

        fun fixed32(): Int {
            if (pos + 4 > end) throw IOException("truncated fixed32")
            val v = (data[pos].toInt() and 0xff) or ((data[pos + 1].toInt() and 0xff) shl 8) or
                ((data[pos + 2].toInt() and 0xff) shl 16) or ((data[pos + 3].toInt() and 0xff) shl 24)
            pos += 4
            return v
        }

        fun sub(): ProtoReader {
            val len = varint().toInt()
            if (len < 0 || pos + len > end) throw IOException("truncated message")
            val r = ProtoReader(data, pos, pos + len)
            pos += len
            return r
        }

        fun skip(wireType: Int) {
            when (wireType) {
                0 -> varint()
                1 -> pos += 8
                2 -> { val len = varint().toInt(); pos += len }
                5 -> pos += 4
                else -> throw IOException("unsupported wire type $wireType")
            }
            if (pos > end) throw IOException("truncated field")
        }
    }
}
