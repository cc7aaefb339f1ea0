/*
 * Collects the settings for a wheel-based picker: labels, visible fields, date range, colours,
 * text style and the layout to inflate. The constructor only chooses the layout, and every other
 * value is a public field that callers read and change directly.
 */
package app.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.camera.core.impl.SharedListener;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

import pickerlistener.GiftLoadResult;
import pickerlistener.UserInfoDialog;
import pickerres.PickerLayouts;

public class PickerConfig {

    public GiftLoadResult giftLoadResult;
    public Context context;
    public UserInfoDialog style;
    public SharedListener cameraConfig;
    public int pickerType;

    //确定和取消文本
    public String submitText;
    public String cancelText;

    //年月日时分秒 的显示与否
    public final boolean[] checkedFields = {true, true, true, false, false, false};

    //年月日时分秒的单位
    public String yearLabel ;
    public String monthLabel ;
    public String dayLabel ;
    public String hourLabel ;
    public String minuteLabel ;
    public String secondLabel ;

    public ViewGroup decorParent;

    //起始日期 结束日期
    public Calendar startDate;
    public Calendar endDate;

    public int layoutRes;
    
    /**
     * A type of 1 selects the options layout, and any other value, including 0, selects the time
     * layout.
     */
    public PickerConfig(int pickerType){
        if(pickerType == 1){
            this.layoutRes = PickerLayouts.pickerview_options;
        }else{
            this.layoutRes = PickerLayouts.pickerview_time;
        }
    }
    /**
     * These field initializers run before the constructor body even though they appear after it.
     * Colours are packed ARGB ints, so 0xFF057DFF has alpha FF and is opaque.
     */
    public int textColorOut = 0xFF057DFF;
    public int textColorCenter = 0xFF057DFF;
    public int dividerColor = 0xFFFFFFFF;
    public int backgroundColor = 0xFFF5F5F5;

    public int textGravity = 17;
    public int textSize = 18;

    public int textColorDisabled = -5723992;
    public int textColorNormal = -14013910;
    public int textColorHint = -2763307;
    public int textColorSelected = -1;

    public float lineSpacing = 1.6F;

    /**
     * Final, so every instance uses the monospace typeface and it cannot be changed per picker.
     */
    public final Typeface typeface = Typeface.MONOSPACE;

    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    //WheelView的条目个数
    public int itemsVisible = 9;
}
