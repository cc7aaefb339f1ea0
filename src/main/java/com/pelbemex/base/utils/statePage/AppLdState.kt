/*
 * Loading-page state. onCreateView inflates the loading layout unattached and returns its root,
 * and onViewCreated does nothing, so the layout shows as designed with no setup on each show.
 */
package com.pelbemex.base.utils.statePage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.pelbemex.base.databinding.PageLoadingBinding
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class AppLdState: MultiState() {
    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        return PageLoadingBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View) {

    }
}
