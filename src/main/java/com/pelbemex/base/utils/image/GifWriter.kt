package com.pelbemex.base.utils.image

import android.graphics.Bitmap
import java.io.IOException
import java.io.OutputStream

/**
 * Writes an animated GIF frame by frame. The caller opens [out], writes the "GIF89a" header and
 * sets [started]; the first [addFrame] then writes the screen descriptor (from [width]/[height]
 * when [sizeSet], else from the frame) and the loop block, and every frame gets its own 256-colour
 * table. [finish] writes the trailer and closes the stream when [closeStream] is set.
 */
class GifWriter {
    /** Canvas size; taken from the first frame unless [sizeSet]. */
    @JvmField
    var width = 0

    @JvmField
    var height = 0

    @JvmField
    var sizeSet = false

    /** Loop count for the Netscape block: 0 loops forever, below 0 writes no block. */
    @JvmField
    var repeat = -1

    /** Delay of the next frame in hundredths of a second. */
    @JvmField
    var delay = 0

    /** True once the header is written and frames may follow. */
    @JvmField
    var started = false

    /** Close [out] in [finish]. */
    @JvmField
    var closeStream = false

    @JvmField
    var out: OutputStream? = null

    private var firstFrame = true

    /**
     * Adds one frame, cropped or padded to the canvas size. Returns false when not started or
     * when writing fails.
     */
    fun addFrame(frame: Bitmap?): Boolean {
        val os = out
        if (frame == null || !started || os == null) return false
        return try {
            if (!sizeSet) {
                width = frame.width
                height = frame.height
                sizeSet = true
            }
            val pixels = readPixels(frame)
            val palette = buildPalette(pixels)
            val indexed = mapToPalette(pixels, palette)
            if (firstFrame) {
                writeScreenDescriptor(os)
                if (repeat >= 0) writeLoopBlock(os)
            }
            writeGraphicControl(os)
            writeImageDescriptor(os)
            writePalette(os, palette)
            LzwWriter(indexed).encode(os)
            firstFrame = false
            true
        } catch (e: IOException) {
            false
        }
    }

    /** Writes the trailer and flushes; the writer can not take frames afterwards. */
    fun finish(): Boolean {
        if (!started) return false
        started = false
        val os = out ?: return false
        var ok = true
        try {
            os.write(0x3b)
            os.flush()
            if (closeStream) os.close()
        } catch (e: IOException) {
            ok = false
        }
        out = null
        firstFrame = true
        return ok
    }

    private fun readPixels(frame: Bitmap): IntArray {
        val w = minOf(width, frame.width)
        val h = minOf(height, frame.height)
        val pixels = IntArray(width * height)
        if (w > 0 && h > 0) frame.getPixels(pixels, 0, width, 0, 0, w, h)
        return pixels
    }

    /** The 256 most frequent colours at 5 bits per channel. */
    private fun buildPalette(pixels: IntArray): IntArray {
        val counts = IntArray(32768)
        for (p in pixels) counts[key(p)]++
        val used = (0 until 32768).filter { counts[it] > 0 }.sortedByDescending { counts[it] }
        val palette = IntArray(256)
        used.take(256).forEachIndexed { i, k ->
            palette[i] = ((k shr 10 and 31) shl 19) or ((k shr 5 and 31) shl 11) or ((k and 31) shl 3)
        }
        return palette
    }

    private fun mapToPalette(pixels: IntArray, palette: IntArray): ByteArray {
        val cache = IntArray(32768) { -1 }
        val indexed = ByteArray(pixels.size)
        for (i in pixels.indices) {
            val k = key(pixels[i])
            var index = cache[k]
            if (index < 0) {
                index = nearest(pixels[i], palette)
                cache[k] = index
            }
            indexed[i] = index.toByte()
        }
        return indexed
    }

    private fun nearest(color: Int, palette: IntArray): Int {
        val r = color shr 16 and 0xff
        val g = color shr 8 and 0xff
        val b = color and 0xff
        var best = 0
        var bestDistance = Int.MAX_VALUE
        for (i in palette.indices) {
            val dr = r - (palette[i] shr 16 and 0xff)
            val dg = g - (palette[i] shr 8 and 0xff)
            val db = b - (palette[i] and 0xff)
            val d = dr * dr + dg * dg + db * db
            if (d < bestDistance) {
                bestDistance = d
                best = i
            }
        }
        return best
    }

