/*
 * Shows an editing dialog with a title and a text field pre-filled with originContent. A live
 * counter tracks the text length, and input is limited to maxLength characters. Both the close
 * icon and the edit button go through DialogClickListener: kind 0 just dismisses, while kind 1
 * passes the trimmed text to callBack and then dismisses. binding is public so that listener can
 * read the text field.
 */
package family.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setGradientStrokeBackground
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.MineStyle
import com.pelbemex.module.mine.databinding.FamilyDialogNoticeBinding

/**
 * maxLength drives both the counter text and the input filter. callBack may be null, in which case
 * submitting only dismisses the dialog.
 */
class FamilyNoticeDialog(
    context: Context,
    title: String,
    originContent: String,
    val maxLength: Int,
    val callBack: ((String) -> Unit)? = null
) : Dialog(context, MineStyle.CustomDialogStyle) {
    val binding: FamilyDialogNoticeBinding
    init {
        binding = FamilyDialogNoticeBinding.inflate(
            LayoutInflater.from(context)
        )
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        binding.container.setGradientRadiusBackground(
            colors = intArrayOf(
                ColorRes2.white,
                ColorRes2.white
            ),
            radius = DimenRes2.dp12
        )
        binding.ivClose.setOnClickListener(DialogClickListener(this, 0))
        val contentEdit = binding.etContent
        // Refreshes the counter after every change as current length over maxLength. For example,
        // 37 characters with maxLength 100 gives "37/100". The count includes spaces that the
        // submit path later trims away.
        contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val curLength = editable?.length ?: 0
                binding.tvCount.setText("$curLength/$maxLength")
            }

        })
        binding.tvTitle.setText(title)
        // The text is set after the watcher is attached, so afterTextChanged fires and the counter
        // shows the initial length instead of staying blank.
        contentEdit.setText(originContent)
        binding.etContent.setGradientStrokeBackground(
            radius = DimenRes2.dp8,
            strokeWidth = DimenRes2.dp1,
            strokeColor = ColorRes2.c_FFF2F2F2,
            colors = intArrayOf(
                ColorRes2.c_FFFAFAFA,
                ColorRes2.c_FFFAFAFA),
            flags = 0
        )
        // Stops typing or pasting beyond maxLength characters.
        binding.etContent.filters = arrayOf(
            InputFilter.LengthFilter(maxLength)
        )
        binding.btnEdit.setGradientRadiusBackground(
            colors = intArrayOf(
                ColorRes2.c_F2D078,
                ColorRes2.c_CD9B1C
            ),
            radius = DimenRes2.dp24,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        )
        // Kind 1 submits: the trimmed content is sent to callBack before the dialog is dismissed.
        binding.btnEdit.setOnClickListener(DialogClickListener(this, 1))
    }

    /**
     * Applies the same fixed 279-unit width after super.onCreate; the !! throws if there is no
     * window.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        val layout = window?.attributes
        layout?.width = 279.scaleWidth
        window!!.attributes = layout
    }
}
