/*
 * Reads the saved last-period date, height and pre-pregnancy weight from shared preferences, works
 * out the current pregnancy week, month and trimester, and fills four summary rows (mother's
 * weight, due date, baby weight, extra calories) plus a circular week indicator. Order in onCreate
 * matters: the full data list is built first, because setCurrentWeekMonthTrim and
 * getCurrentCalories index into it by week, and preferences are read before the week is computed.
 * Each row's click handler starts a detail screen, passing the current field values and generated
 * lists as intent extras. If building the tables or any progress bar throws, the user is sent to
 * the edit screen with the stored values and this screen finishes.
 */
package zentenia.pregnancycalc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class GeneralResultsActivity extends AppCompatActivity {
    /**
     * Holds the user's saved inputs under "main_activity_sp"; read once in
     * dataFromSharedPreferences.
     */
    SharedPreferences sharedPreferences;
    /**
     * Separate store whose "first" flag is cleared every time this screen is created.
     */
    SharedPreferences sharedPreferencesFirstRun;
    private TextView weightProgressBarStartWeightTextView;
    private TextView weightProgressBarProgressWeightTextView;
    private TextView weightProgressBarEndWeightTextView;

    private TextView dueDateProgressBarStartDateTextView;
    private TextView dueDateProgressBarProgressDateTextView;
    private TextView dueDateProgressBarEndDateTextView;

    private TextView babyProgressBarStartBabyWeightTextView;
    private TextView babyProgressBarProgressBabyWeightTextView;
    private TextView babyProgressBarEndBabyWeightTextView;

    private TextView caloriesProgressBarStartCaloriesTextView;
    private TextView caloriesProgressBarProgressCaloriesTextView;
    private TextView caloriesProgressBarEndCaloriesTextView;

    private ProgressBar mainProgressBar;

    private ProgressBar weightProgressBar;
    private ProgressBar dueDateProgressBar;
    private ProgressBar babyProgressBar;
    private ProgressBar caloriesProgressBar;

    /**
     * One handler shared by all four setProgressBar calls, so their updates are posted to the same
     * thread's queue.
     */
    private Handler progressHandler = new Handler();

    /**
     * Parsed from lastPeriodDateValueString; the string form is kept as well because it is shown
     * as the due-date bar's start label and forwarded to the detail screens.
     */
    public Date lastPeriodDateValue;
    public String lastPeriodDateValueString;
    private double heightValue;
    private double weightBeforePregnantValue;

    /**
     * Ranges from 1 to 40 once the last-period date has passed, and 0 when that date is still in
     * the future; see setCurrentWeekMonthTrim.
     */
    public int currentWeekValue;
    public int currentMonthValue;
    /**
     * Taken from the week's table row, capped at 3, or 0 for a future date.
     */
    public int currentTrimesterValue;

    Countings countings = new Countings();
    GenerateData generateData = new GenerateData();

    /**
     * These lists are filled inside onCreate's try block and handed to the weight and baby
     * screens; they stay empty if an earlier step in that block throws.
     */
    private ArrayList<Weight> weightsGrowArrayList = new ArrayList<>();
    private ArrayList<WeightTableData> weightTableForBMI = new ArrayList<>();
    private ArrayList<Baby> babyArrayList = new ArrayList<>();

    /**
     * Holds one row per week; getCurrentCalories and setCurrentWeekMonthTrim reach the row for
     * week N at index N - 1, so weeks 1 to 40 use indexes 0 to 39.
     */
    private ArrayList<FullListOfData> fullListOfDataArrayList = new ArrayList<>();


    /**
     * Static reference that other code can use to reach this screen; it is overwritten with the
     * newest instance on each onCreate.
     */
    public static Activity generalResult;
    private AdView mAdView;

    /**
     * Computed in onCreate from the current week and forwarded to the calories screen on click.
     */
    public int extraCalories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_results);
        setTitle(getString(R.string.app_title));

        // The ad request is sent before any pregnancy data is read, so the banner loads even when
        // the later steps fail.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        generalResult = this;
        sharedPreferences = getSharedPreferences("main_activity_sp", MODE_PRIVATE);
        sharedPreferencesFirstRun = getSharedPreferences("first_run", MODE_PRIVATE);

        // commit writes synchronously, so the cleared "first" flag is on disk before the rest of
        // setup runs.
        SharedPreferences.Editor firstRunEditor = sharedPreferencesFirstRun.edit();
        firstRunEditor.putBoolean("first", false);
        firstRunEditor.commit();

        LinearLayout weightView = findViewById(R.id.weight_linear_layout);
        LinearLayout dueDateView = findViewById(R.id.due_date_linear_layout);
        LinearLayout babyView = findViewById(R.id.baby_linear_layout);
        LinearLayout caloriesView = findViewById(R.id.calories_linear_layout);
        LinearLayout usgShortCutsView = findViewById(R.id.usg_shortcuts_linear_layout);

        // Must come before setCurrentWeekMonthTrim, which reads month and trimester from this
        // list.
        generateData.createFullArrayList(fullListOfDataArrayList);

        // Each handler reads the fields when the row is tapped, not when the listener is
        // registered, so it passes the values computed later in onCreate.
        weightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent weightIntent = new Intent(GeneralResultsActivity.this, WeightActivity.class);
                weightIntent.putExtra("weightBeforePregnantValue", weightBeforePregnantValue);
                weightIntent.putExtra("heightValue", heightValue);
                weightIntent.putExtra("currentWeekValue", currentWeekValue);
                weightIntent.putExtra("currentMonthValue", currentMonthValue);
                weightIntent.putExtra("currentTrimesterValue", currentTrimesterValue);
                weightIntent.putParcelableArrayListExtra("weightsGrowArrayList", weightsGrowArrayList);
                weightIntent.putParcelableArrayListExtra("weightTableForBMI", weightTableForBMI);
                startActivity(weightIntent);
            }
        });

        dueDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dueDateResultsIntent = new Intent(GeneralResultsActivity.this, DueDateActivity.class);
                dueDateResultsIntent.putExtra("currentWeekValue", currentWeekValue);
                dueDateResultsIntent.putExtra("currentMonthValue", currentMonthValue);
                dueDateResultsIntent.putExtra("currentTrimesterValue", currentTrimesterValue);
                dueDateResultsIntent.putExtra("lastPeriodDateValueString", lastPeriodDateValueString);
                startActivity(dueDateResultsIntent);
            }
        });

        babyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent babyIntent = new Intent(GeneralResultsActivity.this, BabyActivity.class);
                babyIntent.putExtra("currentWeekValue", currentWeekValue);
                babyIntent.putExtra("currentMonthValue", currentMonthValue);
                babyIntent.putExtra("currentTrimesterValue", currentTrimesterValue);
                babyIntent.putExtra("lastPeriodDateValueString", lastPeriodDateValueString);
                babyIntent.putParcelableArrayListExtra("babyArrayList", babyArrayList);
                startActivity(babyIntent);
            }
        });

        caloriesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent caloriesIntent = new Intent(GeneralResultsActivity.this, CaloriesActivity.class);
                caloriesIntent.putExtra("currentWeekValue", currentWeekValue);
                caloriesIntent.putExtra("currentMonthValue", currentMonthValue);
                caloriesIntent.putExtra("currentTrimesterValue", currentTrimesterValue);
                caloriesIntent.putExtra("lastPeriodDateValueString", lastPeriodDateValueString);
                caloriesIntent.putExtra("extraCalories", extraCalories);
                startActivity(caloriesIntent);
            }
        });

        usgShortCutsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent usgShortCutsIntent = new Intent(GeneralResultsActivity.this, UsgActivity.class);
                usgShortCutsIntent.putExtra("currentWeekValue", currentWeekValue);
                usgShortCutsIntent.putExtra("currentMonthValue", currentMonthValue);
                usgShortCutsIntent.putExtra("currentTrimesterValue", currentTrimesterValue);
                usgShortCutsIntent.putExtra("lastPeriodDateValueString", lastPeriodDateValueString);
                startActivity(usgShortCutsIntent);
            }
        });

        //Take data from SharedPreferences
        dataFromSharedPreferences();
        //Count current week/month/trim
        setCurrentWeekMonthTrim();

        // Shown outside the try block, so month and trimester appear even if the progress bars
        // fail; both read 0 when the last-period date lies in the future.
        TextView userMonthView = findViewById(R.id.user_month_text_view);
        userMonthView.setText(String.valueOf(currentMonthValue));

        TextView userTrimesterView = findViewById(R.id.user_trimester_text_view);
        userTrimesterView.setText(String.valueOf(currentTrimesterValue));

        // Any exception from here to the end of the block sends the user to the edit screen in the
        // catch below.
        try {
            //Create an arrayList for weight grow compare
            generateData.createWeightGrowArrayList(countings.getBMI(heightValue, weightBeforePregnantValue), weightsGrowArrayList);

            //Create an arrayList for weight table
            generateData.createDataForWeightTable(weightTableForBMI, weightBeforePregnantValue, weightsGrowArrayList);

            //Create an arrayList for baby grow
            generateData.createBabyArrayList(this, babyArrayList);

            //Weight
            weightProgressBar = findViewById(R.id.weight_progressbar);
            weightProgressBarStartWeightTextView = findViewById(R.id.weight_progressbar_start_weight_text_view);
            weightProgressBarProgressWeightTextView = findViewById(R.id.weight_progressbar_progress_weight_text_view);
            weightProgressBarEndWeightTextView = findViewById(R.id.weight_progressbar_end_weight_text_view);
            // The end weight and the week's expected weight both come from weightTableForBMI,
            // which was filled just above from the BMI-based growth list.
            Double averageEndWeight = countings.getEndWeight(weightTableForBMI);
            Double averageCurrentWeight = 0.0;
            // Week 0 means the last-period date lies in the future; the expected current weight
            // then equals the starting weight.
            if (currentWeekValue > 0) {
                averageCurrentWeight = countings.getExpectedWeightAvg(currentWeekValue, weightTableForBMI);
            } else if (currentWeekValue <= 0) {
                averageCurrentWeight = weightBeforePregnantValue;
            }
            weightProgressBarStartWeightTextView.setText(String.valueOf(weightBeforePregnantValue) + " kg");
            weightProgressBarProgressWeightTextView.setText(averageCurrentWeight + " kg");
            weightProgressBarEndWeightTextView.setText(averageEndWeight + " kg");

            // The int casts drop fractions before the bar is set, e.g. 62.7 kg becomes 62; the
            // text labels above keep the full double values.
            countings.setProgressBar(progressHandler, (int) weightBeforePregnantValue, averageCurrentWeight.intValue(), averageEndWeight.intValue(), weightProgressBar, "Weight");

            //due date
            dueDateProgressBar = findViewById(R.id.due_date_progressbar);
            dueDateProgressBarStartDateTextView = findViewById(R.id.due_date_progressbar_start_date_text_view);
            dueDateProgressBarProgressDateTextView = findViewById(R.id.due_date_progressbar_progress_date_text_view);
            dueDateProgressBarEndDateTextView = findViewById(R.id.due_date_progressbar_end_date_text_view);

            // The due date is built as day/month/year; only the month passes through
            // convertToTwoNumberValue, and the day and year are joined as returned.
            int currentDayOfPregnancy = countings.getCurrentDay(lastPeriodDateValue);
            String endDate = countings.getDayOfDueDate(lastPeriodDateValue) + "/"
                    + countings.convertToTwoNumberValue(countings.getMonthOfDueDate(lastPeriodDateValue)) + "/"
                    + countings.getYearOfDueDate(lastPeriodDateValue);

            dueDateProgressBarStartDateTextView.setText(lastPeriodDateValueString);
            dueDateProgressBarProgressDateTextView.setText(String.valueOf(countings.getCurrentDate()));
            dueDateProgressBarEndDateTextView.setText(endDate);

            // The bar runs from day 0 to Countings.PREGNANCY_DAYS, with the count of days since
            // the last period as its progress.
            countings.setProgressBar(progressHandler, 0, currentDayOfPregnancy, Countings.PREGNANCY_DAYS, dueDateProgressBar, "dueDate");

            //baby
            babyProgressBar = findViewById(R.id.baby_progressbar);
            babyProgressBarStartBabyWeightTextView = findViewById(R.id.baby_progressbar_start_baby_weight_text_view);
            babyProgressBarProgressBabyWeightTextView = findViewById(R.id.baby_progressbar_progress_baby_weight_text_view);
            babyProgressBarEndBabyWeightTextView = findViewById(R.id.baby_progressbar_baby_end_weight_text_view);

            // The int form feeds the bar; the label on 231 comes from a separate
            // getCurrentBabyWeight call on the same week and list.
            final int currentBabyWeightInt = countings.getCurrentBabyWeightInt(this, currentWeekValue, babyArrayList);
            babyProgressBarStartBabyWeightTextView.setText("0" + " g");
            babyProgressBarProgressBabyWeightTextView.setText(String.valueOf(countings.getCurrentBabyWeight(GeneralResultsActivity.this, currentWeekValue, babyArrayList)));
            babyProgressBarEndBabyWeightTextView.setText("3500" + " g");

            // The end value 3500 matches the end label set on 232; changing one without the other
            // makes the bar and its label disagree.
            countings.setProgressBar(progressHandler, 0, currentBabyWeightInt, 3500, babyProgressBar, "baby");

            //kcal
            caloriesProgressBar = findViewById(R.id.calories_progressbar);
            caloriesProgressBarStartCaloriesTextView = findViewById(R.id.calories_progressbar_start_calories_text_view);
            caloriesProgressBarProgressCaloriesTextView = findViewById(R.id.calories_progressbar_progress_calories_text_view);
            caloriesProgressBarEndCaloriesTextView = findViewById(R.id.calories_progressbar_end_calories_text_view);

            // Stored in the field so the calories screen receives the same value; it is 0 for week
            // 0.
            extraCalories = getCurrentCalories(currentWeekValue);
            caloriesProgressBarStartCaloriesTextView.setText("0" + " kcal");
            caloriesProgressBarProgressCaloriesTextView.setText(extraCalories + " kcal");
            caloriesProgressBarEndCaloriesTextView.setText("475" + " kcal");

            // As with the baby bar, 475 must agree with the end label set on 245.
            countings.setProgressBar(progressHandler, 0, extraCalories, 475, caloriesProgressBar, "calories");

            //main
            CircularProgressBar cp = findViewById(R.id.custom_progressBar);
            // The week number itself is the progress value, so the circle is driven by a number
            // from 0 to 40.
            cp.setProgressWithAnimation(currentWeekValue); //setting the value
            TextView progressBarTextView = findViewById(R.id.progress_bar_text_view);
            progressBarTextView.setText(String.valueOf(currentWeekValue));

        } catch (Exception e) {
            // Passes whatever values were read before the failure; finish removes this screen so
            // going back does not return to it.
            Intent i = new Intent(GeneralResultsActivity.this, EditStartDataActivity.class);
            i.putExtra("weightBeforePregnantValue", weightBeforePregnantValue);
            i.putExtra("heightValue", heightValue);
            i.putExtra("lastPeriodDateValueString", lastPeriodDateValueString);
            startActivity(i);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_change_settings) {
            // Unlike the error path in onCreate, this screen is not finished, so it stays below
            // the edit screen.
            Intent i = new Intent(GeneralResultsActivity.this, EditStartDataActivity.class);
            i.putExtra("weightBeforePregnantValue", weightBeforePregnantValue);
            i.putExtra("heightValue", heightValue);
            i.putExtra("lastPeriodDateValueString", lastPeriodDateValueString);
            startActivity(i);
        } else if (id == R.id.action_about) {
            Intent aboutIntent = new Intent(GeneralResultsActivity.this, AboutActivity.class);
            startActivity(aboutIntent);
        } else if (id == R.id.action_change_language) {
            Intent changeLanguageIntent = new Intent(GeneralResultsActivity.this, ChangeLanguageActivity.class);
            startActivity(changeLanguageIntent);
        }
        // The superclass result is returned even after one of the screens above has been started.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Missing height or weight keys default to "0" and parse as 0.0; commas are turned into dots
     * first, so a value saved as "62,5" parses as 62.5.
     */
    private void dataFromSharedPreferences() {
        lastPeriodDateValueString = sharedPreferences.getString("lastPeriodDateValueString", "no value");
        heightValue = Double.parseDouble(sharedPreferences.getString("heightValue", "0").replaceAll(",", "."));
        weightBeforePregnantValue = Double.parseDouble(sharedPreferences.getString("weightBeforePregnantValue", "0").replaceAll(",", "."));

        lastPeriodDateValue = countings.convertStringToDate(lastPeriodDateValueString);
    }

    /**
     * Weeks 1 to 40 read the row at index week - 1, e.g. week 12 reads index 11; weeks above 40
     * reuse the last row at index 39; weeks of 0 or below return 0.
     */
    private int getCurrentCalories(int currentWeek) {
        int currentCaloriesGrow = 0;
        if (currentWeek > 0) {
            if (currentWeek > 0 && currentWeek <= 40) {
                currentCaloriesGrow = fullListOfDataArrayList.get(currentWeek - 1).getKcalGrow();
            } else if (currentWeek > 40) {
                currentCaloriesGrow = fullListOfDataArrayList.get(39).getKcalGrow();
            }
        }
        return currentCaloriesGrow;
    }

    /**
     * Splits on whether the last-period date has passed; only in that case are week, month and
     * trimester looked up, otherwise all three are set to 0.
     */
    private void setCurrentWeekMonthTrim() {
        Long currentTime = System.currentTimeMillis();
        Long pastTime = lastPeriodDateValue.getTime();

        if (currentTime >= pastTime) {
            // Counted on the local clock at both ends, so that a clock change between the two
            // neither drops nor adds a day.
            Long millisecondsFromNow = currentTime - pastTime
                    + TimeZone.getDefault().getOffset(currentTime) - TimeZone.getDefault().getOffset(pastTime);
            // Long divided by a long is whole-number division, so partial days are dropped before
            // the float store: 100.9 days of milliseconds give 100.0.
            float daysFromNow = millisecondsFromNow / Countings.DAY_IN_MILLISECONDS;
            // The cast applies to daysFromNow before the division, so this is whole-number
            // division: 100 days give week 14, while days 0 to 13 give 0 or 1, and both become
            // week 1 after the clamp below.
            currentWeekValue = (int) daysFromNow / 7;
            // The clamp keeps the week between 1 and 40, the indexes of the data list, e.g. 300
            // days give 42 and are cut to 40.
            if(currentWeekValue < 1) {
                currentWeekValue = 1;
            } else if (currentWeekValue > 40) {
                currentWeekValue = 40;
            }
            // Month and trimester come from the same week row, so they always match the clamped
            // week.
            currentMonthValue = fullListOfDataArrayList.get(currentWeekValue-1).getMth();
            currentTrimesterValue = fullListOfDataArrayList.get(currentWeekValue-1).getTrim();
            // Caps the trimester taken from the week's row at 3.
            if(currentTrimesterValue >= 3) {
                currentTrimesterValue = 3;
            }
        } else {
            // A last-period date in the future leaves all three values at 0, which the rest of
            // onCreate treats as "not started": starting weight as current weight and no extra
            // calories.
            currentWeekValue = 0;
            currentMonthValue = 0;
            currentTrimesterValue = 0;
        }
    }
}
