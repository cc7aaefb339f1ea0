// Stand-in for Android-PickerView's OptionsPickerView: one wheel of options; confirm reports the chosen row.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items = new ArrayList<>();
    private int selected;
    private WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems == null ? new ArrayList<>() : optionsItems;
        if (wheel != null) {
            wheel.setItems(items);
        }
    }

    public void setSelectOptions(int option1) {
        selected = option1;
        if (wheel != null) {
            wheel.setCurrentItem(option1);
        }
    }

    @Override
    protected void createWheels(LinearLayout wheelRow, View customLayout) {
        if (customLayout != null) {
            int id = idOf("options1");
            View found = id == 0 ? null : customLayout.findViewById(id);
            wheel = found instanceof WheelView ? (WheelView) found : null;
            if (wheel == null) {
                return;
            }
            styled(wheel);
        } else {
            wheel = styled(new WheelView(options.context));
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        wheel.setItems(items);
        wheel.setLabel(options.labels[0].isEmpty() ? null : options.labels[0]);
        wheel.setCurrentItem(selected);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            int row = wheel == null ? selected : wheel.getCurrentItem();
            // This stub has only one wheel, so the second and third rows always come back as 0;
            // the library reports the current row of each of its up to three wheels.
            options.optionsSelectListener.onOptionsSelect(row, 0, 0, contentView);
        }
    }
}
