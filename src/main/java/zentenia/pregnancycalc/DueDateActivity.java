/*
 * Shows the expected due date and the days left, both built from the last period date string
 * passed in the intent. It also shows the same week, month and trimester header as the other
 * result screens and a table of weeks, months and trimesters from GenerateData. Countings parses
 * the date and derives the day, month, year and days left. Ads work as in BabyActivity: a banner
 * on creation and a preloaded interstitial shown on some Back presses, whose closing finishes the
 * screen. The instance is stored statically so ChangeLanguageActivity can finish it.
 */
package zentenia.pregnancycalc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Date;

public class DueDateActivity extends AppCompatActivity {

    /**
     * Preloaded during onCreate and reloaded after each close; a Back press shows it only if
     * loading has finished.
     */
    InterstitialAd mInterstitialAd;
    private AdView mAdView;

    Countings countings = new Countings();
    GenerateData generateData = new GenerateData();

    /**
     * Starts empty and is filled in place by GenerateData in onCreate before the adapter wraps it.
     */
    private ArrayList<WeeksMonthsTrims> weeksMonthsTrimsArrayList = new ArrayList<>();
    private ProgressBar mainProgressBar;
    private Handler progressHandler = new Handler();
    private int currentMonthValue;
    private int currentTrimesterValue;
    private int currentWeekValue;

    TextView daysLeftTextView;
    TextView dayOfDueDateTextView;
    TextView monthOfDueDateTextView;
    TextView yearOfDueDateTextView;
    /**
     * Raw date text from the intent, which must be in a format that convertStringToDate accepts.
     */
    String lastPeriodDateValueString;
    Date lastPeriodDateValue;
    SharedPreferences sharedPreferences;

    public static Activity dueDateActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_due_date);
        setTitle(getString(R.string.due_date_label));

        // Load ad
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        // Uses the same ad unit id resource as the interstitial in BabyActivity.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.full_ad_weight_id));

        // Dismissing the ad preloads the next one and closes this screen, which completes the Back
        // flow that showed it.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                finish();
            }
        });

        requestNewInterstitial();

        // Registered so that ChangeLanguageActivity can finish this screen after the locale
        // changes.
        dueDateActivity = this;

        // Get sharedPreferences from MainActivity
        sharedPreferences = getSharedPreferences("main_activity_sp", 0);
        // Fills the week, month, trimester and date string from the extras; the date conversion
        // below needs that string, so this call must come first.
        setDataFromGeneralActivity();

        // Add current month to TextView
        TextView userMonthView = findViewById(R.id.user_month_text_view);
        userMonthView.setText(String.valueOf(currentMonthValue));

        // Add current trimester to TextView
        TextView userTrimesterView = findViewById(R.id.user_trimester_text_view);
        userTrimesterView.setText(String.valueOf(currentTrimesterValue));

        // Set progressBar text and value to ProgressBar
        CircularProgressBar cp = findViewById(R.id.custom_progressBar);
        cp.setProgressWithAnimation(currentWeekValue);
        TextView weekProgressBarValue = findViewById(R.id.progress_bar_text_view);
        weekProgressBarValue.setText(String.valueOf(currentWeekValue));

        daysLeftTextView = findViewById(R.id.days_left_value);
        dayOfDueDateTextView = findViewById(R.id.day_of_due_date);
        monthOfDueDateTextView = findViewById(R.id.month_of_due_date);
        yearOfDueDateTextView = findViewById(R.id.year_of_due_date);
        // Change lastPeriodDate to Date in order to calculate other values
        lastPeriodDateValue = countings.convertStringToDate(lastPeriodDateValueString);

        // DateFormatSymbols uses the default locale, so the month name follows the language chosen
        // in ChangeLanguageActivity.
        DateFormatSymbols symbols = new DateFormatSymbols();
        // getMonths is indexed 0 to 11, so getMonthOfDueDate must return a month from 1 to 12; for
        // March, 3 gives index 2 and the locale's name for March.
        String monthName = symbols.getMonths()[countings.getMonthOfDueDate(lastPeriodDateValue) - 1];

        monthOfDueDateTextView.setText(monthName);
        dayOfDueDateTextView.setText(String.valueOf(countings.getDayOfDueDate(lastPeriodDateValue)));
        yearOfDueDateTextView.setText(String.valueOf(countings.getYearOfDueDate(lastPeriodDateValue)));
        // Days left comes from the same parsed date as the due date fields above.
        daysLeftTextView.setText(String.valueOf(countings.getDaysLeft(lastPeriodDateValue)));

        // Appends the table rows to the empty list, and must run before the adapter wraps it.
        generateData.createWeeksMonthsTrimArrayList(weeksMonthsTrimsArrayList);

        // Adapter for the weeks, months and trimesters list data
        final ThreeElementsArrayAdapter threeElementsArrayAdapter = new ThreeElementsArrayAdapter(DueDateActivity.this, weeksMonthsTrimsArrayList);

        // Get list view by its ID
        final ListView dueDateListView = findViewById(R.id.listDueDate);

        // Set data to list view
        dueDateListView.setAdapter(threeElementsArrayAdapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_change_settings) {
            Intent i = new Intent(this, EditStartDataActivity.class);
            startActivity(i);
        } else if (id == R.id.action_about) {
            Intent aboutIntent = new Intent(this, AboutActivity.class);
            startActivity(aboutIntent);
        } else if (id == R.id.action_change_language) {
            Intent changeLanguageIntent = new Intent(this, ChangeLanguageActivity.class);
            startActivity(changeLanguageIntent);
        }

        // Settings, about and language each open on top of this screen, and every item then
        // reaches the superclass.
        return super.onOptionsItemSelected(item);
    }

    private void setDataFromGeneralActivity() {
        // The launching intent must carry extras; a missing int reads as 0 and a missing date
        // string reads as null.
        Bundle extra = getIntent().getExtras();
        currentWeekValue = extra.getInt("currentWeekValue");
        currentMonthValue = extra.getInt("currentMonthValue");
        currentTrimesterValue = extra.getInt("currentTrimesterValue");
        lastPeriodDateValueString = extra.getString("lastPeriodDateValueString");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Values 0 to 6 pass, so 7 of the 11 possible draws, about 64%, try to show the ad on
        // Back, compared with 5 of 11 in BabyActivity.
        int randValue = randInt(0, 10);
        if (keyCode == KeyEvent.KEYCODE_BACK && (randValue < 7)) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                finish();
            }
        }

        // All keys go on to the superclass after the check above.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads a fresh request, flagged for one registered test device, into the interstitial.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Uses the same inclusive range formula as BabyActivity.randInt; for 0 and 10, a draw of 0.5
     * gives (int)(0.5 * 11) = 5, and each result is logged under its own tag.
     */
    public static int randInt(int min, int max) {

        // Random value between min and max, both inclusive
        int randomNum = min + (int) (Math.random() * (max - min + 1));
        Log.v("RANDOM DueDate", "" + randomNum);

        return randomNum;
    }
}
