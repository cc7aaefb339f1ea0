package app.chat.message

/** 文本过滤结果 */
data class TextFilterResult(
    val sensitiveLevel: Int = 0,
    val oldText: String?,
    val newContent: String?
)
