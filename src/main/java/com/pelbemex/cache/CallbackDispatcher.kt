/*
 * Routes a two-argument callback to one of many fixed behaviours, chosen by kind at construction.
 * Each call casts p1 and p2 to the types its kind expects. It then either returns a constant
 * Boolean or Unit, performs one side effect (a key-value write, a cache removal, a toast, a log
 * line or a delayed send-failed update), or returns whatever a static helper on a UI class yields.
 * Callers must pass arguments that match the kind, since a wrong type fails the cast and throws.
 */
package com.pelbemex.cache

import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.runDelayed
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.chat.im.SendFailedStateAction
import com.pelbemex.module.group.dialog.gift.GiftContainerLayout
import com.pelbemex.module.group.widget.GameSVGAImageView
import com.pelbemex.module.group.widget.NewYear2026Layout
import com.pelbemex.module.group.widget.NewYearEffectLayout
import com.pelbemex.module.group.widget.bomb.BombGameOutLayout
import com.pelbemex.module.group.widget.input.ChatInputContainer
import com.pelbemex.service.entity.GiftCategory
import com.pelbemex.service.entity.cache.DLInfo
import com.luck.picture.lib.entity.LocalMedia
import com.opensource.svgaplayer.SVGAVideoEntity
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import java.io.File

/**
 * kind is fixed for the object's life; values 0 to 28 each have their own branch, and any other
 * value falls to the logging branch.
 */
internal class CallbackDispatcher(private val kind: Int) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The result is a Boolean, Unit or a helper's return value depending on kind, so callers
        // must know which one they get.
        return when (kind) {
            // Returns false without using code or msg; kinds 1, 2, 17, 27 and 28 also return false
            // after their casts.
            0 -> { val code = p1 as Int; val msg = p2 as String?
                false
            }
            1 -> { val videoItem = p1 as SVGAVideoEntity; val dlInfo = p2 as DLInfo?
                false
                }
            2 -> { val videoItem = p1 as SVGAVideoEntity; val dlInfo = p2 as DLInfo?
                false
                }
            // Both casts are non-null, so a null key or value throws before KvStore is written.
            3 -> { val key = p1 as String; val value = p2 as String

                KvStore.putString(key, value)
                Unit
                }
            4 -> { val code = p1 as Int; val errMsg = p2 as String?
                Unit
            }
            5 -> { val dlInfo = p1 as DLInfo; val file = p2 as File?
                Unit
            }
            6 -> { val code = p1 as Int; val errMsg = p2 as String?
                Unit
            }
            7 -> { val media = p1 as LocalMedia; val errMsg = p2 as String?
                Unit
            }
            // The splash cache entry is removed for every code, including 0.
            8 -> { val code = p1 as Int; val errMsg = p2 as String?

                KvCacheExt.removeCachedValue("cache_splash_image")
                Unit
            }
            9 -> { val msg = p1 as Message?; val errCode = p2 as RongIMClient.ErrorCode
                // A null message does nothing; otherwise SendFailedStateAction runs for it with 0
                // after runDelayed(1000), whatever errCode is.
                msg?.let {
                    runDelayed(1000) { SendFailedStateAction(msg, 0).invoke() }
                }
                Unit
            }
            10 -> { val code = p1 as Int; val errMsg = p2 as String
                // Code 0 shows no toast; any other code shows errMsg.
                if (code != 0) {
                    ToastHelper.showToastByLength(errMsg, false)
                }
                Unit
            }
            11 -> { val category = p1 as Int; val position = p2 as String?
                Unit
            }
            // Returns true; kinds 13 and 14 do too, and 13 first logs the code and message.
            12 -> { val category = p1 as Int; val position = p2 as String?
                true
            }
            13 -> { val code = p1 as Int; val errMsg = p2 as String?
                LogHelper.logMessage("svga banner code=$code msg=$errMsg")
                true
            }
            14 -> { val category = p1 as Int; val position = p2 as String?
                true
            }
            // Returns whatever ignoreCategoryBlock returns; kinds 20 to 25 likewise pass on their
            // helper's result.
            15 -> { val giftCategoryId = p1 as Int; val giftCategory = p2 as GiftCategory

               GiftContainerLayout.ignoreCategoryBlock(giftCategoryId, giftCategory)
            }
            16 -> { val giftCategoryViewerPrizePoolType = p1 as Int; val position = p2 as String?
                Unit
            }
            17 -> { val category = p1 as Int; val position = p2 as String?
                false
            }
            18 -> { val dlInfo = p1 as DLInfo; val file = p2 as File?
                file?.absolutePath
                Unit
            }
            19 -> { val code = p1 as Int; val errMsg = p2 as String?
                Unit
            }
            20 -> { val videoItem = p1 as SVGAVideoEntity; val dlInfo = p2 as DLInfo

                GameSVGAImageView.acceptEntity(videoItem, dlInfo)
            }
            21 -> { val code = p1 as Int; val errMsg = p2 as String

                NewYear2026Layout.shouldPlayAnim(code, errMsg)
            }
            22 -> { val code = p1 as Int; val errMsg = p2 as String

                NewYear2026Layout.ignoreFailure(code, errMsg)
            }
            23 -> { val code = p1 as Int; val errMsg = p2 as String

                NewYearEffectLayout.ignoreFailure(code, errMsg)
            }
            24 -> { val code = p1 as Int; val errMsg = p2 as String

                BombGameOutLayout.isLoserTextVisible(code, errMsg)
            }
            25 -> { val loadType = p1 as Int; val object1 = p2 as String
                ChatInputContainer.noOpCallback(loadType, object1)
            }
            26 -> { val isStart = p1 as Int; val protocol = p2 as String?
                Unit
            }
            27 -> { val errorCode = p1 as Int; val description = p2 as String?
                false
            }
            28 -> { val errorCode = p1 as Int; val description = p2 as String?
                false
            }
            else -> { val what = p1 as Int; val extra = p2 as String?

                LogHelper.logMessage(
                    "main_decor  mp4 load error " +
                        "code=$what msg=$extra "
                )
                // Kinds outside 0 to 28 reach here after logging, and p1 must still be an Int.
                Unit
            }
        }
    }
}
