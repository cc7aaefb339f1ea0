/*
 * Mutable style values; size and spacing start at 8 dp converted to pixels.
 */
package app.style

import android.graphics.Color
import com.blankj.utilcode.util.SizeUtils

class ShapeStyle {
    var mode: Int = 0
    var index = 0
    var style = 0
    var maxCount = 0
    var defaultSize = SizeUtils.dp2px(8.0f).toFloat()
    var size = defaultSize
    var spacing = defaultSize
    var count = 0
    var radius = 0f
    get() = if (field > 0) field else size / 2
    var strokeWidth = 0f
    var shadowColor = Color.parseColor("#8C18171C")
    var borderColor = Color.parseColor("#8C6C6D72")
    var enabled = false
}
