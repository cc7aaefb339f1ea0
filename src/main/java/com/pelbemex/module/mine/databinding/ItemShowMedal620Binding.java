/*
 * Declares the abstract data-binding class for the medal item layout. It holds four child views
 * and four variables: a GlmSize, a MedalListItemV2Response, a MedalCardType and an Integer
 * position. The static bind and inflate methods go through ViewDataBinding with the default
 * binding component and the item_show_medal_620 layout id, and the result is cast to this type.
 * The abstract setters are left to a concrete subclass, which hands the views in through the
 * public constructor.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.utils.GlmSize;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.medal.version620.common.MedalCardType;
import com.pelbemex.service.entity.MedalListItemV2Response;

/**
 * @classname ItemShowMedal620
 * @Description 勋章 item
 **/
public abstract class ItemShowMedal620Binding extends ViewDataBinding {

    /**
     * Public variable fields set through the abstract setters; being non-final object fields, all
     * start null until set.
     */
    public GlmSize mUserInfo;

    public MedalListItemV2Response mMedalItem;

    public MedalCardType mMedalState;

    public Integer mPosition;

    /** 标识 */
    public final AppCompatImageView badgeIcon;

    /** 勋章名称 */
    public final AppCompatTextView nameText;

    /** 勋章图标 */
    public final AppCompatImageView medalIcon;

    /** 间隙 view */
    public final View spacerView;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged, and the four views are kept as
     * final fields.
     */
    public ItemShowMedal620Binding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView itemShowMedalBadgeIcon,
            AppCompatTextView itemShowMedalName,
            AppCompatImageView itemShowMedalIcon,
            View itemShowMedalSpacerView) {
        super(_bindingComponent, _root, _localFieldCount);
        badgeIcon = itemShowMedalBadgeIcon;
        nameText = itemShowMedalName;
        medalIcon = itemShowMedalIcon;
        spacerView = itemShowMedalSpacerView;
    }

    public static @NonNull ItemShowMedal620Binding bind(@NonNull View root) {
        // Binds an already inflated view by layout id and casts the returned binding to this type.
        return (ItemShowMedal620Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root,
                LayoutIds.item_show_medal_620);
    }

    public static @NonNull ItemShowMedal620Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates item_show_medal_620 into root and attaches it only when attachToRoot is true.
        return ViewDataBinding
                .<ItemShowMedal620Binding>inflateInternal(inflater, LayoutIds.item_show_medal_620, root,
                        attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull ItemShowMedal620Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return ViewDataBinding
                .<ItemShowMedal620Binding>inflateInternal(inflater, LayoutIds.item_show_medal_620, null,
                        false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * item 勋章 数据
     */
    public abstract void setMedalItem(MedalListItemV2Response vo);

    /**
     * Takes a GlmSize value for the mUserInfo variable.
     */
    public abstract void setUserInfo(GlmSize size);

    /**
     * 位置
     */
    public abstract void setPosition(Integer position);

    /**
     * 勋章状态
     */
    public abstract void setMedalState(MedalCardType status);


}
