/*
 * Keeps one process-wide copy of the group box resource list, fetches it from the server when
 * needed and pre-downloads its images and SVGA files. getMagicBoxInfo either answers from memory
 * or sends the stored version through requestMagicBoxInfo, whose result handleAppResources parses
 * into groupMagicBoxInfo and persists in KvStore along with the version. cacheImage and cacheSvga
 * read that shared field, so they do nothing until a fetch has filled it. clean empties it, which
 * makes the next getMagicBoxInfo call request again.
 */
package com.pelbemex.cache

import android.content.Context
import com.pelbemex.base.R
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.bindActivityMainThread
import com.pelbemex.base.exts.downloadImages
import com.pelbemex.base.exts.showToastRes
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.utils.KvStore
import com.pelbemex.service.entity.AppResources
import com.pelbemex.service.entity.GroupMagicBoxBaseList
import com.pelbemex.service.entity.ResourcesParameters
import com.pelbemex.service.entity.cache.DLInfo
import com.talsavel.http.transformers.SchedulersTransformer
import app.api.CountDownRankApi
import java.io.Serializable
import io.reactivex.rxjava3.core.BackpressureStrategy
import java.util.concurrent.CopyOnWriteArrayList
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils

/**
 * 寶箱資源
 */
class GroupMagicBoxCache private constructor() : Serializable {
    companion object {
        @JvmStatic
        fun getInstance(): GroupMagicBoxCache = SingletonHolder.holder
    }

    private val TAG = GroupMagicBoxCache::class.java.simpleName

    /**
     * Single shared request entry. requestMagicBoxInfo overwrites its version before every call.
     */
    private val params = arrayOf(ResourcesParameters(type = "group_box", version = "")).toList()
    private var groupMagicBoxInfo: GroupMagicBoxBaseList? = null

    /**
     * Rebuilt on each cacheImage or cacheSvga call. Copy-on-write lists can be iterated while they
     * change.
     */
    private val imgArray = CopyOnWriteArrayList<String>()
    private val svgaArray = CopyOnWriteArrayList<DLInfo>()

    val groupMagicBoxBaseList: GroupMagicBoxBaseList?
        get() = groupMagicBoxInfo

    fun cacheImage(err: (String) -> Unit, success: (data: GroupMagicBoxBaseList?) -> Unit) {
        // Without loaded data neither callback fires, so a caller waiting on success gets no
        // answer.
        if (groupMagicBoxInfo == null) return
        imgArray.clear()
        // 背景图
        groupMagicBoxInfo?.bgImg?.let { imgArray.add(it) }
        // 列表中存在的所有图
        groupMagicBoxInfo?.list?.forEach {
            it.closedImg?.let { closedImg -> imgArray.add(closedImg) }
            it.openedImg?.let { openedImg -> imgArray.add(openedImg) }
            it.bgImg?.let { bgImg -> imgArray.add(bgImg) }
            it.helpImg?.let { helpImg -> imgArray.add(helpImg) }
            it.titleImg?.let { titleImg -> imgArray.add(titleImg) }
            it.dynamicImg?.let { dynamicImg -> imgArray.add(dynamicImg) }
        }

        // Drops empty URLs but keeps duplicates.
        imgArray.removeAll { it.isEmpty() }

        imgArray.downloadImages({ err(it) }) { success(groupMagicBoxInfo) }
    }

