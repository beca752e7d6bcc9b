/*
 * Opens each screen that the overview's panels start, over start data of 60 kg, 165 cm and a
 * chosen number of days since the last period, then checks the values and list rows it shows. List
 * cells are read by asking each ListView's adapter for a row view and finding a TextView in it, so
 * rows that are off screen can be checked too. Values that depend on today, such as the due date,
 * are rebuilt with Calendar.
 */
package zentenia.pregnancycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/** The screens that the overview's panels open, as the overview opens them. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Adapter list(Activity activity, int id) {
        return ((ListView) activity.findViewById(id)).getAdapter();
    }

    /** The text of one view of one row of the list. */
    private static String cell(Activity activity, int listId, int row, int cellId) {
        ListView listView = activity.findViewById(listId);
        // No recycled view is passed in, so the adapter builds the row anew.
        return ((TextView) listView.getAdapter().getView(row, null, listView).findViewById(cellId)).getText().toString();
    }

    @Test
    public void dueDateShowsTheDateTheDaysLeftAndTheTable() {
        DueDateActivity activity = StartData.openFromOverview(100, R.id.due_date_linear_layout, DueDateActivity.class);

        Calendar dueDate = Calendar.getInstance();
        // At 100 days after the last period, the due date is 280 - 100 = 180 days ahead.
        dueDate.add(Calendar.DAY_OF_MONTH, 180);
        assertEquals(String.valueOf(dueDate.get(Calendar.DAY_OF_MONTH)), text(activity, R.id.day_of_due_date));
        // The month is shown as the full month name of the default locale, taken from
        // DateFormatSymbols.
        assertEquals(new DateFormatSymbols().getMonths()[dueDate.get(Calendar.MONTH)], text(activity, R.id.month_of_due_date));
        assertEquals(String.valueOf(dueDate.get(Calendar.YEAR)), text(activity, R.id.year_of_due_date));
        assertEquals("180", text(activity, R.id.days_left_value));
        // 100 / 7 = 14.3 gives week 14.
        assertEquals("14", text(activity, R.id.progress_bar_text_view));
        assertEquals(9, list(activity, R.id.listDueDate).getCount());
        // Nine rows, one per month; row 6, the seventh month, covers weeks 28 to 31.
        assertEquals("7", cell(activity, R.id.listDueDate, 6, R.id.month_due_date_list_view_item));
        assertEquals("28 - 31", cell(activity, R.id.listDueDate, 6, R.id.week_due_date_list_view_item));
    }

    @Test
    public void babyShowsTheSizeAndWeightOfTheWeekAndTheTable() {
        // Week 7: 51 days.
        BabyActivity activity = StartData.openFromOverview(51, R.id.baby_linear_layout, BabyActivity.class);

        // Size and weight appear as written in the week's row, with their units and a comma
        // decimal mark.
        assertEquals("5 - 13 mm", text(activity, R.id.current_baby_size_value));
        assertEquals("0,8 g", text(activity, R.id.current_baby_weight_value));
        assertEquals(36, list(activity, R.id.listBaby).getCount());
        // The last of the 36 rows is week 40, at 3500 g.
        assertEquals("40", cell(activity, R.id.listBaby, 35, R.id.trim_due_date_list_view_item));
        assertEquals("3500 g", cell(activity, R.id.listBaby, 35, R.id.week_due_date_list_view_item));
    }

    @Test
    public void backOnBabyDueDateAndWeightFinishesWhenNoInterstitialIsLoaded() {
        // Each screen is built from its own overview, all at day 51.
        Activity[] screens = {
                StartData.openFromOverview(51, R.id.baby_linear_layout, BabyActivity.class),
                StartData.openFromOverview(51, R.id.due_date_linear_layout, DueDateActivity.class),
                StartData.openFromOverview(51, R.id.weight_linear_layout, WeightActivity.class)};
        for (Activity activity : screens) {
            // A full key press, down then up, is sent; because InterstitialAd.isLoaded answers
            // false, no ad is shown and the screen finishes.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

            assertTrue(activity.getLocalClassName(), activity.isFinishing());
        }
    }

    @Test
    public void caloriesShowsTheExtraCaloriesAndTheTable() {
        // 200 / 7 = 28.6 gives week 28, the first week of the "28 - 40" range, and the extra shown
        // is 475.
        CaloriesActivity activity = StartData.openFromOverview(200, R.id.calories_linear_layout, CaloriesActivity.class);

        assertEquals("475", text(activity, R.id.calories_extra_calories_value_text_view));
        // Four rows: three week ranges, then a Lactation row that adds 500 kcal a day.
        assertEquals(4, list(activity, R.id.calories_list_view).getCount());
        assertEquals("28 - 40", cell(activity, R.id.calories_list_view, 2, R.id.calories_list_view_item_weeks_range));
        assertEquals("Lactation", cell(activity, R.id.calories_list_view, 3, R.id.calories_list_view_item_trimester));
        assertEquals("500 kcal more a day", cell(activity, R.id.calories_list_view, 3, R.id.calories_list_view_item_calories));
    }

    @Test
    public void weightShowsTheBmiTheExpectedWeightsAndWhatTheyAreMadeOf() {
        WeightActivity activity = StartData.openFromOverview(100, R.id.weight_linear_layout, WeightActivity.class);

        // 60 kg / (1.65 m)² = 22.038...
        assertEquals("22.04", text(activity, R.id.bmi_value_text_view));
        assertEquals(20, list(activity, R.id.weight_list_view).getCount());
        assertEquals("1 - 2", cell(activity, R.id.weight_list_view, 0, R.id.week_list_view_item));
        // For a BMI of 22.04, row 0 (weeks 1 - 2) expects between 60.13 and 60.18 kg, just above
        // the 60 kg start.
        assertEquals("60.13", cell(activity, R.id.weight_list_view, 0, R.id.min_list_view_item));
        assertEquals("60.18", cell(activity, R.id.weight_list_view, 0, R.id.max_list_view_item));
        // The last of the eight rows is the Total, 10 kg.
        assertEquals(8, list(activity, R.id.what_weights_list_view).getCount());
        assertEquals("Total", cell(activity, R.id.what_weights_list_view, 7, R.id.first_list_view_item));
        assertEquals("10 kg", cell(activity, R.id.what_weights_list_view, 7, R.id.second_list_view_item));
    }

    @Test
    public void usgListsEveryAbbreviationWithItsMeaning() {
        UsgActivity activity = StartData.openFromOverview(100, R.id.usg_shortcuts_linear_layout, UsgActivity.class);

        // 19 rows, each an abbreviation with its meaning; the first is BPD and the last reads Yolk
        // sac.
        assertEquals(19, list(activity, R.id.usg_list_view).getCount());
        assertEquals("BPD", cell(activity, R.id.usg_list_view, 0, R.id.first_list_view_item));
        assertEquals("Biparietal diameter", cell(activity, R.id.usg_list_view, 0, R.id.second_list_view_item));
        assertEquals("Yolk sac", cell(activity, R.id.usg_list_view, 18, R.id.second_list_view_item));
    }
}
