package app.ui.shine

// ==================== 配置类 ====================

/**
 * 闪光效果配置
 */
data class ShiningConfig(
    val shineWidth: Float = 200f,
    val angle: Int = 45,
    val shineColors: List<Int> = listOf(0),
    val shinePosition: List<Float>? = null,
    val animDuration: Long = 2400L,
)
