// Stand-in for SmartRefreshHorizontal's HorizontalFooter: wraps a view as the load-more footer of a horizontal refresh layout.
package com.scwang.smart.refresh.horizontal;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class HorizontalFooter extends SimpleComponent implements RefreshFooter {
    public HorizontalFooter(View wrapped) {
        super(wrapped);
    }
}
