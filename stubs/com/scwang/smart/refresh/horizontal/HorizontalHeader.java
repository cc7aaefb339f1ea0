// Stand-in for SmartRefreshHorizontal's HorizontalHeader: a base for refresh headers of horizontal refresh layouts.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class HorizontalHeader extends SimpleComponent implements RefreshHeader {
    public HorizontalHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
