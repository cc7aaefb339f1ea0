/*
 * Supplies a value for the family center screen by type: type 0 builds the room adapter with the
 * activity as its item click listener, type 1 reloads family info, and any other type sends the
 * leave request. Types other than 0 return Unit.
 */
package com.pelbemex.module.mine.family_new.center

import app.api.UserApi
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.talsavel.http.transformers.SchedulersTransformer

class FamilyNewCenterSupplier(
    private val activity: FamilyNewCenterActivity,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val adapter = FamilyNewCenterRoomAdapter()
                adapter.setOnItemClickListener(activity)
                adapter
            }
            1 -> {
                activity.loadFamilyInfo()
                Unit
            }
            else -> {
                // A successful reply goes to the type-11 action, which shows the quit toast and
                // finishes the activity.
                UserApi.getApi().exitFamily(mapOf("familyId" to activity.familyId))
                    .compose(SchedulersTransformer())
                    .bindLifecycleCatching(activity)
                    .onErrorCatchWithDefaults()
                    .subscribeWithDefaults(onNext = FamilyNewCenterActionHandler(activity, 11))
                Unit
            }
        }
    }
}
