/*
 * Holds a reminder flag and time. isRemind is true only when remind equals 1, so 0, 2 or any other
 * value reads as off.
 */
package net.duohuo.magappx.circle.clockin.model;

/** A circle's daily clock-in reminder, kept in DhDB per circleId. */
public class ClockRemindBean {
    public String circleId;
    public int remind;
    public int hour;
    public int minute;

    public boolean isRemind() {
        return remind == 1;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
