package com.pelbemex.module.mine.family.setting

import android.annotation.SuppressLint
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import api.FamilyApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.R as BaseR
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.constants.LayoutConstants
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.subscribeWithDefaults
import com.blankj.utilcode.util.KeyboardUtils
import com.talsavel.http.transformers.SchedulersTransformer
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityFamilyUpdateBinding
import com.pelbemex.service.entity.FamilySetting

/**
 * Lets the user edit one text field of a family setting (name, notice or nameplate), picked by the
 * page_type extra, and send it with FamilyApi. initViewObservable sets up the editor; its text
 * watcher writes the trimmed text back into the family object, and the save button reads that
 * field in updateFamilyInfo.
 */
@Route(path = "/module_mine/FamilyUpdateActivity")
class FamilyUpdateActivity : BaseActivity<ActivityFamilyUpdateBinding, BaseViewModel>(ActivityFamilyUpdateBinding::inflate) {
    // Route extras reach only injected activities.
    override fun isMainActivity() = true


    /**
     * 1 is name, 2 is notice, 3 is nameplate; any other value, including DEFAULT_TYPE, keeps the
     * nameplate defaults set at the top of initViewObservable.
     */
    @Autowired(name = "page_type")
    @JvmField
    var pageType: Long = DEFAULT_TYPE.toLong()

    /**
     * Edited in place by the text watcher, so its fields hold the current input rather than the
     * value the page opened with; when null, the hint and initial text are empty.
     */
    @Autowired(name = "pageExtraParam", required = false)
    @JvmField
    var family: FamilySetting? = null
    // 最大输入长度
    var maxLength = 0

