/*
 * Makes a mention tappable: a click opens the profile for userSpan.uid. updateDrawState does not
 * call the parent and only clears the underline and background.
 */
package app.mention

import android.graphics.Color
import android.text.TextPaint
import android.view.View
import com.qmuiteam.qmui.span.QMUITouchableSpan
import router.AppRouter

class MentionClickSpan(position: Int, val userSpan: MentionTag.UserSpan) :
    QMUITouchableSpan(position, position, 0, 0) {


    override fun updateDrawState(ds: TextPaint) {
        // 去掉下划线和背景色
        ds.isUnderlineText = false
        ds.bgColor = Color.TRANSPARENT
        ds.linkColor = Color.TRANSPARENT
    }

    override fun onSpanClick(widget: View) {//处理span的点击的方法
        AppRouter.openProfileCenter(userSpan.uid)
    }
}
