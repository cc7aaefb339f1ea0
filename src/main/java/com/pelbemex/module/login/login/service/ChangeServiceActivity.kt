/*
 * Fills a list screen with eight server entries taken from ServiceConfig and sends row taps to a
 * shared callback. onAfterCreate supplies the data, and onPostInit sets up the top bar, the
 * RecyclerView and the click listener. Both use the same lazily built adapter, so whichever runs
 * first creates it and the other gets that same instance.
 */
package com.pelbemex.module.login.login.service

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.global.ServiceConfig
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.chat.fragments.FragmentCallbacks
import com.pelbemex.module.login.LoginDimens
import com.pelbemex.module.login.databinding.ActivityChangeServiceBinding
import app.pelnovel.DimensionValues

@Route(path = "/module_login/ChangeServiceActivity")
class ChangeServiceActivity :
    Hilt_ChangeServiceActivity<ActivityChangeServiceBinding, BaseViewModel>(ActivityChangeServiceBinding::inflate) {

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Rows are bound from this list in order, so the real test service is the top row and the
        // official service is the bottom row.
        adapter.setList(
            arrayListOf(
                ServiceConfig.instance.getTestRealService(),
                ServiceConfig.instance.getTest1Service(),
                ServiceConfig.instance.getTest2Service(),
                ServiceConfig.instance.getTest3Service(),
                ServiceConfig.instance.getTest4Service(),
                ServiceConfig.instance.getGrayService(),
                ServiceConfig.instance.getGrayService2(),
                ServiceConfig.instance.getOfficialService(),
            )
        )
    }

    /**
     * NONE skips locking because only these lifecycle callbacks reach the adapter. Being lazy lets
     * onAfterCreate fill it whether or not onPostInit has attached it yet.
     */
    private val adapter: ChangeServiceAdapter by lazy(LazyThreadSafetyMode.NONE) { ChangeServiceAdapter() }

    override fun onPostInit() {
        with(binding) {
            val mContext = getHostContext()
            topBar?.apply {
                addLeftBackImageButton()
                    ?.apply {
                        // The back button is sized and inset with the shared dimension values, and
                        // a tap closes the screen through the host context.
                        this.updateRelativeLayoutParams {
                            this.height = DimensionValues.size()
                            this.width = DimensionValues.size()
                            this.marginStart = DimensionValues.margin()
                        }
                        onClick {
                            mContext.finishActivity()
                        }
                    }
                setTitle("services")
                TopBarButtonHelper.adjustTopBarButtons(this)
            }
            acServiceRv.apply {
                layoutManager = LinearLayoutManager(getHostContext())
                // The qualifier is needed because inside acServiceRv.apply a bare adapter names
                // the RecyclerView's own property.
                adapter = this@ChangeServiceActivity.adapter
                addDivider(heightRes = LoginDimens.dp1)
            }
            adapter.run {
                // The listener is set once on the adapter rather than on each row, so it also
                // covers rows bound later.
                this.setOnItemClickListener(FragmentCallbacks(13))
            }
        }
    }
}
