/*
 * Packages one of five deferred calls as a Runnable. The integer taskType picks the branch, and
 * the six untyped constructor arguments are cast to the types that branch expects, so a wrong type
 * or order only fails with a ClassCastException when run() executes. Branches 0 to 3 cast their
 * arguments and forward them. The default branch crops an animated GIF. It takes the frame decoder
 * out of a Glide GifDrawable by reflection, opens the output through setupGifWriter, center-crops
 * each decoded frame with processFrame and appends it to a GifWriter. It then passes the new
 * file's path to the callback. On any Throwable it closes the stream, deletes the partial file and
 * reports failure instead.
 */
package androidx.camera.core.processing.concurrent

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment

import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.processing.SurfaceEdge

import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.utils.image.GifWriter

import io.rong.imkit.activity.PicturePagerActivity
import io.rong.imlib.ChannelClientImpl
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.HistoryMessageOption
import io.rong.imlib.typingmessage.TypingMessageManager

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import gifcut.CutOption
import gifcut.GifCutResultCallback
import app.media.GifCutOwner

/**
 * The fields are positional: what each one holds depends entirely on taskType, and none is checked
 * before run().
 */
class TaskRunnable(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val taskType: Int
) : Runnable {
    override fun run() {
      when(taskType) {
          // The node's own output step is private, so it is reached by reflection as the GIF decoder is below.
          0 ->  DualSurfaceProcessorNode::class.java.getDeclaredMethod("createAndSendSurfaceOutput", CameraInternal::class.java, CameraInternal::class.java, SurfaceEdge::class.java, SurfaceEdge::class.java, Map.Entry::class.java)
              .apply { isAccessible = true }
              .invoke(arg0 as DualSurfaceProcessorNode, arg1 as CameraInternal, arg2 as CameraInternal, arg3 as SurfaceEdge, arg4 as SurfaceEdge, arg5 as Map.Entry<*, *>)
          // The argument order passed on differs from the field order; this call, for example,
          // receives arg4 first and arg0 fourth.
          1 -> PicturePagerActivity.ImageAdapter.a(arg4 as Uri, arg1 as GlideUrl, arg3 as PicturePagerActivity.ImageAdapter.ViewHolder, arg0 as PicturePagerActivity.ImageAdapter, arg5 as PicturePagerActivity.ImageInfo, arg2 as Map<*, *>)
          2 -> ChannelClientImpl.a(arg0 as ChannelClientImpl, arg1 as Conversation.ConversationType, arg2 as String, arg3 as String, arg4 as HistoryMessageOption, arg5 as IRongCoreCallback.IGetMessageCallbackEx)
          3 -> TypingMessageManager.a(arg0 as TypingMessageManager, arg1 as String, arg2 as String, arg3 as String, arg4 as Conversation.ConversationType, arg5 as String)
          else -> {
              val file = arg0 as GifDrawable
              val targetCacheFile = arg1 as File
              val context = arg2 as Context
              val cutOption = arg3 as CutOption
              val resultCallback = arg4 as GifCutResultCallback
              val gifCutOwner = arg5 as GifCutOwner
              // Both are declared outside the try so the catch block can still close the stream
              // and remove a partly written file.
              var output: File? = null
              var openWriter: GifWriter? = null

              try {
                  // 通过反射取出 GifDrawable 内部的解码器
                  val gifState = file.constantState!!
                  // Walks from the drawable's constant state to its private frameLoader and then
                  // to that loader's gifDecoder; a null state or a missing field throws here and
                  // ends in the failure callback.
                  val field = gifState::class.java.getDeclaredField("frameLoader")
                  field.isAccessible = true
                  val frameLoader = field.get(gifState) as Any
                  val fieldStandardFrameRenderer = frameLoader::class.java.getDeclaredField("gifDecoder")
                  fieldStandardFrameRenderer.isAccessible = true
                  val gifDecoder = fieldStandardFrameRenderer.get(frameLoader) as StandardGifDecoder

                  // The millisecond timestamp gives each cut its own name, cut_gif__<millis>.gif,
                  // so repeated cuts do not overwrite each other.
                  val timeStamp = "cut_gif__" + System.currentTimeMillis() + ".gif"
                  var path = targetCacheFile.parent?.toString()

                  // Only when the target cache file has no parent does output fall back to the
                  // app-specific Pictures directory; if that is unavailable too, path stays null
                  // and File(null, name) resolves the bare name against the working directory.
                  if (path.isNullOrEmpty()) {
                      path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
                  }

                  output = File(path, timeStamp)

                  val GIF_listener = GifWriter()
                  openWriter = GIF_listener
                  GIF_listener.repeat = 0
                  // The six header bytes are written before any frame is decoded, so a file that
                  // cannot be opened aborts early.
                  val gifWorker = setupGifWriter(GIF_listener, output.absolutePath)
                  GIF_listener.started = gifWorker
                  if (!gifWorker) throw IOException("cannot write gif header")

                  var frameCount = 0
                  // advance() must come before nextFrame to move the decoder onto the next frame;
                  // frames it cannot render come back null and are skipped without being counted.
                  for (i in 0 until gifDecoder.frameCount) {
                      gifDecoder.advance()
                      val cutFrame = gifDecoder.nextFrame
                      if (cutFrame != null) {
                          frameCount++
                          GIF_listener.delay = Math.round(gifDecoder.nextDelay / 10.0f)
                          val frame = processFrame(cutFrame, cutOption)

                          val frameWidth = frame.width
                          val frameHeight = frame.height
                          // 尚未开始写入时，用第一帧的尺寸作为画布尺寸
                          if (!GIF_listener.started) {
                              GIF_listener.width = frameWidth
                              GIF_listener.height = frameHeight
                              if (frameWidth < 1) {
                                  GIF_listener.width = 320
                              }
                              if (frameHeight < 1) {
                                  GIF_listener.height = 240
                              }
                              GIF_listener.sizeSet = true
                          }
                          GIF_listener.addFrame(frame)
                          // At most 100 rendered frames are written; any frames after that are
                          // dropped.
                          if (frameCount == 100) break
                      }
                  }

                  // A false result is turned into an exception so that the cleanup and failure
                  // path below runs.
                  if (!GIF_listener.finish()) throw IOException("cannot finish gif")

                  //图片保存成功后，将路径交给回调
                  val pathSwitchSuccess = output.absolutePath
                  resultCallback.onSuccess(pathSwitchSuccess)
              } catch (t: Throwable) {
                  t.printStackTrace()
                  LogHelper.logMessage("image_crop   ${t.message}")

                  try {
                      // Closing the stream releases the file handle before the delete below; an
                      // error while closing is ignored, since failure is reported anyway.
                      openWriter?.out?.close()
                  } catch (e: Exception) {
                  }

                  /**
                   * 只要遇到error就删除输出file
                   */
                  if (output != null) {
                      try {
                          if (output.exists()) {
                              output.delete()
                          }
                      } catch (e: Exception) {
                      }
                  }

                  // The callback gets a fixed message, and the underlying cause only reaches the
                  // log above.
                  resultCallback.onFailure("find error when cut gif image")
              }
          }
      }
    }

    /**
     * Center-crops one frame. Equal option sides ask for a square whose side is the smallest of
     * the requested size and both frame sides; otherwise each side is clamped on its own. A
     * 400x300 frame with a 200x200 option gives 200x200 at (100, 50); with 500x100 it gives
     * 400x100 at (0, 100). A zero or negative option size makes createBitmap throw, and run()
     * reports that as a failure.
     */
    private fun processFrame(previousFrame: Bitmap, cutOption: CutOption): Bitmap {
        val width = previousFrame.width
        val height = previousFrame.height

        val cutWidth: Int
        val cutHeight: Int
        if (cutOption.width == cutOption.height) {
            cutWidth = Math.min(cutOption.height, Math.min(height, width))
            cutHeight = cutWidth
        } else {
            cutWidth = Math.min(width, cutOption.width)
            cutHeight = Math.min(height, cutOption.height)
        }

        val x = (width - cutWidth) / 2
        val y = (height - cutHeight) / 2

        val bitmap = Bitmap.createBitmap(previousFrame, x, y, cutWidth, cutHeight)
        return bitmap
    }

    /**
     * Opens a buffered stream on outputPath, attaches it to the writer and writes the ASCII
     * signature GIF89a one byte at a time. It returns true only if the open and all six writes
     * succeed. A missing directory makes FileOutputStream throw FileNotFoundException, which the
     * outer catch turns into false.
     */
    private fun setupGifWriter(writer: GifWriter, outputPath: String): Boolean {
        var succeed: Boolean
        try {
            // initiate the output stream
            val worker = BufferedOutputStream(FileOutputStream(outputPath))
            writer.closeStream = false
            writer.out = worker

            succeed = false
            try {
                val header = "GIF89a"
                for (i in 0..5) {
                    worker.write(header[i].code)
                }
                succeed = true
            } catch (e: IOException) {
            }
            writer.started = succeed
            writer.closeStream = true
        } catch (ioe: IOException) {
            succeed = false
        }
        return succeed
    }
}
