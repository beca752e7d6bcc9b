/*
 * Shows the baby details for the current pregnancy week. It reads the week, month, trimester and a
 * parcelled list of Baby rows from the starting intent, fills the header texts and circular
 * progress, lists every row through BabyArrayAdapter, and asks Countings for the size and weight
 * that match the current week. A banner ad loads on creation and an interstitial is preloaded;
 * pressing Back sometimes shows the interstitial, and closing it finishes the screen. The instance
 * is kept in a static field so ChangeLanguageActivity can finish it.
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

import java.util.ArrayList;

public class BabyActivity extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * Starts empty, but setDataFromGeneralActivity replaces it with the list from the intent, so
     * the adapter and the Countings lookups must come after that swap or they would see the empty
     * list.
     */
    private ArrayList<Baby> babyArrayList = new ArrayList<>();
    private Countings countings = new Countings();
    private ProgressBar mainProgressBar;
    private Handler progressHandler = new Handler();
    private int currentMonthValue;
    private int currentTrimesterValue;
    private int currentWeekValue;
    SharedPreferences sharedPreferences;
    /**
     * Set in onCreate so that ChangeLanguageActivity can finish this screen after the language
     * changes.
     */
    public static Activity babyActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby);
        setTitle(getString(R.string.baby_label));

        // Load ad
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.full_ad_weight_id));

        // Closing the interstitial preloads the next one and then ends the screen, so the Back
        // press that showed the ad leads out of the activity once the ad is dismissed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                finish();
            }
        });

        requestNewInterstitial();

        babyActivity = this;

        // Get sharedPreferences from MainActivity
        sharedPreferences = getSharedPreferences("main_activity_sp", 0);
        // Must run before any view is filled, because the week, month, trimester and list fields
        // stay at 0 or empty until it copies them from the intent extras.
        setDataFromGeneralActivity();

        // Add current month to TextView
        TextView userMonthView = findViewById(R.id.user_month_text_view);
        userMonthView.setText(String.valueOf(currentMonthValue));

        // Add current trimester to TextView
        TextView userTrimesterView = findViewById(R.id.user_trimester_text_view);
        userTrimesterView.setText(String.valueOf(currentTrimesterValue));

        // Set progressBar text and value to ProgressBar
        CircularProgressBar cp = findViewById(R.id.custom_progressBar);
        // The week number drives the circular progress directly, and the same number is shown as
        // text in its middle.
        cp.setProgressWithAnimation(currentWeekValue);
        TextView weekProgressBarValue = findViewById(R.id.progress_bar_text_view);
        weekProgressBarValue.setText(String.valueOf(currentWeekValue));

        // Adapter for the baby list data
        final BabyArrayAdapter babyArrayAdapter = new BabyArrayAdapter(BabyActivity.this, babyArrayList);

        // Get list view by its ID
        final ListView babyListView = findViewById(R.id.listBaby);

        // Set data to list view
        babyListView.setAdapter(babyArrayAdapter);

        // Show baby size and baby weight
        TextView currentBabySizeView = findViewById(R.id.current_baby_size_value);
        // Countings picks the size for the current week out of the same list the adapter shows,
        // and the result is turned into text with String.valueOf.
        currentBabySizeView.setText(String.valueOf(countings.getCurrentBabySize(this, currentWeekValue, babyArrayList)));

        TextView currentBabyWeightView = findViewById(R.id.current_baby_weight_value);
        // Weight is looked up the same way, from the current week and the parcelled list.
        currentBabyWeightView.setText(String.valueOf(countings.getCurrentBabyWeight(this, currentWeekValue, babyArrayList)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Each of the three menu entries opens its own screen on top of this one without finishing it,
     * and every item, matched or not, is then passed to the superclass, whose result is returned.
     */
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

    private void setDataFromGeneralActivity() {
        // The launching intent must carry extras, since getExtras returns null when there are
        // none, and any missing int key reads as 0.
        Bundle extra = getIntent().getExtras();
        currentWeekValue = extra.getInt("currentWeekValue");
        currentMonthValue = extra.getInt("currentMonthValue");
        currentTrimesterValue = extra.getInt("currentTrimesterValue");
        // getParcelableArrayList requires Parcelable elements, so Baby rows travel between screens
        // as parcels, and the field now refers to the list taken from the intent.
        babyArrayList = extra.getParcelableArrayList("babyArrayList");
    }

    /**
     * Builds a fresh request registered for one test device and loads it into the interstitial; it
     * is called on creation and again after each close, so an ad can be ready for the next Back
     * press.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // randInt(0,10) yields one of 11 values and only 0 to 4 pass the check, so about 5 of 11
        // Back presses try the interstitial; if it has not loaded yet the screen just finishes.
        int randValue = randInt(0,10);
        if(keyCode == KeyEvent.KEYCODE_BACK && (randValue < 5) ) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            else {
                finish();
            }
        }

        // Every key, Back included, still goes on to the superclass after the branch above.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Math.random returns a value in [0,1), so scaling by max - min + 1 and truncating lands in
     * min..max; for 0 and 10, a draw of 0.999 gives 0 + (int)10.989 = 10.
     */
    public static int randInt(int min, int max) {

        // Random value between min and max, both inclusive
        int randomNum = min + (int) (Math.random() * (max - min + 1));
        Log.v("RANDOM baby", "" + randomNum);

        return randomNum;
    }

}
