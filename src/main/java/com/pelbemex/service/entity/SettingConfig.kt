/*
 * Holds the app-wide settings that Gson reads from JSON, with each property bound to the JSON key
 * named in its SerializedName annotation. Because every constructor parameter has a default,
 * Kotlin also generates a no-argument constructor. Gson can therefore create the object, keep the
 * defaults for absent keys, and set only the fields present in the payload. Nested objects and
 * lists come from the GameTipsText, UIConfig, RelationshipTypeConfig and RedEnvelopeConfigItem
 * types.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

/**
 * Boolean switches default to false, numeric values to 0, and link fields to "" or null, so a key
 * missing from the JSON leaves that value unset. copy() is shallow, so inviteFriendRegion's
 * mutable list is shared between the original and any copy.
 */
data class SettingConfig(
    @SerializedName("gameTipsText")
    val gameTipsText: GameTipsText = GameTipsText(),
    @SerializedName("luckyGiftPanelText")
    val luckyGiftPanelText: Map<String, String> = mapOf(),
    @SerializedName("luckyGiftPanelTipsText")
    val luckyGiftPanelTipsText: Map<String, String> = mapOf(),
    @SerializedName("webRechargeUrl")
    val webRechargeUrl: String = "",
    @SerializedName("inviteFriendLink")
    val inviteFriendLink: String = "",
    @SerializedName("inviteFriendRegion")
    val inviteFriendRegion: MutableList<String> = mutableListOf(),
    @SerializedName("pelnoVelCollectionText")
    val pelnoVelCollectionText: Map<String, String> = mapOf(),
    @SerializedName("pelnoVelCollectionLevelConfigUrl")
    val pelnoVelCollectionLevelConfigUrl: String = "",
    @SerializedName("diamond2USDScale")
    val diamond2USDScale: Long = 0L,
    @SerializedName("diamond2USDOpen")
    val diamond2USDOpen: Boolean = false,
    /**
     * 是否开启家族功能
     */
    @SerializedName("familyIsOpen")
    val familyIsOpen: Boolean = false,
    /**
     * 是否开启音视频通道优选功能
     */
    @SerializedName("openAudioChannelOpt")
    val openAudioChannelOpt: Boolean = false,
    /**
     * 家族管理员开通和使用说明链接
     */
    @SerializedName("familyAdminUrl")
    val familyAdminUrl: String? = null,
    /**
     * 家族等级描述H5链接
     */
    @SerializedName("familyLevelDescriptionUrl")
    val familyLevelDescriptionUrl: String? = null,
    /**
     * 亲密关系规则文档H5链接
     */
    @SerializedName("relationshipRuleUrl")
    val relationshipRuleUrl: String? = null,
    /**
     * 家族等级说明文档H5链接
     */
    @SerializedName("familyTierDescriptionUrl")
    val familyTierDescriptionUrl: String? = null,
    /**
     * 关系类型配置表
     */
    @SerializedName("relationshipTypes")
    val relationshipTypes: List<RelationshipTypeConfig> = emptyList(),
    /**
     * 红包配置
     */
    @SerializedName("redEnvelopeConfigs")
    val redEnvelopeConfigs: List<RedEnvelopeConfigItem> = emptyList(),
    @SerializedName("uiNewConfig")
    val uiNewConfig: UIConfig = UIConfig(),
    /**
     * 任务中心是否开启
     */
    @SerializedName("taskCenterIsOpen")
    val taskCenterIsOpen: Boolean = false,

    /**
     * 马甲包模块
     */
    @SerializedName("appAuditModules")
    val appAuditModules: Long = 0L,
)
