/*
 * Builds a code entry row of mCodeNum boxed TextViews with one transparent WiseEditText laid over
 * them; the boxes only display, while the edit text takes keyboard input. The TextWatcher moves
 * each typed character into the box at mCurrentFocusPosition and empties the edit text, and the
 * delete key clears the previous box. After every change, resetCursorPosition repaints box
 * backgrounds and shifts the edit text's cursor over the next box using start padding. Once every
 * box holds text, it reports the joined code to CodeCompleteListener. setText, deleteCode and
 * clear keep mPassTvs, mInputCodes and mCurrentFocusPosition in step.
 */
package com.pelbemex.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.pelbemex.base.ColorRes;
import com.pelbemex.base.DimenRes2;
import com.pelbemex.base.DrawableIds;
import com.pelbemex.base.Styleable;

import java.lang.reflect.Field;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 功能：验证码输入控件<br>
 */

public class VerificationCodeView extends RelativeLayout {

	/**
	 * Called with the whole code each time resetCursorPosition finds every box filled, and only
	 * when there is more than one box.
	 */
	public interface CodeCompleteListener {
		void onCodeComplete(String content);
	}

	// 验证码默认个数
	private int mCodeNum;
	// 验证码预留空格
	private int mHSpace;
	// 自定义属性
	private int mTextColor;
	private int mTextSize;
	/**
	 * Height in pixels of each box and of the edit text; onMeasure also uses it for a wrap_content
	 * height.
	 */
	private int mWeightHeight;
	private int mCursorDrawableId;
	private int mTextErrorColor;

	// 屏幕宽度
	private int mScreenWidth;
	// 每个矩形的宽度
	private int mPassTvWidth;
	// 输入的验证码框的背景
	private Drawable mTextNoneDrawable;
	private Drawable mTextInputedDrawable;
	private Drawable mTextErrorDrawable;

	/**
	 * Set by setError; deleteCode checks it and clears the error look on the next deletion.
	 */
	private boolean isShowError = false;

	// 重要组件，验证码输入的EditText是每一个矩形TextView
	private TextView[] mPassTvs;
	private WiseEditText mEditText;
	// 光标当前停留的位置
	private int mCurrentFocusPosition = 0;
	// 输入完成后的监听回调
	private CodeCompleteListener mOnVerificationCodeCompleteListener;
	// 输入完成后的验证码
	private String[] mInputCodes;
	// 软键盘的删除键监听
	private View.OnKeyListener mOnKeyListener;
	// 设置验证码是否显示输入的文字
	private boolean isShowInput = true;
	/**
	 * Text size in pixels of the masking dot used when input text is hidden.
	 */
	private float mCirclePointSize;
	// 假如密码框2边的距离是15dp
	private int mMarginDp = 30;
	//外层布局的padding之和
	private int mParentPaddingDp = 0;
	private TextWatcher mTextWatcher;

	public VerificationCodeView(Context context) {
		this(context, null);
	}

	public VerificationCodeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Resolves a dimension resource to pixels. It only affects boxes redrawn afterwards through
	 * showOrHideText.
	 */
	public void setCirclePointSize(@DimenRes int dimensionRes) {
		this.mCirclePointSize = getResources().getDimensionPixelSize(dimensionRes);
	}

	public void setCirclePointSize(float size) {
		this.mCirclePointSize = size;
	}

