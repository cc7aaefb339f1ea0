/*
 * Ignores its input and navigates through AppRouter to the music edit activity route.
 */
package com.pelbemex.module.group.music

import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

class OpenMusicEditConsumer : Consumer<Unit>
{
    override fun accept(t: Unit)
    {
        AppRouter.navigate("/module_group/MusicEditActivity")
    }
}
