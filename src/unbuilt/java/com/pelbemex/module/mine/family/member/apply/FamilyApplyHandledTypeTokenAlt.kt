package com.pelbemex.module.mine.family.member.apply

import com.pelbemex.service.entity.FamilyApplyHandled
import typetoken.TypeTokenBase

/**
 * Gives Gson the FamilyApplyHandled type when branch is 0.
 */
class FamilyApplyHandledTypeTokenAlt : TypeTokenBase<FamilyApplyHandled>()
