/*
 * Handles a date picked in a DatePickerDialog: writes it into a text view as dd/MM/yyyy and
 * reports the same instant in milliseconds to a UiUtils.DateSelectedListener.
 */
package app.binding;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DatePickListener implements DatePickerDialog.OnDateSetListener {
	public final TextView textView;

	public final UiUtils.DateSelectedListener dateListener;

	public DatePickListener(TextView textView, UiUtils.DateSelectedListener dateListener) {
		this.textView = textView;
		this.dateListener = dateListener;
	}

	@Override
	public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
		TextView textView = this.textView;
		UiUtils.DateSelectedListener dateSelectedListener = this.dateListener;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
		// Starts from the current time, so only year, month and day are replaced and the current
		// time of day is kept.
		Calendar calendar = Calendar.getInstance();
		// Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the picker's month is
		// zero-based, as Calendar expects, so 0 is January.
		calendar.set(1, year);
		calendar.set(2, month);
		calendar.set(5, dayOfMonth);
		long timeInMillis = calendar.getTimeInMillis();
		textView.setText(simpleDateFormat.format(new Date(timeInMillis)));
		// The listener gets the full timestamp, including the current time of day, not midnight.
		dateSelectedListener.onDateSelected(timeInMillis);
	}
}
