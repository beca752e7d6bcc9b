package zentenia.pregnancycalc;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The counts behind the result screens: dates of the pregnancy, BMI, the expected weight and the
 * baby's size and weight for a week.
 */
public class Countings {

    /** The due date is this many days after the first day of the last period. */
    static final int PREGNANCY_DAYS = 280;
    static final long DAY_IN_MILLISECONDS = 24 * 60 * 60 * 1000L;
    private static final Pattern LEADING_NUMBER = Pattern.compile("^\\d+");

    /** The size text of the baby table row of this week, or the too_early text where none is. */
    public String getCurrentBabySize(Context context, int week, ArrayList<Baby> babyArrayList) {
        Baby baby = findBabyOfWeek(week, babyArrayList);
        return baby == null ? context.getString(R.string.too_early) : baby.getBabySize();
    }

    /** The weight text of the baby table row of this week, or the too_early text where none is. */
    public String getCurrentBabyWeight(Context context, int week, ArrayList<Baby> babyArrayList) {
        Baby baby = findBabyOfWeek(week, babyArrayList);
        return baby == null ? context.getString(R.string.too_early) : baby.getBabyWeight();
    }

    /** The grams for the baby bar: the leading number of the weight text, 0 where it has none. */
    public int getCurrentBabyWeightInt(Context context, int week, ArrayList<Baby> babyArrayList) {
        Matcher matcher = LEADING_NUMBER.matcher(getCurrentBabyWeight(context, week, babyArrayList));
        return matcher.find() ? Integer.parseInt(matcher.group()) : 0;
    }

    private Baby findBabyOfWeek(int week, ArrayList<Baby> babyArrayList) {
        for (Baby baby : babyArrayList) {
            if (baby.getBabyWeek() == week) {
                return baby;
            }
        }
        return null;
    }

    /** Parses the "dd/mm/yyyy" text that the start screens store; null where it is no such date. */
    public Date convertStringToDate(String date) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(date);
        } catch (ParseException e) {
            Log.e("Countings", "Not a dd/mm/yyyy date: " + date, e);
            return null;
        }
    }

    public int getDayOfDueDate(Date lastPeriodDate) {
        return getDueDate(lastPeriodDate).get(Calendar.DAY_OF_MONTH);
    }

    /** The month of the due date, from 1 for January to 12 for December. */
    public int getMonthOfDueDate(Date lastPeriodDate) {
        return getDueDate(lastPeriodDate).get(Calendar.MONTH) + 1;
    }

    public int getYearOfDueDate(Date lastPeriodDate) {
        return getDueDate(lastPeriodDate).get(Calendar.YEAR);
    }

    private Calendar getDueDate(Date lastPeriodDate) {
        Calendar dueDate = Calendar.getInstance();
        dueDate.setTime(lastPeriodDate);
        dueDate.add(Calendar.DAY_OF_MONTH, PREGNANCY_DAYS);
        return dueDate;
    }

    /** Whole days from today to the due date. */
    public int getDaysLeft(Date lastPeriodDate) {
        return daysBetween(startOfToday(), getDueDate(lastPeriodDate).getTime());
    }

    /** Whole days from the last period date to today. */
    public int getCurrentDay(Date lastPeriodDate) {
        return daysBetween(lastPeriodDate, startOfToday());
    }

    /** Rounded, so that a day that a clock change makes 23 or 25 hours long counts as one. */
    private int daysBetween(Date from, Date to) {
        return (int) Math.round((to.getTime() - from.getTime()) / (double) DAY_IN_MILLISECONDS);
    }

    private Date startOfToday() {
        return convertStringToDate(getCurrentDate());
    }

    /** Today as "dd/mm/yyyy". */
    public String getCurrentDate() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
    }

    /** Weight in kg divided by the square of the height in metres. */
    public double getBMI(double heightCm, double weightKg) {
        double heightM = heightCm / 100;
        return weightKg / (heightM * heightM);
    }

    /**
     * 0 underweight (below 18.5), 1 normal (to below 25), 2 overweight (to below 30), 3 obese.
     * A BMI that is no number (no height and no weight) has no state: -1.
     */
    public int getBmiState(double bmi) {
        if (bmi < 18.5) {
            return 0;
        } else if (bmi < 25) {
            return 1;
        } else if (bmi < 30) {
            return 2;
        } else if (bmi >= 30) {
            return 3;
        }
        return -1;
    }

    /** Rounded to two decimal places. */
    public double convertToTwoSpace(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** Two digits as text, so 3 gives "03". */
    public String convertToTwoNumberValue(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** The average weight of the last row of the table, at the end of the pregnancy. */
    public double getEndWeight(ArrayList<WeightTableData> weightTableForBMI) {
        return weightTableForBMI.get(weightTableForBMI.size() - 1).getAvg();
    }

    /** The average weight of the two-week row that holds the week: "1 - 2" holds weeks 1 and 2. */
    public double getExpectedWeightAvg(int week, ArrayList<WeightTableData> weightTableForBMI) {
        return weightTableForBMI.get((week - 1) / 2).getAvg();
    }

    /** Through the handler, the bar runs from start to end and shows current. */
    public void setProgressBar(Handler handler, final int start, final int current, final int end,
                               final ProgressBar progressBar, String name) {
        Log.v("ProgressBar " + name, start + " <= " + current + " <= " + end);
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setMax(end - start);
                progressBar.setProgress(current - start);
            }
        });
    }
}
