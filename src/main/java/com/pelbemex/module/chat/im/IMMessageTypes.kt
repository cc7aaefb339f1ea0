/*
 * Registers every known IM message object name in one shared lookup table. Each name maps to an
 * IMMessageInfo that repeats the name and adds a readable label and two boolean flags. The table
 * is built once, when the object is first touched, and the apply block fills it in source order.
 * Names carry a CGC, VC or RPC prefix. Going by their labels, the RPC entries are private-chat
 * variants, and the numeric prefix splits the VC entries into room events, server-wide broadcasts,
 * game-room and invite events, and room counters.
 */
package com.pelbemex.module.chat.im

import androidx.collection.ArrayMap
import com.pelbemex.service.entity.IMMessageInfo

object IMMessageTypes {

    @JvmField
    val messageTypes: ArrayMap<String, IMMessageInfo> = ArrayMap<String, IMMessageInfo>().apply {
        // The CGC entries are the in-room chat items: expression, user entry, text, image, number,
        // dice, SVGA expression and screen clearing. All eight set the first flag true and the
        // second false.
        put("CGC:Expression", IMMessageInfo("CGC:Expression", "CGC:Expression 表情消息", true, false))
        put("CGC:UserEnter", IMMessageInfo("CGC:UserEnter", "CGC:UserEnter 用户入场", true, false))
        put("CGC:Text", IMMessageInfo("CGC:Text", "CGC:Text 文本消息", true, false))
        put("CGC:Image", IMMessageInfo("CGC:Image", "CGC:Image 图片消息", true, false))
        put("CGC:Number", IMMessageInfo("CGC:Number", "CGC:Number 数字消息", true, false))
        put("CGC:Dice", IMMessageInfo("CGC:Dice", "CGC:Dice 色子消息", true, false))
        put("CGC:SVGAExpression", IMMessageInfo("CGC:SVGAExpression", "CGC:SVGAExpression svga表情消息", true, false))
        put("CGC:ChatClear", IMMessageInfo("CGC:ChatClear", "CGC:ChatClear 房间内清屏消息", true, false))

        // Each entry passes its key again as the first argument, so the map key and the name
        // stored in IMMessageInfo are the same string.
        put("VC:100_201", IMMessageInfo("VC:100_201", "VC:100_002 礼物消息新版", true, false))
        // Every RPC entry, here and among the VC:100 entries below, has both flags false. Their
        // labels mark them as private-chat counterparts of room messages, for example RPC:100_240
        // beside VC:100_240.
        put("RPC:100_201", IMMessageInfo("RPC:100_201", "RPC:100_201 私聊礼物消息", false, false))
        put("RPC:PrivateGiftDisplay", IMMessageInfo("RPC:PrivateGiftDisplay", "RPC:PrivateGiftDisplay 私聊普通礼物最终消息", false, false))
        put("RPC:100_203", IMMessageInfo("RPC:100_203", "RPC:100_203 私聊礼物展示消息", false, false))
        put("RPC:ShareMelsaLor", IMMessageInfo("RPC:ShareMelsaLor", "RPC:ShareMelsaLor 游戏房分享消息", false, false))
        put("RPC:100_300", IMMessageInfo("RPC:100_300", "RPC:100_300 小秘书邀请消息", false, false))

        // The VC:100 room events mix flag values. Most room-state changes, such as mic seats, room
        // info, kicks, mute release and scores, set the first flag. VC:100_013, the PK invites,
        // and the lucky-gift, red envelope and blind-box entries leave it false.
        put("VC:100_203", IMMessageInfo("VC:100_203", "VC:100_203 礼物消息新版", true, false))
        put("VC:100_202", IMMessageInfo("VC:100_202", "VC:100_202 新版麦位变更", true, false))
        put("VC:100_009", IMMessageInfo("VC:100_009", "VC:100_009 房间信息变更", true, false))
        put("VC:100_011", IMMessageInfo("VC:100_011", "VC:100_010 用户权限变更", true, false))
        put("VC:100_012", IMMessageInfo("VC:100_012", "VC:100_012 用户被踢出房间", true, false))
        put("VC:100_013", IMMessageInfo("VC:100_013", "VC:100_013 用户被禁言", false, false))
        put("VC:100_020", IMMessageInfo("VC:100_020", "VC:100_020 观众席变更", true, false))
        put("VC:100_021", IMMessageInfo("VC:100_021", "VC:100_021 用户解除禁言", true, false))
        put("VC:100_027", IMMessageInfo("VC:100_027", "VC:100_027 房间分数变更", true, false))
        put("VC:100_028", IMMessageInfo("VC:100_028", "VC:100_028 finger info", true, false))
        put("VC:100_029", IMMessageInfo("VC:100_029", "VC:100_029 cp info", true, false))
        put("VC:100_030", IMMessageInfo("VC:100_030", "VC:100_030 数值变更", true, false))
        put("VC:100_231", IMMessageInfo("VC:100_231", "VC:100_031 宝箱状态变更", true, false))
        put("VC:100_032", IMMessageInfo("VC:100_032", "VC:100_032 获奖信息", true, false))
        put("VC:100_033", IMMessageInfo("VC:100_033", "VC:100_033 踩雷游戏", true, false))
        put("VC:100_036", IMMessageInfo("VC:100_036", "VC:100_036 PK游戏邀请", false, false))
        put("VC:100_037", IMMessageInfo("VC:100_037", "VC:100_037 PK游戏发起不指定用户", false, false))
        put("VC:100_039", IMMessageInfo("VC:100_039", "VC:100_039 福袋发送房间推送", true, false))
        put("VC:100_045", IMMessageInfo("VC:100_045", "VC:100_045 游戏局变更", true, false))
        put("VC:100_251", IMMessageInfo("VC:100_251", "VC:100_251 辛运礼物中奖消息（新）", false, false))
        put("VC:100_252", IMMessageInfo("VC:100_252", "VC:100_252 组合进场", false, false))
        put("VC:100_253", IMMessageInfo("VC:100_253", "VC:100_253 一键欢迎", false, false))
        put("VC:100_260", IMMessageInfo("VC:100_260", "VC:100_260 幸运礼物连击特效消息", false, false))
        put("VC:100_261", IMMessageInfo("VC:100_261", "VC:100_261 幸运礼物大倍数/大金额圆球消息", false, false))
        put("VC:100_262", IMMessageInfo("VC:100_262", "VC:100_262 幸运礼物大倍数/大金额消息", false, false))
        put("RPC:100_260", IMMessageInfo("RPC:100_260", "RPC:100_260 私聊幸运礼物连击特效消息", false, false))
        put("VC:100_232", IMMessageInfo("VC:100_232", "VC:100_232 房间红包", false, false))
        put("VC:100_240", IMMessageInfo("VC:100_240", "VC:100_240 盲盒连击结算(房间)", false, false))
        put("RPC:100_240", IMMessageInfo("RPC:100_240", "RPC:100_240 私聊盲盒连击结算", false, false))
        put("VC:100_241", IMMessageInfo("VC:100_241", "VC:100_241 盲盒连击", false, false))
        put("RPC:100_241", IMMessageInfo("RPC:100_241", "RPC:100_241 私聊盲盒连击", false, false))

        // All VC:300 entries are server-wide broadcasts or client-wide notices, such as requesting
        // a log upload or switching the room's RTC. Every one has both flags false.
        put("VC:300_001", IMMessageInfo("VC:300_001", "VC:300_001 全服礼物消息广播", false, false))
        put("VC:300_003", IMMessageInfo("VC:300_003", "VC:300_003 全服宝箱炸弹游戏广播", false, false))
        put("VC:300_013", IMMessageInfo("VC:300_013", "VC:300_013 通知客户端上传日志", false, false))
        put("VC:300_014", IMMessageInfo("VC:300_014", "VC:300_014 房间PK邀请", false, false))
        put("VC:300_015", IMMessageInfo("VC:300_015", "VC:300_015 PK开始", false, false))
        put("VC:300_016", IMMessageInfo("VC:300_016", "VC:300_016 PK分数变更", false, false))
        put("VC:300_017", IMMessageInfo("VC:300_017", "VC:300_017 PK结束", false, false))
        put("VC:300_018", IMMessageInfo("VC:300_018", "VC:300_018 福袋发送全服推送", false, false))
        put("VC:300_020", IMMessageInfo("VC:300_020", "VC:300_020 收到广播消息", false, false))
        put("VC:300_221", IMMessageInfo("VC:300_221", "VC:300_221 全服礼物消息(幸运消息)广播 最新版", false, false))
        put("VC:300_228", IMMessageInfo("VC:300_228", "VC:300_228 全服幸运礼物活动横幅（自定义特效）", false, false))
        put("VC:300_229", IMMessageInfo("VC:300_229", "VC:300_229 切换房间rtc", false, false))
        put("VC:300_230", IMMessageInfo("VC:300_230", "VC:300_230 幸运礼物大倍数/大金额全服横幅", false, false))
        put("VC:300_222", IMMessageInfo("VC:300_222", "VC:300_222 全服红包 广播", false, false))
        put("VC:300_223", IMMessageInfo("VC:300_223", "VC:300_223 盲盒连击结算(全区)", false, false))
        put("VC:300_224", IMMessageInfo("VC:300_224", "VC:300_224 集齐所有盲盒碎片(全区)", false, false))
        put("VC:300_225", IMMessageInfo("VC:300_225", "VC:300_225 获取盲盒碎片(全区)", false, false))
        put("VC:300_226", IMMessageInfo("VC:300_226", "VC:300_226 通用游戏横幅", false, false))
        put("VC:300_227", IMMessageInfo("VC:300_227", "VC:300_227 种豆游戏横幅", false, false))
        put("VC:300_210", IMMessageInfo("VC:300_210", "VC:300_210 房间宝箱即将开启通知", false, false))
        put("VC:300_211", IMMessageInfo("VC:300_211", "VC:300_211 房间活动开奖动画消息", false, false))
        put("VC:300_212", IMMessageInfo("VC:300_212", "VC:300_212 房间活动开奖动画消息", false, false))

        // The VC:400 entries cover game-room changes and invitations. They are the only entries in
        // the table whose second flag is true, and none of them sets the first flag.
        put("VC:400_100", IMMessageInfo("VC:400_100", "VC:400_100 游戏房房型变化", false, false))
        put("VC:400_101", IMMessageInfo("VC:400_101", "VC:400_101 游戏房当前游戏变化", false, false))
        put("VC:400_102", IMMessageInfo("VC:400_102", "VC:400_102 游戏房队长变化", false, false))
        // Seven entries set the second flag: 400_103, 400_200, 400_201, 400_002, 400_005, 400_011
        // and 400_014. The invites 400_009 and 400_015 and the IM red envelope 401_001 do not.
        put("VC:400_103", IMMessageInfo("VC:400_103", "VC:400_103 游戏位邀请", false, true))
        put("VC:400_200", IMMessageInfo("VC:400_200", "VC:400_200 房间 Toast", false, true))
        put("VC:400_201", IMMessageInfo("VC:400_201", "VC:400_201 房间封禁消息", false, true))
        put("VC:400_002", IMMessageInfo("VC:400_002", "VC:400_002 邀请上麦", false, true))
        put("VC:400_005", IMMessageInfo("VC:400_005", "VC:400_005 用户信息变更", false, true))
        put("VC:400_009", IMMessageInfo("VC:400_009", "VC:400_009 邀请房间成员", false, false))
        put("VC:400_011", IMMessageInfo("VC:400_011", "VC:400_011 用户被踢下麦通知", false, true))
        put("VC:400_014", IMMessageInfo("VC:400_014", "VC:400_014 推送给房主邀请", false, true))
        put("VC:400_015", IMMessageInfo("VC:400_015", "VC:400_015 邀请用户进入房间", false, false))
        put("VC:401_001", IMMessageInfo("VC:401_001", "VC:401_001 IM红包", false, false))

        // The VC:200 entries are room counters. The gift count result and the charm reset set the
        // first flag, while the red envelope claim notice at 200_005 has both flags false.
        put("VC:200_003", IMMessageInfo("VC:200_003", "VC:200_003 礼物计数结果", true, false))
        put("VC:200_004", IMMessageInfo("VC:200_004", "VC:200_004 清理房间魅力值通知", true, false))
        put("VC:200_005", IMMessageInfo("VC:200_005", "VC:200_005 红包领取通知", false, false))
    }
}
