/*
 * Picks panel text for a gift. Any lucky gift in the category yields the localized lucky-gift
 * setting, or empty if that is null. Otherwise a gift in the category that passes isPelnoVel
 * yields the blind-box string, and all other cases yield empty.
 */
package com.pelbemex.module.group.dialog.gift

import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.getLocalizedValue
import com.pelbemex.module.group.R
import com.pelbemex.service.entity.GiftCategory
import com.pelbemex.service.entity.GiftInfo

/**
 * 负责根据礼物数据生成面板文案的策略类。
 */
internal object PanelTextProvider {
    operator fun invoke(gift: GiftInfo, category: GiftCategory): String {
        category.list.find {
            it.isLuckyGift()
        }?.let {
            return GlobalUserManager.getInstance().settingConfig.value.luckyGiftPanelText.getLocalizedValue() ?: ""
        }
        if (category.checkGiftInCategory(gift) && gift.isPelnoVel()) {
            return R.string.str_app_blind_box_desc.getStringRes()
        }
        return ""
    }
}
