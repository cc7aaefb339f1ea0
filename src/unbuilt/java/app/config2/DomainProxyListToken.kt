package app.config2

import com.pelbemex.service.entity.aws.DomainProxy
import token.TypeTokenBase

class DomainProxyListToken : TypeTokenBase<List<DomainProxy?>?>()
