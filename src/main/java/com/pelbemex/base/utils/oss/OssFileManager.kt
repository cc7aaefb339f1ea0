/*
 * Singleton that chooses which file path to use for a picked media item, next to a shared thread
 * pool with one thread per available processor. readResolve returns the holder's instance, so
 * deserialization does not make a second copy.
 */
package com.pelbemex.base.utils.oss

import android.os.Build
import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class OssFileManager private constructor() : Serializable {

    companion object {
        val executor: ExecutorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())

        @JvmStatic
        fun getInstance() = SingletonHolder.instance

    }

    // 反序列化时仍返回单例
    private fun readResolve(): Any = SingletonHolder.instance

    object SingletonHolder {
        val instance = OssFileManager()
    }

    /**
     * Checks in order: crop, then compress, then the raw path below Android Q, otherwise the Q
     * sandbox path; null media gives null.
     */
    fun getFilePath(it: LocalMedia?):String?{
        return if(it == null){
            null
        }
        else if(it.isCut){
            //优先选择裁剪的文件
            it.cutPath
        }
        else if(it.isCompressed){
            //其次选择压缩后的文件
            it.compressPath
        }
        else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            //先选择原路径
            it.path
        }
        else{
            //最后选择沙盒路径
            it.androidQToPath
        }

    }
}
