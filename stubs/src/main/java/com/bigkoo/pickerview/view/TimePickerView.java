// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): the date
// and time picker, a bottom dialog of the caller's layout with a row of wheels (WheelView stand-in)
// for the fields the type names, kept inside the date range.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.adapter.NumericWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] minimums = new int[6];
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        if (options.date != null) selected.setTimeInMillis(options.date.getTimeInMillis());
        clamp();

        LinearLayout row = new LinearLayout(options.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) continue;
            WheelView wheel = new WheelView(options.context);
            wheel.setCyclic(options.cyclic);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            int field = i;
            wheel.setOnItemSelectedListener(index -> onWheelSelected(field, index));
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        updateWheels();

        View content;
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
            // The wheels go under the layout's first child (its title bar), or alone below it.
            if (content instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) content;
                group.addView(row, Math.min(1, group.getChildCount()),
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (options.customListener != null) options.customListener.customLayout(content);
        } else {
            // With no layout given, this stub shows only the bare row of wheels, where the library
            // inflates its own layout with a title bar and submit and cancel buttons.
            content = row;
        }

        // This stub always shows the picker in a Dialog, while the library's picker attaches
        // itself to the activity's decor view unless it is set to dialog mode.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(options.outsideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private void onWheelSelected(int field, int index) {
        int value = minimums[field] + index;
        if (field == 1) value -= 1; // the month wheel shows 1..12
        if (field == 2) {
            selected.set(Calendar.DAY_OF_MONTH, value);
        } else {
            // A shorter month keeps the day within it.
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[field], value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clamp();
        updateWheels();
        // Only the change listener hears of a selection; unlike the library, nothing here ever
        // calls an OnTimeSelectListener.
        if (options.changeListener != null) options.changeListener.onTimeSelectChanged(new Date(selected.getTimeInMillis()));
    }

    private void clamp() {
        if (options.startDate != null && selected.before(options.startDate)) selected.setTimeInMillis(options.startDate.getTimeInMillis());
        if (options.endDate != null && selected.after(options.endDate)) selected.setTimeInMillis(options.endDate.getTimeInMillis());
    }

    /** Gives each wheel the values the range allows with the fields before it as selected. */
    private void updateWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = selected.getActualMinimum(field);
            int max = selected.getActualMaximum(field);
            if (i == 0) {
                // With no range, the years run 100 either side of the selected year, where the
                // library defaults to 1900 through 2100.
                min = options.startDate != null ? options.startDate.get(field) : selected.get(field) - 100;
                max = options.endDate != null ? options.endDate.get(field) : selected.get(field) + 100;
            } else {
                if (atStart && options.startDate != null) min = Math.max(min, options.startDate.get(field));
                if (atEnd && options.endDate != null) max = Math.min(max, options.endDate.get(field));
            }
            int value = selected.get(field);
            atStart = atStart && options.startDate != null && value == options.startDate.get(field);
            atEnd = atEnd && options.endDate != null && value == options.endDate.get(field);
            int shift = i == 1 ? 1 : 0; // months show 1..12
            minimums[i] = min + shift;
            WheelView wheel = wheels[i];
            if (wheel == null) continue;
            wheel.setAdapter(new NumericWheelAdapter(min + shift, max + shift));
            wheel.setCurrentItem(value - min);
        }
    }
}
