/*
 * Completion callback for putting a store item into or out of use. p1 must be an Int, and p2 is a
 * Boolean that says whether model is now in use. On true, every branch shows the success toast,
 * clears inUse on every adapter item, sets model as in use and moves the adapter selection to
 * index. On false, it clears model and selects -1 instead. Kinds 2, 3 and 4 and the else branch
 * then send the new store id and asset strings to GlobalUserManager.singleton; kinds 0, 1, 5 and 6
 * end after the adapter update.
 */
package com.pelbemex.module.mine.store_user

import com.pelbemex.base.exts.showToastRes
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.module.mine.StringRes
import com.pelbemex.service.entity.AppStoreModel

class ToggleInUseCallback(
    val adapter: UserStoreAdapter,
    val model: AppStoreModel,
    val index: Int,
    val fragment: UserStoreFragment,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * The casts of p1 and p2 throw ClassCastException on other types; only p2 decides the outcome.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // storeId stays 0 unless p2 is true, so an unequip sends 0 and null assets to whichever
        // manager call follows.
        var storeId = 0
        when (kind) {
            0 -> {
                p1 as Int
                p2 as Boolean
                with(UserStoreFragment.Companion) {
                    showToastRes(StringRes.str_app_operate_success)
                    var svga: String?
                    val index: Int
                    // Every item is cleared before model is marked, so when model is among
                    // adapter.data it ends up as the only item in use.
                    if (p2) {
                        adapter.data.let { data ->
                            for (itemData in data) {
                                itemData.inUse = false
                            }
                        }
                        storeId = model.storeId
                        svga = model.svga
                        // The qualified name picks the constructor's index, which is shadowed by
                        // the local val being assigned.
                        index = this@ToggleInUseCallback.index
                    } else {
                        svga = null
                        index = -1
                    }
                    // This must run after the clearing loop; if it ran first and model is in
                    // adapter.data, the loop would reset it to false.
                    model.inUse = p2
                    // The adapter is told the selection only after all inUse flags are final.
                    adapter.updateSelection(index)
                }
            }

            // Same steps as kind 0: toast, flag update and selection, with no GlobalUserManager
            // call.
            1 -> {
                p1 as Int
                p2 as Boolean
                with(UserStoreFragment.Companion) {
                    showToastRes(StringRes.str_app_operate_success)
                    var svga: String?
                    val index: Int
                    if (p2) {
                        adapter.data.let { data ->
                            for (itemData in data) {
                                itemData.inUse = false
                            }
                        }
                        storeId = model.storeId
                        svga = model.svga
                        index = this@ToggleInUseCallback.index
                    } else {
                        svga = null
                        index = -1
                    }
                    model.inUse = p2
                    adapter.updateSelection(index)
                }
            }

            // Same as kind 0, then changeUserHeadid is called with the result.
            2 -> {
                p1 as Int
                p2 as Boolean
                with(UserStoreFragment.Companion) {
                    showToastRes(StringRes.str_app_operate_success)
                    var svga: String?
                    val index: Int
                    if (p2) {
                        adapter.data.let { data ->
                            for (itemData in data) {
                                itemData.inUse = false
                            }
                        }
                        storeId = model.storeId
                        svga = model.svga
                        index = this@ToggleInUseCallback.index
                    } else {
                        svga = null
                        index = -1
                    }
                    model.inUse = p2
                    adapter.updateSelection(index)
                    with(GlobalUserManager) {
                        // For example, equipping an item with storeId 12 sends (12, model.svga),
                        // and unequipping sends (0, null).
                        singleton.changeUserHeadid(storeId, svga)
                    }
                }
            }

            // Same toggle steps, then changeUserHorseId is called with the item's dynamic value as
            // well.
            3 -> {
                p1 as Int
                p2 as Boolean
                with(UserStoreFragment.Companion) {
                    showToastRes(StringRes.str_app_operate_success)
                    var svga: String?
                    val index: Int
                    if (p2) {
                        adapter.data.let { data ->
                            for (itemData in data) {
                                itemData.inUse = false
                            }
                        }
                        storeId = model.storeId
                        svga = model.svga
                        index = this@ToggleInUseCallback.index
                    } else {
                        svga = null
                        index = -1
                    }
                    model.inUse = p2
                    adapter.updateSelection(index)
                    with(GlobalUserManager) {
                        // model.dynamic is read even on unequip, when storeId is 0 and svga is
                        // null.
                        singleton.changeUserHorseId(storeId, svga, model.dynamic)
                    }
                }
            }

            // This branch keeps model.image as well as svga; both are null on unequip.
            4 -> {
                p1 as Int
                p2 as Boolean
                with(UserStoreFragment.Companion) {
                    showToastRes(StringRes.str_app_operate_success)
                    var svga: String?
                    var image: String?
                    val index: Int
                    if (p2) {
                        adapter.data.let { data ->
                            for (itemData in data) {
                                itemData.inUse = false
                            }
                        }
                        storeId = model.storeId
                        image = model.image
                        svga = model.svga
                        index = this@ToggleInUseCallback.index
                    } else {
                        svga = null
                        // image copies svga, which is null at this point.
                        image = svga
                        index = -1
                    }
                    model.inUse = p2
                    adapter.updateSelection(index)
                    // With privateChat 0, the new bubble id and assets go to changeUserBubbleId.
                    // With any other value, the user is reloaded through refreshUserFromServer,
                    // and storeId, image and svga are not passed on.
                    if (model.privateChat == 0) {
                        with(GlobalUserManager) {
                            singleton.changeUserBubbleId(storeId, image, svga)
                        }
                    } else {
                        with(GlobalUserManager) {
                            singleton.refreshUserFromServer()
                        }
                    }
                }
            }

            // Same steps as kind 0, with no GlobalUserManager call.
            5 -> {
                p1 as Int
                p2 as Boolean
                with(UserStoreFragment.Companion) {
                    showToastRes(StringRes.str_app_operate_success)
                    var svga: String?
                    val index: Int
                    if (p2) {
                        adapter.data.let { data ->
                            for (itemData in data) {
                                itemData.inUse = false
                            }
                        }
                        storeId = model.storeId
                        svga = model.svga
                        index = this@ToggleInUseCallback.index
                    } else {
                        svga = null
                        index = -1
                    }
                    model.inUse = p2
                    adapter.updateSelection(index)
                }
            }

            // Same steps as kind 0, with no GlobalUserManager call.
            6 -> {
                p1 as Int
                p2 as Boolean
                with(UserStoreFragment.Companion) {
                    showToastRes(StringRes.str_app_operate_success)
                    var svga: String?
                    val index: Int
                    if (p2) {
                        adapter.data.let { data ->
                            for (itemData in data) {
                                itemData.inUse = false
                            }
                        }
                        storeId = model.storeId
                        svga = model.svga
                        index = this@ToggleInUseCallback.index
                    } else {
                        svga = null
                        index = -1
                    }
                    model.inUse = p2
                    adapter.updateSelection(index)
                }
            }

            else -> {
                // Any kind above 6 lands here and also carries model.svgaAr.
                p1 as Int
                p2 as Boolean
                with(UserStoreFragment.Companion) {
                    showToastRes(StringRes.str_app_operate_success)
                    val svgaAr: String?
                    var svga: String?
                    val index: Int
                    if (p2) {
                        adapter.data.let { data ->
                            for (itemData in data) {
                                itemData.inUse = false
                            }
                        }
                        storeId = model.storeId
                        svga = model.svga
                        svgaAr = model.svgaAr
                        index = this@ToggleInUseCallback.index
                    } else {
                        svga = null
                        // svgaAr copies the null svga, so an unequip sends (0, null, null).
                        svgaAr = svga
                        index = -1
                    }
                    model.inUse = p2
                    adapter.updateSelection(index)
                    with(GlobalUserManager) {
                        // For example, equipping storeId 7 sends (7, model.svga, model.svgaAr).
                        singleton.changeUserEntryId(storeId, svga, svgaAr)
                    }
                }
            }
        }
    }
}
