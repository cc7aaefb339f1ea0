package com.pelbemex.cache

import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.group.pk.PKCreateDialogFragment
import com.pelbemex.service.entity.ChooseTargetModel

/**
 * Work posted to the main thread, chosen by kind; target and owner are cast to that kind's types.
 * Kind 29 applies a ChooseTargetModel to the PK create panel: state 0 is a gift (its id becomes the
 * gift the PK is created with, its picture fills the gift slot); any other state is the opponent,
 * a user or a room, whose id is sent and whose picture fills the opponent slot.
 */
class CacheRunnables(private val target: Any?, private val owner: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            29 -> {
                val model = target as ChooseTargetModel
                val fragment = owner as PKCreateDialogFragment
                // The panel may have closed before the pick arrived.
                if (!fragment.isAdded || fragment.view == null) return
                val binding = fragment.binding
                if (model.state == 0) {
                    fragment.tabIndexState.set(model.giftid)
                    ImageLoadUtils.loadImage(binding.iconImage, model.image)
                } else {
                    fragment.targetIdState.set(model.id)
                    ImageLoadUtils.loadImage(binding.closeIcon, model.image)
                }
            }
        }
    }
}
