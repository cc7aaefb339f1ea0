package com.pelbemex.service.entity

import r7.b

/**
 * Every property has a default, so an instance can be built with no arguments and any absent field
 * keeps the value shown. Unset links differ by field: some default to an empty string, while the
 * family and relationship links default to null, so each needs the check its type allows. Switches
 * default to false and numbers to 0L.
 */
data class SettingConfig(
    @b("gameTipsText")
    val gameTipsText: GameTipsText = GameTipsText(),
    @b("luckyGiftPanelText")
    val luckyGiftPanelText: Map<String, String> = mapOf(),
    @b("luckyGiftPanelTipsText")
    val luckyGiftPanelTipsText: Map<String, String> = mapOf(),
    @b("webRechargeUrl")
    val webRechargeUrl: String = "",
    @b("inviteFriendLink")
    val inviteFriendLink: String = "",
    @b("inviteFriendRegion")
    val inviteFriendRegion: MutableList<String> = mutableListOf(),
    @b("pelnoVelCollectionText")
    val pelnoVelCollectionText: Map<String, String> = mapOf(),
    @b("pelnoVelCollectionLevelConfigUrl")
    val pelnoVelCollectionLevelConfigUrl: String = "",
    @b("diamond2USDScale")
    val diamond2USDScale: Long = 0L,
    @b("diamond2USDOpen")
    val diamond2USDOpen: Boolean = false,
    /**
     * 是否开启家族功能
     */
    @b("familyIsOpen")
    val familyIsOpen: Boolean = false,
    /**
     * 是否开启音视频通道优选功能
     */
    @b("openAudioChannelOpt")
    val openAudioChannelOpt: Boolean = false,
    /**
     * 家族管理员开通和使用说明链接
     */
    @b("familyAdminUrl")
    val familyAdminUrl: String? = null,
    /**
     * 家族等级描述H5链接
     */
    @b("familyLevelDescriptionUrl")
    val familyLevelDescriptionUrl: String? = null,
    /**
     * 亲密关系规则文档H5链接
     */
    @b("relationshipRuleUrl")
    val relationshipRuleUrl: String? = null,
    /**
     * 家族等级说明文档H5链接
     */
    @b("familyTierDescriptionUrl")
    val familyTierDescriptionUrl: String? = null,
    /**
     * 关系类型配置表
     */
    @b("relationshipTypes")
    val relationshipTypes: List<RelationshipTypeConfig> = emptyList(),
    /**
     * 红包配置
     */
    @b("redEnvelopeConfigs")
    val redEnvelopeConfigs: List<RedEnvelopeConfigItem> = emptyList(),
    @b("uiNewConfig")
    val uiNewConfig: UIConfig = UIConfig(),
    /**
     * 任务中心是否开启
     */
    @b("taskCenterIsOpen")
    val taskCenterIsOpen: Boolean = false,

    /**
     * 马甲包模块
     */
    @b("appAuditModules")
    val appAuditModules: Long = 0L,
)
