/*
 * Wraps a Calendar that is fixed when the object is built, holding either the current moment or a
 * given epoch-millisecond time, and reads single fields from it. The values never advance after
 * construction.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class CalendarTime {

	private Calendar calendar;
	
	public CalendarTime() {
		this.calendar = Calendar.getInstance();
	}
	
	public CalendarTime(long time) {
		this.calendar = Calendar.getInstance();
		this.calendar.setTime(new Date(time));
	}
	
	public final int getDayOfMonth() {
		return this.calendar.get(Calendar.DAY_OF_MONTH);
	}

	public final int getHour() {
		// 24-hour field, 0 to 23.
		return this.calendar.get(Calendar.HOUR_OF_DAY);
	}

	public final int getMillisecond() {
		return this.calendar.get(Calendar.MILLISECOND);
	}

	public final int getMinute() {
		return this.calendar.get(Calendar.MINUTE);
	}

	/**
	 * Calendar.MONTH is zero-based, so January returns 0.
	 */
	public final int getMonth() {
		return this.calendar.get(Calendar.MONTH);
	}

	public final int getSecond() {
		return this.calendar.get(Calendar.SECOND);
	}

	public final int getYear() {
		return this.calendar.get(Calendar.YEAR);
	}

}
