/*
 * Keeps one shared list of word entries loaded from the server and matches chat text against it to
 * decide whether a rain effect fires. checkRainConfig or initDogHeadRainConfig fills
 * SERVER_RAIN_CONFIG. checkDogHeadRainAble and checkDogHeadRainShow read it and fall back to
 * DEFAULT_RAIN_CONFIG while it is empty. Nothing here ever adds to that default list, so until a
 * load finishes every check reports no match. A matched entry reaches a callback, or is posted as
 * an event through checkDogHeadRainShowAsDefault, and generateRainLayout turns its lv into an
 * EmojiRainLayout.
 */
package com.pelbemex.base.utils

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.api.CountDownRankApi
import com.pelbemex.base.basic.BaseView
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindViewObservable
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.widget.rain.EmojiRainLayout
import com.pelbemex.service.entity.DogHeadRainModel
import com.talsavel.http.transformers.SchedulersTransformer
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

class DogHeadRainManager private constructor() : Serializable {
    /**
     * The list is copy-on-write, so a check iterates a snapshot while a network callback clears
     * and refills it. A check that runs between clear and addAll sees an empty list and falls back
     * to the default.
     */
    private val SERVER_RAIN_CONFIG = CopyOnWriteArrayList<DogHeadRainModel>()

    companion object {

        private val DEFAULT_RAIN_CONFIG = arrayListOf<DogHeadRainModel>()
        private val TAG = DogHeadRainManager::class.java.simpleName

        @JvmStatic
        val instance: DogHeadRainManager
            get() = SingletonHolder.HOLDER
    }

    private object SingletonHolder {
        val HOLDER = DogHeadRainManager()
    }

    /**
     * Java deserialization calls this and gets the singleton back, so no second manager with its
     * own config list can appear.
     */
    private fun readResolve(): Any {
        return instance
    }

    /**
     * 文本命中配置且可用时返回 1, 否则返回 0
     */
    fun checkDogHeadRainAble(content: String?): Int {
        if (content.isNullOrEmpty()) {
            return 0
        }

        // The first entry whose word equals the trimmed text, ignoring case, decides the result.
        // For example " Dog " matches word "dog" and returns 1 only if able is true; a null able
        // gives 0.
        val checkList: List<DogHeadRainModel> =
            if (SERVER_RAIN_CONFIG.isEmpty()) DEFAULT_RAIN_CONFIG else SERVER_RAIN_CONFIG

        if (checkList.isEmpty()) {
            return 0
        }

        checkList.forEach {
            if (content.trim().equals(it.word, ignoreCase = true)) {
                return if (it.able ?: false) 1 else 0
            }
        }
        return 0
    }

    /**
     * 弹狗头是否显示
     */
    fun checkDogHeadRainShow(
        content: String?,
        onNotShow: ((String) -> Unit) = {},
        onShow: (DogHeadRainModel) -> Unit
    ) {
        if (content.isNullOrEmpty()) {
            onNotShow("${TAG} text is null or empty")
            return
        }

        var checkList: List<DogHeadRainModel> =
            if (SERVER_RAIN_CONFIG.isEmpty()) DEFAULT_RAIN_CONFIG else SERVER_RAIN_CONFIG

        if (checkList.isEmpty()) {
            onNotShow("${TAG} checkList is null or empty")
            return
        }

        var isFindWords = false
        checkList.forEach {
            // As in checkDogHeadRainAble, content is trimmed here. Every matching entry with
            // a picture gets onShow, but a matching entry without one ends the scan at once.
            if (content.trim().equals(it.word, ignoreCase = true)) {
                isFindWords = true
                if (it.pic.isNullOrEmpty()) {
                    onNotShow("${TAG} text=$content rain img is null or empty")
                    return
                }
                onShow(it)
                return@forEach
            }
        }

        if (!isFindWords) {
            onNotShow("${TAG} text=$content is not config")
        }
    }

    /**
     * The callback sets base on the entry held in the shared list itself, so the last rain value
     * stays on that entry for later matches. Misses are dropped silently.
     */
    fun checkDogHeadRainShowAsDefault(content: String?, rain: Int = 0) {
        checkDogHeadRainShow(content, {}) {
            it.base = rain
            it.postEvent()
        }
    }

    /**
     * 请求数据
     */
    fun checkRainConfig(lifeC: LifecycleOwner) {
        // After a non-empty load this returns at once, so the config is fetched only once. An
        // empty server reply leaves the list empty, and the next call fetches again.
        if (SERVER_RAIN_CONFIG.isNullOrEmpty().not()) {
            return
        }
        // The request is bound to lifeC's lifecycle, so its result is not applied after that owner
        // ends.
        CountDownRankApi.getRankApi().getFireworksConfig()
            .compose(SchedulersTransformer())
            .bindLifecycle(lifeC).subscribeWithDefaults { lits: List<DogHeadRainModel> ->
                SERVER_RAIN_CONFIG.clear()
                SERVER_RAIN_CONFIG.addAll(lits)
            }

    }

    /**
     * Unlike checkRainConfig this always fetches and replaces the list, with the request tied to
     * iBaseView instead of a lifecycle owner.
     */
    fun initDogHeadRainConfig(iBaseView: BaseView) {
        CountDownRankApi.getRankApi().getFireworksConfig()
            .compose(SchedulersTransformer())
            .bindViewObservable(iBaseView)
            .subscribeWithDefaults { lits: List<DogHeadRainModel> ->
                SERVER_RAIN_CONFIG.clear()
                SERVER_RAIN_CONFIG.addAll(lits)
            }
    }
    
    fun generateRainLayout(model:DogHeadRainModel,context: Context):EmojiRainLayout {
        return EmojiRainLayout(context).apply {
            this.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            // lv 1 gives per 1 and 4000, lv 2 gives per 3 and 4000, and lv 3 gives per 5 and 6000.
            // Any other lv, including null, keeps the EmojiRainLayout defaults.
            when (model.lv) {
                1 -> {
                    per = 1
                    duration = 4000
                }
                2 -> {
                    per = 3
                    duration = 4000
                }
                3 -> {
                    per = 5
                    duration = 6000
                }
            }
        }
    }
}
