/*
 * Opens GeneralResultsActivity over start data written to the preferences, then checks what the
 * overview shows: the week, month and trimester, the four progress bars with their labels, and the
 * screen each panel starts. Dates are relative to today, so expected due dates are rebuilt with
 * Calendar rather than fixed. One test swaps the default time zone to put a clock change inside
 * the counted span, and restores it in finally so the other tests run in the usual zone. Stored
 * data that gives no weight table sends the user to EditStartDataActivity.
 */
package zentenia.pregnancycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class GeneralResultsActivityTest {

    private static String text(GeneralResultsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void storedStartDataShowsWeekMonthTrimesterAndBars() {
        // Week 27 (191 days): month 6, trimester 2, whose calories are 360.
        String lastPeriod = StartData.daysAgo(191);
        StartData.store(lastPeriod, "60.0", "165.0");
        GeneralResultsActivity activity = StartData.overview();

        // The week shown is the day count divided by 7 and rounded down: 191 / 7 = 27.3 gives 27.
        assertEquals("27", text(activity, R.id.progress_bar_text_view));
        assertEquals("6", text(activity, R.id.user_month_text_view));
        assertEquals("2", text(activity, R.id.user_trimester_text_view));
        // The start weight keeps one decimal and gains a kg unit.
        assertEquals("60.0 kg", text(activity, R.id.weight_progressbar_start_weight_text_view));
        assertEquals(lastPeriod, text(activity, R.id.due_date_progressbar_start_date_text_view));
        // The end date is today plus 280 - 191 = 89 days, formatted with an unpadded day and a
        // two-digit month.
        Calendar dueDate = Calendar.getInstance();
        dueDate.add(Calendar.DAY_OF_MONTH, 280 - 191);
        assertEquals(String.format("%d/%02d/%d", dueDate.get(Calendar.DAY_OF_MONTH),
                dueDate.get(Calendar.MONTH) + 1, dueDate.get(Calendar.YEAR)),
                text(activity, R.id.due_date_progressbar_end_date_text_view));
        // At week 27 the baby bar shows 1000 g, and its maximum of 3500 matches the week-40 weight
        // at the end of the baby list.
        assertEquals("1000 g", text(activity, R.id.baby_progressbar_progress_baby_weight_text_view));
        assertEquals("360 kcal", text(activity, R.id.calories_progressbar_progress_calories_text_view));
        ProgressBar babyBar = activity.findViewById(R.id.baby_progressbar);
        assertEquals(1000, babyBar.getProgress());
        assertEquals(3500, babyBar.getMax());
        ProgressBar dueDateBar = activity.findViewById(R.id.due_date_progressbar);
        // The due-date bar counts days: 191 of 280.
        assertEquals(191, dueDateBar.getProgress());
        assertEquals(280, dueDateBar.getMax());
        // The circular bar reaches its value only after main-looper work runs, so two seconds of
        // looper time pass before its progress is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(27, ((CircularProgressBar) activity.findViewById(R.id.custom_progressBar)).getProgress(), 0);
        // Opening the overview clears the first-run flag that MainActivity reads on later starts.
        assertFalse(activity.getSharedPreferences("first_run", 0).getBoolean("first", true));
    }

    @Test
    public void weekCountsCalendarDaysAcrossAClockChange() {
        // A zone where it is now 00:30 of summer time, which began 7 days ago; the last period,
        // 14 days ago, began in winter time, an hour behind: that is week 2, not 13 days.
        int hour = 3600000;
        int day = 24 * hour;
        // Picks a raw offset such that summer time reads 00:30 right now: offset plus current time
        // is half an hour before midnight, and summer adds one hour. The next line wraps the
        // offset into the range -12 h to +12 h.
        int rawOffset = (int) Math.floorMod(hour / 2 - hour - System.currentTimeMillis(), (long) day);
        rawOffset -= rawOffset >= 12 * hour ? day : 0;
        // A fixed zone at the summer offset gives the local date seven days back, the day summer
        // time begins; 60 days after that, 53 days from now, is when it ends.
        Calendar rule = Calendar.getInstance(new SimpleTimeZone(rawOffset + hour, "summer"));
        rule.add(Calendar.DAY_OF_MONTH, -7);
        int startMonth = rule.get(Calendar.MONTH);
        int startDay = rule.get(Calendar.DAY_OF_MONTH);
        rule.add(Calendar.DAY_OF_MONTH, 60);
        TimeZone previous = TimeZone.getDefault();
        // The default zone runs on the winter offset and moves an hour ahead at midnight on the
        // start day, so exactly one clock change falls inside the 14 days being counted.
        TimeZone.setDefault(new SimpleTimeZone(rawOffset, "clock change", startMonth, startDay, 0, 0,
                rule.get(Calendar.MONTH), rule.get(Calendar.DAY_OF_MONTH), 0, 0));
        try {
            StartData.store(StartData.daysAgo(14), "60.0", "165.0");
            assertEquals("2", text(StartData.overview(), R.id.progress_bar_text_view));
        } finally {
            // Restored whatever the outcome, because the default zone is shared by every test in
            // the process.
            TimeZone.setDefault(previous);
        }
    }

    @Test
    public void eachPanelOpensItsScreenWithItsExtras() {
        StartData.store(StartData.daysAgo(100), "60.0", "165.0");
        GeneralResultsActivity activity = StartData.overview();

        // tapPanel checks each tap's target class; the weight screen receives the height as a
        // double and the 20-row weight table.
        Intent weight = StartData.tapPanel(activity, R.id.weight_linear_layout, WeightActivity.class);
        assertEquals(165.0, weight.getDoubleExtra("heightValue", 0), 0);
        assertEquals(20, weight.getParcelableArrayListExtra("weightTableForBMI").size());
        Intent dueDate = StartData.tapPanel(activity, R.id.due_date_linear_layout, DueDateActivity.class);
        assertEquals(StartData.daysAgo(100), dueDate.getStringExtra("lastPeriodDateValueString"));
        Intent baby = StartData.tapPanel(activity, R.id.baby_linear_layout, BabyActivity.class);
        // The baby screen receives all 36 rows that the baby list shows.
        assertEquals(36, baby.getParcelableArrayListExtra("babyArrayList").size());
        Intent calories = StartData.tapPanel(activity, R.id.calories_linear_layout, CaloriesActivity.class);
        // At 100 days, week 14, the extra calories are 360, the same as at week 27, and the week
        // is passed as an int alongside them.
        assertEquals(360, calories.getIntExtra("extraCalories", 0));
        assertEquals(14, calories.getIntExtra("currentWeekValue", 0));
        // The last panel is checked only for the screen it starts.
        StartData.tapPanel(activity, R.id.usg_shortcuts_linear_layout, UsgActivity.class);
    }

    @Test
    public void badStoredDataOpensEditStartData() {
        // No height and no weight give no BMI, so no weight table can be built.
        StartData.store(StartData.daysAgo(100), "0", "0");
        GeneralResultsActivity activity = StartData.overview();

        // The redirect happens while the overview is being set up, so the first started intent is
        // the edit screen, and the overview finishes itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditStartDataActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
