// Stand-in for the Rong Cloud IM SDK's TitleBar: back button, title (or typing note) and a right-hand action.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
    private final TextView middleView;
    private final TextView typingView;
    private final TextView rightView;
    private OnBackClickListener onBackClickListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setOnClickListener(v -> {
            if (onBackClickListener != null) onBackClickListener.onBackClick();
        });
        addView(back, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        middleView = new TextView(context);
        middleView.setGravity(Gravity.CENTER);
        addView(middleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        typingView = new TextView(context);
        typingView.setGravity(Gravity.CENTER);
        typingView.setVisibility(GONE);
        addView(typingView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        rightView = new TextView(context);
        addView(rightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        middleView.setText(title);
    }

    public void setTyping(int textResId) {
        typingView.setText(textResId);
    }

    public void setRightVisible(boolean visible) {
        rightView.setVisibility(visible ? VISIBLE : GONE);
    }

    public View getRightView() {
        return rightView;
    }

    public View getMiddleView() {
        return middleView;
    }

    public View getTypingView() {
        return typingView;
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        onBackClickListener = listener;
    }

    public interface OnBackClickListener {
        void onBackClick();
    }
}
