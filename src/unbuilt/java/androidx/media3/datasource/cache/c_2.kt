package androidx.media3.datasource.cache

import androidx.media3.extractor.metadata.mp4.SlowMotionData
import app.anr.AnrReportSender
import app.crash.CrashShield
import app.report.ReportRecord
import app.share.callback.ShareRecord
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import io.rong.imlib.model.CombineMsgInfo
import io.rong.message.CombineV2Message
import java.util.Comparator

/**
 * The value of a selects which element type both arguments are cast to and how they are ordered;
 * passing any other type throws ClassCastException.
 */
class c_2(@JvmField val a: Int) : Comparator<Any> {
    override fun compare(t: Any, t2: Any): Int {
        when (a) {
            0 -> {
                return LeastRecentlyUsedCacheEvictor.a(t as CacheSpan, t2 as CacheSpan)
            }

            1 -> {
                return SlowMotionData.Segment.a(t as SlowMotionData.Segment, t2 as SlowMotionData.Segment)
            }

            2 -> {
                return (t as Double).compareTo(t2 as Double)
            }

            3 -> {
                //相册文件夹列表比较
                val media1 = t as LocalMediaFolder
                val media2 = t2 as LocalMediaFolder
                // If either folder has a null j, the two compare as equal. Otherwise the order is
                // by e, largest first.
                if (media1.j != null && media2.j != null) {
                    var i = media1.e
                    var i2 = media2.e
                    // Swapping the arguments gives descending order, so folders with e 5 and 9
                    // sort as 9 then 5.
                    return Integer.compare(i2, i)
                }
                return 0
                //相册文件夹列表比较  end
            }
            4 -> {
                return CombineV2Message.a(t as CombineMsgInfo, t2 as CombineMsgInfo)
            }
            5->{
                //相册列表比较
                val media1 = t as LocalMediaFolder
                val media2 = t2 as LocalMediaFolder
                if (media1.j != null && media2.j != null) {
                    var i = media1.e
                    var i2 = media2.e
                    return Integer.compare(i2, i)
                }
                return 0
                //相册列表比较  end
            }
            6->{
                //相册item比较
                val media1 = t as LocalMedia
                val media2 = t2 as LocalMedia
                // Items are ordered by G, largest first.
                return java.lang.Long.compare(media2.G, media1.G)
                //相册item比较  end
            }
            7->{
                return 1
            }
            8->{
                val record1 = t as ShareRecord
                val record2 = t2 as ShareRecord
                // 比较异常时返回 0
                if (!CrashShield.isObjectCrashing(AnrReportSender::class.java)) {
                    try {
                        return record1.compareTo(record2)
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(AnrReportSender::class.java, e)
                    }
                }
                return 0
            }
            9->{
                return (t as ShareRecord).compareTo(t2 as ShareRecord)
            }
            else ->{
                // Any a outside 0 to 9 compares ReportRecord values.
                return (t as ReportRecord).compareTo(t2 as ReportRecord)
            }
        }
    }
}
