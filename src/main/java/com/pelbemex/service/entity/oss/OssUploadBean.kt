package com.pelbemex.service.entity.oss

import java.io.File
import java.io.Serializable
import com.blankj.utilcode.util.EncryptUtils

data class OssUploadBean(
    val file: File?,
    val state: OssUploadState, // 保存的state
    val prefixId:Long
):Serializable{

    fun getOssFileName():String{
        // prefixId-MD5 plus the file's extension, ".jpg" when none is found
        val builder = StringBuilder()
        builder.append(prefixId).append('-')
        try {
            // Any exception while computing this part leaves "unknown_md5" in the name rather than
            // failing the whole call.
            builder.append(EncryptUtils.encryptMD5File2String(file))
        }catch (e:Exception){
            e.printStackTrace()
            builder.append("unknown_md5")
        }
        try {
            val pathname = file?.name
            if(pathname != null && pathname.contains(".")){
                // The cut starts at the last dot in the file name, so "/a.b/c.png" yields
                // ".png".
                builder.append(pathname.substring(pathname.lastIndexOf(".")))
            }else{
                builder.append(".jpg")
            }
        }catch (e:Exception){
            e.printStackTrace()
            builder.append(".jpg")
        }

        return builder.toString()
    }
}
