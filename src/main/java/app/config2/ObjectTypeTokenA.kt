/*
 * Gson TypeToken that captures a nullable Any for untyped deserialization.
 */
package app.config2

import com.google.gson.reflect.TypeToken

class ObjectTypeTokenA : TypeToken<Any?>()
