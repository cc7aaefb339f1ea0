// Stand-in for Android-PickerView's CustomListener: lets the caller wire a custom picker layout once inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
