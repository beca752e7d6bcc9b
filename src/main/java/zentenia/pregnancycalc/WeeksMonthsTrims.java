package zentenia.pregnancycalc;

/**
 * One row of the due date table: a trimester, a month and the range of weeks in it as text.
 */
public class WeeksMonthsTrims {

    private int trimester;
    private int month;
    private String weeks;

    public WeeksMonthsTrims(int trimester, int month, String weeks) {
        this.trimester = trimester;
        this.month = month;
        this.weeks = weeks;
    }

    public int getTrimester() {
        return trimester;
    }

    public int getMonth() {
        return month;
    }

    public String getWeeks() {
        return weeks;
    }
}
