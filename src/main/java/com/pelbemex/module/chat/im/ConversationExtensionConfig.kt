/*
 * Builds the input-bar plugin list for a Rong conversation. It starts from the default plugins and
 * replaces the stock image and file plugins with VCImagePlugin. It then appends a proxy recharge
 * plugin for agent users, and a red envelope plugin when the matching config switch is on. Private
 * chats read the red envelope config and group chats read the P2All config; other conversation
 * types get no red envelope plugin.
 */
package com.pelbemex.module.chat.im

import com.pelbemex.base.exts.getP2AllRedEnvelopeConfig
import com.pelbemex.base.exts.getRedEnvelopeConfig
import com.pelbemex.base.exts.isAgentUser
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.service.entity.SettingConfig
import io.rong.imkit.conversation.extension.DefaultExtensionConfig
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin
import io.rong.imlib.model.Conversation

class ConversationExtensionConfig : DefaultExtensionConfig() {
    override fun getPluginModules(
        conversationType: Conversation.ConversationType?,
        targetId: String?
    ): MutableList<IPluginModule> {
        val modules = super.getPluginModules(conversationType, targetId)
        // Removing through the list iterator lets ImagePlugin and FilePlugin entries be dropped
        // mid-loop without a ConcurrentModificationException.
        val iterator = modules.listIterator()
        while (iterator.hasNext()) {
            val current = iterator.next()
            if (current is ImagePlugin || current is FilePlugin) {
                iterator.remove()
            }
        }
        modules.add(VCImagePlugin())
        if (isAgentUser) {
            modules.add(VCProxyRechargePlugin())
        }

        // A null setting config means no red envelope plugin is added, since both branches need a
        // config whose switcher is true.
        val settingConfig =
            androidx.media3.exoplayer.audio.SharedHelpers.settingConfig(GlobalUserManager.Companion) as SettingConfig?
        when (conversationType) {
            Conversation.ConversationType.PRIVATE -> {
                val config = settingConfig?.getRedEnvelopeConfig()
                if (config != null) {
                    val enabled = config.switcher
                    if (enabled) {
                        modules.add(VCRedEnvelopePlugin())
                    }
                }
            }
            Conversation.ConversationType.GROUP -> {
                val config = settingConfig?.getP2AllRedEnvelopeConfig()
                if (config != null) {
                    val enabled = config.switcher
                    if (enabled) {
                        modules.add(VCRedEnvelopePlugin())
                    }
                }
            }
            else -> {}
        }

        return modules
    }
}
