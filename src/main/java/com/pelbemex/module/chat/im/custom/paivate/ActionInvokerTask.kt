/*
 * Runs one of several deferred actions picked by an integer case, using a long id and an untyped
 * target that each case casts to its own expected type. Cases 0 to 4 handle a guild-invite check
 * result, pass a selected id to FlyMicConstants, remove a friend, open a group from a magic-box
 * broadcast, and post a block event from a moment page. Any other case opens a group with optional
 * extra params. A target of the wrong type throws a ClassCastException when invoked. Most cases
 * return Unit; the default case returns whatever the router returns.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.utils.BundleUtils.toBundle
import com.pelbemex.base.exts.toJsonSafe
import router.AppRouter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.chat.ChatStyles
import com.pelbemex.module.chat.dialog.GuildInviteDialog
import com.pelbemex.module.group.widget.flymic.FlyMicConstants
import com.pelbemex.module.mine.center.ProfileCenterActivity
import com.pelbemex.module.mine.center.ProfileCenterClickHandler
import com.pelbemex.service.entity.BlockEvent
import com.pelbemex.service.entity.RoomExtraTaskParam
import com.pelbemex.service.entity.im.msg_30.IMBroadcastMagicBox
import com.talsavel.http.BaseResult
import com.almefen.module.moment.details.MomentDetailsActivity
import app.api.UserApi

/** Deferred action; [caseId] selects which one runs with [argLong] and [target]. */
class ActionInvokerTask(
    val argLong: Long,
    val target: Any?,
    val caseId: Int,
) : () -> Any {
    /**
     * Takes the same values with the target first, so call sites can pass them in either order and
     * build identical tasks.
     */
    constructor(target: Any?, argLong: Long, caseId: Int) : this(argLong, target, caseId)

    override fun invoke(): Any {
        val id = argLong
        val arg = target
        when (caseId) {
            0 -> {
                val baseResult = arg as BaseResult<*>
                // Does nothing when there is no top activity or it is no longer alive, so no
                // dialog or toast is started on a dead screen.
                ActivityUtils.getTopActivity()?.let { activity ->
                    if (ActivityUtils.isActivityAlive(activity)) {
                        val code = baseResult.code
                        // Code 95 opens the web view for the given link key, code 0 opens the
                        // invite dialog for this id with max percent 1.0, and any other code shows
                        // the server message as a toast.
                        if (code == 95) {
                            LinkManager.getInstance().dynamicUrlToAppWebView("hobihostSystemApply")
                        } else if (code == 0) {
                            val dialog = GuildInviteDialog(activity, id)
                            dialog.setMaxPercent(1.0f)
                            dialog.create(ChatStyles.Custom00F_Style_Full).show()
                        } else {
                            ToastHelper.showToastByLength(
                                baseResult.msg,
                                false
                            )
                        }
                    }
                }
                return Unit
            }

            1 -> {
                val c = arg as FlyMicConstants
                c.handleSelectedId(id)
                return Unit
            }

            2 -> {
                val activity = arg as ProfileCenterActivity
                val uid: Long = id

                val observable = UserApi.userFriendRemove(mapOf("uid" to uid))
                // The loading indicator is bound to the activity, and each response goes to
                // ProfileCenterClickHandler, built with the activity and 5.
                observable.bindWithLoading(activity, true).subscribeWithDefaults(
                    onNext = ProfileCenterClickHandler(activity, 5)
                )
                return Unit
            }

            3 -> {
                // The magic-box broadcast's way into the group: the model travels as JSON under
                // "pageExtraParam".
                val model = arg as IMBroadcastMagicBox
                val function: () -> Unit = {
                    val bundle = Bundle()
                    bundle.putString("pageExtraParam", model.toJsonSafe())
                    AppRouter.openGroupWithBundle(id, bundle)
                }
                // The lambda is called at once; it only groups the bundle building and the
                // routing.
                return function()
            }

            4 -> {
                val activity = arg as MomentDetailsActivity

                // The block event is posted before the page finishes, so listeners still receive
                // the id while this activity closes.
                postEvent(BlockEvent(id))
                ContextUtils.finishActivity(activity)
                return Unit
            }

            else -> {
                // The broadcast's default way into the group: non-empty params travel as JSON
                // under "extraParam".
                val extraParamStr = (arg as RoomExtraTaskParam?)?.toJsonSafe() ?: ""
                // A null target gives an empty string, so the router gets a null bundle rather
                // than an empty one.
                val bundle = if (extraParamStr.isNotEmpty()) mapOf("extraParam" to extraParamStr).toBundle() else null
                val invokedTask = AppRouter.openGroupWithBundle(id, bundle)
                return invokedTask
            }
        }
    }
}
