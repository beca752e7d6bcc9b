/*
 * Builds the USG abbreviation screen. It loads a banner ad, lets GenerateData fill the list with
 * abbreviation and meaning rows, and shows them through a TwoElementsArrayAdapter. Its options
 * menu opens the edit start data, about or change language screen.
 */
package zentenia.pregnancycalc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Lists the abbreviations found on USG results with their meanings.
 */
public class UsgActivity extends AppCompatActivity {

    private AdView mAdView;
    /**
     * Filled in place by GenerateData before the adapter is made, and the adapter is given this
     * same list.
     */
    private ArrayList<TwoElementsStringsList> usgShortCutsArrayList = new ArrayList<>();
    GenerateData generateData = new GenerateData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usg);
        setTitle(getString(R.string.usg_label));

        // Load ad
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Must run before setAdapter; nothing notifies the adapter of later changes.
        generateData.createUsgShortCutsArrayList(this, usgShortCutsArrayList);

        ListView usgListView = findViewById(R.id.usg_list_view);
        usgListView.setAdapter(new TwoElementsArrayAdapter(this, usgShortCutsArrayList));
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

        // Handled items also go on to the superclass, so its result is returned for every item.
        return super.onOptionsItemSelected(item);
    }
}
