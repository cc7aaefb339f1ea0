/*
 * Lets callers reach GroupPreloader's preload through the PreloadProvider interface registered
 * under an ARouter path.
 */
package app.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.provider.PreloadProvider
import com.pelbemex.module.group.GroupPreloader

@Route(path = "/module_group/PreloadProviderImpl")
class PreloadProviderImpl : PreloadProvider {

    override fun init(context: Context?) {
    }

    override fun preload() {
        GroupPreloader.preload()
    }
}
