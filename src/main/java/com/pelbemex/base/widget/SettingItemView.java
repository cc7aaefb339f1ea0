/*
 * Builds one settings row from XML attributes. It inflates a fixed layout into this FrameLayout,
 * then shows or hides a left icon, a label, right-hand text, a divider and a custom image, plus
 * either a red point with an arrow or a switch. The constructor reads every attribute and recycles
 * the TypedArray before it calls initView. initView caches the child views in fields, and most
 * setters use those cached fields, so none of them may run before construction ends. Switch
 * changes reach the caller through SwitchListener, which is set with setOnSwitchChangeListener.
 */
package com.pelbemex.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.kyleduo.switchbutton.SwitchButton;

import com.pelbemex.base.ColorRes;
import com.pelbemex.base.DimenRes2;
import com.pelbemex.base.LayoutIds;
import com.pelbemex.base.Styleable;
import com.pelbemex.base.ViewIds;
import com.pelbemex.base.exts.ContextUtils;

public class SettingItemView extends FrameLayout {

	private ImageView ivArrow;
	private ImageView ivLeftIcon;
	private ImageView ivPoint;
	private ImageView ivCustom;
	private View mLine;
	/**
	 * show_type value that selects the arrow-and-point layout, and also the default; initView
	 * treats any other value as the switch layout.
	 */
	private final int TYPE_ARROW = 0;
	private final int TYPE_SWITCH = 0;
	private SwitchButton ivSwitch;
	/**
	 * Receives switch changes; while it is null, changes are dropped.
	 */
	private SwitchListener listener;

	public SettingItemView(Context context) {
		this(context, null);
	}

	public SettingItemView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SettingItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// This overload gets no default style, so defStyleAttr, though passed to super, does not
		// feed these lookups.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.SettingItemView);
		int leftIconId = typedArray.getResourceId(Styleable.SettingItemView_left_image, 0);
		int contentTextId = typedArray.getResourceId(Styleable.SettingItemView_content_text, 0);
		int rightTextId = typedArray.getResourceId(Styleable.SettingItemView_right_text, 0);
		int customImageId = typedArray.getResourceId(Styleable.SettingItemView_custom_image, 0);
		int showType = typedArray.getInt(Styleable.SettingItemView_show_type, TYPE_ARROW);
		boolean rePoint = typedArray.getBoolean(Styleable.SettingItemView_red_point, false);
		boolean showLine = typedArray.getBoolean(Styleable.SettingItemView_show_border, true);
		boolean isSwitch = typedArray.getBoolean(Styleable.SettingItemView_is_switch, false);
		boolean showArrow = typedArray.getBoolean(Styleable.SettingItemView_show_arrow, true);
		// getDimension returns pixels; 0 means the attribute is absent, and the layout's own size
		// is kept.
		float textSize = typedArray.getDimension(Styleable.SettingItemView_setting_text_size, 0);
		boolean showTextBorder = typedArray.getBoolean(Styleable.SettingItemView_show_text_border, false);
		int dividerLineColor = typedArray.getColor(Styleable.SettingItemView_setting_divider_line_color, ContextUtils.getColorRes(ColorRes.c_FFF3F3F3));
		// Recycled before initView, so every value must be copied out first.
		typedArray.recycle();

