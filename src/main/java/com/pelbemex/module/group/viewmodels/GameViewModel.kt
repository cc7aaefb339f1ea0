/*
 * Holds the state behind a room's game list: a title image, a subtitle, banner data and the game
 * categories derived from it. Calling refreshGames fetches banners through EmojiCache and
 * publishes them to the banners flow. A collector started in init then splits each banner list
 * into category titles for gamesFlow and a per-title flow in gamesByTitleFlow.
 */
package com.pelbemex.module.group.viewmodels

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.cache.EmojiCache
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.service.entity.GameBannerBean
import com.talsavel.languages.LanguageManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils

/**
 * 房间游戏列表
 */
class GameViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    io: kotlinx.coroutines.CoroutineDispatcher
) : ViewModel() {

    /**
     * Set only on a successful fetch, so after a failure the next refresh is not held back by the
     * 60-second window.
     */
    var lastRequestTime: Long = 0
    var loading: Boolean = false
    /**
     * Screen width divided by the pixel size of the dp375 dimension; for example, 1080 px over
     * 1050 px gives about 1.03.
     */
    val scale: Float =
        ScreenUtils.getScreenWidth().toFloat() / application.resources.getDimensionPixelSize(GroupDimens.dp375)
    val isLargeScreen = isRtlLayout()

    /** 标题资源（flow） */
    private val _titleFlow = MutableStateFlow<Drawable?>(
        runCatching {
            // Looks up a title drawable named after the current language; if the lookup throws or
            // yields null, the English title image is used.
            ContextCompat.getDrawable(Utils.getApp(), ResourceUtils.getDrawableIdByName("img_room_game_title_${LanguageManager.getLanguage2()}"))
        }.getOrNull() ?: ContextCompat.getDrawable(Utils.getApp(), GroupDrawables.img_room_game_title_en)
    )
    val titleFlow = _titleFlow.asStateFlow()

    /** 副标题（flow） */
    private val _subtitleFlow = MutableStateFlow("")
    val subtitleFlow = _subtitleFlow.asStateFlow()
    /** The same subtitle, writable: the selected game tab sets it. */
    val subtitleState: MutableStateFlow<String> get() = _subtitleFlow

    /** 轮播图数据 */
    internal val _bannersFlow = MutableStateFlow<List<GameBannerBean>>(emptyList())
    val bannersFlow = _bannersFlow.asStateFlow()

    /** 游戏分类列表 */
    private val _gamesFlow = MutableStateFlow<List<String>>(emptyList())
    val gamesFlow = _gamesFlow.asStateFlow()

    /** 每个分类下的游戏列表（StateFlow 以便局部更新） */
    val gamesByTitleFlow = mutableMapOf<String, MutableStateFlow<List<com.pelbemex.service.entity.Banner>>>()

    init {
        //初始化 gamesByTitle
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime and redoes the split on every new banner list.
            bannersFlow.collect { banners ->
                val titles = banners.map { banner ->
                    val title = banner.title ?: ""
                    val list = banner.list.toMutableList()
                    // Each title keeps a single flow, so collectors of that category stay attached
                    // across refreshes. A null title maps to the empty key, and a repeated title
                    // leaves only the last banner's list. Titles that disappear are never removed
                    // from the map.
                    gamesByTitleFlow.getOrPut(title) { MutableStateFlow(emptyList()) }.update { list }
                    title
                }
                // Categories keep banner order, including any repeated titles.
                _gamesFlow.update { titles }
            }
        }

    }

    /** 刷新/获取游戏列表 */
    fun refreshGames() {
        // On the first call lastRequestTime is 0, so the call goes through; after a success at
        // time t, calls before t + 60000 ms return at once.
        if (loading || System.currentTimeMillis() - lastRequestTime < 60000) return
        loading = true
        EmojiCache.instance.initGame(
            success = { data ->
                loading = false
                lastRequestTime = System.currentTimeMillis()
                _bannersFlow.update { data }
            },
            failure = {
                loading = false
            }
        )
    }
}
