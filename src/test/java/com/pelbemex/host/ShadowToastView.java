package com.pelbemex.host;

import android.view.View;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The toast, keeping the first view that it was given: on a right-to-left screen utilcode's ToastUtils swaps its text
 * view for a picture of it, and the start command prints the words of the view in that picture.
 */
@Implements(Toast.class)
public class ShadowToastView extends ShadowToast {
    View firstView;

    @Implementation
    @Override
    protected void setView(View view) {
        if (firstView == null) {
            firstView = view;
        }
        super.setView(view);
    }
}
