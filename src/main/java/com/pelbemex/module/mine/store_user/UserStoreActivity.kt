/*
 * Hosts the user's store as a tab strip over a ViewPager2 with one tab per entry in `pages`.
 * Position 0 is the gift-box list. The other positions each open a `UserStoreFragment` whose
 * "page_type" is that page's `storeType`. The indicator and pager are built in `onPostInit`, and
 * only after that can an initial tab be chosen. That tab comes from the routed extra
 * "page_change_index", which is matched against `storeType`, not against the tab position.
 */
package com.pelbemex.module.mine.store_user

import android.app.Activity
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ActivityVp2Adapter
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.utils.ViewPagerIndicatorHelper
import com.pelbemex.module.mine.StringRes
import com.pelbemex.module.mine.databinding.ActivityUserStoreBinding
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@AndroidEntryPoint
@Route(
    name = "\u6d93\ue043\u6c49\u935f\u55d7\u7144\u9473\u5c7d\u5bd8",
    path = "/module_mine/UserStoreActivity",
)
class UserStoreActivity : Hilt_UserStoreActivity<ActivityUserStoreBinding, BaseViewModel>(
    { inflater ->
        ActivityUserStoreBinding.inflate(inflater)
    }
) {

    // Filled by ARouter from the extra "page_change_index". It names a `storeType` (0 to 7), not a
    // tab position, because the gift-box tab shifts every store type one position to the right.
    @Autowired(name = "page_change_index")
    @JvmField
    var initialPageIndex: Int = 0

    /**
     * @property titleResId 标题资源 ID
     * @property storeType 商店类型，只有 [isGiftBoxPage] 为 `false` 时才有值。
     * @property isGiftBoxPage 是否是礼物箱页面
     */
    data class UserStorePage(
        val titleResId: Int,
        val storeType: Int? = null,
        val isGiftBoxPage: Boolean = false,
    )

    /**
     * 用户商店页面列表
     */
    val pages = listOf(
        UserStorePage(
            StringRes.str_app_store_type_dressing_gift_box,
            isGiftBoxPage = true,
        ),
        UserStorePage(
            StringRes.str_app_store_type_headwears,
            0,
        ),
        UserStorePage(
            StringRes.str_app_store_type_mounts,
            1,
        ),
        UserStorePage(
            StringRes.str_app_store_type_bubble,
            2,
        ),
        UserStorePage(
            StringRes.str_app_store_type_profile_card,
            3,
        ),
        UserStorePage(
            StringRes.str_app_store_type_profile_decoration,
            4,
        ),
        UserStorePage(
            StringRes.str_app_group_setting_entry_effect,
            5,
        ),
        UserStorePage(
            StringRes.str_app_store_room_bg,
            6,
        ),
        UserStorePage(
            StringRes.str_app_store_main_page,
            7,
        )
    )

    override fun onPostInit() {
        /**
         * The back button finishes this screen only when the context really is an `Activity`;
         * otherwise the tap does nothing.
         */
        val pageContext = context
        binding.apply {
            topBar?.apply {
                val backButton = addLeftBackImageButton()
                backButton?.updateRelativeLayoutParams { }
                backButton?.onClick {
                    (pageContext as? Activity)?.finish()
                }
                // The title is the same fixed string for every tab; it does not follow the
                // selected page.
                setTitle(getStringRes(StringRes.str_app_store_mine))
                TopBarButtonHelper.adjustTopBarButtons(this)
            }

            acPelbemexUserStoreIndicatorMi.apply {
                navigator = CommonNavigator(pageContext).apply {
                    // With adjust mode off, the tabs keep their own widths and the strip scrolls,
                    // instead of squeezing all nine titles into the screen width.
                    isAdjustMode = false
                    adapter = UserStoreTitleAdapter(
                        this@UserStoreActivity,
                        this,
                        binding,
                    )
                }
            }
            // Links the tab strip to the pager so that selecting one moves the other.
            ViewPagerIndicatorHelper.bindIndicator(acPelbemexUserStoreIndicatorMi, acPelbemexUserStoreVp2)

            // The page count comes from `pages`, and each position is resolved by looking up
            // `pages`. Reordering that list therefore changes both the tab order and the fragment
            // at each position.
            acPelbemexUserStoreVp2.adapter = ActivityVp2Adapter(
                this@UserStoreActivity,
                pages.size,
            ) createFragment@{ page ->
                val store = pages.getOrNull(page)
                val fragment = when {
                    // Only reachable for a position outside `pages`. In that case a placeholder is
                    // shown instead of crashing.
                    store == null -> {
                        TextPlaceholderFragment()
                    }

                    store.isGiftBoxPage -> {
                        GiftBoxListFragment()
                    }

                    else -> {
                        // Forwards storeType as the list's "page_type"; it is non-null here
                        // because only the gift box page leaves it unset.
                        UserStoreFragment().apply {
                            arguments = bundleOf(
                                "page_type" to store.storeType,
                            )
                        }
                    }
                }
                return@createFragment fragment
            }

            // 标记要显示的初始页面
            val initialItem = if (intent?.extras?.containsKey("page_change_index") == true) {
                // An extra of 3 matches the profile-card page at position 4. A value no page has,
                // such as 9, gives -1, which is clamped to 0, the gift-box tab.
                val indexOfFirst = pages.indexOfFirst { it.storeType == initialPageIndex }
                indexOfFirst.coerceAtLeast(0)
            } else {
                // When the extra is absent, the default `initialPageIndex` of 0 is not used. This
                // check stops it from opening the headwear tab, whose `storeType` is 0, instead of
                // position 0.
                0
            }
            // Position 0 is already current, so the call only happens for other tabs. `false`
            // jumps straight there without a scroll animation.
            if (initialItem != 0) {
                acPelbemexUserStoreVp2.setCurrentItem(initialItem, false)
            }
        }
    }

    // Every page already draws edge to edge behind the status bar; this one relies on it.
    fun useImmersionBar(): Boolean = true
}
