package zentenia.pregnancycalc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Start data as MainActivity stores it, and the screens opened as the overview opens them. */
final class StartData {

    private StartData() {
    }

    /** "dd/mm/yyyy" of the day this many days before today. */
    static String daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day.getTime());
    }

    static void store(String lastPeriodDate, String weight, String height) {
        RuntimeEnvironment.getApplication().getSharedPreferences("main_activity_sp", 0).edit()
                .putString("lastPeriodDateValueString", lastPeriodDate)
                .putString("weightBeforePregnantValue", weight)
                .putString("heightValue", height)
                .commit();
    }

    static GeneralResultsActivity overview() {
        return Robolectric.setupActivity(GeneralResultsActivity.class);
    }

    /** Taps the overview's panel and checks that it starts the screen. */
    static Intent tapPanel(GeneralResultsActivity overview, int panelId, Class<? extends Activity> screen) {
        overview.findViewById(panelId).performClick();
        Intent intent = shadowOf(overview).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Stores a last period date this many days ago, 60 kg and 165 cm, and opens the screen. */
    static <T extends Activity> T openFromOverview(int daysAgo, int panelId, Class<T> screen) {
        store(daysAgo(daysAgo), "60.0", "165.0");
        Intent intent = tapPanel(overview(), panelId, screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
