/*
 * Drives a four-tab bottom bar on ActivityMainBinding. bind registers one click handler per tab.
 * Each handler stores the tab's number, then calls refreshTabs to reset every tab to its
 * unselected look. It then highlights its own text and icon, switches the view pager and plays
 * that tab's SVGA clip through playSvga. Icons and colors come from MainThemeManager when it gives
 * usable values, otherwise from the built-in lists and colors. bind ends by replaying the stored
 * tab's click.
 */
package app.main

import android.graphics.Color
import android.view.View
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.ActivityMainBinding
import com.pelbemex.base.exts.putCachedValue
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.theme.MainThemeManager
import com.pelbemex.base.utils.KvStore
import com.pelbemex.cache.SvgaLoader
import com.opensource.svgaplayer.SVGAImageView

/**
 * 底部Tab动画与主题色工具类。
 */
class MainBottomTabs {

    companion object {
        /**
         * Slot order is home, moment, chat, me; the click handlers and refreshTabs index both icon
         * lists 0 to 3 in that order.
         */
        private val selectedIcons = arrayListOf(
            R.drawable.ic_home_selected,
            R.drawable.ic_created_selected,
            R.drawable.ic_msg_selected,
            R.drawable.ic_mine_selected
        )
        private val normalIcons = arrayListOf(
            R.drawable.ic_home_normal,
            R.drawable.ic_created_normal,
            R.drawable.ic_msg_normal,
            R.drawable.ic_mine_normal
        )

        /**
         * defaultColor replaces the theme's selected bottom color when that is 0, and
         * fallbackColor does the same for the unselected color in refreshTabs.
         */
        private val defaultColor = Color.parseColor("#5E3300")
        private val fallbackColor = Color.parseColor("#9A7F5F")

        /**
         * Shows the view and halts any animation already running on it before loading the new
         * file; the loop count is set to 1 after the load call.
         */
        fun playSvga(svgaImage: SVGAImageView, svgaPath: String) {
            svgaImage.visibility = View.VISIBLE
            svgaImage.stopAnimation(false)
            SvgaLoader.loadSvgaSimple(svgaImage, svgaPath)
            svgaImage.setLoops(1)
        }
    }

    /**
     * Assigned only in bind, so calling refreshTabs before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    fun bind(binding: ActivityMainBinding) {
        this.binding = binding
        var icons: List<Int> = selectedIcons
        var mainColor = MainThemeManager.getInstance().mainBottomColor
        var svgaPathHome = "ani_tabbar_home_in.svga"
        var svgaPathMoment = "ani_tabbar_moment_in.svga"
        var svgaPathChat = "ani_tabbar_message_in.svga"
        var svgaPathMe = "ani_tabbar_me_in.svga"
        // Theme icons replace the built-in list only when the selected and unselected lists are
        // both non-empty and equal in size.
        MainThemeManager.getInstance().appBottomTabDynamicIcons?.let {
            if (it.selectedIcons.isNotEmpty() && it.unSelectedIcons.isNotEmpty() && it.selectedIcons.size == it.unSelectedIcons.size) {
                // A missing theme icon becomes 0, which shows no image in that slot.
                icons = it.selectedIcons.map { icon -> icon ?: 0 }
            }
        }
        if (mainColor == 0) mainColor = defaultColor

        // Home tab stores 1 and opens page 0; textView4 and imageView4 belong to it.
        binding.flHomeClick.onClick {
            putCachedValue(1, "main_bottom_position")
            // Must run before the highlight below, or its reset would overwrite the selected color
            // and icon.
            refreshTabs()
            binding.textView4.setTextColor(mainColor)
            binding.imageView4.setImageResource(icons[0])
            // false switches pages without the smooth-scroll animation.
            binding.viewPager.setCurrentItem(0, false)
            if (svgaPathHome.isNotEmpty()) {
                playSvga(binding.ivSvgaRome, svgaPathHome)
            } else {
                binding.ivSvgaRome.setInvisible()
            }
        }
        binding.flMomentClick.onClick {
            putCachedValue(2, "main_bottom_position")
            refreshTabs()
            binding.textView3.setTextColor(mainColor)
            binding.imageView3.setImageResource(icons[1])
            binding.viewPager.setCurrentItem(1, false)
            if (svgaPathMoment.isNotEmpty()) {
                playSvga(binding.ivSvgaMoment, svgaPathMoment)
            } else {
                binding.ivSvgaMoment.setInvisible()
            }
        }
        binding.flChatClick.onClick {
            putCachedValue(3, "main_bottom_position")
            refreshTabs()
            binding.textView1.setTextColor(mainColor)
            binding.imageView1.setImageResource(icons[2])
            binding.viewPager.setCurrentItem(2, false)
            if (svgaPathChat.isNotEmpty()) {
                playSvga(binding.ivSvgaChat, svgaPathChat)
            } else {
                binding.ivSvgaChat.setInvisible()
            }
        }
        binding.flMeClick.onClick {
            putCachedValue(4, "main_bottom_position")
            refreshTabs()
            binding.textView2.setTextColor(mainColor)
            binding.imageView2.setImageResource(icons[3])
            binding.viewPager.setCurrentItem(3, false)
            if (svgaPathMe.isNotEmpty()) {
                playSvga(binding.ivSvgaMe, svgaPathMe)
            } else {
                binding.ivSvgaMe.setInvisible()
            }
        }

        // Stored numbers are 1-based while pages are 0-based. For example, 3 replays flChatClick,
        // which opens page 2. Any other value, including the default 0, clicks nothing, so no tab
        // is highlighted.
        when (KvStore.mmkv.decodeInt("main_bottom_position", 0)) {
            1 -> binding.flHomeClick.performClick()
            2 -> binding.flMomentClick.performClick()
            3 -> binding.flChatClick.performClick()
            4 -> binding.flMeClick.performClick()
        }
    }

    fun refreshTabs() {
        // Uses the same non-empty, equal-size check as bind but takes the unselected theme list.
        var icons: List<Int> = normalIcons
        val mainColorSelect = MainThemeManager.getInstance().mainBottomColorNormal
        MainThemeManager.getInstance().appBottomTabDynamicIcons?.let {
            if (it.selectedIcons.isNotEmpty() && it.unSelectedIcons.isNotEmpty() && it.selectedIcons.size == it.unSelectedIcons.size) {
                icons = it.unSelectedIcons.map { icon -> icon ?: 0 }
            }
        }
        var color = mainColorSelect
        if (color == 0) color = fallbackColor
        binding.textView1.setTextColor(color)
        binding.textView2.setTextColor(color)
        binding.textView3.setTextColor(color)
        binding.textView4.setTextColor(color)
        // imageView1 is chat (slot 2), imageView2 is me (3), imageView3 is moment (1) and
        // imageView4 is home (0), matching the click handlers.
        binding.imageView1.setImageResource(icons[2])
        binding.imageView2.setImageResource(icons[3])
        binding.imageView3.setImageResource(icons[1])
        binding.imageView4.setImageResource(icons[0])
        // Every SVGA view is hidden here; the calling click handler then makes only its own SVGA
        // view visible again through playSvga.
        listOf(binding.ivSvgaChat, binding.ivSvgaMe, binding.ivSvgaMoment, binding.ivSvgaRome).forEach {
            it.visibility = View.INVISIBLE
        }
        listOf(binding.imageView1, binding.imageView2, binding.imageView3, binding.imageView4).forEach {
            it.visibility = View.VISIBLE
        }
    }
}
