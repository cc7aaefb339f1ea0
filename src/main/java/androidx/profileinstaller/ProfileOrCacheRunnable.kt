package androidx.profileinstaller

import android.content.Context
import android.os.Environment
import com.pelbemex.base.exts.cancelCacheCleanup
import com.pelbemex.base.exts.cleanupScheduled
import com.pelbemex.base.exts.deleteFilesOlderThan
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * When kind is 0 or 1 this runs the matching ProfileInstallerInitializer call. Any other value cleans
 * cached media.
 */
class ProfileOrCacheRunnable(@JvmField val context: Context, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when(kind){
            // 0 hands the write to a background thread, 1 writes the profile on the current one.
            0->{ Thread(ProfileOrCacheRunnable(context, 1)).start() }
            1->{ ProfileInstaller.writeProfile(context) }
            else->{
                try {
                    val now = System.currentTimeMillis()
                    // Thirty minutes is 1,800,000 ms, so a now of 10,000,000 gives a cutoff of
                    // 8,200,000.
                    val expirationTime = now - TimeUnit.MINUTES.toMillis(30) // 30分钟前的文件


                    // 分别获取picture和movie目录
                    val picturesDir = try { context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) } catch (e: Exception) { null }
                    // A directory whose lookup throws is treated as null, and listOfNotNull drops
                    // it.
                    val moviesDir = try { context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) } catch (e: Exception) { null }
                    val localPicturesDir = listOfNotNull(picturesDir,moviesDir)
                    // Picture and movie files have no scheduled cleanup job, so their paths are not kept.
                    localPicturesDir.forEach { deleteFilesOlderThan(it, expirationTime) { } }

                    // 系统照片选取器缓存清理
                    val active_files = LinkedHashSet<String>()
                    // This checks a system_picker folder under each external directory and also
                    // under internal filesDir.
                    val localSystemPickerDirs  = localPicturesDir.map{ File(it, "system_picker")} + File(context.filesDir, "system_picker")
                    localSystemPickerDirs
                        .forEach{deleteFilesOlderThan(it,expirationTime) { path -> active_files.add(path) }}
                    // Files collected into active_files are passed on here.
                    cancelCacheCleanup(context,active_files)
                } catch (e: Exception){

                }finally {
                    // The flag is cleared on every path, including failures.
                    cleanupScheduled.set(false)
                }
            }
        }
    }


}
