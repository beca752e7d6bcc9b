/*
 * Covers MainActivity, the first screen. On a first run the user picks the last period date, types
 * weight and height and taps start; the screen then either stores the three values as strings in
 * "main_activity_sp" and opens the overview, or shows a toast and stays open. On a later run,
 * recognised by the first-run flag that opening the overview clears, it goes straight to the
 * overview. pickDate is also used by the edit-screen tests, since both screens open the picker
 * from a field with the same id.
 */
package zentenia.pregnancycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void type(MainActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the date field and picks the day in the picker that it opens. */
    static void pickDate(android.app.Activity activity, int year, int month, int day) {
        activity.findViewById(R.id.edit_last_period_date_text_view).performClick();
        // The field's click shows a DatePickerDialog, and the latest dialog is the one it just
        // opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // The positive button passes the date to the activity's listener, and idling the main
        // looper runs any work posted in response before the test reads the result.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstRunSavesValidStartDataAndOpensTheOverview() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Month 2 is March, since picker months count from 0; the date is stored as 05/03/2026
        // with a zero-padded day.
        pickDate(activity, 2026, 2, 5);
        type(activity, R.id.edit_weight_before_pregnant_text_view, "60,5");
        type(activity, R.id.edit_height_text_view, "165");
        activity.findViewById(R.id.start_button).performClick();

        SharedPreferences stored = activity.getSharedPreferences("main_activity_sp", 0);
        assertEquals("05/03/2026", stored.getString("lastPeriodDateValueString", null));
        // Numbers are stored in a normal form: "60,5" becomes "60.5" and "165" becomes "165.0".
        assertEquals("60.5", stored.getString("weightBeforePregnantValue", null));
        assertEquals("165.0", stored.getString("heightValue", null));
        assertEquals(GeneralResultsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunRefusesAnEmptyHeightAndSavesNothing() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        pickDate(activity, 2026, 2, 5);
        type(activity, R.id.edit_weight_before_pregnant_text_view, "60");
        // Height is left empty.
        activity.findViewById(R.id.start_button).performClick();

        assertEquals(activity.getString(R.string.invalid_number), ShadowToast.getTextOfLatestToast());
        // Nothing at all is written, not even the valid date and weight, so a refused start leaves
        // no partial data behind.
        assertTrue(activity.getSharedPreferences("main_activity_sp", 0).getAll().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The screen stays open for another try.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void laterRunOpensTheOverviewAtOnce() {
        StartData.store(StartData.daysAgo(100), "60.0", "165.0");
        // The overview clears the first-run flag.
        StartData.overview();
        // With the flag cleared, MainActivity starts the overview and finishes at once.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertEquals(GeneralResultsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