    private fun key(color: Int) =
        ((color shr 19 and 31) shl 10) or ((color shr 11 and 31) shl 5) or (color shr 3 and 31)

    private fun writeScreenDescriptor(os: OutputStream) {
        writeShort(os, width)
        writeShort(os, height)
        // No global colour table; every frame carries its own.
        os.write(0)
        os.write(0)
        os.write(0)
    }

    private fun writeLoopBlock(os: OutputStream) {
        os.write(0x21)
        os.write(0xff)
        os.write(11)
        os.write("NETSCAPE2.0".toByteArray(Charsets.US_ASCII))
        os.write(3)
        os.write(1)
        writeShort(os, repeat)
        os.write(0)
    }

    private fun writeGraphicControl(os: OutputStream) {
        os.write(0x21)
        os.write(0xf9)
        os.write(4)
        os.write(0)
        writeShort(os, delay)
        os.write(0)
        os.write(0)
    }

    private fun writeImageDescriptor(os: OutputStream) {
        os.write(0x2c)
        writeShort(os, 0)
        writeShort(os, 0)
        writeShort(os, width)
        writeShort(os, height)
        // Local colour table of 256 entries.
        os.write(0x80 or 7)
    }

    private fun writePalette(os: OutputStream, palette: IntArray) {
        for (c in palette) {
            os.write(c shr 16 and 0xff)
            os.write(c shr 8 and 0xff)
            os.write(c and 0xff)
        }
    }

    private fun writeShort(os: OutputStream, value: Int) {
        os.write(value and 0xff)
        os.write(value shr 8 and 0xff)
    }

    /** GIF's variable-width LZW over 8-bit indices, written in sub-blocks of at most 255 bytes. */
    private class LzwWriter(private val indices: ByteArray) {
        private val block = ByteArray(255)
        private var blockSize = 0
        private var bitBuffer = 0
        private var bitCount = 0

        fun encode(os: OutputStream) {
            val minCodeSize = 8
            val clearCode = 1 shl minCodeSize
            val endCode = clearCode + 1
            os.write(minCodeSize)
            var codeSize = minCodeSize + 1
            var nextCode = endCode + 1
            val table = HashMap<Int, Int>()
            writeCode(os, clearCode, codeSize)
            if (indices.isNotEmpty()) {
                var prefix = indices[0].toInt() and 0xff
                for (i in 1 until indices.size) {
                    val c = indices[i].toInt() and 0xff
                    val entry = (prefix shl 8) or c
                    val found = table[entry]
                    if (found != null) {
                        prefix = found
                        continue
                    }
                    writeCode(os, prefix, codeSize)
                    if (nextCode < 4096) {
                        table[entry] = nextCode
                        if (nextCode == (1 shl codeSize) && codeSize < 12) codeSize++
                        nextCode++
                    } else {
                        // Table full: start over with a clear code.
                        writeCode(os, clearCode, codeSize)
                        table.clear()
                        codeSize = minCodeSize + 1
                        nextCode = endCode + 1
                    }
                    prefix = c
                }
                writeCode(os, prefix, codeSize)
            }
            writeCode(os, endCode, codeSize)
            if (bitCount > 0) addByte(os, bitBuffer and 0xff)
            flushBlock(os)
            os.write(0)
        }

        private fun writeCode(os: OutputStream, code: Int, size: Int) {
            bitBuffer = bitBuffer or (code shl bitCount)
            bitCount += size
            while (bitCount >= 8) {
                addByte(os, bitBuffer and 0xff)
                bitBuffer = bitBuffer ushr 8
                bitCount -= 8
            }
        }

        private fun addByte(os: OutputStream, b: Int) {
            block[blockSize++] = b.toByte()
            if (blockSize == 255) flushBlock(os)
        }

        private fun flushBlock(os: OutputStream) {
            if (blockSize > 0) {
                os.write(blockSize)
                os.write(block, 0, blockSize)
                blockSize = 0
            }
        }
    }
}
