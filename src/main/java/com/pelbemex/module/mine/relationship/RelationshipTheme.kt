/*
 * Bundles the drawable, color and string resource IDs that style one relationship page, and
 * provides four preset bundles built in the companion object. Callers either use a preset directly
 * or pass a free-form key plus a position to forKey. forKey matches keywords in the key and, when
 * none match, cycles through the presets by position. Several fields default to other fields, so a
 * preset that sets only the base values still gets consistent empty-state text and colors.
 */
package com.pelbemex.module.mine.relationship

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.StringRes2

/**
 * Defaults may refer to earlier parameters. emptyDescriptionColor follows secondaryTextColor,
 * emptyActionRes follows inviteTitleRes, and emptyDescriptionRes follows inviteDescriptionRes
 * unless each is passed explicitly. emptyActionBackgroundRes holds two color ints in an IntArray.
 * Because it is an array, the generated equals and hashCode compare it by reference, so two themes
 * whose arrays have the same contents are still unequal.
 */
data class RelationshipTheme(
    @DrawableRes val headerBackgroundRes: Int,
    @DrawableRes val cardBackgroundRes: Int,
    @DrawableRes val cardDaysRes: Int,
    @DrawableRes val cardDaysBg: Int,
    @DrawableRes val cardNameBg: Int,
    @DrawableRes val levelBackgroundRes: Int,
    @DrawableRes val emptyHeaderBackgroundRes: Int? = null,
    @DrawableRes val emptyIllustrationRes: Int? = null,
    @ColorInt val emptyActionBackgroundRes: IntArray = intArrayOf(Color.parseColor("#92C5FF"), Color.parseColor("#258BFF")),
    @DrawableRes val countBackgroundRes: Int? = null,
    @DrawableRes val countStartIconRes: Int? = null,
    @DrawableRes val countEndIconRes: Int? = DrawableRes2.ic_relationship_capacity_plus,
    @DrawableRes val expandBackgroundRes: Int? = null,
    @ColorInt val pageBackgroundColor: Int,
    @ColorInt val countBackgroundColor: Int,
    @ColorInt val countTextColor: Int,
    @ColorInt val buttonStartColor: Int,
    @ColorInt val buttonEndColor: Int,
    @ColorInt val buttonTextColor: Int,
    @ColorInt val primaryTextColor: Int,
    @ColorInt val secondaryTextColor: Int,
    @ColorInt val emptyDescriptionColor: Int = secondaryTextColor,
    @StringRes val inviteTitleRes: Int,
    @StringRes val inviteDescriptionRes: Int = StringRes2.str_app_relationship_invite_desc,
    @StringRes val emptyActionRes: Int = inviteTitleRes,
    @StringRes val emptyDescriptionRes: Int = inviteDescriptionRes,
) {
    /**
     * The presets are built when the companion is first used. Every Color.parseColor call runs
     * then, so a malformed color string throws while the class is initializing instead of when the
     * theme is drawn.
     */
    companion object {
        /**
         * This is the only preset that sets emptyHeaderBackgroundRes, emptyIllustrationRes and
         * emptyDescriptionColor. It leaves inviteDescriptionRes at its default, and its
         * emptyActionRes is the same string as its inviteTitleRes.
         */
        val CP = RelationshipTheme(
            headerBackgroundRes = DrawableRes2.bg_relationship_header_cp,
            cardBackgroundRes = DrawableRes2.bg_relationship_card_cp,
            cardDaysRes = DrawableRes2.bg_relationship_card_cp_days,
            cardDaysBg = DrawableRes2.bg_relationship_cp_days_bg,
            cardNameBg = DrawableRes2.icon_relationship_cp_name_bg,
            expandBackgroundRes = DrawableRes2.bg_relationship_expand_cp,
            levelBackgroundRes = DrawableRes2.bg_relationship_level_cp,
            emptyHeaderBackgroundRes = DrawableRes2.bg_relationship_empty_cp_header,
            emptyIllustrationRes = DrawableRes2.img_relationship_empty_box,
            emptyActionBackgroundRes = intArrayOf(Color.parseColor("#FFC2D3"), Color.parseColor("#FF9EBB")),
            countBackgroundRes = DrawableRes2.bg_relationship_capacity_cp,
            countStartIconRes = DrawableRes2.ic_relationship_capacity_count_cp,
            pageBackgroundColor = Color.parseColor("#FFE2EC"),
            countBackgroundColor = Color.parseColor("#66FFFFFF"),
            countTextColor = Color.WHITE,
            buttonStartColor = Color.parseColor("#FFD8E8"),
            buttonEndColor =  Color.parseColor("#FFD8E8"),
            buttonTextColor =  Color.parseColor("#FF3D84"),
            primaryTextColor = Color.WHITE,
            secondaryTextColor = Color.parseColor("#E6FFFFFF"),
            emptyDescriptionColor = Color.parseColor("#FF808080"),
            inviteTitleRes = StringRes2.str_app_relationship_form_cp,
            emptyActionRes = StringRes2.str_app_relationship_form_cp,
            emptyDescriptionRes = StringRes2.str_app_relationship_empty_cp_desc,
        )

        /**
         * The empty header, illustration and description color are left at their defaults: null,
         * null and secondaryTextColor. emptyActionRes falls back to inviteTitleRes.
         */
        val BROTHER = RelationshipTheme(
            headerBackgroundRes = DrawableRes2.bg_relationship_header_brother,
            cardBackgroundRes = DrawableRes2.bg_relationship_card_brother,
            cardDaysRes = DrawableRes2.bg_relationship_card_beother_days,
            cardDaysBg = DrawableRes2.bg_relationship_bro_days_bg,
            cardNameBg = DrawableRes2.icon_relationship_brother_name_bg,
            expandBackgroundRes = DrawableRes2.bg_relationship_expand_brother,
            levelBackgroundRes = DrawableRes2.bg_relationship_level_brother,
            emptyActionBackgroundRes = intArrayOf(Color.parseColor("#FFE29D"), Color.parseColor("#FFC94C")),
            countBackgroundRes = DrawableRes2.bg_relationship_capacity_brother,
            countStartIconRes = DrawableRes2.ic_relationship_capacity_count_brother,
            pageBackgroundColor = Color.parseColor("#251107"),
            countBackgroundColor = Color.parseColor("#5EFFFFFF"),
            countTextColor = Color.WHITE,
            buttonStartColor = Color.parseColor("#2effca57"),
            buttonEndColor =  Color.parseColor("#2effca57"),
            buttonTextColor =  Color.parseColor("#FF9F05"),
            primaryTextColor = Color.WHITE,
            secondaryTextColor = Color.parseColor("#E6FFFFFF"),
            inviteTitleRes = StringRes2.str_app_relationship_invite_title_brother,
            emptyDescriptionRes = StringRes2.str_app_relationship_empty_bro_desc,
        )

        /**
         * countEndIconRes is passed explicitly, but it is the same drawable as the default, so
         * omitting it would not change the result.
         */
        val BESTIE = RelationshipTheme(
            headerBackgroundRes = DrawableRes2.bg_relationship_header_bestie,
            cardBackgroundRes = DrawableRes2.bg_relationship_card_bestie,
            cardDaysRes = DrawableRes2.bg_relationship_card_bestie_days,
            cardDaysBg = DrawableRes2.bg_relationship_sister_days_bg,
            cardNameBg = DrawableRes2.icon_relationship_sister_name_bg,
            expandBackgroundRes = DrawableRes2.bg_relationship_expand_bestie,
            levelBackgroundRes = DrawableRes2.bg_relationship_level_bestie,
            emptyActionBackgroundRes = intArrayOf(Color.parseColor("#E6A8FF"), Color.parseColor("#D66EFF")),
            countBackgroundRes = DrawableRes2.bg_relationship_capacity_bestie,
            countStartIconRes = DrawableRes2.ic_relationship_capacity_count_sister,
            countEndIconRes = DrawableRes2.ic_relationship_capacity_plus,
            pageBackgroundColor = Color.parseColor("#F4DBFF"),
            countBackgroundColor = Color.parseColor("#66FFFFFF"),
            countTextColor = Color.WHITE,
            buttonStartColor = Color.parseColor("#F4D8FF"),
            buttonEndColor =  Color.parseColor("#F4D8FF"),
            buttonTextColor =  Color.parseColor("#C941FF"),
            primaryTextColor = Color.WHITE,
            secondaryTextColor = Color.parseColor("#E6FFFFFF"),
            inviteTitleRes = StringRes2.str_app_relationship_invite_title_bestie,
            emptyDescriptionRes = StringRes2.str_app_relationship_empty_sister_desc,
        )

        /**
         * The two-color emptyActionBackgroundRes has the same values as the parameter default. It
         * is still a separate array instance, which matters for equals.
         */
        val FRIEND = RelationshipTheme(
            headerBackgroundRes = DrawableRes2.bg_relationship_header_friend,
            cardBackgroundRes = DrawableRes2.bg_relationship_card_friend,
            cardDaysRes = DrawableRes2.bg_relationship_card_friend_days,
            cardDaysBg = DrawableRes2.bg_relationship_friend_days_bg,
            cardNameBg = DrawableRes2.icon_relationship_friend_name_bg,
            expandBackgroundRes = DrawableRes2.bg_relationship_expand_friend,
            levelBackgroundRes = DrawableRes2.bg_relationship_level_friend,
            emptyActionBackgroundRes = intArrayOf(Color.parseColor("#92C5FF"), Color.parseColor("#258BFF")),
            countBackgroundRes = DrawableRes2.bg_relationship_capacity_friend,
            countStartIconRes = DrawableRes2.ic_relationship_capacity_count_friend,
            pageBackgroundColor = Color.parseColor("#E0F2FF"),
            countBackgroundColor = Color.parseColor("#66FFFFFF"),
            countTextColor = Color.WHITE,
            buttonStartColor = Color.parseColor("#80d7edff"),
            buttonEndColor =  Color.parseColor("#80d7edff"),
            buttonTextColor =  Color.parseColor("#36ABFF"),
            primaryTextColor = Color.WHITE,
            secondaryTextColor = Color.parseColor("#E6FFFFFF"),
            inviteTitleRes = StringRes2.str_app_relationship_invite_title_friend,
            emptyDescriptionRes = StringRes2.str_app_relationship_empty_friend_desc,
        )

        /**
         * The order of this list decides the positional fallback in forKey. Positions 0 to 3 map
         * to CP, BROTHER, BESTIE and FRIEND in that order.
         */
        private val themes = listOf(CP, BROTHER, BESTIE, FRIEND)

        // Picks a theme from keywords in the key; unknown keys fall back to the theme at the given position.
        fun forKey(index: Int, themeKey: String): RelationshipTheme {
            // Kotlin's lowercase() uses the invariant root locale, so a key such as "CP_Room"
            // matches the same way on every device locale. The Chinese keywords are unaffected by
            // case folding.
            val key = themeKey.lowercase()
            // The branches are tested top to bottom and the first hit wins. A key containing both
            // "cp" and "friend", such as "friend_cp", resolves to CP.
            return when {
                // The check is a plain substring test, not a whole-word test. Any key that
                // contains the letters "cp" anywhere selects CP before the other keywords are
                // considered.
                key.contains("cp") -> CP
                // This branch runs before the BESTIE branch, so "brother_sister" resolves to
                // BROTHER.
                key.contains("兄弟") || key.contains("brother") || key.contains("bros") -> BROTHER
                key.contains("闺蜜") || key.contains("bestie") || key.contains("sister") -> BESTIE
                // When no keyword matches, the fallback takes index modulo 4. For example, index 5
                // gives 1, which is BROTHER. Kotlin's % keeps the sign of the dividend, so index
                // -1 gives -1. getOrElse treats that as out of range and returns FRIEND.
                key.contains("挚友") || key.contains("朋友") || key.contains("friend") -> FRIEND
                else -> themes.getOrElse(index % themes.size) { FRIEND }
            }
        }
    }
}
