/*
 * Flattens parameter objects into one string-keyed map for use as request parameters. Each add()
 * call round-trips an object through JSON into a key-sorted map, drops null values and merges the
 * rest into mgeParams, which build() then returns.
 */
package com.pelbemex.service.entity.request.util

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import java.util.Objects
import java.util.TreeMap

class RequestParamsUtil private constructor() {

    class Builder {

        val TAG = "RequestParamsUtil"

        val mgeParams: MutableMap<String, Any> = mutableMapOf()

        fun <T> add(params: T): Builder {

            System.currentTimeMillis()

            val paramString = GsonUtils.toJson(params)

            // Timing checkpoint, values unused
            TAG
            System.currentTimeMillis()

            // Nested objects come back as maps rather than their original types.
            val jsonMap =
                GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                    .fromJson<TreeMap<String, Any?>>(paramString, object :
                    TypeToken<TreeMap<String, Any>>() {}.type)
            // Untyped whole numbers are read as Long and other numbers as Double.
            val result = jsonMap.filter { it.value != null }.mapValues { it.value!! }

            // Timing checkpoint, values unused
            TAG
            System.currentTimeMillis()
            result.toString()

            // When a key appears in several added objects, the value from the latest add wins.
            mgeParams += result

            return this
        }

        /**
         * Returns the builder's own mutable map, not a copy, so a later add call still changes it.
         */
        fun build(): Map<String, Any> {
            Objects.toString(mgeParams)
            return mgeParams
        }
    }

    companion object {
        fun create(): Builder = RequestParamsUtil.Builder()
    }
}
