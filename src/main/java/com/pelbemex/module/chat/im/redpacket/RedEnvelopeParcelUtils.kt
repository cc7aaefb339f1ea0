package com.pelbemex.module.chat.im.redpacket

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.text.style.StyleSpan
import androidx.annotation.RequiresApi
import com.pelbemex.module.mine.medal.version620.main.MedalTabType
import com.pelbemex.service.entity.ChatBubble
import com.pelbemex.service.entity.DressingGiftBox
import com.pelbemex.service.entity.EnterEffect
import com.pelbemex.service.entity.GroupCountryInfo
import com.pelbemex.service.entity.JoinConditionData
import com.pelbemex.service.entity.RedPacketBean
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag
import com.pelbemex.service.entity.im.PrivateBubble
import com.pelbemex.service.entity.im.msg_40.IMPrivateRedEnvelope
import com.pelbemex.service.entity.noble.Privilege

/**
 * The typed reads of Android 13 (API 33) and up, one per value the screens pass around; below API
 * 33 the callers use the untyped reads under the same keys.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
object RedEnvelopeParcelUtils {

    @JvmStatic
    fun getRedPacket(bundle: Bundle): RedPacketBean? = bundle.getParcelable("red_packet_key", RedPacketBean::class.java)

    @JvmStatic
    fun getCountryInfo(bundle: Bundle): GroupCountryInfo? = bundle.getParcelable("country_info_key", GroupCountryInfo::class.java)

    @JvmStatic
    fun getOpenRedEnvelopeMessage(intent: Intent): IMPrivateRedEnvelope? =
        intent.getParcelableExtra("page_im_open_red_envelope_message", IMPrivateRedEnvelope::class.java)

    @JvmStatic
    fun getJoinConditionData(intent: Intent): JoinConditionData? =
        intent.getSerializableExtra("req_condition", JoinConditionData::class.java)

    @JvmStatic
    fun getSerializableCompat(bundle: Bundle): MedalTabType? = bundle.getSerializable("medal_top_main_tab", MedalTabType::class.java)

    @JvmStatic
    fun createStyleSpan(style: Int, fontWeight: Int): StyleSpan = StyleSpan(style, fontWeight)

    @JvmStatic
    fun readPrivateBubble(parcel: Parcel, loader: ClassLoader?): PrivateBubble? = parcel.readParcelable(loader, PrivateBubble::class.java)

    @JvmStatic
    fun readChatBubble(parcel: Parcel, loader: ClassLoader?): ChatBubble? = parcel.readParcelable(loader, ChatBubble::class.java)

    @JvmStatic
    fun readEnterEffect(parcel: Parcel, loader: ClassLoader?): EnterEffect? = parcel.readParcelable(loader, EnterEffect::class.java)

    @JvmStatic
    fun readList(parcel: Parcel, list: MutableList<Privilege>, loader: ClassLoader?) {
        parcel.readList(list, loader, Privilege::class.java)
    }
}

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun Bundle.getDressingGiftBoxArgument(): DressingGiftBox? = getParcelable("key_gift_box", DressingGiftBox::class.java)

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun Bundle.getDressingGiftBoxRewardListArgument(): ArrayList<UserPelnoVelGiftBag>? =
    getParcelableArrayList("key_reward_list", UserPelnoVelGiftBag::class.java)
