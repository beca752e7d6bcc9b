/*
 * Checks the date and number validators used by the start and edit screens, each given a real
 * EditText built on the Robolectric application Context, together with convertStringToDouble.
 */
package zentenia.pregnancycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The checks of the start data that the start and edit screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class MainMethodsTest {

    private final MainMethods mainMethods = new MainMethods();
    private final Context context = RuntimeEnvironment.getApplication();

    private EditText field(String text) {
        EditText field = new EditText(context);
        field.setText(text);
        return field;
    }

    @Test
    public void onlyARealDateWrittenDdMmYyyyPasses() {
        // 29 February passes in 2024, a leap year, and fails in 2026, so the date is checked as a
        // real calendar day, not just a pattern; day and month need two digits, and no trailing
        // text is allowed.
        assertTrue(mainMethods.ValidateDate(context, field("29/02/2024")));
        assertFalse(mainMethods.ValidateDate(context, field("29/02/2026")));
        assertFalse(mainMethods.ValidateDate(context, field("5/3/2026")));
        assertFalse(mainMethods.ValidateDate(context, field("05/03/2026x")));
        assertFalse(mainMethods.ValidateDate(context, field("")));
    }

    @Test
    public void onlyANumberAboveZeroPassesWithADotOrACommaAsDecimalMark() {
        // Both decimal marks are accepted, while zero, negative values and words are refused, so a
        // value must be strictly above zero.
        assertTrue(mainMethods.ValidateNumber(field("60,5"), context));
        assertTrue(mainMethods.ValidateNumber(field("60.5"), context));
        assertFalse(mainMethods.ValidateNumber(field("0"), context));
        assertFalse(mainMethods.ValidateNumber(field("-3"), context));
        assertFalse(mainMethods.ValidateNumber(field("sixty"), context));
        // The comma is read as a decimal point.
        assertEquals(60.5, mainMethods.convertStringToDouble("60,5"), 0);
    }
}
