/*
 * Stand-in for gzuliyujiang's WheelPicker 4.x (com.github.gzuliyujiang.wheelpicker, not served): a dialog with the
 * header (cancel, ok) and the date wheels that the app styles, the wheels being the platform's date picker.
 * Ok hands the chosen date (month and day from 1) to the app's listener. Not the real library.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker extends Dialog {
    private final LinearLayout headerView;
    private final TextView cancelView;
    private final TextView okView;
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener listener;

    public DatePicker(Activity activity) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        headerView = new LinearLayout(activity);
        cancelView = new TextView(activity);
        cancelView.setText("取消");
        okView = new TextView(activity);
        okView.setText("确定");
        headerView.addView(cancelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        headerView.addView(okView);
        wheelLayout = new DateWheelLayout(activity);
        content.addView(headerView);
        content.addView(wheelLayout);
        setContentView(content);
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            if (listener != null) {
                android.widget.DatePicker picker = wheelLayout.picker;
                listener.onDatePicked(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
            }
            dismiss();
        });
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public TextView getOkView() {
        return okView;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public LinearLayout getHeaderView() {
        return headerView;
    }
}
