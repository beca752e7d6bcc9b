/*
 * Shows the about screen: a fixed layout titled with the about label, with no input or state of
 * its own.
 */
package zentenia.pregnancycalc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Says what the app computes.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitle(getString(R.string.about_label));
    }
}
