/*
 * Lets the user pick how a family can be joined: freely, or only when a chosen mix of three
 * requirements is met, one picked from a popup and two typed as numbers. onPostInit builds the
 * form, then replays a tap on one of the two mode options, using joinConditionType and
 * joinConditionData to restore what the page opened with. Each toggle, edit and popup pick updates
 * freeJoin, anchorType, charmLv, wealthLv or the views' selected flags, then calls
 * updateJoinButtonState, which enables confirm only when every selected requirement has a value.
 * buildJoinConditionData turns that state into the result, and hasChanged compares it with the
 * opening values.
 */
package com.pelbemex.module.mine.family_new

import com.blankj.utilcode.util.KeyboardUtils
import com.pelbemex.base.exts.scaleWidth
import android.content.Intent
import com.pelbemex.module.group.widget.CallbackDispatcher
import com.pelbemex.module.login.login.LoginLambdaFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.*
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityFamilyJoinConditionBinding
import com.pelbemex.service.entity.JoinConditionData
import dagger.hilt.android.AndroidEntryPoint
import com.pelbemex.base.R as BaseR

@AndroidEntryPoint
@Route(path = "/module_mine/FamilyJoinConditionActivity")
class FamilyJoinConditionActivity : Hilt_FamilyJoinConditionActivity<ActivityFamilyJoinConditionBinding, BaseViewModel>(
    ActivityFamilyJoinConditionBinding::inflate
) {
  /**
   * Value picked in the popup, 1 or 2; it counts only while rbCharm is selected, and 0 or null
   * leaves that requirement unmet.
   */
  @JvmField
  var anchorType: Int? = null
  /**
   * Parsed from etWealthLevel only while rbStreamer is selected; null when that field is empty.
   */
  @JvmField
  var wealthLv: Long? = null
  /**
   * Parsed from etCharmLevel only while layoutWealthLevel is selected; null when that field is
   * empty.
   */
  @JvmField
  var charmLv: Long? = null

  @Autowired(name = "page_family_id")
  @JvmField
  var familyId: Long = 0

  /// freeJoin标志决定了加入方式是否自由，
  /// true: 不需要提供加入条件，
  /// false: 需要提供加入条件，
  /// null: 在freeJoin字段被设置前，freeJoin字段是没有值的。
  @JvmField
  var freeJoin: Boolean? = null

  /**
   * Requirements the page opened with; read in onPostInit to prefill the form and compared by
   * hasChanged with what buildJoinConditionData returns.
   */
  @Autowired(name = "joinConditionData")
  @JvmField
  var joinConditionData: JoinConditionData? = null

  @Autowired(name = "applyImmediately")
  @JvmField
  var applyImmediately: Boolean = false

  /**
   * hasChanged maps a conditional choice to 1 and any other state to 2, so 1 is the value that
   * stands for conditional join.
   */
  @Autowired(name = "joinConditionType")
  @JvmField
  var joinConditionType: Int = 2  // 2 集体无条件限制

  /**
   * Compound drawables (left, top, right, bottom) taken once from whichever mode option
   * setFreeJoin first selects, then moved between the two options on every later switch.
   */
  private var joinCheckDrawables: Array<Drawable?>? = null



  override fun isMainActivity(): Boolean = true

  /**
   * Wires every control first and restores the opening state last, so the prefill's setText calls
   * already pass through the text watchers.
   */
  override fun onPostInit() {
    binding.run {
        val context = this@FamilyJoinConditionActivity
        topBar.run {
          addLeftBackImageButton()?.run {
            updateRelativeLayoutParams { addRule(RelativeLayout.CENTER_VERTICAL) }
            onClick {
              context.finish()
            }
          }
          setTitle(R.string.label_requirements_joining.getStringRes())
          TopBarButtonHelper.adjustTopBarButtons(this)
        }

        //加入方式
        tvNoRequirement.run {
          setGradientRadiusBackground(
              intArrayOf(BaseR.color.white, BaseR.color.white),
              BaseR.dimen.dp12,
              orientation = GradientDrawable.Orientation.TOP_BOTTOM)
          // Choosing a mode both moves the check drawable and recomputes whether confirm may be
          // pressed.
          onClick1000 {
            setFreeJoin(true)
            updateJoinButtonState()
          }
        }
        tvEntryRequirements.onClick1000 {
          setFreeJoin(false)
          updateJoinButtonState()
        }

        //等级要求
        etWealthLevel.run {
          setStrokeBackground(
              R.color.white,
              R.dimen.dp6,
              R.color.c_E5E5E5,
              R.dimen.dp1,
              GradientDrawable.RECTANGLE
          )
          addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            // Typed text reaches wealthLv only while rbStreamer is selected; an empty field
            // becomes null. Example: typing 12 stores 12, and deleting it back to empty stores
            // null and disables confirm.
            override fun afterTextChanged(p0: Editable?) {
              if (rbStreamer.isSelected) {
                val lv = p0.toString()
                wealthLv = if (lv.isEmpty()) null else lv.toLong()
                updateJoinButtonState()
              }
            }
          })
        }
        etCharmLevel.run {
          setStrokeBackground(
              R.color.white,
              R.dimen.dp6,
              R.color.c_E5E5E5,
              R.dimen.dp1,
              GradientDrawable.RECTANGLE
          )
          addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            // Same rule as the wealth field, gated on layoutWealthLevel: typing 30 stores 30 in
            // charmLv, an empty field stores null.
            override fun afterTextChanged(p0: Editable?) {
              if (layoutWealthLevel.isSelected) {
                val lv = p0.toString()
                charmLv = if (lv.isEmpty()) null else lv.toLong()
                updateJoinButtonState()
              }
            }
          })
        }
        spStreamerIdentity.run {
          setStrokeBackground(
              R.color.white,
              R.dimen.dp6,
              R.color.c_E5E5E5,
              R.dimen.dp1,
              GradientDrawable.RECTANGLE
          )
          // A pick made in the popup sets anchorType and this view's text.
          setOnClickListener {
            showPopup(spStreamerIdentity)
          }
        }
        // Toggles the wealth requirement; rbStreamer mirrors the layout's flag and is the flag the
        // watcher, the button check and buildJoinConditionData read. When deselected, rbStreamer
        // turns off before the text is cleared, so the watcher leaves wealthLv as it was and
        // buildJoinConditionData sends 0 for it instead.
        layoutStreamerIdentity.onClick {
          layoutStreamerIdentity.isSelected = !layoutStreamerIdentity.isSelected
          rbStreamer.isSelected = layoutStreamerIdentity.isSelected
          if (!layoutStreamerIdentity.isSelected) {
            etWealthLevel.setText("")
            KeyboardUtils.hideSoftInput(etWealthLevel)
            etWealthLevel.clearFocus()
          } else {
            etWealthLevel.requestFocus()
            KeyboardUtils.showSoftInput(etWealthLevel)
          }
          updateJoinButtonState()
        }

        // Toggles the charm requirement; layoutWealthLevel mirrors the flag, and focus plus the
        // soft keyboard move onto or off etCharmLevel with it.
        layoutCharmLevel.onClick {
          // layoutWealthLevel is updated before etCharmLevel is cleared, so the watcher ignores
          // the clear, as for the wealth level.
          layoutCharmLevel.isSelected = !layoutCharmLevel.isSelected
          layoutWealthLevel.isSelected = layoutCharmLevel.isSelected
          if (!layoutCharmLevel.isSelected) {
            etCharmLevel.setText("")
            KeyboardUtils.hideSoftInput(etCharmLevel)
            etCharmLevel.clearFocus()
          } else {
            etCharmLevel.requestFocus()
            KeyboardUtils.showSoftInput(etCharmLevel)
          }
          updateJoinButtonState()
        }
        // Toggles the requirement picked in the popup; there is no text to clear and anchorType
        // keeps its last pick, so turning it back on after a pick was made satisfies it at once.
        layoutJoinRequirements.onClick {
          layoutJoinRequirements.isSelected = !layoutJoinRequirements.isSelected
          rbCharm.isSelected = layoutJoinRequirements.isSelected
          updateJoinButtonState()
        }


        entryReqContainer.setGradientRadiusBackground(
            intArrayOf(BaseR.color.white, BaseR.color.white),
            BaseR.dimen.dp12,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM)


        btnConfirm.run {
          setGradientRadiusBackground(
              intArrayOf(
                  BaseR.color.c_F2D078,
                  BaseR.color.c_CD9B1C
              ),
              BaseR.dimen.dp24,
              orientation = GradientDrawable.Orientation.LEFT_RIGHT
          )
          onClick1000 {
            // Hands back "no_req_key" and "req_condition", the extras the opening pages read;
            // opened from the family's settings, the family is updated first.
            if (applyImmediately) CallbackDispatcher(this@FamilyJoinConditionActivity, 17).invoke(it)
            else LoginLambdaFactory(this@FamilyJoinConditionActivity, 10).invoke()
          }
        }

    }
    // freeJoin is still null here, so this first pass disables confirm until a mode is chosen
    // below.
    updateJoinButtonState()
    // A missing opening value or type 2 opens in free mode; otherwise conditional mode is chosen
    // and each requirement above zero is restored. performClick goes through the option's click
    // handler, so setFreeJoin also captures joinCheckDrawables from the option clicked here.
    if(joinConditionData==null|| joinConditionType==2){
      binding.tvNoRequirement.performClick()
    }else{
      binding.tvEntryRequirements.performClick()

      // Example: anchorType 2 selects the popup requirement and shows the label for 2; 0 or null
      // leaves it off and shows the placeholder text.
      if((joinConditionData?.anchorType ?: 0) > 0) {
        binding.layoutJoinRequirements.isSelected = true
        binding.rbCharm.isSelected = true
        anchorType = joinConditionData?.anchorType
        binding.spStreamerIdentity.text = anchorTypeName(anchorType ?: 0)
        binding.spStreamerIdentity.setTextColor(Color.BLACK)
      }else{
        binding.spStreamerIdentity.text =  R.string.family_please_select.getStringRes()
        binding.spStreamerIdentity.setTextColor(Color.parseColor("#4d000000"))
      }

      // The flags are set before setText so the watcher accepts the text, stores charmLv again
      // from it and recomputes the button.
      if((joinConditionData?.charmLv ?: 0L) > 0L){
        charmLv = joinConditionData?.charmLv
        binding.layoutCharmLevel.isSelected = true
        binding.layoutWealthLevel.isSelected = true
        binding.etCharmLevel.setText(charmLv.toString())
      }

      // Same order as above: rbStreamer is selected first so the watcher takes the restored wealth
      // level.
      if((joinConditionData?.wealthLv ?: 0L) > 0L){
        wealthLv = joinConditionData?.wealthLv
        binding.layoutStreamerIdentity.isSelected = true
        binding.rbStreamer.isSelected = true
        binding.etWealthLevel.setText(wealthLv.toString())
      }
    }

  }

  /**
   * The drawable is removed from the option not chosen and shown on the chosen one. Every child of entryReqContainer is
   * shown for conditional join and hidden for free join.
   */
  fun setFreeJoin(isFree: Boolean) {
    this.freeJoin = isFree
    binding.run {
      // The first call fixes the cache: the drawables of the option being chosen at that moment,
      // which in onPostInit is the option clicked there; every later call reuses that array for
      // whichever option is chosen.
      val check = joinCheckDrawables
          ?: (if (isFree) tvNoRequirement else tvEntryRequirements).compoundDrawables.also { joinCheckDrawables = it }
      when (isFree) {
        true -> {
          tvEntryRequirements.setCompoundDrawables(null, null, null, null)
          tvNoRequirement.setCompoundDrawables(check[0], check[1], check[2], check[3])
        }

        false -> {
          tvNoRequirement.setCompoundDrawables(null, null, null, null)
          tvEntryRequirements.setCompoundDrawables(check[0], check[1], check[2], check[3])
        }
      }

      //需求
      entryReqContainer.run {
        for (i in 0 until childCount) {
          getChildAt(i).visibility=if(!isFree) View.VISIBLE else View.GONE
        }
      }
      tvEntryRequirements.setVisible()
    }
  }

  /**
   * True when the form no longer matches what the page opened with: another join type, or other
   * requirement values.
   */
  val hasChanged: Boolean
    get() = (if (freeJoin == false) 1 else 2) != joinConditionType ||
        buildJoinConditionData() != joinConditionData

  /**
   * freeJoin true or still null gives null; false gives all three requirements, with 0 for each
   * one whose toggle is off. Example: only layoutWealthLevel selected with charmLv 5 gives
   * anchorType 0, charmLv 5, wealthLv 0. A selected toggle with a null value passes null, a state
   * in which updateJoinButtonState keeps confirm disabled.
   */
  fun buildJoinConditionData(): JoinConditionData? {
    return when (freeJoin) {
      true -> null
      false -> {
        val lv = this@FamilyJoinConditionActivity.charmLv
        val wlv = this@FamilyJoinConditionActivity.wealthLv
        this@FamilyJoinConditionActivity.binding.run {
          JoinConditionData(
              anchorType = if (!rbCharm.isSelected) 0 else anchorType,
              charmLv = if (!layoutWealthLevel.isSelected) 0 else lv,
              wealthLv = if (!rbStreamer.isSelected) 0 else wlv)
        }
      }
      else -> null
    }
  }

  /**
   * Enabled uses the same c_F2D078 to c_CD9B1C gradient set in onPostInit; disabled swaps in the
   * c_80 pair with the same radius and direction.
   */
  fun setJoinButtonEnabled(enabled: Boolean) {
    binding.btnConfirm?.isEnabled = enabled
    if (enabled) {
      binding.btnConfirm.setGradientRadiusBackground(
          intArrayOf(
              BaseR.color.c_F2D078,
              BaseR.color.c_CD9B1C
          ),
          BaseR.dimen.dp24,
          orientation = GradientDrawable.Orientation.LEFT_RIGHT
      )
    } else {
      binding.btnConfirm.setGradientRadiusBackground(
          intArrayOf(
              BaseR.color.c_80F2D078,
              BaseR.color.c_80CD9B1C
          ),
          BaseR.dimen.dp24,
          orientation = GradientDrawable.Orientation.LEFT_RIGHT
      )


    }
  }

  /**
   * Decides from the views rather than the stored numbers: no mode yet disables, free mode
   * enables, and conditional mode needs each selected requirement filled, meaning a non-blank
   * field or anchorType above 0. With no requirement selected, enabled stays false, so conditional
   * mode needs at least one. Example: rbStreamer on with text " 7 " and rbCharm on with anchorType
   * 1 gives enabled.
   */
  fun updateJoinButtonState() {
    val freeJoinSelected = freeJoin ?: run {
      setJoinButtonEnabled(false)
      return
    }
    if (freeJoinSelected) {
      setJoinButtonEnabled(true)
      return
    }

    var enabled = false
    // 财富等级
    if (binding.rbStreamer.isSelected) {
      enabled = binding.etWealthLevel.text.trim().isNotEmpty()
      if (!enabled) {
        setJoinButtonEnabled(false)
        return
      }
    }
    // 魅力等级
    if (binding.layoutWealthLevel.isSelected) {
      enabled = binding.etCharmLevel.text.trim().isNotEmpty()
      if (!enabled) {
        setJoinButtonEnabled(false)
        return
      }
    }
    // 主播身份
    if (binding.rbCharm.isSelected) {
      enabled =  (anchorType?:0)>0
      if (!enabled) {
        setJoinButtonEnabled(false)
        return
      }
    }

    setJoinButtonEnabled(enabled)
  }

  /**
   * Builds a new popup on each call with two options; each shows the check icon when it matches
   * anchorType, and a tap stores its value, copies its label into spStreamerIdentity, recomputes
   * confirm and dismisses the window. The window is created focusable.
   */
  fun showPopup(anchorView: View) {
    // 创建弹出窗口
    val popupView = LayoutInflater.from(anchorView.context).inflate(R.layout.family_popup_layout, null)
    val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    // 设置背景
    popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val tv1 = popupView.findViewById<TextView>(R.id.tvOption1)
    val horizontalPx = 16.scaleWidth()
    val verticalPx = 8.scaleWidth()

    tv1?.run {
      text = getString(R.string.array_item_dientity_1)
      layoutParams?.width = 240.scaleWidth()
      // 设置 Padding
      setPadding(horizontalPx, verticalPx, horizontalPx, verticalPx)
      applyOptionStyle(this, anchorType == 1)

      setOnClickListener {
        anchorType = 1
        binding.spStreamerIdentity.text = text
        updateJoinButtonState()
        popupWindow.dismiss()
      }
    }

    val tv2 = popupView.findViewById<TextView>(R.id.tvOption2)?.apply {
      setVisible()
      layoutParams?.width = 240.scaleWidth()
      // 设置 Padding
      setPadding(horizontalPx, verticalPx, horizontalPx, verticalPx)
      text = getString(R.string.array_item_dientity_2)
      applyOptionStyle(this, anchorType == 2)
      setOnClickListener {
        anchorType = 2
        binding.spStreamerIdentity.text = text
        updateJoinButtonState()
        popupWindow.dismiss()
      }
    }

    // 显示弹出窗口
    popupWindow.showAsDropDown(anchorView, -450, 0)
  }

  companion object {
    /**
     * Maps 1 and 2 to the same label strings the popup options show; anything else, 0 included,
     * gives an empty string.
     */
    fun anchorTypeName(anchorType: Int): String {
        return when(anchorType) {
          1 -> R.string.array_item_dientity_1.getStringRes()
          2 -> R.string.array_item_dientity_2.getStringRes()
          else -> ""
        }
    }

    /**
     * Bounds are set first because setCompoundDrawables draws with the bounds the drawable already
     * has. The icon goes on the left in RTL and on the right in LTR, which puts it after the text
     * either way; unselected options get black text and no icon.
     */
    fun applyOptionStyle(view: TextView, isSelected: Boolean) {
      val context = view.context
      val iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_new_family_comdition_yes)
      // 设置图标大小
      val iconSize = 12.scaleWidth()
      iconDrawable?.setBounds(0, 0, iconSize, iconSize)

      if (isSelected) {
        view.setTextColor(Color.parseColor("#A47B1A"))
        if (isRtlLayout()) {
          view.setCompoundDrawables(iconDrawable, null, null, null) // RTL 模式
        } else {

          view.setCompoundDrawables(null, null, iconDrawable, null) // LTR 模式
        }
      } else {
        view.setTextColor(Color.BLACK) // 默认颜色
        view.setCompoundDrawables(null, null, null, null)
      }
    }
  }




}
