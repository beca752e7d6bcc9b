/*
 * Holds five values named trim, mth, week, kcalGrow and babyWeight, set once in the constructor
 * and exposed only through getters, with no setters, so a row never changes after creation.
 */
package zentenia.pregnancycalc;

public class FullListOfData {

    private int trim;
    private int mth;
    private int week;
    private int kcalGrow;
    private double babyWeight;

    public FullListOfData(int trim, int mth, int week, int kcalGrow, double babyWeight)
    {
        this.trim = trim;
        this.mth = mth;
        this.week = week;
        this.kcalGrow = kcalGrow;
        this.babyWeight = babyWeight;
    }

    public int getTrim() {
        return trim;
    }

    public int getMth() {
        return mth;
    }

    public int getWeek() {
        return week;
    }

    public int getKcalGrow() {
        return kcalGrow;
    }

    public double getBabyWeight() {
        return babyWeight;
    }

}
