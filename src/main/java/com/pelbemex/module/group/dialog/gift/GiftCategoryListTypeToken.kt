package com.pelbemex.module.group.dialog.gift

import com.pelbemex.service.entity.GiftCategory
import com.google.gson.reflect.TypeToken

// 保存 List<GiftCategory> 的泛型类型信息
class GiftCategoryListTypeToken : TypeToken<List<GiftCategory?>?>()
