/*
 * Lets the user turn one circle's clock-in reminder on or off and pick its time. initView loads
 * the ClockRemindBean stored for circleId, or creates and saves one from the remindtime extra.
 * Later toggle and time-picker actions update and save that same bean, then schedule or cancel an
 * alarm through RemindComp, keyed by the circle id. Leaving the screen fires a "clockInRemind"
 * event on the bus.
 */
package net.duohuo.magappx.circle.clockin;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.TimeZone;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.comp.RemindComp;
import net.duohuo.magappx.circle.clockin.model.ClockRemindBean;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("clockInRemind")
public class ClockInRemindActivity extends MagBaseActivity {
    @BindView(R.id.clockIn_re_tb)
    ToggleButton clockInReTb;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @Inject
    DhDB db;
    @Extra
    String circleId;
    /**
     * Minutes after midnight as text; the default "0" gives 00:00. It must parse as an integer or
     * initView throws.
     */
    @Extra(def = "0")
    String remindtime;
    ClockRemindBean clockRemindBean;
    /**
     * Current reminder time, shown in tvRemind and used as the picker's starting value.
     */
    int hour = 0;
    int minute = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clockinremind_activity);
        initView();
    }

    private void initView() {
        getNavigator().setTitle("设置提醒");
        clockRemindBean = db.queryFrist(ClockRemindBean.class, "circleId = ?", circleId);
        // remindtime is split into hours and minutes: 510 gives hour 8 (510 / 60) and minute 30
        // (510 % 60).
        hour = (Integer.parseInt(remindtime)) / 60;
        minute = (Integer.parseInt(remindtime)) % 60;
        // A stored bean wins over the extra, so a toggle state and time saved earlier replace the
        // values passed in.
        if (clockRemindBean != null) {
            clockInReTb.setChecked(clockRemindBean.isRemind());
            tvRemind.setText(String.format("%02d:%02d", clockRemindBean.hour, clockRemindBean.minute));
            hour = clockRemindBean.hour;
            minute = clockRemindBean.minute;
        } else {
            clockRemindBean = new ClockRemindBean();
            clockRemindBean.setCircleId(circleId);
            clockRemindBean.setRemind(clockInReTb.isChecked() ? 1 : 0);
            clockRemindBean.setHour(hour);
            clockRemindBean.setMinute(minute);
            tvRemind.setText(String.format("%02d:%02d", hour, minute));
            // Saving at once means later actions can update and save this bean without a null
            // check.
            db.save(clockRemindBean);
        }
    }

    @OnClick(R.id.remindlayout)
    public void showTimerPicer() {
        // With the toggle off, taps on the row are ignored, so the time can change only while the
        // reminder is on.
        if (!clockInReTb.isChecked()) {
            return;
        }
        new TimePickerDialog(getActivity(), TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker tp, int hourOfDay,
                                  int minuteOfHour) {
                tvRemind.setText(String.format("%02d:%02d", hourOfDay, minuteOfHour));
                hour = hourOfDay;
                minute = minuteOfHour;
                clockRemindBean.setMinute(minute);
                clockRemindBean.setHour(hour);
                db.save(clockRemindBean);
                // The alarm is rescheduled at once, so the new time takes effect without touching
                // the toggle.
                addRemind();
            }
        }, hour, minute, true).show();
    }

    @OnClick(R.id.clockIn_re_tb)
    public void onCheck() {
        clockRemindBean.setRemind(clockInReTb.isChecked() ? 1 : 0);
        db.save(clockRemindBean);
        if (clockInReTb.isChecked()) {
            addRemind();
        } else {
            removeRemind();
        }

    }

    /**
     * Builds today's date at hour:minute with seconds and milliseconds zeroed in the default zone;
     * hour 8, minute 30 gives 08:30:00.000.
     */
    private void addRemind() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Bundle bundle = new Bundle();
        bundle.putString("circleId", circleId);
        // circleId must be numeric; removeRemind passes the same integer to cancelAlarm.
        RemindComp.addAlarm(getActivity(), calendar, Integer.parseInt(circleId), bundle);
    }

    private void removeRemind() {
        RemindComp.cancelAlarm(getActivity(), Integer.parseInt(circleId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners of "clockInRemind" are notified every time this screen is destroyed, whether
        // or not anything changed.
        Ioc.get(EventBus.class).fireEvent("clockInRemind");
    }
}