    /**
     * Picks the title, hint, initial text and length limit from pageType, then builds the top bar
     * and editor, attaching the watcher before the initial text is set.
     */
    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        var title = R.string.str_app_family_create_family_nameplate
        var hint: String = family?.nameplate ?: ""
        var def: String = family?.nameplate ?: ""
        // These defaults match the nameplate case, so an unmatched pageType still gets a working
        // 8-character editor.
        maxLength = 8
        var isEditable = true
        when (pageType) {
            1L -> { //家族名称
                title = R.string.str_app_family_create_name
                hint = family?.name ?: ""
                def = family?.name ?: ""
                maxLength = 20
            }
            // The notice is long free text, so the single-line field becomes a taller multi-line
            // box with no clear button or background.
            2L -> { //家族公告
                isEditable = true
                title = R.string.str_app_family_setting_notice
                // Unlike the other cases, the hint comes from a string resource rather than the
                // current value.
                hint = ContextUtils.getStringRes(R.string.str_app_family_create_nameplate_hint, this)
                def = family?.notice ?: ""
                maxLength = 300
                binding.apply {
                    containerView.setPaddingRelative(0, ContextUtils.getDimenPixelSize(R.dimen.dp10), 0, ContextUtils.getDimenPixelSize(R.dimen.dp10))
                    containerView.background = null
                    containerView.isTextClearable = false
                    containerView.updateLinearLayoutParams {
                        height = WRAP_CONTENT
                        containerView.minimumHeight = ContextUtils.getDimenPixelSize(R.dimen.dp105)
                    }
                    editText.apply {
                        isSingleLine = false
                        gravity = Gravity.START
                        updateLinearLayoutParams(MATCH_PARENT, WRAP_CONTENT) {
                            // Min and max height are equal, so the editor stays 100dp tall and
                            // longer text scrolls inside it.
                            editText.minHeight = ContextUtils.getDimenPixelSize(R.dimen.dp100)
                            editText.maxHeight = ContextUtils.getDimenPixelSize(R.dimen.dp100)
                        }
                    }
                }
            }
            3L -> { //家族牌匾
                title = R.string.str_app_family_create_family_nameplate
                hint = family?.nameplate ?: ""
                def = family?.nameplate ?: ""
                maxLength = 8
            }
        }
        binding.apply {
            topBar.apply {
                addLeftBackImageButton()?.apply {
                    updateRelativeLayoutParams {
                        height = LayoutConstants.topBarIconSize()
                        width = LayoutConstants.topBarIconSize()
                        marginStart = LayoutConstants.topBarIconMargin()
                    }
                }?.onClick {
                    // The keyboard is hidden before finish so it does not stay up over the
                    // previous screen.
                    KeyboardUtils.hideSoftInput(this@FamilyUpdateActivity)
                    this@FamilyUpdateActivity.finish()
                }
                if (title != -1) ContextUtils.getStringRes(title).also {
                    topBar.setTitle(it)
                }
                addRightTextButton(ContextUtils.getStringResFrom(this@FamilyUpdateActivity, R.string.str_app_app_medal_mine_save), R.id.topbar_right_button).apply {
                    setTextColor(ContextUtils.getColorRes(R.color.s_topbar_btn_ff0084ff_color))
                }.onClick {
                    // Blank input is ignored, e.g. "   " trims to empty, so no request is sent.
                    if (editText.editableText.isNullOrEmpty() || editText.editableText.trim().isEmpty()) return@onClick
                    when (pageType) {
                        1L -> { //家族名称
                            // family?.name already holds the trimmed edited text from the watcher,
                            // so the new value is sent, not the original.
                            updateFamilyInfo("name", family?.name)
                        }
                        2L -> { //家族公告
                            updateFamilyInfo("notice", family?.notice)
                        }
                        3L -> { //家族牌匾
                            // Only the nameplate change asks for confirmation first; cancelling
                            // sends nothing and keeps the page open.
                            this@FamilyUpdateActivity.context.showDialog(
                                title = ContextUtils.getStringRes(R.string.str_app_family_update_nameplate_dialog_title, this@FamilyUpdateActivity),
                                content = ContextUtils.getStringRes(R.string.str_app_family_update_nameplate_dialog_content, this@FamilyUpdateActivity),
                                cancelRes = BaseR.string.str_app_tips_cancel, onCancel = null,
                                confirmRes = BaseR.string.str_app_tips_confirm, onConfirm = {
                                    updateFamilyInfo("nameplate", family?.nameplate)
                                })
                        }
                    }
                }
            }.apply {
                // Runs after the back and save buttons are added so it can lay them out together.
                TopBarButtonHelper.adjustTopBarButtons(this)
            }
            editText.apply {
                this.hint = hint
                // Caps input at maxLength characters, e.g. 20 for the name; longer pasted text is
                // cut.
                filters = arrayOf(InputFilter.LengthFilter(maxLength))
                textChanges()
                    .subscribe {
                        if (isEditable) {
                            // The counter shows the untrimmed length, e.g. " ab " shows 4/20 while
                            // "ab" is stored.
                            textLengthTv.text = "${it.length}/${maxLength}"
                        }
                        when (pageType) {
                            1L -> { //家族名称
                                family?.name = it.trim()
                            }
                            2L -> { //家族公告
                                family?.notice = it.trim()
                            }
                            3L -> { //家族牌匾
                                family?.nameplate = it.trim()
                            }
                        }
                    }
                if (isEditable) setOnEditorActionListener(FamilyEditorActionListener())
                // Set after the listener is attached, so the initial text passes through it and
                // the counter and family field start out matching def.
                this.setText(def)
            }
            textLengthTv.visibility = if (isEditable) View.VISIBLE else View.GONE
        }
    }

    fun isAutoHideKeyboard(): Boolean = true

    /**
     * Builds a two-entry map, e.g. ("notice", "Hi") gives familyId plus notice = "Hi". The request
     * runs through SchedulersTransformer with a loading indicator tied to this activity, and the
     * page closes only in the success callback.
     */
    fun updateFamilyInfo(updateTypeKey: String, updateTypeValue: String?) {
        val param = mapOf("familyId" to family?.familyId, updateTypeKey to updateTypeValue)
        FamilyApi.familyInfoUpdate(param).compose(SchedulersTransformer())
            .bindLoadingCatching(this)
            .subscribeWithDefaults {
                finish()
            }
    }

    companion object {
        /**
         * Matches none of the pageType branches, so the save button sends nothing for it.
         */
        const val DEFAULT_TYPE = 0
    }
}