		initView(context, leftIconId, contentTextId, rightTextId, showType, rePoint, showLine, isSwitch, showArrow, customImageId, showTextBorder, textSize, dividerLineColor);
	}

	private void initView(Context context, int leftIconId, int contentTextId, int rightTextId, int showType, boolean rePoint, boolean showLine, boolean isSwitch,
			boolean showArrow, int customImageId, boolean showTextBorder, float textSize, int dividerLineColor) {
		// Inflates with this view as parent, so the lookups below find its descendants; every
		// cached view field is assigned from here.
		inflate(context, LayoutIds.custom_setting_item_layout, this);
		TextView tvText = findViewById(ViewIds.tvText);
		TextView tvRightText = findViewById(ViewIds.tvRightText);
		mLine = findViewById(ViewIds.vLine);
		ivLeftIcon = findViewById(ViewIds.ivLeftIcon);
		ivPoint = findViewById(ViewIds.ivPoint);
		ivHotPointLeftStart = findViewById(ViewIds.iv_hot_point_left_start);
		ivArrow = findViewById(ViewIds.ivArrow);
		ivSwitch = findViewById(ViewIds.ivSwitch);
		ivCustom = findViewById(ViewIds.iv_custom);
		if (leftIconId == 0) {
			ivLeftIcon.setVisibility(GONE);
		}else {
			ivLeftIcon.setVisibility(VISIBLE);
			ivLeftIcon.setImageResource(leftIconId);
		}
		// The label's params are cast to LinearLayout.LayoutParams, so the layout must keep it
		// inside a LinearLayout. The start margin is 16dp without an icon and 8dp beside one.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvText.getLayoutParams();
		layoutParams.setMarginStart(ContextUtils.getDimenPixelSize(leftIconId == 0 ? DimenRes2.dp16 :DimenRes2.dp8));
		tvText.setLayoutParams(layoutParams);
		if (contentTextId != 0) {
			tvText.setText(contentTextId);
		}
		else {
			tvText.setVisibility(GONE);
		}
		if (textSize != 0) {
			tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		}
		// The show_text_border attribute only turns on fake bold in the label's paint.
		if (showTextBorder) {
			tvText.getPaint().setFakeBoldText(true);
		}
		if (rightTextId != 0) {
			tvRightText.setText(rightTextId);
		}else {
			// INVISIBLE rather than GONE, so the empty right text still takes its space;
			// changeRightText makes it visible again.
			tvRightText.setVisibility(INVISIBLE);
		}
		mLine.setVisibility(showLine?VISIBLE : GONE);
		mLine.setBackgroundColor(dividerLineColor);
		// show_type 0 keeps the switch hidden and lets red_point choose between the point and the
		// arrow; any other value hides both and shows the switch, checked as is_switch says.
		if (showType == TYPE_ARROW){
			ivSwitch.setVisibility(GONE);
			changePoint(rePoint);
		}else{
			ivPoint.setVisibility(GONE);
			ivArrow.setVisibility(GONE);
			ivSwitch.setVisibility(VISIBLE);
			changeSwitch(isSwitch);
		}
		// Must run after changePoint, because show_arrow false has to override the arrow that
		// hidePoint just made visible. A later changePoint(false) shows the arrow again regardless
		// of this attribute.
		if (!showArrow){
			ivArrow.setVisibility(GONE);
		}
		if (customImageId != 0) {
			ivCustom.setImageResource(customImageId);
			ivCustom.setVisibility(VISIBLE);
		} else {
			ivCustom.setVisibility(GONE);
		}
		setClickable(true);
		// Registered after changeSwitch above, so the initial checked state from XML never reaches
		// the listener. The field is read on each change, so a listener set later still receives
		// changes.
		ivSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (listener != null)
				listener.onSwitchChanged(isChecked);
		});
	}

	public void showLine(boolean visible) {
		mLine.setVisibility(visible ? VISIBLE : GONE);
	}

	/**
	 * Uses dp units, unlike the pixel value from setting_text_size applied in initView.
	 */
	public void changeRightTextSize(float size) {
		TextView tvRightText = findViewById(ViewIds.tvRightText);
		tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
	}

	public void changeRightTextColor(int color) {
		TextView tvRightText = findViewById(ViewIds.tvRightText);
		tvRightText.setTextColor(color);
	}

	/**
	 * Also undoes the INVISIBLE set in initView when right_text is missing.
	 */
	public void changeRightText(String text) {
		findViewById(ViewIds.tvRightText).setVisibility(VISIBLE);
		((TextView) findViewById(ViewIds.tvRightText)).setText(text);
	}

	public TextView rightText() {
		return findViewById(ViewIds.tvRightText);
	}

	/**
	 * The divider's params are cast to RelativeLayout.LayoutParams, so its parent must be a
	 * RelativeLayout; both margins are in pixels.
	 */
	public void setLineMargin(int left, int right) {
		if (mLine == null) {
			return;
		}
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLine.getLayoutParams();
		layoutParams.setMarginStart(left);
		layoutParams.setMarginEnd(right);
		mLine.setLayoutParams(layoutParams);
	}

	/**
	 * The CharSequence overload keeps styled spans; otherwise it behaves like the String version.
	 */
	public void changeRightText(CharSequence text) {
		findViewById(ViewIds.tvRightText).setVisibility(VISIBLE);
		((TextView) findViewById(ViewIds.tvRightText)).setText(text);
	}

	/**
	 * Shows the label again even if content_text was missing and initView hid it.
	 */
	public void changeLeftText(String text) {
		findViewById(ViewIds.tvText).setVisibility(VISIBLE);
		((TextView) findViewById(ViewIds.tvText)).setText(text);
	}

	public void changeLeftTextSize(float size) {
		TextView tvRightText = findViewById(ViewIds.tvText);
		tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
	}

	/**
	 * An empty pw shows roomName alone; otherwise pw is appended in brackets, so "Lobby" and
	 * "1234" give "Lobby(1234)". The right text is made visible in both cases.
	 */
	public void changeRightTextWithPassword(String roomName, String pw){
		TextView tvRightText = findViewById(ViewIds.tvRightText);
		if (pw.isEmpty()){
			tvRightText.setText(roomName);
		}else {
			tvRightText.setText(roomName+"("+pw+")");
		}
		tvRightText.setVisibility(VISIBLE);
	}

	/**
	 * The red point and the arrow are exclusive: showing the point hides the arrow, and hiding it
	 * shows the arrow.
	 */
	public void changePoint(boolean show) {
		if (show){
			showPoint();
		}else {
			hidePoint();
		}
	}

	public void changeLeftTextColor(int color) {
		TextView tvRightText = findViewById(ViewIds.tvText);
		tvRightText.setTextColor(color);
	}

	/**
	 * Takes a View visibility constant: VISIBLE, INVISIBLE or GONE.
	 */
	public void setArrowVisbility(int visbility){
		ivArrow.setVisibility(visbility);
	}

	private void hidePoint() {
		ivPoint.setVisibility(GONE);
		ivArrow.setVisibility(VISIBLE);
	}

	private void showPoint() {
		ivPoint.setVisibility(VISIBLE);
		ivArrow.setVisibility(GONE);
	}

	public ImageView getHotPointStart() {
		return ivHotPointLeftStart;
	}

	public ImageView getPointView() {
		return ivPoint;
	}

	/**
	 * Only sets the checked state; whether the switch is visible was decided by show_type in
	 * initView.
	 */
	public void changeSwitch(boolean isSwitch){
		ivSwitch.setChecked(isSwitch);
	}

	public void setOnSwitchChangeListener(SwitchListener listener){
		this.listener = listener;
	}

	public interface SwitchListener {
		void onSwitchChanged(boolean isChecked);
	}

	public void changeRightCustomImage(@DrawableRes int imageRes) {
		ivCustom.setImageResource(imageRes);
	}

	public void changeRightCustomImageVisible(boolean isVisible) {
		ivCustom.setVisibility(isVisible ? VISIBLE : GONE);
	}

	public ImageView getCustomIv() {
		return ivCustom;
	}

	/**
	 * Small marker at the row's start, cached in initView and toggled by showLeftStartPoint and
	 * hideLeftStartPoint.
	 */
	private ImageView ivHotPointLeftStart;

	public void showLeftStartPoint() {
		ivHotPointLeftStart.setVisibility(VISIBLE);
	}

	public void hideLeftStartPoint() {
		ivHotPointLeftStart.setVisibility(GONE);
	}

	public void setArrowResource(int resId) {
		ivArrow.setImageResource(resId);
	}

	/**
	 * Looked up on each call rather than cached.
	 */
	public ImageView specialRightIcon() {
		return findViewById(ViewIds.ivSpecialIcon);
	}

	public TextView specialRightText() {
		return findViewById(ViewIds.tvSpecialRightText);
	}

	public void showArrow(boolean visible) {
		ivArrow.setVisibility(visible ? VISIBLE : GONE);
	}
}
