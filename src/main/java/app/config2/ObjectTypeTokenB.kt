/*
 * Second Gson TypeToken for a nullable Any, used for untyped values.
 */
package app.config2

import com.google.gson.reflect.TypeToken

class ObjectTypeTokenB : TypeToken<Any?>()
