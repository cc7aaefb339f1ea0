package androidx.media3.datasource.cache

import androidx.media3.extractor.metadata.mp4.SlowMotionData
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import io.rong.imlib.model.CombineMsgInfo
import io.rong.message.CombineV2Message
import java.util.Comparator

/**
 * The value of kind selects which element type both arguments are cast to and how they are ordered;
 * passing any other type throws ClassCastException.
 */
class SharedComparator(@JvmField val kind: Int) : Comparator<Any> {
    override fun compare(t: Any, t2: Any): Int {
        when (kind) {
            0 -> {
                // LeastRecentlyUsedCacheEvictor's order: least recently touched first, ties by span.
                val lhs = t as CacheSpan
                val rhs = t2 as CacheSpan
                if (lhs.lastTouchTimestamp == rhs.lastTouchTimestamp) {
                    return lhs.compareTo(rhs)
                }
                return if (lhs.lastTouchTimestamp < rhs.lastTouchTimestamp) -1 else 1
            }

            1 -> {
                return SlowMotionData.Segment.BY_START_THEN_END_THEN_DIVISOR.compare(t as SlowMotionData.Segment, t2 as SlowMotionData.Segment)
            }

            2 -> {
                return (t as Double).compareTo(t2 as Double)
            }

            3 -> {
                //相册文件夹列表比较
                val media1 = t as LocalMediaFolder
                val media2 = t2 as LocalMediaFolder
                // If either folder has null data, the two compare as equal. Otherwise the order is
                // by image count, largest first.
                if (media1.data != null && media2.data != null) {
                    var i = media1.imageNum
                    var i2 = media2.imageNum
                    // Swapping the arguments gives descending order, so folders with counts 5 and 9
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
                if (media1.data != null && media2.data != null) {
                    var i = media1.imageNum
                    var i2 = media2.imageNum
                    return Integer.compare(i2, i)
                }
                return 0
                //相册列表比较  end
            }
            6->{
                //相册item比较
                val media1 = t as LocalMedia
                val media2 = t2 as LocalMedia
                // Items are ordered by the time added, newest first.
                return java.lang.Long.compare(media2.dateAddedTime, media1.dateAddedTime)
                //相册item比较  end
            }
            7->{
                return 1
            }
            8->{
                val record1 = t as InstrumentData
                val record2 = t2 as InstrumentData
                // 比较异常时返回 0
                if (!CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
                    try {
                        return record1.compareTo(record2)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ANRHandler::class.java)
                    }
                }
                return 0
            }
            9->{
                return (t as InstrumentData).compareTo(t2 as InstrumentData)
            }
            else ->{
                // Any kind outside 0 to 9 compares ErrorReportData values.
                return (t as ErrorReportData).compareTo(t2 as ErrorReportData)
            }
        }
    }
}
