/*
 * Drives EditStartDataActivity the way a user reaches it. Start data is stored in the
 * "main_activity_sp" preferences, the overview is opened, its change-settings menu item is tapped,
 * and the intent that the tap starts is used to build the edit screen. Each test then saves,
 * refuses or abandons an edit, and checks what the preferences hold afterwards and which screen,
 * if any, is started next.
 */
package zentenia.pregnancycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditStartDataActivityTest {

    /**
     * Kept so that a test can check that a saved edit also finishes the overview that opened the
     * edit screen.
     */
    private GeneralResultsActivity overview;

    /** Stores start data and opens the edit screen from the overview's menu. */
    private EditStartDataActivity openFromMenu() {
        StartData.store("05/03/2026", "60.0", "165.0");
        overview = StartData.overview();
        shadowOf(overview).clickMenuItem(R.id.action_change_settings);
        // The edit screen is built from the intent that the menu item actually started, so it
        // receives the same extras as a real launch.
        return Robolectric.buildActivity(EditStartDataActivity.class,
                shadowOf(overview).getNextStartedActivity()).setup().get();
    }

    private static EditText field(EditStartDataActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void validEditIsSavedAndReopensTheOverview() {
        EditStartDataActivity activity = openFromMenu();
        // The field opens already filled with the stored weight.
        assertEquals("60.0", field(activity, R.id.edit_weight_before_pregnant_text_view).getText().toString());

        // Picker months count from 0, so month 3 is April, and the date is stored as 20/04/2026.
        MainActivityTest.pickDate(activity, 2026, 3, 20);
        // A comma decimal mark is accepted and stored with a dot, as "58.5".
        field(activity, R.id.edit_weight_before_pregnant_text_view).setText("58,5");
        activity.findViewById(R.id.update_button).performClick();

        SharedPreferences stored = activity.getSharedPreferences("main_activity_sp", 0);
        assertEquals("20/04/2026", stored.getString("lastPeriodDateValueString", null));
        assertEquals("58.5", stored.getString("weightBeforePregnantValue", null));
        // Height is left untouched, so it keeps the value that openFromMenu stored.
        assertEquals("165.0", stored.getString("heightValue", null));
        assertEquals(GeneralResultsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A save finishes both the overview that opened the edit screen and the edit screen
        // itself.
        assertTrue(overview.isFinishing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyWeightIsRefusedAndNothingIsSaved() {
        EditStartDataActivity activity = openFromMenu();
        field(activity, R.id.edit_weight_before_pregnant_text_view).setText("");
        activity.findViewById(R.id.update_button).performClick();

        // An empty weight gives the invalid_number toast, the stored weight stays "60.0", and no
        // screen is started.
        assertEquals(activity.getString(R.string.invalid_number), ShadowToast.getTextOfLatestToast());
        assertEquals("60.0", activity.getSharedPreferences("main_activity_sp", 0).getString("weightBeforePregnantValue", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void cancelReopensTheOverviewAndBackCloses() {
        EditStartDataActivity cancelled = openFromMenu();
        // Cancel starts the overview and finishes the edit screen.
        cancelled.findViewById(R.id.cancel_button).performClick();
        assertEquals(GeneralResultsActivity.class.getName(),
                shadowOf(cancelled).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cancelled.isFinishing());

        EditStartDataActivity backed = openFromMenu();
        // The key-down event alone is enough to finish the screen, and the date stored by
        // openFromMenu is still 05/03/2026 afterwards.
        backed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(backed.isFinishing());
        assertEquals("05/03/2026", backed.getSharedPreferences("main_activity_sp", 0).getString("lastPeriodDateValueString", null));
    }
}
