/*
 * Holds small formatting helpers: seconds as clock-style text, truncation with a dot placed by
 * layout direction, and an image suffix picked from a URL. It also offers a region comparison
 * against LinkManager, a head-frame check on a user, and a key string assembled from a string
 * resource.
 */
package com.pelbemex.base.utils

import com.pelbemex.base.BaseStrings
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.service.entity.base.BaseUserInfo

object FormatUtils {

    //秒转换成时间格式
    fun formatDuration(duration: Long): String {
        val days: Long
        val hours: String
        val min: String
        val sec: String
        val finalStr: String
        // Example: 90061 s gives 1 day and a 3661 s remainder, so hours, minutes and seconds are
        // all 01 and the result is "1d 01:01:01"; 125 gives "02:05" and 7 gives "07".
        days = duration / (60 * 60 * 24)
        hours = ((duration % (60 * 60 * 24)) / (60 * 60)).padTwoDigits()
        min = (((duration % (60 * 60 * 24)) % (60 * 60)) / 60).padTwoDigits()
        sec = ((((duration % (60 * 60 * 24)) % (60 * 60)) % 60).padTwoDigits())
        if (duration < 60) {
            finalStr = sec
        } else if (duration >= 60 && duration < 60 * 60) {
            finalStr = "$min:$sec"
        } else if (duration >= 60 * 60 && duration < 60 * 60 * 24) {
            finalStr = "$hours:$min:$sec"
        } else {
            finalStr = "${days}d $hours:$min:$sec"
        }
        return finalStr
    }

    private fun Long.padTwoDigits(): String {
        return if (this < 10) {
            "0${this}"
        } else {
            this.toString()
        }
    }

    fun ellipsize(max: Int, text: String): String {
        return if (text.length <= max) {
            text
        } else {
            val isRtl = isRtl()
            // Keeps max - 1 characters and adds one dot, so the result is exactly max long, e.g.
            // max 5 and "abcdefg" give "abcd."; max must be at least 1.
            val sub = text.substring(0, max - 1)
            if (isRtl) {
                ".$sub"
            } else {
                "$sub."
            }
        }
    }

    fun getImageSuffix(url: String?): String {
        // Only the .svga check strips the query and fragment and ignores case; the .webp and .jpg
        // checks use the raw URL case-sensitively, so "a.jpg?v=1" falls through to ".png".
        val fileName = url?.substringBefore("?")?.substringBefore("#")
        return when {
            fileName?.endsWith(".svga", true) == true -> ".svga"
            url?.endsWith(".webp") == true -> ".webp"
            url?.endsWith(".jpg") == true -> ".jpg"
            else -> ".png"
        }
    }

    @JvmField
    var secretKey: String = run {
        val builder = StringBuilder().append(BaseStrings.str_app_basic_secret_last.getStringRes())
        // Walks up to the first number divisible by 8
        var digit = 1
        while (digit % 1 != 0 || digit % 8 != 0) {
            if (digit == 8) {
                break
            }
            digit++
        }
        builder.append(digit).append("YOUR_SECRET_SUFFIX").toString()
    }

    fun isCurrentRegion(value: String): Boolean {
        return value == LinkManager.instance.getRegion()
    }

    /**
     * A head frame loads only for a positive uid with a head frame id and url.
     */
    fun isValidUser(user: BaseUserInfo?): Boolean {
        return user != null && user.uid > 0L && user.headid != 0 && !user.headUrl.isNullOrEmpty()
    }

}
