/*
 * Resolves paths inside the pelnoVel cache directory, falling back to a default subfolder filled
 * from the app's assets.
 */
package app.pelnovel

import com.blankj.utilcode.util.Utils
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.utils.AssetUtils
import java.io.File
import com.blankj.utilcode.util.FileUtils

/**
 * 盲盒资源目录
 */
object PelnoVelCache {

    /**
     * Read once when the object is first used, so later changes in ChatCacheDirectories are not
     * seen here.
     */
    val pelnoVelDirectory: String = ChatCacheDirectories.getInstance().pelnoVelDirectory
    val defaultDirectory: String = "$pelnoVelDirectory/default/"

    fun createDefaultDirectory() {
        val application = Utils.getApp()
        // Copies the "pelnoVel" asset folder into the default directory.
        AssetUtils.copyAssets(application,"pelnoVel",defaultDirectory)
    }

    /**
     * An empty fileDir selects the default directory; "a" gives "<pelnoVelDirectory>/a/".
     */
    fun getDirectory(fileDir: String): String = if (fileDir.isNotEmpty()) "${pelnoVelDirectory}/${fileDir}/" else defaultDirectory

    /**
     * 解析绝对路径：文件存在时原样返回，否则返回默认目录下的同名路径
     */
    fun resolvePath(fileAbsolutePath: String): String {
        val file = File(fileAbsolutePath)
        if (FileUtils.isFileExists(file)) {
            return fileAbsolutePath
        }

        val directory = getDirectory("")
        // Example: a missing /cache/x/a.png resolves to defaultDirectory plus a.png;
        // defaultDirectory already ends in a slash, so none is added.
        return "$directory${file.name}"
    }

}