    fun cacheSvga() {
        //获取所有的svga_bg_image
        groupMagicBoxInfo?.run {
            svgaArray.clear()
            list?.forEach {
                val bannerImg = it.bannerImg ?: ""
                // Each of the two banner URLs is queued only when no file for it exists under type
                // 101. playVideo below is checked under 102 and is skipped when empty.
                val exitsSvgaOne = SvgaResourceCache.getInstance().existSvgaFile2Public(bannerImg, 101)
                if (!exitsSvgaOne) {
                    svgaArray.add(
                        DLInfo(
                            bannerImg,
                            ChatCacheDirectories.getInstance().downDirectory,
                            101,
                            "DL_PUBLIC_"
                        )
                    )
                }

                val bannerImgAr = it.bannerImgAr ?: ""
                val exitsSvgaOne1 = SvgaResourceCache.getInstance().existSvgaFile2Public(bannerImgAr, 101)
                if (!exitsSvgaOne1) {
                    svgaArray.add(
                        DLInfo(
                            bannerImgAr,
                            ChatCacheDirectories.getInstance().downDirectory,
                            101,
                            "DL_PUBLIC_"
                        )
                    )
                }
            }

            list?.forEach {
                val playVideo = it.playVideo ?: ""
                if (playVideo.isNotEmpty()) {
                    val exitsSvgaOne2 = SvgaResourceCache.getInstance().existSvgaFile2Public(playVideo, 102)
                    if (!exitsSvgaOne2) {
                        svgaArray.add(
                            DLInfo(
                                playVideo,
                                ChatCacheDirectories.getInstance().downDirectory,
                                102,
                                "DL_PUBLIC_"
                            )
                        )
                    }
                }
            }

            svgaArray.forEach {
                // Starts every queued download with handlers that ignore their arguments, so
                // completion is not reported back here.
                DLManager.getInstance().dlFile(it, LoadOptions(), { _, _ -> }, null, { _, _ -> })
            }
        }
    }

    fun clean() {
        groupMagicBoxInfo = null
    }


    fun getMagicBoxInfo(
        err: (String) -> Unit,
        forceUpdate: Boolean = false,
        success: () -> Unit
    ) {
        // A memory hit returns at once unless forceUpdate is set. For example, forceUpdate=true
        // with data already loaded still requests again.
        if (!forceUpdate && null != groupMagicBoxInfo) {
            success()
        } else {
            val d = KvStore.mmkv.decodeString("group_box", "")
            //缓存有值，拿缓存的版本号，缓存没值，版本号传为""，拿最新的数据
            var version = KvStore.mmkv.decodeString("group_box_version", "")
            // For example, a stored version 7 with empty stored data is sent as an empty version.
            if (d.isNullOrEmpty()) {
                version = ""
            }
            // The top activity becomes the context that requestMagicBoxInfo binds the subscription
            // to.
            ContextUtils.runIfAlive(ActivityUtils.getTopActivity()) {
                requestMagicBoxInfo(this, version, err, success, it)
            }
        }
    }

    internal fun requestMagicBoxInfo(
        groupMagicBoxCache: GroupMagicBoxCache,
        version: String?,
        err: (String) -> Unit,
        success: () -> Unit,
        context: Context
    ) {
        groupMagicBoxCache.params[0].version = version
        val map = mapOf("list" to groupMagicBoxCache.params)
        // Errors reach err as an empty string when the throwable has no message. Each emitted list
        // goes to handleAppResources.
        CountDownRankApi.getRankApi().getResources(map).compose(SchedulersTransformer())
            .toFlowable(BackpressureStrategy.LATEST)
            .bindActivityMainThread(context)
            .subscribeWithDefaults({ err(it.message ?: "") }, onNext = {
                handleAppResources(groupMagicBoxCache, success, it)
            })
    }

    internal fun handleAppResources(
        groupMagicBoxCache: GroupMagicBoxCache,
        success: () -> Unit,
        data: List<AppResources>
    ) {
        // Only the first resource is read. An empty list yields null, which passes the err check
        // and falls through to the stored-data branch.
        val resources = data.getOrNull(0)
        // A server error shows a retry toast and returns without calling success or err.
        if (!resources?.err.isNullOrEmpty()) {
            showToastRes(R.string.str_app_try_again_new)
            return
        }

        if (!resources?.data.isNullOrEmpty()) {
            // Version, parsed object and raw JSON are stored together, so the next request can
            // send this version.
            KvStore.putString("group_box_version", resources?.version)
            groupMagicBoxCache.groupMagicBoxInfo =
                GsonUtils.fromJson(resources?.data, GroupMagicBoxBaseList::class.java)
            KvStore.putString("group_box", resources?.data)
            success()
        } else {
            // With no new data, the stored JSON is parsed instead and success still runs.
            groupMagicBoxCache.groupMagicBoxInfo = GsonUtils.fromJson(KvStore.mmkv.decodeString("group_box", ""), GroupMagicBoxBaseList::class.java)
            success()
        }
    }


    private object SingletonHolder {
        val holder = GroupMagicBoxCache()
    }

    /**
     * Serialization hook that returns the holder instance, so deserializing yields the singleton
     * rather than a second copy.
     */
    private fun readResolve(): Any {
        return SingletonHolder.holder
    }
}
