package com.pelbemex.module.mine.family

/**
 * Asset path of the family-level logo animation. The logo is drawn into its "touxiang1" slot.
 * Levels run from 1 to 4: anything at or below 1 uses the first frame set and anything above 4
 * the last, as the family nameplate colors do.
 */
fun familyLevelSvga(lv: Int): String = "family/family_level_${lv.coerceIn(1, 4)}.svga"
