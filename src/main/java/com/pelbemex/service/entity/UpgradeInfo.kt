package com.pelbemex.service.entity

/**
 * 升级
 * @param forceUpdate Int 是否强制升级
 * @param url String 安装包地址
 * @param latestVersion String 最新版本号
 */
data class UpgradeInfo(
    var forceUpdate: Int,//0:不升级 1:可选升级 2:强制升级
    var url: String?,
    var latestVersion: String?,
    var updateMsg: String?,
    var apkUrl: String?,
    var updateOfficialApk: Int, //是否使用官方安装包
){
    /**
     * A forceUpdate of 0, or any value other than 1 or 2, fails both checks and means no update.
     */
    fun suggestUpdate() = forceUpdate == 1
    fun checkForceUpdate() = forceUpdate == 2
    /**
     * Only 1 selects the official package.
     */
    fun isDownApk() = updateOfficialApk == 1
}