	public VerificationCodeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {

		// 获取自定义属性
		TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.VerifyCodeViewStyle, defStyle, 0);
		// Each value falls back to a default when its attribute is missing: four boxes, 15dp gaps,
		// 45dp height and a 30dp margin.
		try {
			mCodeNum = typedArray.getInteger(Styleable.VerifyCodeViewStyle_verify_code_num, 4);
			mHSpace = typedArray.getDimensionPixelSize(Styleable.VerifyCodeViewStyle_verify_code_h_space, SizeUtils.dp2px((float) DEFAULT_SPACE));
			mTextColor = typedArray.getColor(Styleable.VerifyCodeViewStyle_verify_code_text_color, getResources().getColor(ColorRes.c_FFFFFEFF));
			mTextSize = typedArray.getDimensionPixelSize(Styleable.VerifyCodeViewStyle_verify_code_text_size, getResources().getDimensionPixelSize(DimenRes2.sp28));
			mTextNoneDrawable = typedArray.getDrawable(Styleable.VerifyCodeViewStyle_verify_code_bg_none);
			mTextInputedDrawable = typedArray.getDrawable(Styleable.VerifyCodeViewStyle_verify_code_bg_inputed);
			mWeightHeight = typedArray.getDimensionPixelSize(Styleable.VerifyCodeViewStyle_verify_code_height, SizeUtils.dp2px((float) DEFAULT_HEIGHT));
			mCursorDrawableId = typedArray.getResourceId(Styleable.VerifyCodeViewStyle_verify_et_cursor, DrawableIds.basic_common_cursor_ffffd400);
			mCirclePointSize = typedArray.getDimensionPixelSize(Styleable.VerifyCodeViewStyle_verify_code_circle_point_size, getResources().getDimensionPixelSize(DimenRes2.sp18));
			// Stored in pixels, like the other dimensions read here.
			mMarginDp = typedArray.getDimensionPixelSize(Styleable.VerifyCodeViewStyle_verify_code_margin_dp, SizeUtils.dp2px(30));
			isShowInput = typedArray.getBoolean(Styleable.VerifyCodeViewStyle_verify_code_show_input_text, true);
			mParentPaddingDp = typedArray.getDimensionPixelSize(Styleable.VerifyCodeViewStyle_verify_code_mparent_padding_dp, 0);
			mTextErrorDrawable = typedArray.getDrawable(Styleable.VerifyCodeViewStyle_verify_code_error_bg);
			mTextErrorColor = typedArray.getColor(Styleable.VerifyCodeViewStyle_verify_code_text_error_color, getResources().getColor(ColorRes.c_ffff2d55));

		} catch (Exception e) {
			// A failure leaves the remaining fields at their declared defaults; recycle still runs
			// in finally.
			e.printStackTrace();
		} finally {
			// 释放TypedArray
			typedArray.recycle();
		}

		// // 如果没有自定义输入框背景，使用默认的
		if (mTextNoneDrawable == null) {
			mTextNoneDrawable = ContextCompat.getDrawable(context, DrawableIds.verify_code_text_none_bg);
		}
		if (mTextInputedDrawable == null) {
			mTextInputedDrawable = ContextCompat.getDrawable(context, DrawableIds.verify_code_text_inputed_bg);
		}
		if (mTextErrorDrawable == null) {
			mTextErrorDrawable = ContextCompat.getDrawable(context, DrawableIds.verify_code_text_error_bg);
		}
		// 默认宽度为屏幕宽度减去两边边距和外层布局的padding
		mScreenWidth = ScreenUtils.getScreenWidth() - mMarginDp - mParentPaddingDp;
		// 初始化布局
		initView(context);
		// 初始化监听
		initListener();

