/*
 * Tests the language switch with Robolectric. switchTo opens the language screen from the
 * overview's menu and starts it from the intent the overview fired. It then checks a radio button
 * and presses Update. It requires both screens to be finishing before it builds the new overview
 * from the intent the language screen fired. One test goes to Polish and back, checking titles on
 * the overview and on the baby screen. The other checks that Cancel starts the overview and leaves
 * the English strings in place.
 */
package zentenia.pregnancycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageActivityTest {

    /** Opens the language screen from the overview's menu, picks the language and presses Update. */
    private static GeneralResultsActivity switchTo(GeneralResultsActivity overview, int radioId) {
        shadowOf(overview).clickMenuItem(R.id.action_change_language);
        ChangeLanguageActivity language = Robolectric.buildActivity(ChangeLanguageActivity.class,
                shadowOf(overview).getNextStartedActivity()).setup().get();
        ((RadioButton) language.findViewById(radioId)).setChecked(true);
        language.findViewById(R.id.update_language_button).performClick();

        assertTrue(overview.isFinishing());
        assertTrue(language.isFinishing());
        return Robolectric.buildActivity(GeneralResultsActivity.class,
                shadowOf(language).getNextStartedActivity()).setup().get();
    }

    @Test
    public void updateSwitchesToPolishAndBack() {
        // Stores start data before any overview is built: a date 100 days back, a weight and a
        // height.
        StartData.store(StartData.daysAgo(100), "60.0", "165.0");

        GeneralResultsActivity polish = switchTo(StartData.overview(), R.id.polish_radio);
        assertEquals("Kalkulator ciąży", polish.getTitle().toString());
        // The baby screen is built from the intent fired by tapping the baby panel, which checks
        // that the new language also reaches screens opened later.
        assertEquals("Dziecko", Robolectric.buildActivity(BabyActivity.class,
                StartData.tapPanel(polish, R.id.baby_linear_layout, BabyActivity.class)).setup().get().getTitle().toString());

        GeneralResultsActivity english = switchTo(polish, R.id.english_radio);
        assertEquals("Pregnancy calculator", english.getTitle().toString());
    }

    @Test
    public void cancelReopensTheOverviewUnchanged() {
        ChangeLanguageActivity language = Robolectric.setupActivity(ChangeLanguageActivity.class);
        assertTrue(((RadioButton) language.findViewById(R.id.english_radio)).isChecked());
        ((RadioButton) language.findViewById(R.id.polish_radio)).setChecked(true);
        language.findViewById(R.id.cancel_language_button).performClick();

        assertEquals(GeneralResultsActivity.class.getName(),
                shadowOf(language).getNextStartedActivity().getComponent().getClassName());
        // After Cancel the app strings still resolve to English, so the Polish choice was not
        // applied.
        assertEquals("Language", language.getString(R.string.language));
    }
}
