/*
 * Gson type token for parsing FamilyApplyHandled JSON; used when branch is nonzero.
 */
package com.pelbemex.module.mine.family.member.apply

import com.pelbemex.service.entity.FamilyApplyHandled
import com.google.gson.reflect.TypeToken

class FamilyApplyHandledTypeToken : TypeToken<FamilyApplyHandled>()
