/*
 * Checks Countings' arithmetic directly: due dates 280 days after a dd/MM/yyyy last period date,
 * day counts from today, BMI and its four states, the expected weight read from a table of
 * two-week rows, and the baby weight and size for a week. Relative dates come from
 * StartData.daysAgo, so the counts hold on whatever day the tests run, and Robolectric supplies
 * the Context that the baby table and its strings need.
 */
package zentenia.pregnancycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;

/** The counts that the result screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class CountingsTest {

    private final Countings countings = new Countings();

    @Test
    public void dueDateIs280DaysAfterTheLastPeriodAndDaysCountFromToday() {
        Date lastPeriod = countings.convertStringToDate("01/01/2026");
        // 2026 is not a leap year, so 1 January plus 280 days is day 281 of the year, 8 October;
        // the expected 10 shows that months count from 1.
        assertEquals(8, countings.getDayOfDueDate(lastPeriod));
        assertEquals(10, countings.getMonthOfDueDate(lastPeriod));
        assertEquals(2026, countings.getYearOfDueDate(lastPeriod));

        Date hundredDaysAgo = countings.convertStringToDate(StartData.daysAgo(100));
        assertEquals(100, countings.getCurrentDay(hundredDaysAgo));
        // Days left is 280 minus the days already counted: 280 - 100 = 180.
        assertEquals(180, countings.getDaysLeft(hundredDaysAgo));
        assertEquals(StartData.daysAgo(0), countings.getCurrentDate());
        // Text that is not a date gives null, not an exception.
        assertNull(countings.convertStringToDate("no value"));
    }

    @Test
    public void bmiStatesSplitAt18Point5And25And30() {
        // Height 165 cm and weight 60 kg give 60 / 1.65² = 22.038..., rounded to 22.04.
        assertEquals(22.04, countings.convertToTwoSpace(countings.getBMI(165, 60)), 0);
        // Each limit is tried from both sides, and 18.5, 25 and 30 each belong to the higher
        // state.
        assertEquals(0, countings.getBmiState(18.49));
        assertEquals(1, countings.getBmiState(18.5));
        assertEquals(1, countings.getBmiState(24.99));
        assertEquals(2, countings.getBmiState(25));
        assertEquals(2, countings.getBmiState(29.99));
        assertEquals(3, countings.getBmiState(30));
        // Zero height and weight give a BMI outside every range, which maps to -1.
        assertEquals(-1, countings.getBmiState(countings.getBMI(0, 0)));
    }

    @Test
    public void expectedWeightIsTheAverageOfTheTwoWeekRowOfTheWeek() {
        ArrayList<WeightTableData> table = new ArrayList<>();
        // Twenty rows labelled "1 - 2" to "39 - 40", whose first number is 60 plus the row index,
        // so the row that a week picks can be read off the result.
        for (int row = 0; row < 20; row++) {
            table.add(new WeightTableData((2 * row + 1) + " - " + (2 * row + 2), 60 + row, 0, 0));
        }
        // Weeks 1 and 2 share row 0, week 3 starts row 1, and week 40 reads the last row: 60 + 19
        // = 79.
        assertEquals(60, countings.getExpectedWeightAvg(1, table), 0);
        assertEquals(60, countings.getExpectedWeightAvg(2, table), 0);
        assertEquals(61, countings.getExpectedWeightAvg(3, table), 0);
        assertEquals(79, countings.getExpectedWeightAvg(40, table), 0);
        assertEquals(79, countings.getEndWeight(table), 0);
    }

    @Test
    public void babyWeightNumberIsTheLeadingNumberOfTheWeekRow() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<Baby> babies = new ArrayList<>();
        new GenerateData().createBabyArrayList(context, babies);

        // Weeks 3, 5 and 7 all give 0, the leading number of early rows such as week 7's "0,8 g";
        // week 12 gives 9 and week 35 gives 2500.
        assertEquals(0, countings.getCurrentBabyWeightInt(context, 3, babies));
        assertEquals(0, countings.getCurrentBabyWeightInt(context, 5, babies));
        assertEquals(0, countings.getCurrentBabyWeightInt(context, 7, babies));
        assertEquals(9, countings.getCurrentBabyWeightInt(context, 12, babies));
        assertEquals(2500, countings.getCurrentBabyWeightInt(context, 35, babies));
        // Week 4 gets the too_early text in place of a size.
        assertEquals(context.getString(R.string.too_early), countings.getCurrentBabySize(context, 4, babies));
    }
}
