/*
 * Interface whose implementers hand out their BaseDraggableModule on request.
 */
package app.loadmore

import com.chad.library.adapter.base.module.BaseDraggableModule

interface DraggableModuleProvider {
    fun getDraggableModule(): BaseDraggableModule
}
