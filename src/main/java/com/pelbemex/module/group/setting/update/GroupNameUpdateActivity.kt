/*
 * Screen for renaming a group, opened by route with the group id and the current name. onPostInit
 * adds a back button and a throttled save button to the top bar. It then limits the name input to
 * maxLength characters and shows the current name as both hint and preset text. NameTextConsumer
 * copies each edit into content, NameCounterConsumer renders the "n/24" count from it, and
 * NameSubmitConsumer saves it. NameUpdateCallback then returns the new name and closes the screen.
 */
package com.pelbemex.module.group.setting.update

import observable.ObservableValue
import android.content.res.ColorStateList
import android.text.InputFilter
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ActivityGroupNameUpdateBinding
import com.jakewharton.rxbinding4.view.clicks
import app.pelnovel.DimensionValues

@Route(path = "/module_group/GroupNameUpdateActivity")
@dagger.hilt.android.AndroidEntryPoint
class GroupNameUpdateActivity :
    Hilt_GroupNameUpdateActivity<ActivityGroupNameUpdateBinding, BaseViewModel>(BindingInflater) {

    /**
     * Caps both the input filter and the counter's denominator at 24 characters.
     */
    @JvmField
    val maxLength = 24

    @JvmField
    @Autowired(name = "page_group_id")
    var groupId: Long? = 0L

    /**
     * Current name from the route extra; it is used as the hint and the preset text, and its key
     * is the one the new name is returned under.
     */
    @JvmField
    @Autowired(name = "page_group_update_name")
    var name: String? = null

    /**
     * Current input text, written by NameTextConsumer and read by the counter and submit
     * consumers.
     */
    @JvmField
    val content = ObservableValue("")

    override fun isMainActivity() = true

    override fun onPostInit() {
        // Captured for the back button, which finishes this screen without setting a result.
        val context = this.context
        binding.topBar?.let { topBar ->
            val backButton = topBar.addLeftBackImageButton()
            backButton?.updateRelativeLayoutParams {
                height = DimensionValues.iconSize()
                width = DimensionValues.iconSize()
                marginStart = DimensionValues.iconMargin()
            }
            backButton?.onClick {
                finishActivity(context)
            }
            if (R.string.str_app_group_name_update_title != -1)
                topBar.setTitle(getStringRes(R.string.str_app_group_name_update_title))

            val button = topBar.addRightTextButton(
                R.string.str_app_edit_save,
                R.id.topbar_right_button
            )
            // Checked in order (disabled, then pressed, then any state), the first matching set
            // picks c_BF0084FF, c_800084FF or c_FF0084FF.
            button.setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(
                            -android.R.attr.state_enabled
                        ), intArrayOf(
                            android.R.attr.state_pressed
                        ), intArrayOf()
                    ),
                    intArrayOf(
                        getColorRes(R.color.c_BF0084FF),
                        getColorRes(R.color.c_800084FF),
                        getColorRes(R.color.c_FF0084FF)
                    )
                )
            )
            // Only the first click in each 1000-unit window of TimerUtils.timeUnit reaches
            // NameSubmitConsumer, so a double tap sends one update.
            button.clicks().throttleFirst(
                1000,
                TimerUtils.timeUnit
            ).subscribe(
                NameSubmitConsumer<Unit>(this),
                NameErrorLogConsumer<Throwable>()
            )
            TopBarButtonHelper.adjustTopBarButtons(topBar)
        }

        val hint = this@GroupNameUpdateActivity.name
        binding.acGroupNameUpdateInputTextEt.apply {
            // Because the text is preset to the same name, the hint shows only after the field is
            // cleared.
            this.hint = hint
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
            textChanges().subscribe(
                NameTextConsumer<CharSequence>(this@GroupNameUpdateActivity)
            )
            setOnEditorActionListener(
                SettingUpdateEditorActionListener(1)
            )
            // Set after subscribing to textChanges so the preset name reaches content like typed
            // text.
            setText(this@GroupNameUpdateActivity.name)
        }
        content.observable.subscribe(
            NameCounterConsumer<String>(binding, this@GroupNameUpdateActivity)
        )
    }

    private object BindingInflater : (LayoutInflater) -> ActivityGroupNameUpdateBinding {
        override fun invoke(inflater: LayoutInflater): ActivityGroupNameUpdateBinding {
            return ActivityGroupNameUpdateBinding.inflate(inflater)
        }
    }

    companion object{
        const val DEFAULT_CODE = 0
    }
}
