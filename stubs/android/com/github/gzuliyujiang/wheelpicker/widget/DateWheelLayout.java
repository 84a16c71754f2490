/* Stand-in for gzuliyujiang's WheelPicker 4.x (com.github.gzuliyujiang.wheelpicker, not served): see DatePicker. */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

/** the date wheels, here the platform's date picker */
public class DateWheelLayout extends FrameLayout {
    public final DatePicker picker;

    public DateWheelLayout(Context context) {
        super(context);
        picker = new DatePicker(context);
        addView(picker);
    }

    /**
     * The mode is ignored, so all three date fields always show; WheelPicker uses it to choose
     * which wheels appear.
     */
    public void setDateMode(int mode) {
    }

    public void setRange(DateEntity start, DateEntity end, DateEntity selected) {
        picker.setMinDate(start.toTimeInMillis());
        picker.setMaxDate(end.toTimeInMillis());
        if (selected != null) {
            picker.updateDate(selected.year, selected.month - 1, selected.day);
        }
    }

    public void setDateFormatter(DateFormatter formatter) {
    }
}
