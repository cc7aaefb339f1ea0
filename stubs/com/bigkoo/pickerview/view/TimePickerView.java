// Stand-in for Android-PickerView's TimePickerView: year, month and day wheels within the allowed range; confirm reports the date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private final Calendar date = Calendar.getInstance();
    private WheelView year;
    private WheelView month;
    private WheelView day;
    private boolean syncing;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    private int startYear() {
        return options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
    }

    private int endYear() {
        return options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
    }

    public void setDate(Calendar date) {
        this.date.setTimeInMillis(date == null ? System.currentTimeMillis() : date.getTimeInMillis());
        if (year != null) {
            syncWheels();
        }
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    private void syncWheels() {
        syncing = true;
        year.setItems(range(startYear(), endYear()));
        year.setCurrentItem(date.get(Calendar.YEAR) - startYear());
        month.setItems(range(1, 12));
        month.setCurrentItem(date.get(Calendar.MONTH));
        day.setItems(range(1, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        day.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        syncing = false;
    }

    /**
     * The month and day wheels always list every month and day, and a date outside the range is
     * only pulled back to its nearest end here; the library's time picker trims the month and day
     * wheels in the range's first and last year.
     */
    private void readWheels() {
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, startYear() + year.getCurrentItem());
        date.set(Calendar.MONTH, month.getCurrentItem());
        int maxDay = date.getActualMaximum(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day.getCurrentItem() + 1, maxDay));
        if (options.endDate != null && date.after(options.endDate)) {
            date.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        if (options.startDate != null && date.before(options.startDate)) {
            date.setTimeInMillis(options.startDate.getTimeInMillis());
        }
    }

    @Override
    protected void createWheels(LinearLayout wheelRow, View customLayout) {
        year = styled(new WheelView(options.context));
        month = styled(new WheelView(options.context));
        day = styled(new WheelView(options.context));
        year.setLabel(options.labels[0].isEmpty() ? null : options.labels[0]);
        month.setLabel(options.labels[1].isEmpty() ? null : options.labels[1]);
        day.setLabel(options.labels[2].isEmpty() ? null : options.labels[2]);
        if (wheelRow != null) {
            for (WheelView w : new WheelView[]{year, month, day}) {
                wheelRow.addView(w, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        syncWheels();
        WheelView.OnItemSelectedListener resync = index -> {
            if (!syncing) {
                readWheels();
                syncWheels();
            }
        };
        year.setOnItemSelectedListener(resync);
        month.setOnItemSelectedListener(resync);
    }

    @Override
    public void returnData() {
        readWheels();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date.getTime(), contentView);
        }
    }
}
