/*
 * Abstract data binding base for the gift bottom sheet layout. The constructor stores the views it
 * receives in public final fields, so callers can use them directly. bind and both inflate
 * overloads go through ViewDataBinding with the default DataBindingComponent. Each returns the
 * concrete binding the data binding library has registered for bottom_sheet_gift_layout, cast to
 * this type. A subclass implements bindBuilder, and builder is the only field that is not final.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.GroupResources;

public abstract class BottomSheetGiftLayoutBinding extends androidx.databinding.ViewDataBinding {
	/**
	 * Field assignments below go by name, so their order need not follow the parameter list.
	 */
	public BottomSheetGiftLayoutBinding(Object bindingComponent, View root, int localFieldCount
		, com.zhpan.bannerview.BannerViewPager bannerPager
		, androidx.constraintlayout.widget.ConstraintLayout container
		, androidx.appcompat.widget.AppCompatImageView imageC
		, androidx.appcompat.widget.AppCompatImageView imageD
		, com.opensource.svgaplayer.SVGAImageView svgaE
		, androidx.constraintlayout.widget.ConstraintLayout layoutF
		, androidx.appcompat.widget.AppCompatImageView imageG
		, View viewH
		, androidx.appcompat.widget.AppCompatTextView textI
		, View viewJ
		, androidx.appcompat.widget.AppCompatTextView textK
		, androidx.recyclerview.widget.RecyclerView recyclerL
		, View viewM
		, com.opensource.svgaplayer.SVGAImageView svgaN
		, eightbitlab.com.blurview.BlurView blurView
		, androidx.recyclerview.widget.RecyclerView recyclerP
		, androidx.appcompat.widget.AppCompatTextView textQ
		, com.pelbemex.module.group.dialog.gift.GiftContainerLayout giftContainer
		, android.widget.ImageView imageR
		, androidx.constraintlayout.widget.ConstraintLayout layoutS
		, android.widget.TextView textT
		, androidx.constraintlayout.widget.ConstraintLayout layoutU
		, android.widget.ImageView imageV
		, android.widget.TextView textW
		, androidx.cardview.widget.CardView cardX
		, androidx.appcompat.widget.AppCompatImageView imageY
		, androidx.constraintlayout.widget.ConstraintLayout layoutZ
		, androidx.appcompat.widget.AppCompatTextView textLin
		, com.opensource.svgaplayer.SVGAImageView svgaLin2
		, com.pelbemex.base.widget.CustomInterceptTouchInvokeConstraintLayout interceptLayout
		, android.widget.LinearLayout containerLin2
		, androidx.recyclerview.widget.RecyclerView recyclerLin
		, androidx.appcompat.widget.LinearLayoutCompat sendLin
		, androidx.appcompat.widget.LinearLayoutCompat layoutLin2
		, View divider
		, android.widget.ImageView coinIconLin
		, android.widget.ImageView arrowLin
		, android.widget.ImageView extraIcon
		, androidx.constraintlayout.widget.ConstraintLayout countLayout
		, com.pelbemex.module.group.widget.LuckNumberView luckNumber
		, android.widget.ImageView giftCoinIv
		, android.widget.LinearLayout giftCoinRootLL
		, android.widget.TextView giftCoinTv
		) {
		// Must run first. ViewDataBinding keeps the root and the component and allocates
		// localFieldCount slots for observed fields.
		super(bindingComponent, root, localFieldCount);
		this.bannerPager = bannerPager;
		this.container = container;
		this.imageC = imageC;
		this.imageD = imageD;
		this.svgaE = svgaE;
		this.layoutF = layoutF;
		this.imageG = imageG;
		this.viewH = viewH;
		this.textI = textI;
		this.viewJ = viewJ;
		this.textK = textK;
		this.recyclerL = recyclerL;
		this.viewM = viewM;
		this.svgaN = svgaN;
		this.blurView = blurView;
		this.recyclerP = recyclerP;
		this.textQ = textQ;
		this.giftContainer = giftContainer;
		this.layoutS = layoutS;
		this.layoutU = layoutU;
		this.imageY = imageY;
		this.layoutZ = layoutZ;
		this.textLin = textLin;
		this.svgaLin2 = svgaLin2;
		this.interceptLayout = interceptLayout;
		this.recyclerLin = recyclerLin;
		this.layoutLin2 = layoutLin2;
		this.divider = divider;
		this.coinIconLin = coinIconLin;
		this.countLayout = countLayout;
		this.luckNumber = luckNumber;
		this.imageR = imageR;
		this.textT = textT;
		this.imageV = imageV;
		this.textW = textW;
		this.sendLin = sendLin;
		this.giftCoinIv = giftCoinIv;
		this.giftCoinRootLL = giftCoinRootLL;
		this.giftCoinTv = giftCoinTv;
	}
	/**
	 * Wraps a view that is already inflated. The layout id picks the concrete binding class, and
	 * the result is cast to this type.
	 */
	public static BottomSheetGiftLayoutBinding bind(@NonNull View view) {
        return (BottomSheetGiftLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                GroupResources.bottom_sheet_gift_layout);
    }
	@NonNull
	public static BottomSheetGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This is whatever component DataBindingUtil holds globally, and it may be null. It is
        // passed through to binding adapters that need one.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passes a null parent and false for attach, so the root of the returned binding is
        // detached and the caller must add it to a hierarchy.
        return (BottomSheetGiftLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                GroupResources.bottom_sheet_gift_layout, null, false, defaultComponent);
    }
	@NonNull
	public static BottomSheetGiftLayoutBinding inflate(@NonNull LayoutInflater inflater
		, @Nullable ViewGroup parent, boolean attachToParent) {
		DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
		// Unlike the view bindings in this package, attaching is left to inflateInternal, which
		// hands parent and attachToParent straight to the inflater.
		return (BottomSheetGiftLayoutBinding) ViewDataBinding.inflateInternal(inflater,
				GroupResources.bottom_sheet_gift_layout, parent, attachToParent, defaultComponent);
	}
	/**
	 * The only abstract member. Each concrete binding decides how the builder it receives is
	 * stored and applied to the views.
	 */
	public abstract void bindBuilder(com.pelbemex.module.group.dialog.BottomSheetGiftBuilder builder);
	/**
	 * The view fields from here on are set once in the constructor and keep pointing at the same
	 * views of the inflated tree for the life of the binding.
	 */
	public final com.zhpan.bannerview.BannerViewPager bannerPager;
	public final androidx.constraintlayout.widget.ConstraintLayout container;
	public final androidx.appcompat.widget.AppCompatImageView imageC;
	public final androidx.appcompat.widget.AppCompatImageView imageD;
	public final com.opensource.svgaplayer.SVGAImageView svgaE;
	public final androidx.constraintlayout.widget.ConstraintLayout layoutF;
	public final androidx.appcompat.widget.AppCompatImageView imageG;
	public final View viewH;
	public final androidx.appcompat.widget.AppCompatTextView textI;
	public final View viewJ;
	public final androidx.appcompat.widget.AppCompatTextView textK;
	public final androidx.recyclerview.widget.RecyclerView recyclerL;
	public final View viewM;
	public final com.opensource.svgaplayer.SVGAImageView svgaN;
	public final eightbitlab.com.blurview.BlurView blurView;
	public final androidx.recyclerview.widget.RecyclerView recyclerP;
	public final androidx.appcompat.widget.AppCompatTextView textQ;
	public final com.pelbemex.module.group.dialog.gift.GiftContainerLayout giftContainer;
	public final androidx.constraintlayout.widget.ConstraintLayout layoutS;
	public final androidx.constraintlayout.widget.ConstraintLayout layoutU;
	public final androidx.appcompat.widget.AppCompatImageView imageY;
	public final androidx.constraintlayout.widget.ConstraintLayout layoutZ;
	public final androidx.appcompat.widget.AppCompatTextView textLin;
	public final com.opensource.svgaplayer.SVGAImageView svgaLin2;
	/**
	 * Root-level layout type shared with the broadcast gift binding in this package.
	 */
	public final com.pelbemex.base.widget.CustomInterceptTouchInvokeConstraintLayout interceptLayout;
	public final androidx.recyclerview.widget.RecyclerView recyclerLin;
	public final androidx.appcompat.widget.LinearLayoutCompat layoutLin2;
	public final View divider;
	public final android.widget.ImageView coinIconLin;
	public final androidx.constraintlayout.widget.ConstraintLayout countLayout;
	public final com.pelbemex.module.group.widget.LuckNumberView luckNumber;
	public final android.widget.ImageView imageR;
	public final android.widget.TextView textT;
	public final android.widget.ImageView imageV;
	public final android.widget.TextView textW;
	public final androidx.appcompat.widget.LinearLayoutCompat sendLin;
	/** The balance entry: its icon and amount follow the selected category, a tap opens recharge. */
	public final android.widget.ImageView giftCoinIv;
	/**
	 * Layout that holds the balance icon and amount views declared next to it.
	 */
	public final android.widget.LinearLayout giftCoinRootLL;
	public final android.widget.TextView giftCoinTv;
	/**
	 * Not final, so unlike the view fields it can change after construction. It starts as null,
	 * and no code in this class assigns it.
	 */
	public com.pelbemex.module.group.dialog.BottomSheetGiftBuilder builder;
}
