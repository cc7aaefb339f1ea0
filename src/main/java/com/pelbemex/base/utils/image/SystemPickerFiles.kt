/*
 * Lists the app's system_picker directories and accepts a path only if its canonical form is a
 * regular file sitting directly in one of them.
 */
package com.pelbemex.base.utils.image

import android.content.Context
import android.os.Environment
import java.io.File

object SystemPickerFiles {

    @JvmStatic
    fun getSystemPickerDirs(context: Context): ArrayList<File> {
        val dirs = ArrayList<File>(3)
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { dirs.add(File(it, "system_picker")) }
        context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.let { dirs.add(File(it, "system_picker")) }
        // The internal directory is always added, so the list holds one to three entries depending
        // on which external directories are available.
        dirs.add(File(context.filesDir, "system_picker"))
        return dirs
    }

    /**
     * Checks a path against the app's own `system_picker` dirs and returns the verified [File], or `null`.
     */
    @JvmStatic
    fun resolveSystemPickerFile(context: Context, rawPath: String?): File? {
        if (rawPath.isNullOrBlank()) return null

        return try {
            // Canonical forms resolve ".." and symbolic links before the parent is compared. A
            // file in a subfolder of a root, or outside every root, therefore gets null, and any
            // exception also yields null.
            val file = File(rawPath).canonicalFile
            val candidateDir = file.parentFile?.canonicalFile ?: return null
            val allowedDirs = getSystemPickerDirs(context)
            if (allowedDirs.isEmpty()) return null

            for (rootDir in allowedDirs) {
                if (candidateDir == rootDir.canonicalFile) {
                    return if (file.isFile) file else null
                }
            }
            null
        } catch (e: Exception) {
            null
        }
    }
}
