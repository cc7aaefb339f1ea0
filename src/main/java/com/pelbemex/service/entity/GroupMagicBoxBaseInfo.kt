package com.pelbemex.service.entity

data class GroupMagicBoxBaseInfo(
    /**
     * 标题
     * title
     */
    var title: String?,

    /**
     * 神奇宝箱星阶
     * Magic box star level
     */
    var level: Int,

    /**
     * 宝箱的 关闭 icon
     * Close icon of treasure chest
     */
    var closedImg: String?,

    /**
     * 宝箱的 开启 icon
     * Treasure chest opening icon
     */
    var openedImg: String?,

    /**
     * 背景图片
     * Background image
     */
    var bgImg: String?,

    /**
     * 帮助按钮图片
     * Help button picture
     */
    var helpImg: String?,

    /**
     * 标题的图标
     * title icon
     */
    var titleImg: String?,

    /**
     * 动态图片
     * Dynamic image
     */
    var dynamicImg: String?,

    /**
     * 等级颜色
     * Level color
     */
    var color: List<String>,

    /**
     * 横幅图片
     * Banner image
     */
    var bannerImg: String?,

    /**
     * 横幅阿拉伯语图片
     * Arabic banner image
     */
    var bannerImgAr: String?,

    /**
     * 等级播放视频
     * Stage play video
     */
    var playVideo: String?,
) {
    /**
     * Only hashCode is written here; the generated equals compares the same twelve properties.
     * Null strings add 0. For example, a null title with level 3 gives 0 * 31 + 3 = 3 before
     * closedImg is mixed in.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + level
        result = 31 * result + (closedImg?.hashCode() ?: 0)
        result = 31 * result + (openedImg?.hashCode() ?: 0)
        result = 31 * result + (bgImg?.hashCode() ?: 0)
        result = 31 * result + (helpImg?.hashCode() ?: 0)
        result = 31 * result + (titleImg?.hashCode() ?: 0)
        result = 31 * result + (dynamicImg?.hashCode() ?: 0)
        result = 31 * result + color.hashCode()
        result = 31 * result + (bannerImg?.hashCode() ?: 0)
        result = 31 * result + (bannerImgAr?.hashCode() ?: 0)
        result = 31 * result + (playVideo?.hashCode() ?: 0)
        return result
    }
}
