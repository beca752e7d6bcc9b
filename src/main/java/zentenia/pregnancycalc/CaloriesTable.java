/*
 * Holds one row of the extra-calorie table: a trimester number, month and week ranges kept as
 * display text, and the added calories. It has no setters, so the values are fixed at
 * construction.
 */
package zentenia.pregnancycalc;

public class CaloriesTable {

    private int trimester;
    private String monthsRange;
    private String weeksRange;
    private int caloriesMore;

    public CaloriesTable(int trimester, String monthsRange, String weeksRange, int caloriesMore) {
        this.trimester = trimester;
        this.monthsRange = monthsRange;
        this.weeksRange = weeksRange;
        this.caloriesMore = caloriesMore;
    }

    public int getTrimester() {
        return trimester;
    }

    public String getMonthRange() {
        return monthsRange;
    }

    public String getWeeksRange() {
        return weeksRange;
    }

    public int getCaloriesMore() {
        return caloriesMore;
    }
}
