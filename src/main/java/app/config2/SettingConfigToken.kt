/*
 * Gson TypeToken that captures SettingConfig? for deserializing a settings object.
 */
package app.config2

import com.pelbemex.service.entity.SettingConfig
import com.google.gson.reflect.TypeToken

class SettingConfigToken : TypeToken<SettingConfig?>()
