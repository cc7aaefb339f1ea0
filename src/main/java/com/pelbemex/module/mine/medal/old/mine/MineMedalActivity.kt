/*
 * Screen that shows the user's worn medals in a five-column grid of slots. onAfterCreate requests
 * the worn medals, sends the outcome to MineMedalResultHandler and reports a view event.
 * onPostInit builds the top bar, the background and the grid. fillMedalSlots pads the list with
 * blank models. collectWornMedalIds copies the adapter's current ids into the public wornMedalIds
 * list.
 */
package com.pelbemex.module.mine.medal.old.mine

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.api.MiscApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.createColorStateList
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.login.login.LoginLambdaFactory
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityMineMedalBinding
import com.pelbemex.service.entity.AppMedalModel
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import analytics.AnalyticsReporter
import java.util.LinkedList
import java.util.concurrent.TimeUnit

@Route(path = "/module_mine/MineMedalActivity", name = "我的勋章")
class MineMedalActivity : BaseActivity<ActivityMineMedalBinding, BaseViewModel>(ActivityMineMedalBinding::inflate) {

    private val displayMedals = ArrayList<AppMedalModel>()
    val wornMedalIds = LinkedList<Int>()
    /**
     * Created lazily from LoginLambdaFactory's result for this activity, then cast to
     * MineMedalAdapter.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { LoginLambdaFactory(this, 24)() as MineMedalAdapter }
    override fun onAfterCreate(savedInstanceState: Bundle?)
    {
        // bindLifecycle ties the request to this activity. The same handler class serves both
        // errors and results, and its second argument tells them apart.
        MiscApi.getApi()
            .getWornMedals()
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(onError = MineMedalResultHandler(this, 0),
                onNext = MineMedalResultHandler(this, 1))
        AnalyticsReporter.reportEvent("view_my_medal")
    }

    override fun onPostInit()
    {
        binding.apply {
            topBar.apply {
                setTitle(ContextUtils.getStringRes(R.string.str_app_app_medal_mine_title))
                addLeftImageButton(R.drawable.main_back_white, R.id.topbar_left_button)
                    .setOnClickListener { finish() }
                addRightTextButton(R.string.str_app_app_medal_mine_save, R.id.topbar_right_button)
                    .apply {
                        setTextColor(createColorStateList(ContextUtils.getColorRes(R.color.c_FFFFFFFF), ContextUtils.getColorRes(R.color.c_n75FFFFFF), ContextUtils.getColorRes(R.color.c_n50FFFFFF)))
                        // throttleFirst passes the first click and drops any further ones for 1000
                        // ms, so rapid taps on save reach WearMedalsConsumer at most once per
                        // second.
                        clicks().throttleFirst(1000,TimeUnit.MILLISECONDS).subscribe(WearMedalsConsumer(this@MineMedalActivity),ErrorLogConsumer())
                    }
                TopBarButtonHelper.adjustTopBarButtons(this)
            }
            background.setGradientRadiusBackground(intArrayOf(R.color.c_FF333057,R.color.c_FF120E23),R.dimen.dp0,orientation = GradientDrawable.Orientation.TOP_BOTTOM)
            ImageLoadUtils.showPlaceholder(markIcon, R.drawable.ic_app_medal_mark)
            medalRv.layoutManager=GridLayoutManager(hostContext,5)
            medalRv.adapter=adapter
            medalRv.addSimpleDivider(com.pelbemex.base.R.color.c_transparent, R.dimen.dp8, R.dimen.dp8)
        }
    }


    override fun isLightStatusBar(): Boolean
    {
        return false
    }

    /**
     * Adds ten entries per call. For models of size 3, slots 0..2 take those models and slots 3..9
     * get a default AppMedalModel; a null models gives ten defaults. Items past index 9 are
     * dropped. The entries are appended to displayMedals, which is then handed to the adapter.
     */
    fun fillMedalSlots(models: List<AppMedalModel>?)
    {
        for (i in 0 until 10)
        {
            val medalModel = models?.getOrNull(i)?: AppMedalModel()
            displayMedals.add(medalModel)
        }
        adapter.setList(displayMedals)
    }

    /**
     * Rebuilds wornMedalIds in adapter order, with one id per slot, blank slots included.
     */
    fun collectWornMedalIds()
    {
        wornMedalIds.clear()
        adapter.data.forEach {
            wornMedalIds.add(it.id)
        }
    }
}
