package com.pelbemex.module.group.dialog.gift

import com.pelbemex.service.entity.GiftCategory
import reflect.TypeTokenBase

// 保存 List<GiftCategory> 的泛型类型信息
class GiftCategoryListTypeToken : TypeTokenBase<List<GiftCategory?>?>()
