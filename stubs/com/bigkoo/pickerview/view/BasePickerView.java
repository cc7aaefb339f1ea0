// Stand-in for Android-PickerView's BasePickerView: shows the picker as a bottom panel over the activity's content, with cancel and confirm.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions options;
    private FrameLayout overlay;
    protected View contentView;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
    }

    /** The wheels of this picker, given the panel they go in; a custom layout supplies its own. */
    protected abstract void createWheels(LinearLayout wheelRow, View customLayout);

    /** Reports the current selection to the listener (confirm does this, then dismisses). */
    public abstract void returnData();

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    protected int idOf(String name) {
        return options.context.getResources().getIdentifier(name, "id", options.context.getPackageName());
    }

    protected WheelView styled(WheelView wheel) {
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                options.context.getResources().getDisplayMetrics()));
        wheel.setTextColorOut(options.textColorOut);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setDividerColor(options.dividerColor);
        wheel.setDividerType(options.dividerType);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        return wheel;
    }

    private void build() {
        Context context = options.context;
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(options.outSideColor);
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> dismiss());
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, overlay, false);
            custom.setClickable(true);
            createWheels(null, custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
            contentView = custom;
        } else {
            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setClickable(true);
            LinearLayout title = new LinearLayout(context);
            title.setBackgroundColor(options.bgColorTitle);
            title.setGravity(Gravity.CENTER_VERTICAL);
            TextView cancel = button(options.textContentCancel, options.textColorCancel);
            cancel.setOnClickListener(v -> dismiss());
            TextView submit = button(options.textContentConfirm, options.textColorConfirm);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            title.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            title.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            submit.setGravity(Gravity.END);
            panel.addView(title);
            LinearLayout wheels = new LinearLayout(context);
            wheels.setOrientation(LinearLayout.HORIZONTAL);
            wheels.setBackgroundColor(options.bgColorWheel);
            createWheels(wheels, null);
            panel.addView(wheels);
            contentView = panel;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        overlay.addView(contentView, lp);
    }

    private TextView button(String text, int color) {
        TextView tv = new TextView(options.context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
        int pad = (int) (16 * options.context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        return tv;
    }

    /**
     * Shows nothing when the context unwraps to no activity, and adds the overlay to the
     * activity's content view at once, with no animation; the library's picker goes into the
     * window's decor view by default and animates in and out.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        Activity activity = activityOf(options.context);
        if (activity == null) {
            return;
        }
        if (overlay == null) {
            build();
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
