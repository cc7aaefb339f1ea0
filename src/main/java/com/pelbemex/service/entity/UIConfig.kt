/*
 * Groups the addresses of the ranking screen assets: animations for the wealth, room and cp
 * rankings, plus border and number images for the top three room places. Every field has a
 * default, so callers may pass only the values they want to override.
 */
package com.pelbemex.service.entity

data class UIConfig(
    // 财富排行动图地址
    val wealthRankVideo: String = "https://cdn.example/c1ccfbdd767b66b998463ff68dc50913.mp4",
    // 房间排行动图地址
    val roomRankVideo: String = "https://cdn.example/b1eda466cbd60d65a3c3818f63b7311a.mp4",

    // cp动图地址
    val cpRankVideo: String = "https://cdn.example/9281b6740b980e787d56ad5db977ee98.mp4",

    // 房间排行第一名边框地址
    val roomRankBorderTop1: String = "https://cdn.example/4afd0eb2804b66baba21eaee1cf07385.webp",
    // 房间排行第二名边框地址
    val roomRankBorderTop2: String = "https://cdn.example/26904059f2e2780cf433bf2cf37d8e80.webp",
    // 房间排行第三名边框地址
    val roomRankBorderTop3: String = "https://cdn.example/6ef81643ca40f0c3019a3bab7f237533.webp",
    // 房间排行榜第一名图标
    val roomRankNumberTop1: String = "https://cdn.example/caa1f0b23924e7fd964a737ec74b81f9.webp",
    // 房间排行榜第二名图标
    val roomRankNumberTop2: String = "https://cdn.example/10f1094160a4652c924a23eca6aecfa0.webp",
    // 房间排行榜第三名图标
    val roomRankNumberTop3: String = "https://cdn.example/51fbf6b3f5b1d8fd1a84a77fe7893562.webp"
)
