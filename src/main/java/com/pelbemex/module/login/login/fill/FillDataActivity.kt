/*
 * Profile-completion screen where the user sets a nickname, gender, birthday and country before
 * continuing. Form values are held in ObservableValue fields, written by the nickname input, the
 * gender buttons, the date picker and the country callback. Observers on those fields push values
 * back into views and toggle the done button. On create, default avatar URLs are built from the
 * locale language, the three gender buttons load them, and the current user's stored country,
 * birthday and nickname fill the form. The done button checks nickname, country and birthday, then
 * hands the gender code to ClickActionHandler.
 */
package com.pelbemex.module.login.login.fill

import observable.ObservableValue
import app.adapters.setVisible
import analytics.AnalyticsReporter
import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.media3.exoplayer.audio.SharedHelpers
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.app.ClickActionHandler
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.login.ColorIds
import com.pelbemex.module.login.LoginDimens
import com.pelbemex.module.login.databinding.ActivityFillDataBinding
import com.pelbemex.module.login.vm.FillDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import touch.TouchHitTest
import java.util.Calendar
import java.util.Locale
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding4.view.clicks

@Route(path = "/module_login/FillDataActivity")
@AndroidEntryPoint
class FillDataActivity :
    Hilt_FillDataActivity<ActivityFillDataBinding, BaseViewModel>(ActivityFillDataBinding::inflate) {


    /**
     * These fields hold the form state read by the done button. Gender codes are 1 for male, 2 for
     * female and 3 for secret, with 0 before any selection.
     */
    val nickname = ObservableValue("")
    val gender = ObservableValue(0)
    val avatarUrl = ObservableValue("")

    val birthday = ObservableValue("")
    val country = ObservableValue("")
    /** Coupon code sent with the profile form; this screen has no field for it, so it stays empty. */
    val couponCode = ObservableValue("")


    /**
     * Saturation 0 renders unselected gender images in grayscale, and saturation 1 leaves the
     * selected one in full color. Both matrices are configured at the start of onAfterCreate,
     * before any selection runs.
     */
    private val grayMatrix = ColorMatrix()
    private val colorMatrix = ColorMatrix()


    private var maleAvatarUrl: String = ""
    private var femaleAvatarUrl: String = ""

    val secretAvatarUrl: String = "https://img.sample-cdn.example/app/avatar/img_avatar_default_secret.jpg"

    /**
     * While this is false, each gender selection replaces the avatar with that gender's default
     * image.
     */
    var isAvatarCustom = false


    var selectedGender = -1

    val viewModel2: FillDataViewModel by viewModels()


    override fun onAfterCreate(savedInstanceState: Bundle?) {
        grayMatrix.setSaturation(0f)
        colorMatrix.setSaturation(1f)
        // This must run before loadAvatars, which reads maleAvatarUrl and femaleAvatarUrl.
        buildAvatarUrls(resources.configuration.locale.language)
        loadAvatars()

        val userInfo = GlobalUserManager.getSingleton()
        // Each user emission overwrites country and birthday, using an empty string when a value
        // is absent. The nickname is overwritten only when the stored one is non-blank, so a null
        // or blank stored value never clears it.
        userInfo
            .registerUserChangedByObservableMain()
            .bindLifecycleObservable(this)
            .subscribeObservableWithDefaults {
                country.set(it.countryName ?: "")
                birthday.set(it.birthday ?: "")
                if (!it.nickname.isNullOrBlank()) {
                    nickname.set(it.nickname ?: "")
                }
            }
        // The subscription above is registered before this refresh is requested.
        userInfo.refreshUserFromServerAuto(activityContext())

        AnalyticsReporter.reportEvent("fill_user_data_page")
        resetSelection()
    }

    override fun initViewObservable() {
        binding.apply {
            setViewModel(this@FillDataActivity.viewModel2)
            lifecycleOwner = this@FillDataActivity
            setShapeBackground(ColorIds.white, LoginDimens.dp23, 0, acFillDataNicknameContainer)


            // Typing feeds nickname, whose observer enables the done button only while the text is
            // non-blank.
            acFillDataNicknameInputEt.textChanges()
                .subscribe {
                    nickname.set(it.toString())
                }
            nickname.observable.subscribe {
                acFillDataDoneBtn.isEnabled = !it.isNullOrBlank()
            }


            // Avatar clicks pass through the throttled stream to FillDataPermissionConsumer, built
            // with this activity and the binding. Errors are ignored.
            SharedHelpers.throttleFirst(TimerUtils, 1000, acFillDataIconIv.clicks())
                .subscribe(FillDataPermissionConsumer(this@FillDataActivity, this)) { }

            maleSelectBg.onClick {
                // 男
                selectMale()
            }
            femaleSelectBg.onClick {
                // 女
                selectFemale()

            }
            secretSelectBg.onClick {
                // 保密
                selectSecret()
            }

            // 生日
            birthdayContainer.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe({
                    // The picker opens on today's date. Calendar months are zero-based, so one is
                    // added: picking 5 January 1998 arrives as (1998, 0, 5) and is stored as
                    // 1998-01-05.
                    val calendar = Calendar.getInstance()
                    DatePickerDialog(
                        this@FillDataActivity,
                        { _, year, month, dayOfMonth ->
                            birthday.set(
                                String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
                            )
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }) { }
            // Every birthday change, whether from the picker or from user data, is mirrored into
            // birthdayValue.
            birthday.observable.subscribe {
                birthdayValue.setText(it)
            }

            // 国家
            acFillDataCountryCl.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe({
                    // The current regionId from viewModel2 is passed to the country dialog when it
                    // opens.
                    CountryChooseDialogFragment
                        .newInstance(this@FillDataActivity.viewModel2.regionId.value)
                        .show(supportFragmentManager, CountryChooseDialogFragment.TAG)
                }) { }


            acFillDataDoneBtn.onClick1000 {
                // The nickname check reads the input text directly, not the nickname field. For
                // country and birthday, the as? String casts make any non-string value count as
                // blank.
                val idEdit1 = acFillDataNicknameInputEt.text.toString()
                if (idEdit1.isBlank()) {
                    Toast.makeText(this@FillDataActivity, "请输入昵称", Toast.LENGTH_SHORT).show()
                    return@onClick1000
                }
                if ((country.get() as? String).isNullOrBlank()) {
                    Toast.makeText(this@FillDataActivity, "请选择国家", Toast.LENGTH_SHORT).show()
                    return@onClick1000
                }
                if ((birthday.get() as? String).isNullOrBlank()) {
                    Toast.makeText(this@FillDataActivity, "请选择生日", Toast.LENGTH_SHORT).show()
                    return@onClick1000
                }
                // This is reached only when all three checks pass. The gender code, 0 to 3, is
                // passed along with the fixed value 6.
                ClickActionHandler(this@FillDataActivity, gender.get(), 6).invoke()
            }
        }

    }

    /**
     * Each select function first calls resetSelection so that only one option stays highlighted.
     * It then colors its own image, shows its check mark and border, darkens its label and sets
     * gender.
     */
    fun selectFemale() {
        resetSelection() // 清除之前的选择状态
        binding.apply {
            val filter = ColorMatrixColorFilter(colorMatrix)
            femaleSelectBg.colorFilter = filter

            femaleSelectYes.setVisible(true)
            femaleSelectBorder.setVisible(true)

            tvFemale.setTextColor(Color.parseColor("#000000"))

            gender.set(2)
            // A custom avatar is kept. Otherwise this gender's default image becomes avatarUrl and
            // is loaded into the avatar view.
            if (!isAvatarCustom) {
                avatarUrl.set(femaleAvatarUrl)
                ImageLoadUtils.loadWithGrayBackground(binding.acFillDataIconIv, femaleAvatarUrl)
            }

        }
    }

    fun selectMale() {
        resetSelection() // 清除之前的选择状态
        binding.apply {
            val filter = ColorMatrixColorFilter(colorMatrix)
            maleSelectBg.colorFilter = filter

            maleSelectYes.setVisible(true)
            maleSelectBorder.setVisible(true)

            tvMale.setTextColor(Color.parseColor("#000000"))

            gender.set(1)
            if (!isAvatarCustom) {
                avatarUrl.set(maleAvatarUrl)
                ImageLoadUtils.loadWithGrayBackground(binding.acFillDataIconIv, maleAvatarUrl)
            }

        }
    }

    fun selectSecret() {
        resetSelection() // 清除之前的选择状态
        binding.apply {
            val filter = ColorMatrixColorFilter(colorMatrix)
            secretSelectBg.colorFilter = filter

            secretSelectYes.setVisible(true)
            secretSelectBorder.setVisible(true)

            tvSecret.setTextColor(Color.parseColor("#000000"))

            // Code 3 is also what loadAvatars applies for any gender other than 1 or 2.
            gender.set(3)
            if (!isAvatarCustom) {
                avatarUrl.set(secretAvatarUrl)
                ImageLoadUtils.loadWithGrayBackground(binding.acFillDataIconIv, secretAvatarUrl)
            }

        }
    }

    // 选择国家后的回调：更新区域，显示国旗与国名
    fun onCountrySelected(regionId: Int, countryName: String?, flagUrl: String?) {
        // Writing through update keeps viewModel2.regionId in step with the choice. Setting
        // country lets the done button's country check pass, and a null name stores an empty
        // string.
        viewModel2.regionId.update { regionId }
        country.set(countryName ?: "")
        binding.apply {
            ImageLoadUtils.loadImage(acFillDataCountryIconIv, flagUrl)
            acFillDataCountryNameTv.setText(countryName)
        }
    }


    /**
     * This is the shared baseline for every selection. It puts a new grayscale filter on all three
     * images, hides every border and check mark, and turns all labels gray.
     */
    private fun resetSelection() {
        binding.apply {
            val filter = ColorMatrixColorFilter(grayMatrix)
            femaleSelectBg.colorFilter = filter
            maleSelectBg.colorFilter = filter
            secretSelectBg.colorFilter = filter

            // 隐藏所有选择状态控件
            femaleSelectBorder.setVisible(false)
            maleSelectBorder.setVisible(false)
            secretSelectBorder.setVisible(false)
            femaleSelectYes.setVisible(false)
            maleSelectYes.setVisible(false)
            secretSelectYes.setVisible(false)

            tvMale.setTextColor(Color.parseColor("#999999"))
            tvFemale.setTextColor(Color.parseColor("#999999"))
            tvSecret.setTextColor(Color.parseColor("#999999"))
        }
    }

    /**
     * Loads the default images into the three gender buttons, then applies the selection for the
     * current gender. On the call from onAfterCreate gender is still 0, so the else branch selects
     * secret.
     */
    fun loadAvatars() {
        Glide.with(this).asBitmap().load(maleAvatarUrl).into(binding.maleSelectBg)
        Glide.with(this).asBitmap().load(femaleAvatarUrl).into(binding.femaleSelectBg)
        Glide.with(this).asBitmap().load(secretAvatarUrl).into(binding.secretSelectBg)

        when (gender.get() as Int) {
            1 -> selectMale()
            2 -> selectFemale()
            else -> selectSecret()
        }
    }

    fun buildAvatarUrls(countryCode: String) {
        // Only the language code ar picks the ar images. Any other code, such as en, falls back to
        // the tr variants; the secret avatar has a single URL for every language.
        val code = if ("ar".equals(countryCode)) "ar" else "tr"
        maleAvatarUrl = "https://img.sample-cdn.example/app/avatar/img_avatar_default_male_$code.jpg"
        femaleAvatarUrl = "https://img.sample-cdn.example/app/avatar/img_avatar_default_female_$code.jpg"
    }

    /**
     * On each finger-down that TouchHitTest.isTouchInside reports as outside nameEdit and the
     * nickname input, the soft keyboard is hidden. The event is always passed on to super
     * afterwards, so the tap still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        ev?.let { event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val x = event.x
                    val y = event.y

                    if (!TouchHitTest.isTouchInside(
                            x, y,
                            binding.nameEdit,
                            binding.acFillDataNicknameInputEt
                        )
                    ) {
                        KeyboardUtils.hideSoftInput(this)
                    }
                }

            }
        }
        return super.dispatchTouchEvent(ev)

    }
}
