/*
 * Supplies the icon and title shown in the chat extension panel, with fallbacks when no Context is
 * given. On click it builds the recharge link from the dynamic URL config; activity results are
 * ignored.
 */
package com.pelbemex.module.chat.im

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.chat.ChatResources
import com.pelbemex.module.chat.ChatStrings
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

/**
 * 代充会话菜单：点击后打开代理充值页（透传对话 uid 作 `toUid`）。
 */
class VCProxyRechargePlugin : IPluginModule {

    /**
     * Without a context an empty ShapeDrawable is returned, so the panel always gets a non-null
     * Drawable; the title likewise falls back to the literal "Transfer".
     */
    override fun obtainDrawable(context: Context?): Drawable {
        return context?.resources?.getDrawable(ChatResources.icon_proxy_rech)
            ?: ShapeDrawable()
    }

    override fun obtainTitle(context: Context?): String {
        return context?.getString(ChatStrings.str_app_sku_transer) ?: "Transfer"
    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        // Missing config or extension become empty strings rather than stopping the click, so a
        // null extension still yields a toUid parameter with an empty value.
        val baseUrl = SharedHelpers.dynamicUrlConfig(LinkManager.Companion)?.toWebAgentRecharge.orEmpty()
        val toUid = extension?.targetId.orEmpty()
        val url = Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter("toUid", toUid)
            .build()
            .toString()
        LinkManager.getInstance().routeByScheme(url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
