/*
 * Shows the weight screen from values put in its launching intent: the month, the trimester, the
 * week on the animated ring, and the BMI rounded to two places. It also shows the expected weight
 * table and the list of what the gained weight is made of. setDataFromGeneralActivity must run
 * before any view is filled, because every view reads the fields it sets. Besides the banner it
 * keeps one interstitial loading; Back presses sometimes show it, and closing it requests the next
 * one and finishes the screen.
 */
package zentenia.pregnancycalc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Shows the BMI from the height and weight before pregnancy, the expected weight table and what
 * the weight gained is made of. All values come from the launching intent.
 */
public class WeightActivity extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    private AdView mAdView;

    private Countings countings = new Countings();
    private GenerateData generateData = new GenerateData();
    /**
     * Replaced by the intent's list in setDataFromGeneralActivity before the adapter is made.
     */
    private ArrayList<WeightTableData> weightTableForBMI = new ArrayList<>();
    private ArrayList<TwoElementsStringsList> whatWeightsArrayList = new ArrayList<>();
    private double weightBeforePregnantValue;
    private double heightValue;
    private int currentMonthValue;
    private int currentTrimesterValue;
    private int currentWeekValue;
    /**
     * Points to the most recently created instance; it is assigned only in onCreate.
     */
    public static Activity weightActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight);
        setTitle(getString(R.string.weight_label));

        // Load ad
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Created, and its first load requested, while the screen is being created, so that an ad
        // can be ready by the time Back is pressed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.full_ad_weight_id));

        // Closing the interstitial loads the next one and then finishes this screen.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // An interstitial is shown once, so a fresh ad is requested before the screen
                // finishes.
                requestNewInterstitial();
                finish();
            }
        });

        requestNewInterstitial();

        // Static handle that lets ChangeLanguageActivity and EditStartDataActivity finish this
        // screen.
        weightActivity = this;

        setDataFromGeneralActivity();

        TextView userMonthView = findViewById(R.id.user_month_text_view);
        userMonthView.setText(String.valueOf(currentMonthValue));

        TextView userTrimesterView = findViewById(R.id.user_trimester_text_view);
        userTrimesterView.setText(String.valueOf(currentTrimesterValue));

        CircularProgressBar cp = findViewById(R.id.custom_progressBar);
        // The ring animates from its current progress, 0 on a new view, to the week; week 20
        // sweeps half the circle.
        cp.setProgressWithAnimation(currentWeekValue);
        TextView weekProgressBarValue = findViewById(R.id.progress_bar_text_view);
        weekProgressBarValue.setText(String.valueOf(currentWeekValue));

        TextView bmiView = findViewById(R.id.bmi_value_text_view);
        // Height is in cm and weight in kg. For example, 165 cm and 60 kg give 60 / 1.65² =
        // 22.0386…, and convertToTwoSpace makes that round(2203.86) / 100 = 22.04.
        bmiView.setText(String.valueOf(countings.convertToTwoSpace(countings.getBMI(heightValue, weightBeforePregnantValue))));

        ListView weightListView = findViewById(R.id.weight_list_view);
        // Shows the table exactly as the intent handed it over; nothing here recomputes it.
        weightListView.setAdapter(new FourElementsArrayAdapter(this, weightTableForBMI));

        // Filled before its adapter is made, because the adapter is not told of later changes.
        generateData.createWhatWeightsArrayList(this, whatWeightsArrayList);
        ListView whatWeightsListView = findViewById(R.id.what_weights_list_view);
        whatWeightsListView.setAdapter(new TwoElementsArrayAdapter(this, whatWeightsArrayList));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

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

        return super.onOptionsItemSelected(item);
    }

    private void setDataFromGeneralActivity() {
        Bundle extra = getIntent().getExtras();
        // Keys missing from the bundle read as 0, so the key names must match those used by the
        // launching screen.
        weightBeforePregnantValue = extra.getDouble("weightBeforePregnantValue");
        heightValue = extra.getDouble("heightValue");
        currentWeekValue = extra.getInt("currentWeekValue");
        currentMonthValue = extra.getInt("currentMonthValue");
        currentTrimesterValue = extra.getInt("currentTrimesterValue");
        // Rebuilt through WeightTableData.CREATOR, so the list must have been put in the intent as
        // parcelable WeightTableData rows.
        weightTableForBMI = extra.getParcelableArrayList("weightTableForBMI");
    }

    private void requestNewInterstitial() {
        // addTestDevice marks one device as a test device, so that device receives test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // As on the baby screen, about 5 in 11 Back presses try to show the interstitial; with no
        // ad loaded the screen closes at once.
        if (keyCode == KeyEvent.KEYCODE_BACK && BabyActivity.randInt(0, 10) < 5) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
