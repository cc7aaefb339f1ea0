/*
 * Gson type token for FamilyApplyHandled JSON; used when branch is zero.
 */
package com.pelbemex.module.mine.family.member.apply

import com.pelbemex.service.entity.FamilyApplyHandled
import com.google.gson.reflect.TypeToken

class FamilyApplyHandledTypeTokenAlt : TypeToken<FamilyApplyHandled>()
