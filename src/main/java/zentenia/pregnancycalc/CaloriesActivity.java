package zentenia.pregnancycalc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Shows the extra calories for the current stage and a table of calorie increases per trimester.
 * Week, month, trimester and extra calories come from the launching intent.
 */
public class CaloriesActivity extends AppCompatActivity {

    private AdView mAdView;

    private ProgressBar mainProgressBar;
    private Handler progressHandler = new Handler();
    private ArrayList<CaloriesTable> caloriesArrayList = new ArrayList<>();
    private int currentMonthValue;
    private int currentTrimesterValue;
    private int currentWeekValue;
    private int extraCalories;
    GenerateData generateData = new GenerateData();
    Countings countings = new Countings();
    SharedPreferences sharedPreferences;
    public static Activity caloriesActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calories);
        setTitle(getString(R.string.calories_label));

        // Load ad
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Static handle that lets ChangeLanguageActivity finish this screen after a language
        // change.
        caloriesActivity = this;

        // Get sharedPreferences from MainActivity
        sharedPreferences = getSharedPreferences("main_activity_sp", 0);
        // Must run before the TextViews below, which display the fields it sets.
        setDataFromGeneralActivity();

        // Add current month to TextView
        TextView userMonthView = findViewById(R.id.user_month_text_view);
        userMonthView.setText(String.valueOf(currentMonthValue));

        // Add extra calories to TextView
        TextView extraCaloriesValueTextView = findViewById(R.id.calories_extra_calories_value_text_view);
        // Shown exactly as received in the intent; nothing is computed here.
        extraCaloriesValueTextView.setText(String.valueOf(extraCalories));

        // Add current trimester to TextView
        TextView userTrimesterView = findViewById(R.id.user_trimester_text_view);
        userTrimesterView.setText(String.valueOf(currentTrimesterValue));

        // Set progressBar text and value to ProgressBar
        CircularProgressBar cp = findViewById(R.id.custom_progressBar);
        // The progress value is the week number itself.
        cp.setProgressWithAnimation(currentWeekValue);
        TextView weekProgressBarValue = findViewById(R.id.progress_bar_text_view);
        weekProgressBarValue.setText(String.valueOf(currentWeekValue));

        // Generate data
        generateData.createCaloriesArrayList(caloriesArrayList);

        // Adapter for the calories list data
        final CaloriesArrayAdapter caloriesArrayAdapter = new CaloriesArrayAdapter(CaloriesActivity.this, caloriesArrayList);

        // Get list view by its ID
        final ListView caloriesListView = findViewById(R.id.calories_list_view);

        // Set data to list view
        caloriesListView.setAdapter(caloriesArrayAdapter);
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
        }
        else if (id == R.id.action_about) {
            Intent aboutIntent = new Intent(this, AboutActivity.class);
            startActivity(aboutIntent);
        }
        else if (id == R.id.action_change_language) {
            Intent changeLanguageIntent = new Intent(this, ChangeLanguageActivity.class);
            startActivity(changeLanguageIntent);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires an extras bundle, since getExtras() returns null without one. A missing key reads
     * as 0.
     */
    private void setDataFromGeneralActivity() {
        Bundle extra = getIntent().getExtras();
        currentWeekValue = extra.getInt("currentWeekValue");
        currentMonthValue = extra.getInt("currentMonthValue");
        currentTrimesterValue = extra.getInt("currentTrimesterValue");
        extraCalories = extra.getInt("extraCalories");
    }
}
