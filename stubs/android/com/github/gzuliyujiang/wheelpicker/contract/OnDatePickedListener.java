/* Stand-in for gzuliyujiang's WheelPicker 4.x (com.github.gzuliyujiang.wheelpicker, not served): see DatePicker. */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    /** month and day from 1 */
    void onDatePicked(int year, int month, int day);
}