		// 初始化光标位置
		resetCursorPosition();
	}

	// 软键盘删除键：删除上一位验证码
	private boolean handleKeyEvent(View view, int keyCode, KeyEvent event) {
		// Only ACTION_DOWN of the delete key is consumed; the matching key-up and all other keys
		// pass through.
		if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
			deleteCode();
			return true;
		}
		return false;
	}

	// 监听内容变化
	private void initListener() {
		mTextWatcher = new TextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				String content = editable.toString();
				// Clearing the edit text below fires this watcher again with empty content, which
				// this check ignores, so there is no loop.
				if (!TextUtils.isEmpty(content)) {
					// Only a single character is taken; longer pasted text is dropped when the
					// field is cleared.
					if (content.length() == 1) {
						VerificationCodeView.this.setText(content);
					}
					mEditText.setText("");
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		};
		mEditText.addTextChangedListener(mTextWatcher);
		// 删除键监听
		mOnKeyListener = (v, keyCode, event) -> handleKeyEvent(v, keyCode, event);
		// Deletion arrives through WiseEditText's soft key listener, because the edit text is
		// always empty and a text change cannot show it.
		mEditText.setSoftKeyListener(mOnKeyListener);
	}

	// 初始化布局
	private void initView(Context context) {
		// Both arrays are sized once here, so mCodeNum cannot change afterwards.
		mPassTvs = new TextView[mCodeNum];
		mInputCodes = new String[mCodeNum];
		// 每个密码框的宽度
		mPassTvWidth = (mScreenWidth - (mCodeNum - 1) * mHSpace) / mCodeNum;
		// 设置每一个字符输入框的参数
		for (int i = 0; i < mCodeNum; i++) {
			// 单个验证码布局
			TextView mPassTv = new TextView(context);
			mPassTv.setGravity(Gravity.CENTER);
			mPassTv.setTextColor(mTextColor);
			mPassTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
			// Box ids equal their index, from 0 to mCodeNum - 1.
			mPassTv.setId(i);
			mPassTv.setBackgroundDrawable(mTextNoneDrawable);
			// 保存验证码布局
			mPassTvs[i] = mPassTv;
			// Width is (mScreenWidth - (mCodeNum - 1) * mHSpace) / mCodeNum with integer division.
			// For example, 990 px, four boxes and 45 px gaps give (990 - 135) / 4 = 213.
			RelativeLayout.LayoutParams psLP = new RelativeLayout.LayoutParams(mPassTvWidth, mWeightHeight);
			psLP.addRule(RelativeLayout.CENTER_VERTICAL);
			psLP.addRule(RelativeLayout.ALIGN_PARENT_START);
			//设置最外层布局的2边padding
			psLP.setMarginStart((int) ((i * mPassTvWidth + i * mHSpace) + 0.5f + mMarginDp / 2));
			// The start margin puts box i at i * (width + gap) plus half of mMarginDp. With the
			// numbers above, box 2 sits at 2 * 213 + 2 * 45 + 45 = 561 px.
			mPassTv.setLayoutParams(psLP);
			addView(mPassTv);
		}
		// 验证码输入EditText，必须设置背景为0x00000000
		mEditText = new WiseEditText(context);
		// Transparent so the boxes beneath stay visible.
		mEditText.setBackgroundColor(0x00000000);
		mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Must follow the creation of the WiseEditText, because setCursorRes writes to mEditText.
		setCursorRes(mCursorDrawableId);
		// Spans all boxes plus half the margin, so its start padding can move the cursor across
		// the whole row.
		RelativeLayout.LayoutParams editTextLP = new RelativeLayout.LayoutParams(mScreenWidth + mMarginDp / 2, mWeightHeight);
		editTextLP.addRule(RelativeLayout.CENTER_VERTICAL);
		editTextLP.addRule(RelativeLayout.ALIGN_PARENT_START);
		mEditText.setLayoutParams(editTextLP);
		addView(mEditText);
	}

	public void setCursorRes(@DrawableRes int cursorRes) {
		try {
			// From Android Q the public setTextCursorDrawable is used; older versions set
			// TextView's private mCursorDrawableRes field by reflection. Any failure is printed,
			// and the default cursor stays.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				mEditText.setTextCursorDrawable(cursorRes);
			} else {
				Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
				f.setAccessible(true);
				f.set(mEditText, cursorRes);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// 重置光标的位置
	private void resetCursorPosition() {
		// Backgrounds follow only the box text, so an error background set by setError is replaced
		// here.
		for (int i = 0; i < mCodeNum; i++) {
			TextView textView = mPassTvs[i];
			if (!TextUtils.isEmpty(textView.getText().toString().trim())) {
				textView.setBackgroundDrawable(mTextInputedDrawable);
			} else {
				textView.setBackgroundDrawable(mTextNoneDrawable);
			}
		}
		// With a single box, neither cursor placement nor completion reporting runs.
		if (mCodeNum > 1) {
			if (mCurrentFocusPosition < mCodeNum) {
				mEditText.setCursorVisible(true);
				// The start padding puts the cursor a fifth of the way into the current box. For
				// position 1 with 213 px boxes and 45 px gaps, that is 42 + 213 + 45 = 300, plus
				// 45 of margin, giving 345.
				int centerPos = mPassTvWidth / 5 + (mPassTvWidth * mCurrentFocusPosition) + (mHSpace * mCurrentFocusPosition);
				float tempMargin = centerPos + mMarginDp / 2;
				mEditText.setPaddingRelative((int) tempMargin, 0, 0, 0);
			} else { // 隐藏光标
				// Every box is filled, so there is nowhere left to type.
				mEditText.setCursorVisible(false);
			}
			if (mOnVerificationCodeCompleteListener != null) {
				getId();
				getContent();
			}
			if (isFinish() && mOnVerificationCodeCompleteListener != null) {
				getId();
				mOnVerificationCodeCompleteListener.onCodeComplete(getContent());
			}
		}
	}

	/***
	 * 删除上一位验证码
	 */
	private void deleteCode() {
		// Nothing to delete when no box holds input.
		if (mCurrentFocusPosition == 0) {
			return;
		}
		// Decrement first: the position points at the next empty box, so the last filled one is at
		// position - 1.
		mCurrentFocusPosition--;
		mPassTvs[mCurrentFocusPosition].setText("");
		mInputCodes[mCurrentFocusPosition] = null;
		resetCursorPosition();
		// Runs after resetCursorPosition so that error text colors, which that method leaves
		// alone, are reset too.
		checkCurrentTextColorAndBg();
	}

	private void checkCurrentTextColorAndBg() {
		if (!isShowError) {
			return;
		}
		setError(false);
	}

	// 添加验证码
	private void setText(String str) {
		// Input past the last box is ignored; mCurrentFocusPosition stays at mCodeNum until
		// deleteCode or clear.
		if (mCurrentFocusPosition >= mCodeNum) {
			return;
		}
		TextView textView = mPassTvs[mCurrentFocusPosition];
		mInputCodes[mCurrentFocusPosition] = str;
		showOrHideText(textView, isShowInput, str);
		mCurrentFocusPosition++;
		resetCursorPosition();
	}

	// 进行编辑是否显示文本处理
	public void showOrHideText(TextView tv, boolean isShowInput, String text) {
		// The isShowInput parameter, not the field, decides the mode here.
		boolean isEmpty = TextUtils.isEmpty(text);
		if (isShowInput) { // 显示验证码文本
			tv.setText(isEmpty ? "" : text);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
		} else {
			// When masking, empty input leaves the box text as it is, and a dot replaces any
			// character.
			if (!isEmpty) {
				tv.setText("●");
			}
			tv.setTypeface(Typeface.MONOSPACE);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCirclePointSize);
		}
	}

	public String getContent() {
		StringBuilder strContentBuilder = new StringBuilder();
		// Null or empty slots add nothing, so a partial entry gives a shorter string.
		for (String codes : mInputCodes) strContentBuilder.append(TextUtils.isEmpty(codes) ? "" : codes);
		return strContentBuilder.toString();
	}

	// 验证码是否已经填满
	public boolean isFinish() {
		// Checks the box texts rather than mInputCodes.
		for (TextView textView : mPassTvs) {
			if (TextUtils.isEmpty(textView.getText()))
				return false;
		}
		return true;
	}

	// 设置验证码是否显示输入的文字
	public void setTvTextShowOrHide(boolean showOrHide) {
		// Reapplies the mode to every box from the stored codes, so switching back from dots
		// restores the characters.
		this.isShowInput = showOrHide;
		for (int i = 0; i < mCodeNum; i++) {
			showOrHideText(mPassTvs[i], showOrHide, mInputCodes[i]);
		}
	}

	public void setError(boolean showError) {
		this.isShowError = showError;
		for (int i = 0; i < mCodeNum; i++) {
			TextView v = mPassTvs[i];
			String inputedCode = mInputCodes[i];
			// When true, every box gets the error color and error background. When false, the
			// normal color returns, and the filled or empty background is chosen from mInputCodes.
			int textColor = showError ? mTextErrorColor : mTextColor;
			Drawable drawable = showError ? mTextErrorDrawable : (!TextUtils.isEmpty(inputedCode) ? mTextInputedDrawable : mTextNoneDrawable);
			v.setTextColor(textColor);
			v.setBackgroundDrawable(drawable);
		}
	}

	// 监听验证码输入完成
	public void setOnVerificationCodeCompleteListener(CodeCompleteListener onCodeCompleteListener) {
		this.mOnVerificationCodeCompleteListener = onCodeCompleteListener;
	}

	// 清空验证码
	public void clear() {
		// Leaves isShowError and the current text colors unchanged; resetCursorPosition then
		// redraws the backgrounds and moves the cursor to the first box.
		for (int i = 0; i < mCodeNum; i++) {
			mPassTvs[i].setText("");
			mInputCodes[i] = null;
		}
		mCurrentFocusPosition = 0;
		resetCursorPosition();
	}

	public WiseEditText getEditText() {
		return mEditText;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		// A wrap_content height (AT_MOST) becomes exactly mWeightHeight; other modes pass through
		// unchanged.
		if (heightMode == MeasureSpec.AT_MOST) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(mWeightHeight, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * In dp; converted with SizeUtils.dp2px when the matching attribute is absent.
	 */
	public static final int DEFAULT_HEIGHT = 45;
	public static final int DEFAULT_SPACE = 15;
}
