/*
 * Holds one PAGFile; RewardGiftWidgetNew passes it as its TranslateX animator target.
 */
package com.pelbemex.cache.widget.reward

import org.libpag.PAGFile

class PagFileHolder(val pagFile: PAGFile)
