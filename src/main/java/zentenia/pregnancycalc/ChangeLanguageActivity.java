/*
 * Lets the user pick English or Polish. The radio buttons start on the current default locale.
 * Update switches the locale, finishes every results screen that registered itself in a static
 * field, and starts GeneralResultsActivity afresh so it is built with the new strings. Cancel
 * reopens GeneralResultsActivity, Back only closes this screen, and neither one changes the
 * locale.
 */
package zentenia.pregnancycalc;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import java.util.Locale;

public class ChangeLanguageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
        setTitle(getString(R.string.language));

        final RadioButton englishRadioButton = findViewById(R.id.english_radio);
        final RadioButton polishRadioButton = findViewById(R.id.polish_radio);
        // If the default language is neither en nor pl, neither button starts checked.
        selectCurrentLanguage(englishRadioButton, polishRadioButton);

        Button cancel = findViewById(R.id.cancel_language_button);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel starts a new GeneralResultsActivity on top of whatever stack remains,
                // then closes this screen.
                Intent changeLanguageIntent = new Intent(ChangeLanguageActivity.this, GeneralResultsActivity.class);
                startActivity(changeLanguageIntent);
                finish();
            }
        });

        Button update = findViewById(R.id.update_language_button);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The locale is changed first so that the screen started below loads its text in
                // the new language.
                changeLanguage(englishRadioButton, polishRadioButton);

                Intent changeLanguageIntent = new Intent(ChangeLanguageActivity.this, GeneralResultsActivity.class);

                // Close previous activities
                if(GeneralResultsActivity.generalResult != null) {
                    // Force closing GeneralResultActivity
                    GeneralResultsActivity.generalResult.finish();

                }
                // Each static reference is set in that screen's onCreate; finishing them here
                // removes screens still showing the old language, so the user does not go back to
                // them.
                if(BabyActivity.babyActivity != null) {
                    // Force closing BabyActivity
                    BabyActivity.babyActivity.finish();
                }
                if(WeightActivity.weightActivity != null) {
                    // Force closing WeightActivity
                    WeightActivity.weightActivity.finish();
                }
                if (CaloriesActivity.caloriesActivity != null) {
                    // Force closing CaloriesActivity
                    CaloriesActivity.caloriesActivity.finish();
                }
                if (DueDateActivity.dueDateActivity != null) {
                    // Force closing DueDateActivity
                    DueDateActivity.dueDateActivity.finish();
                }

                // Start GeneralResult Activity
                startActivity(changeLanguageIntent);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Falls back to en when neither button is checked. It sets both the JVM default locale, which
     * selectCurrentLanguage and DateFormatSymbols read, and the resource configuration, which
     * getString reads.
     */
    public void changeLanguage(RadioButton englishRadioButton, RadioButton polishRadioButton) {

        // Default language is english
        String languageToLoad = "en";

        // Changing language
        if(englishRadioButton.isChecked()) {
            languageToLoad = "en";
        }
        else if(polishRadioButton.isChecked()) {
            languageToLoad = "pl";
        }

        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        // The new Configuration carries only the locale, and updateConfiguration applies it to
        // this app's Resources together with the current display metrics.
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config,
                getResources().getDisplayMetrics());
    }

    private void selectCurrentLanguage(RadioButton englishRadioButton, RadioButton polishRadioButton) {

        String languageToLoad = Locale.getDefault().getLanguage();

        // trim drops any surrounding spaces, and a language code can match at most one of the two
        // checks.
        if(languageToLoad.trim().equals("en")) {
            englishRadioButton.setChecked(true);
        }
        if(languageToLoad.trim().equals("pl")) {
            polishRadioButton.setChecked(true);
        }


    }

}
