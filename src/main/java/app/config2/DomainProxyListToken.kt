/*
 * Gson TypeToken that captures the generic type List<DomainProxy?>? so a proxy list can be
 * deserialized.
 */
package app.config2

import com.pelbemex.service.entity.aws.DomainProxy
import com.google.gson.reflect.TypeToken

class DomainProxyListToken : TypeToken<List<DomainProxy?>?>()
