/*
 * Checks that the same three-item options menu works on the overview and on every screen its
 * panels open, and that the About screen shows the about text. Each result screen is reached
 * through StartData.openFromOverview, so it gets the extras that the overview really sends.
 */
package zentenia.pregnancycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

    private static void assertMenuOpensItsScreens(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // Menu items and their target screens are paired by index, and the activity's simple name
        // serves as the failure message, so a failing screen is named.
        int[] items = {R.id.action_change_settings, R.id.action_about, R.id.action_change_language};
        Class<?>[] screens = {EditStartDataActivity.class, AboutActivity.class, ChangeLanguageActivity.class};
        for (int i = 0; i < items.length; i++) {
            // Each click starts one intent, and getNextStartedActivity takes it off the queue, so
            // each item's check sees only its own intent.
            shadow.clickMenuItem(items[i]);
            assertEquals(activity.getClass().getSimpleName(), screens[i].getName(),
                    shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void everyResultScreenMenuOpensSettingsAboutAndLanguage() {
        assertMenuOpensItsScreens(StartData.openFromOverview(100, R.id.weight_linear_layout, WeightActivity.class));
        assertMenuOpensItsScreens(StartData.openFromOverview(100, R.id.due_date_linear_layout, DueDateActivity.class));
        assertMenuOpensItsScreens(StartData.openFromOverview(100, R.id.baby_linear_layout, BabyActivity.class));
        assertMenuOpensItsScreens(StartData.openFromOverview(100, R.id.calories_linear_layout, CaloriesActivity.class));
        assertMenuOpensItsScreens(StartData.openFromOverview(100, R.id.usg_shortcuts_linear_layout, UsgActivity.class));
        // The overview is opened over the start data that the previous call stored.
        assertMenuOpensItsScreens(StartData.overview());
    }

    @Test
    public void aboutSaysWhatTheAppComputes() {
        StartData.store(StartData.daysAgo(100), "60.0", "165.0");
        GeneralResultsActivity overview = StartData.overview();
        shadowOf(overview).clickMenuItem(R.id.action_about);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(overview).getNextStartedActivity()).setup().get();

        // The title is checked against the default English resources.
        assertEquals("About", about.getTitle().toString());
        // The text of the whole content view is searched, so the check holds wherever the layout
        // places the about text.
        assertTrue(shadowOf((android.view.View) about.findViewById(android.R.id.content)).innerText()
                .contains(about.getString(R.string.about_text)));
    }
}
