// Stand-in for the Rong Cloud IM SDK's RongBaseActivity: an activity with the kit's title bar above its content.
package io.rong.imkit.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import io.rong.imkit.widget.TitleBar;

public class RongBaseActivity extends AppCompatActivity {
    protected TitleBar mTitleBar;
    private ViewGroup contentContainer;

    private int resId(String name, String type) {
        return getResources().getIdentifier(name, type, getPackageName());
    }

    /** Uses the app's base layout (title bar plus container) when it has one, else a plain title bar over a frame. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = resId("rc_base_activity_layout", "layout");
        if (layout != 0) {
            View root = LayoutInflater.from(this).inflate(layout, null);
            View bar = root.findViewById(resId("rc_title_bar", "id"));
            View container = root.findViewById(resId("rc_base_container", "id"));
            if (bar instanceof TitleBar && container instanceof ViewGroup) {
                super.setContentView(root);
                mTitleBar = (TitleBar) bar;
                contentContainer = (ViewGroup) container;
                return;
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleBar = new TitleBar(this);
        root.addView(mTitleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer = new FrameLayout(this);
        root.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(root);
    }

    /** Puts the layout under the title bar. */
    @Override
    public void setContentView(int layoutResID) {
        if (contentContainer == null) {
            super.setContentView(layoutResID);
            return;
        }
        contentContainer.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResID, contentContainer, true);
    }

    /** Colours the status bar with the given colour resource. */
    protected void initStatusBar(int colorResId) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorResId));
    }

    protected ViewGroup getContentContainer() {
        return contentContainer;
    }
}
