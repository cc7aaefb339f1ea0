/*
 * Static one-line wrappers over the platform's class-typed accessors, so callers read typed
 * extras, arguments and parcel values without repeating keys or classes. Each getter passes a
 * fixed key and the expected entity class to Intent or Bundle. The read methods take the parcel
 * and class loader from the caller. The three flag builders wrap plain PackageManager constants in
 * the matching flag objects. No state is kept between calls.
 */
package com.pelbemex.module.chat.im.redpacket;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.text.style.StyleSpan;

import com.pelbemex.module.mine.medal.version620.main.MedalTabType;
import com.pelbemex.service.entity.ChatBubble;
import com.pelbemex.service.entity.DressingGiftBox;
import com.pelbemex.service.entity.EnterEffect;
import com.pelbemex.service.entity.GroupCountryInfo;
import com.pelbemex.service.entity.JoinConditionData;
import com.pelbemex.service.entity.RedPacketBean;
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag;
import com.pelbemex.service.entity.im.PrivateBubble;
import com.pelbemex.service.entity.im.msg_40.IMPrivateRedEnvelope;
import com.pelbemex.service.entity.noble.Privilege;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class RedEnvelopeStateUpdater {
    /**
     * GET_META_DATA asks for the metaData bundle to be filled in on the returned ApplicationInfo.
     */
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags () {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags () {
        // Zero requests no optional package information.
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags () {
        // MATCH_DEFAULT_ONLY limits resolution to activities that accept the default category.
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    /**
     * Both values pass through unchanged; the adjustment is added to the font weight of the styled
     * text.
     */
    public static StyleSpan createStyleSpan (int fontStyle, int fontWeightAdjustment) {
        return new StyleSpan(fontStyle, fontWeightAdjustment);
    }

    public static Serializable getJoinConditionData (Intent intent) {
        // Returns null when the intent carries no "req_condition" extra.
        return intent.getSerializableExtra("req_condition", JoinConditionData.class);
    }

    public static Serializable getMedalTopMainTab (Bundle arguments) {
        return arguments.getSerializable("medal_top_main_tab", MedalTabType.class);
    }

    public static Object getOpenRedEnvelopeMessage (Intent intent) {
        // Null when the intent lacks "page_im_open_red_envelope_message".
        return intent.getParcelableExtra("page_im_open_red_envelope_message", IMPrivateRedEnvelope.class);
    }

    public static Object getRedPacket (Bundle arguments) {
        // Null when the arguments lack "red_packet_key".
        return arguments.getParcelable("red_packet_key", RedPacketBean.class);
    }

    public static Object readPrivateBubble (Parcel input, ClassLoader loader) {
        // The caller supplies the loader; the value read is requested as a PrivateBubble.
        return input.readParcelable(loader, PrivateBubble.class);
    }

    public static ArrayList getRewardList (Bundle arguments) {
        // Returns a raw ArrayList of UserPelnoVelGiftBag items, or null when "key_reward_list" is
        // absent.
        return arguments.getParcelableArrayList("key_reward_list", UserPelnoVelGiftBag.class);
    }

    public static void readPrivilegeList (Parcel input, ArrayList output, ClassLoader loader) {
        // Appends the read items to the caller's list instead of returning a new one, so output
        // must not be null.
        input.readList(output, loader, Privilege.class);
    }

    public static Object getSubIntent (Intent intent) {
        return intent.getParcelableExtra("sub_intent_key", Intent.class);
    }

    public static Object getCountryInfo (Bundle arguments) {
        // "country_info_key" and getKeyCountryInfo's "key_country_info_key" are separate keys for
        // the same type, so a reader gets null unless it uses the key the writer used.
        return arguments.getParcelable("country_info_key", GroupCountryInfo.class);
    }

    public static Object readChatBubble (Parcel input, ClassLoader loader) {
        return input.readParcelable(loader, ChatBubble.class);
    }

    public static Object getKeyCountryInfo (Bundle arguments) {
        return arguments.getParcelable("key_country_info_key", GroupCountryInfo.class);
    }

    public static Object readEnterEffect (Parcel input, ClassLoader loader) {
        return input.readParcelable(loader, EnterEffect.class);
    }

    public static Object getGiftBox (Bundle arguments) {
        // Null when "key_gift_box" is absent from the arguments.
        return arguments.getParcelable("key_gift_box", DressingGiftBox.class);
    }
}
