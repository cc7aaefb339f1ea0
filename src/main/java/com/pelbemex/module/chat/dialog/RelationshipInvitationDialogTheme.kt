/*
 * Holds the visual settings for each relationship type in the relationship invitation dialog:
 * drawables, text and stroke colors, a default detail string and an avatar color. Four shared
 * instances are built once, when the companion object is first used, and forType maps an invite
 * type code to one of them. Because this is a data class of vals, callers get the same immutable
 * instance each time and can derive variants with copy().
 */
package com.pelbemex.module.chat.dialog

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelbemex.module.chat.ChatColor
import com.pelbemex.module.chat.ChatResources
import com.pelbemex.module.chat.ChatStrings

data class RelationshipInvitationDialogTheme(
    @DrawableRes val popupBackgroundRes: Int,
    @DrawableRes val primaryButtonBackgroundRes: Int,
    @DrawableRes val linkIconRes: Int,
    @ColorInt val contentTextColor: Int,
    @ColorInt val secondaryTextColor: Int,
    @ColorInt val rejectTextColor: Int,
    @ColorInt val rejectStrokeColor: Int,
    @ColorInt val stateTextColor: Int,
    @ColorInt val stateStrokeColor: Int,
    @ColorInt val primaryButtonShadowColor: Int,
    @StringRes val defaultDetailRes: Int,
    @ColorRes val avatarColor: Int,
    @ColorInt val contentColor: Int,
) {
    /**
     * The theme vals are initialized in declaration order on first companion access.
     * Color.parseColor throws IllegalArgumentException for a malformed string, so one bad literal
     * makes that initialization fail.
     */
    companion object {
        // Unknown relationship types fall back to the CP theme.
        fun forType(inviteType: Long): RelationshipInvitationDialogTheme = when (inviteType) {
            // Trace: forType(2L) returns friendTheme, forType(4L) returns bestieTheme, and both 1L
            // and 0L return cpTheme.
            1L -> cpTheme
            2L -> friendTheme
            3L -> brotherTheme
            4L -> bestieTheme
            else -> cpTheme
        }

        /**
         * Eight-digit strings are #AARRGGBB, so "#66FF6685" is the reject text RGB FF6685 at alpha
         * 0x66 = 102/255, about 40%, and the 0x80 state colors come to about 50%. The six-digit
         * contentColor is fully opaque.
         */
        private val cpTheme = RelationshipInvitationDialogTheme(
            popupBackgroundRes = ChatResources.bg_relationship_invite_popup_cp,
            primaryButtonBackgroundRes = ChatResources.bg_relationship_invite_primary_cp,
            linkIconRes = ChatResources.ic_relationship_invite_link_cp,
            contentTextColor = Color.parseColor("#FFFD6290"),
            secondaryTextColor = Color.parseColor("#FFF9739C"),
            rejectTextColor = Color.parseColor("#FFFF6685"),
            rejectStrokeColor = Color.parseColor("#66FF6685"),
            stateTextColor = Color.parseColor("#80FF6685"),
            stateStrokeColor = Color.parseColor("#80FF6685"),
            primaryButtonShadowColor = Color.parseColor("#FFD61D00"),
            defaultDetailRes = ChatStrings.str_app_relationship_invitation_detail_cp,
            avatarColor = ChatColor.c_B23A6A,
            contentColor = Color.parseColor("#780735"),
        )

        /**
         * Unlike the CP theme, content and secondary text share one color here, and the reject,
         * reject stroke and state colors all reuse RGB 63A6F8 at different alphas.
         */
        private val friendTheme = RelationshipInvitationDialogTheme(
            popupBackgroundRes = ChatResources.bg_relationship_invite_popup_friend,
            primaryButtonBackgroundRes = ChatResources.bg_relationship_invite_primary_friend,
            linkIconRes = ChatResources.ic_relationship_invite_link_friend,
            contentTextColor = Color.parseColor("#FF4A8FFB"),
            secondaryTextColor = Color.parseColor("#FF4A8FFB"),
            rejectTextColor = Color.parseColor("#FF63A6F8"),
            rejectStrokeColor = Color.parseColor("#6663A6F8"),
            stateTextColor = Color.parseColor("#8063A6F8"),
            stateStrokeColor = Color.parseColor("#8063A6F8"),
            primaryButtonShadowColor = Color.parseColor("#FF1A69D8"),
            defaultDetailRes = ChatStrings.str_app_relationship_invitation_detail_friend,
            avatarColor = ChatColor.c_3A66B2,
            contentColor = Color.parseColor("#071E78"),
        )

        /**
         * Same pattern as friendTheme: the reject and state colors are RGB CC8F3E at 100%, 40% and
         * 50% alpha.
         */
        private val brotherTheme = RelationshipInvitationDialogTheme(
            popupBackgroundRes = ChatResources.bg_relationship_invite_popup_brother,
            primaryButtonBackgroundRes = ChatResources.bg_relationship_invite_primary_brother,
            linkIconRes = ChatResources.ic_relationship_invite_link_brother,
            contentTextColor = Color.parseColor("#FFB67A2F"),
            secondaryTextColor = Color.parseColor("#FFB67A2F"),
            rejectTextColor = Color.parseColor("#FFCC8F3E"),
            rejectStrokeColor = Color.parseColor("#66CC8F3E"),
            stateTextColor = Color.parseColor("#80CC8F3E"),
            stateStrokeColor = Color.parseColor("#80CC8F3E"),
            primaryButtonShadowColor = Color.parseColor("#FF8A4B12"),
            defaultDetailRes = ChatStrings.str_app_relationship_invitation_detail_brother,
            avatarColor = ChatColor.c_94511D,
            contentColor = Color.parseColor("#7E520A"),
        )

        /**
         * Content, secondary and reject text all use B16BFF here, so only the alpha prefixes tell
         * the reject and state colors apart.
         */
        private val bestieTheme = RelationshipInvitationDialogTheme(
            popupBackgroundRes = ChatResources.bg_relationship_invite_popup_bestie,
            primaryButtonBackgroundRes = ChatResources.bg_relationship_invite_primary_bestie,
            linkIconRes = ChatResources.ic_relationship_invite_link_bestie,
            contentTextColor = Color.parseColor("#FFB16BFF"),
            secondaryTextColor = Color.parseColor("#FFB16BFF"),
            rejectTextColor = Color.parseColor("#FFB16BFF"),
            rejectStrokeColor = Color.parseColor("#66B16BFF"),
            stateTextColor = Color.parseColor("#80B16BFF"),
            stateStrokeColor = Color.parseColor("#80B16BFF"),
            primaryButtonShadowColor = Color.parseColor("#FF6F2BC6"),
            defaultDetailRes = ChatStrings.str_app_relationship_invitation_detail_bestie,
            avatarColor = ChatColor.c_903AB2,
            contentColor = Color.parseColor("#580778"),
        )
    }
}
