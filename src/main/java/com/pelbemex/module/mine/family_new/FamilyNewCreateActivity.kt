/*
 * Runs the create-family screen, from a creation check when the screen opens to submitting a
 * create-family application. The check response and every user action are passed to a
 * FamilyNewCreateHandler, built with this activity and a number: 2 for the check result, 0 for the
 * join-requirement row, 1 for the avatar and 4 for the submit response. The name and announcement
 * fields drive updateSubmitButton. The join requirement comes back through onActivityResult and is
 * stored in joinCondition. At submit time familyName, familyIcon, the announcement text and
 * joinCondition are read together into one request map.
 */
package com.pelbemex.module.mine.family_new

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.chat.im.redpacket.RedEnvelopeParcelUtils
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityFamilyNewCreateBinding
import com.pelbemex.service.entity.CreateFamilyCheckInfo
import com.pelbemex.service.entity.JoinConditionData
import com.talsavel.http.transformers.SchedulersTransformer
import app.api.UserApi
import com.pelbemex.base.R as BaseR

@Route(path = "/module_mine/FamilyNewCreateActivity")
class FamilyNewCreateActivity : Hilt_FamilyNewCreateActivity<ActivityFamilyNewCreateBinding, BaseViewModel>(
    ActivityFamilyNewCreateBinding::inflate
) {

    /**
     * Null means the family has no join requirement. It is set only in onActivityResult and goes
     * into the create request as "joinCondition" even when null.
     */
    var joinCondition : JoinConditionData ?= null

    /**
     * onActivityResult updates the join requirement only for a result with this code and
     * RESULT_OK; results with any other code are ignored.
     */
    val requestCode = 40201

    /**
     * Submit is refused while this is empty. Spaces and newlines are removed just before sending,
     * so "My Fam\nily" is sent as "MyFamily".
     */
    var familyName = ""
    /**
     * Sent as "icon" exactly as stored, even when it is still empty.
     */
    var familyIcon = ""

    override fun isMainActivity(): Boolean =true

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // The check response gives the avatar and the list of creation conditions. If the data or
        // the avatar is null, the group-chat placeholder icon is shown.
        UserApi.getApi().checkCreateFamily(emptyMap())
            .compose(SchedulersTransformer<CreateFamilyCheckInfo>())
            .bindWithLoading(this, true)
            .subscribeWithDefaults(onNext = { dataResult ->
                binding.familyAvatar.loadImage(dataResult.defaultAvatar, R.drawable.ic_group_chat_default_icon1)
                FamilyNewCreateHandler(this, 2).invoke(dataResult)
            })
    }

    override fun onPostInit() {
        val binding = this.binding
        val context = activityContext()
        binding.topBar.run {
            val button = addLeftBackImageButton()
            // Centres the back button vertically inside the RelativeLayout-based top bar.
            button?.updateRelativeLayoutParams { addRule(RelativeLayout.CENTER_VERTICAL) }
            button?.onClick { context.finishActivity() }
            setTitle(getStringRes(R.string.str_app_family_to_create))
            TopBarButtonHelper.adjustTopBarButtons(this)
        }

        // All three pairs are white, so each input gets a flat white rounded background. The
        // values are colour resource ids, not colour ints.
        val colorsN = intArrayOf(BaseR.color.white, BaseR.color.white)
        val colorsP = intArrayOf(BaseR.color.white, BaseR.color.white)
        val colorsR = intArrayOf(BaseR.color.white, BaseR.color.white)
        // This is a dimension resource id, not a pixel size.
        val radius = BaseR.dimen.dp12
        val orientation = GradientDrawable.Orientation.TOP_BOTTOM
        binding.familyNameInput.run {
            setGradientRadiusBackground(colorsN, radius, orientation = orientation)
            addTextChangedListener(TitleLengthWatcher(binding, this@FamilyNewCreateActivity))
        }
        binding.familyAnnouncementInput.run {
            setGradientRadiusBackground(colorsP, radius, orientation = orientation)
            addTextChangedListener(DescLengthWatcher(binding, this@FamilyNewCreateActivity))
        }
        binding.joiningRequirementsSetting.run {
            setGradientRadiusBackground(colorsR, radius, orientation = orientation)
            // The clicked view is passed to the handler built with selector 0.
            onClick1000 {
                FamilyNewCreateHandler(this@FamilyNewCreateActivity, 0).invoke(it)
            }
        }
        binding.createButton.run {
            // This enabled-style gradient is only the starting look. updateSubmitButton at the end
            // of onPostInit replaces it and dims the button while either input is blank.
            setGradientRadiusBackground(
                intArrayOf(BaseR.color.c_F2D078, BaseR.color.c_CD9B1C),
                BaseR.dimen.dp24, orientation = GradientDrawable.Orientation.LEFT_RIGHT,
            )
            onClick1000{
                // This reads the familyName field rather than the input, and the announcement
                // without trimming. A failed check returns silently, with no message.
                val check = familyName.isNotEmpty() && binding.familyAnnouncementInput.text.isNotEmpty()
                if (!check) {
                    return@onClick1000
                }
                familyName = familyName.replace(" ", "").replace("\n", "")
                // On success the handler's last branch reports it and opens the application page.
                UserApi.getApi().createFamilyApply(
                    mapOf("name" to familyName, "icon" to familyIcon, "notice" to binding.familyAnnouncementInput.text.toString(), "joinCondition" to joinCondition)
                ).compose(SchedulersTransformer<Any>())
                    .bindWithLoading(this@FamilyNewCreateActivity, true)
                    .subscribeWithDefaults(onNext = FamilyNewCreateHandler(this@FamilyNewCreateActivity, 4))
            }
        }

        // The handler with selector 1 is passed directly as the click block.
        binding.familyAvatarContainer.onClick1000(block = FamilyNewCreateHandler(this, 1))

        // Both inputs start empty, so the button starts disabled and dimmed.
        updateSubmitButton()
    }

    /**
     * Enables the button only when both inputs hold a non-whitespace character: a name of "   "
     * leaves it disabled. The disabled state uses the 80-prefixed variants of the same two
     * colours.
     */
    fun updateSubmitButton() {
        val binding = this.binding
        val check = !binding.familyNameInput.text.trim().isNullOrEmpty() &&
                !binding.familyAnnouncementInput.text.trim().isNullOrEmpty()

        val button = binding.createButton
        button.isEnabled = check
        if(check) {
            button.setGradientRadiusBackground(
                intArrayOf(BaseR.color.c_F2D078, BaseR.color.c_CD9B1C),
                BaseR.dimen.dp24,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
            )
        }else {
            button.setGradientRadiusBackground(
                intArrayOf(BaseR.color.c_80F2D078, BaseR.color.c_80CD9B1C),
                BaseR.dimen.dp24,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val binding = this.binding
        if(requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // A null intent or a missing extra counts as "no requirement", so such a result clears
            // any earlier condition.
            val noReq = data?.getBooleanExtra("no_req_key", true) ?: true
            if (!noReq) {
                joinCondition = if (data == null) {
                    null
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    RedEnvelopeParcelUtils.getJoinConditionData(data)
                } else {
                    data.getSerializableExtra("req_condition") as JoinConditionData
                }
                binding.joiningRequirementsReal.text = joinCondition?.formatCondition()
                binding.joiningRequirementsText.text = getStringRes(R.string.family_has_req)
            } else {
                binding.joiningRequirementsReal.setText("")
                binding.joiningRequirementsText.text = getStringRes(R.string.no_requirement)
                joinCondition = null
            }
            // The formatted condition line is shown only while a requirement is set.
            binding.joiningRequirementsReal.visibility = if(!noReq) View.VISIBLE else View.GONE
        }
    }
}
