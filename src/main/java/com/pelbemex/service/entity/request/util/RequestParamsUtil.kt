package com.pelbemex.service.entity.request.util

import com.blankj.utilcode.util.GsonUtils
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

            // Round-trips through JSON so each field becomes a key; TreeMap keeps the keys sorted
            // by name.
            val jsonMap =
                GsonUtils.fromJson<TreeMap<String, Any?>>(paramString, object :
                    TypeToken<TreeMap<String, Any>>() {}.type)
            // Gson reads untyped numbers as Double, so a Long 5 ends up as 5.0.
            val result = jsonMap.filter { it.value != null }.mapValues { it.value!! }

            // Timing checkpoint, values unused
            TAG
            System.currentTimeMillis()
            result.toString()

            // A later add overwrites any earlier key with the same name.
            mgeParams += result

            return this
        }

        fun build(): Map<String, Any> {
            Objects.toString(mgeParams)
            // Returns the builder's own map, so later add calls also change it.
            return mgeParams
        }
    }

    companion object {
        fun create(): Builder = RequestParamsUtil.Builder()
    }
}
