/*
 * On click, opens a ranked member's profile through AppRouter.openProfileCenter with the model's
 * uid, and does nothing when UserUtils.canJoinFamily returns true for that uid. All three type
 * branches do the same thing, and the clicked argument is ignored.
 */
package com.pelbemex.module.mine.family_new.rank

import com.pelbemex.base.exts.UserUtils
import com.pelbemex.service.entity.RankItemModel
import router.AppRouter

class RankItemClickHandler(model: RankItemModel, type: Int) : (Any) -> Any {
    private val model = model
    private val type = type

    override fun invoke(p1: Any): Any {
        when (type) {
            0 -> {
                if (UserUtils.canJoinFamily(model.uid)) return Unit
                AppRouter.openProfileCenter(model.uid)
            }

            1 -> {
                if (UserUtils.canJoinFamily(model.uid)) return Unit
                AppRouter.openProfileCenter(model.uid)
            }

            else -> {
                if (UserUtils.canJoinFamily(model.uid)) return Unit
                AppRouter.openProfileCenter(model.uid)
            }
        }
        return Unit
    }
}
