package app.config2

import com.pelbemex.service.entity.SettingConfig
import token.TypeTokenBase

/**
 * Subclassing fixes the nullable SettingConfig type argument so it can be read at runtime.
 */
class SettingConfigToken : TypeTokenBase<SettingConfig?>()
