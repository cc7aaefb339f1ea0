/*
 * Static helpers in a companion object that fold short, repeated call sequences into one call.
 * They cover protobuf varint sizing, reading from and writing to parcels, Firebase encoder field
 * descriptors, Rx reply composition, and IM logging and error callbacks, plus StringBuilder edits.
 * The methods keep no shared state and can be called in any order. Several sizing helpers route
 * through uint32VarintSize and then add further byte counts, and the two extension functions at
 * the end offer the reply composition as member calls.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

import com.talsavel.http.BaseResult
import com.talsavel.http.exception.BusinessException
import com.talsavel.http.transformers.SchedulersTransformer
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.hjq.permissions.OnPermissionCallback
import app.net.error.ErrorMapper

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.rong.common.fwlog.FwLog
import io.rong.common.rlog.RLog
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.NativeClient
import io.rong.imlib.NativeObject
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import org.json.JSONException

/**
 * 服务层辅助类
 */
abstract class ServiceHelper {
    companion object {
        @JvmStatic
        fun notifyListResult(list: ArrayList<String>, value: Boolean, listener: OnPermissionCallback?) {
            listener?.onDenied(list, value)
        }

        /** Bytes a protobuf varint takes for value read as unsigned 32 bits: 1 to 5. */
        @JvmStatic
        fun uint32VarintSize(value: Int): Int = when {
            // Each mask 0.inv() shl 7k keeps bits 7k and up, so a zero result means the value fits
            // in k groups of 7 bits; 300 has bit 8 set, fails the first test and passes the
            // second, giving 2, while any negative Int has bit 31 set and falls through to 5.
            value and (0.inv() shl 7) == 0 -> 1
            value and (0.inv() shl 14) == 0 -> 2
            value and (0.inv() shl 21) == 0 -> 3
            value and (0.inv() shl 28) == 0 -> 4
            else -> 5
        }

        /**
         * Adds the varint byte count of a to b and c, with no guard against Int overflow; a=300,
         * b=1, c=300 gives 2+1+300=303.
         */
        @JvmStatic
        fun computeVarintSize(a: Int, b: Int, c: Int): Int = uint32VarintSize(a) + b + c

        /**
         * Same sum as computeVarintSize with a fourth term d added.
         */
        @JvmStatic
        fun computeVarintSizeWithExtra(a: Int, b: Int, c: Int, d: Int): Int = uint32VarintSize(a) + b + c + d

        /**
         * Both the addition and the multiplication wrap on Int overflow; a=1, b=31, name "a"
         * (hashCode 97) gives (1+97)*31=3038.
         */
        @JvmStatic
        fun hashCombine(a: Int, b: Int, name: String): Int = (a + name.hashCode()) * b

        /**
         * Each call consumes one item from the parcel's current position, so repeated calls read
         * consecutive items; the returned a + b does not depend on what was read.
         */
        @JvmStatic
        fun <T : Any> readParcelIntoList(
            creator: Parcelable.Creator<T>,
            parcel: Parcel,
            list: ArrayList<in T>,
            a: Int,
            b: Int
        ): Int {
            list.add(creator.createFromParcel(parcel))
            return a + b
        }

        /**
         * The builder passed in keeps its own settings, and only an AtProtobuf property carrying
         * number as the tag is added before build.
         */
        @JvmStatic
        fun withProtoTag(number: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
            return builder
                .withProperty(AtProtobuf.builder().tag(number).build())
                .build()
        }

        /**
         * Composes source with a new SchedulersTransformer for T, the same as the Flowable
         * extension at the bottom of the file.
         */
        @JvmStatic
        fun <T : Any> transformResponse(utils: SchedulersTransformer.Companion, source: Flowable<out BaseResult<out T?>>, msg: String): Flowable<T> {
            return source.compose(SchedulersTransformer<T>())
        }

        @JvmStatic
        fun <T : Any> transformResponse(utils: SchedulersTransformer.Companion, source: Observable<out BaseResult<out T?>>, msg: String): Observable<T> {
            return source.compose(SchedulersTransformer<T>())
        }

        /**
         * Starts a FwLog entry with paramName bound to target and adds errorCode under the key
         * code; the returned LogInfo accepts further add calls.
         */
        @JvmStatic
        fun logParamWithCode(target: Long, paramName: String, code: String, errorCode: IRongCoreEnum.CoreErrorCode): FwLog.LogInfo =
            FwLog.param(paramName, target).add(code, errorCode)

        @JvmStatic
        fun logParamWithString(target: Long, paramName: String, code: String, value: String): FwLog.LogInfo =
            FwLog.param(paramName, target).add(code, value)

        @JvmStatic
        fun logParamWithType(value: Conversation.ConversationType, paramName: String, code: String, target: Long): FwLog.LogInfo =
            FwLog.param(paramName, target).add(code, value)

        /**
         * The reply is wrapped in a BusinessException first, and mapper decides which exception is
         * finally returned.
         */
        @JvmStatic
        fun toBusinessException(result: BaseResult<*>, mapper: ErrorMapper): Exception =
            mapper.toResponseException(BusinessException(result))

        /**
         * sb is changed in place: chars from a up to but excluding b become code, then c is
         * appended, so "abcd" with a=1, b=3, code "X", c='!' gives "aXd!".
         */
        @JvmStatic
        fun replaceAndAppend(sb: StringBuilder, a: Int, b: Int, code: String, c: Char): String =
            sb.replace(a, b, code).append(c).toString()

        /**
         * The list is appended as its string form, and a null list appends "null"; for example [1,
         * 2] with ',' gives "[1, 2],".
         */
        @JvmStatic
        fun appendListWithSeparator(sb: StringBuilder, list: List<*>?, tag: Char): String {
            sb.append(list)
            sb.append(tag)
            return sb.toString()
        }

        /**
         * put replaces any earlier list stored under value; capacity only presizes the new list,
         * which starts with tag as its single element.
         */
        @JvmStatic
        fun putAndCreateList(value: Int, map: HashMap<Int, ArrayList<Any?>>, list: ArrayList<Any?>, capacity: Int, tag: String): ArrayList<String> {
            map.put(value, list)
            return ArrayList<String>(capacity).apply { add(tag) }
        }

        /**
         * Writes a and then the list size as two ints, and returns the iterator so the elements
         * can follow the header; a reader has to take both ints in this order.
         */
        @JvmStatic
        fun writeListHeader(parcel: Parcel, list: List<*>, a: Int): Iterator<*> {
            parcel.writeInt(a)
            parcel.writeInt(list.size)
            return list.iterator()
        }

        /**
         * RLog receives msg as its first argument and tag joined with value as its second, so tag
         * "count=" and 3 give "count=3".
         */
        @JvmStatic
        fun logDebugWithPrefix(value: Int, tag: String, msg: String) =
            RLog.d(msg, tag + value)

        /**
         * The core error is converted to the client's ErrorCode through its numeric value before
         * it is passed to onError.
         */
        @JvmStatic
        fun notifyOperationError(msg: IRongCoreEnum.CoreErrorCode, callback: RongIMClient.OperationCallback) =
            callback.onError(RongIMClient.ErrorCode.valueOf(msg.value))

        @JvmStatic
        fun notifyResultError(msg: IRongCoreEnum.CoreErrorCode, callback: RongIMClient.ResultCallback<*>) {
            callback.onError(RongIMClient.ErrorCode.valueOf(msg.value))
        }

        /**
         * Whatever nativeClient renders from content and the native message's content replaces the
         * message's current content.
         */
        @JvmStatic
        fun renderMessageContent(nativeMessage: NativeObject.Message, nativeClient: NativeClient, content: String, message: Message) {
            message.content = nativeClient.renderMessageContent(content, nativeMessage.content, message)
        }

        @JvmStatic
        fun logExceptionWithPrefix(exception: Exception, tag: String, appendStr: String) =
            RLog.e(appendStr, tag + exception)

        /**
         * Here tag is the first RLog argument and message joined with errorCode is the second.
         */
        @JvmStatic
        fun logErrorCode(message: String, errorCode: IRongCoreEnum.CoreErrorCode, tag: String) =
            RLog.e(tag, message + errorCode)

        @JvmStatic
        fun logJsonError(exception: JSONException, sb: StringBuilder, tag: String) {
            // A null exception message appends "null".
            sb.append(exception.message)
            RLog.e(tag, sb.toString())
        }

        @JvmStatic
        fun isNotNull(value: Any?) = value != null

        /**
         * size 127, c 4, type 1 gives 1+4+1=6.
         */
        @JvmStatic
        fun computeFixedSizeSum(size: Int, c: Int, type: Int): Int = uint32VarintSize(size) + c + type

        @JvmStatic
        fun computeFixedSizeSumAlt(size: Int, c: Int, type: Int): Int = uint32VarintSize(size) + c + type
    }
}

/** The schedulers and unwrapping of [SchedulersTransformer] applied to a service reply. */
fun <T : Any> Flowable<out BaseResult<out T?>>.transformResponse(): Flowable<T> = compose(SchedulersTransformer<T>())

fun <T : Any> Observable<out BaseResult<out T?>>.transformResponse(): Observable<T> = compose(SchedulersTransformer<T>())
