/*
 * Screen for editing a group's announcement, opened by route with the group id and the current
 * text. onPostInit builds the top bar with a back button and a throttled save button, then sets up
 * a multi-line input capped at maxLength characters. Typed text flows through
 * AnnouncementTextConsumer into content. AnnouncementCounterConsumer turns content into the "n/50"
 * counter, and AnnouncementSubmitConsumer sends it on save. A successful save goes through
 * AnnouncementUpdateCallback, which returns the text and closes the screen.
 */
package com.pelbemex.module.group.setting.update

import observable.ObservableValue
import android.content.res.ColorStateList
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ActivityGroupAnnouncementUpdateBinding
import com.jakewharton.rxbinding4.view.clicks
import app.pelnovel.DimensionValues

@Route(path = "/module_group/GroupAnnouncementUpdateActivity")
@dagger.hilt.android.AndroidEntryPoint
class GroupAnnouncementUpdateActivity :
    Hilt_GroupAnnouncementUpdateActivity<ActivityGroupAnnouncementUpdateBinding, BaseViewModel>(BindingInflater) {

    /**
     * Shared by the input's length filter and the counter text, so both stop at the same 50; for
     * example, 12 typed characters show "12/50".
     */
    @JvmField
    val maxLength = 50

    /**
     * Filled from the "page_group_id" route extra and sent as "gid" when saving.
     */
    @JvmField
    @Autowired(name = "page_group_id")
    var groupId: Long? = 0L

    /**
     * Initial text from the route extra; on save, the edited text is returned under the same key.
     */
    @JvmField
    @Autowired(name = "page_group_update_announcement")
    var announcement: String? = null

    /**
     * Holds the current input text: the text consumer writes it, and the counter and submit
     * consumers read it.
     */
    @JvmField
    val content = ObservableValue("")

    override fun isMainActivity() = true

    override fun onPostInit() {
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
            if (R.string.str_app_group_announcement_update_title != -1)
                topBar.setTitle(getStringRes(R.string.str_app_group_announcement_update_title))

            val button = topBar.addRightTextButton(
                R.string.str_app_edit_save,
                R.id.topbar_right_button
            )

            // States are matched in order, so disabled wins over pressed, and the empty state set
            // is the fallback for every other state.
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
            // throttleFirst lets only the first click in each 1000-unit window through, so a quick
            // double tap sends one request.
            button.clicks().throttleFirst(
                1000,
                TimerUtils.timeUnit
            ).subscribe(
                AnnouncementSubmitConsumer<Unit>(this),
                ErrorLogConsumer<Throwable>()
            )
            TopBarButtonHelper.adjustTopBarButtons(topBar)
        }

        binding.input.apply {
            setSingleLine(false)
            gravity = Gravity.START
            hint = getStringResFrom(this@GroupAnnouncementUpdateActivity, R.string.str_app_room_info_notice_hint)
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
            textChanges().subscribe(AnnouncementTextConsumer<CharSequence>(this@GroupAnnouncementUpdateActivity))
            setOnEditorActionListener(SettingUpdateEditorActionListener(DEFAULT_CODE))
            // Runs after the textChanges subscription so the preset announcement enters content
            // the same way typed text does.
            setText(announcement)
        }
        content.observable.subscribe(AnnouncementCounterConsumer<String>(binding, this@GroupAnnouncementUpdateActivity))
    }

    private object BindingInflater : (LayoutInflater) -> ActivityGroupAnnouncementUpdateBinding {
        override fun invoke(inflater: LayoutInflater): ActivityGroupAnnouncementUpdateBinding {
            return ActivityGroupAnnouncementUpdateBinding.inflate(inflater)
        }
    }

    companion object{
        const val DEFAULT_CODE = 0
    }
}
