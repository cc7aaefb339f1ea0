// Stand-in for Tencent VAP's AssetsFileContainer: movie bytes from the app's assets.
package com.tencent.qgame.animplayer.file

import android.content.res.AssetManager
import java.io.InputStream

class AssetsFileContainer(private val assetManager: AssetManager, private val assetsPath: String) : IFileContainer {
    override fun open(): InputStream = assetManager.open(assetsPath)
}
