/*
 * Collects the start data on the first run: the last period date through a date picker, and the
 * weight before pregnancy and the height as numbers. The start button runs the three MainMethods
 * checks in order, and each failed check shows its own Toast. Only when all three pass are the
 * values written to "main_activity_sp" as strings and GeneralResultsActivity opened. When the
 * "first_run" flag is already false, the screen forwards straight to GeneralResultsActivity
 * without inflating its layout.
 */
package zentenia.pregnancycalc;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;

/**
 * The launcher. On the first run it asks for the start data, stores it in "main_activity_sp" as
 * EditStartDataActivity does and opens GeneralResultsActivity; later runs, once
 * GeneralResultsActivity has cleared the "first" flag, open GeneralResultsActivity at once.
 */
public class MainActivity extends AppCompatActivity {

    MainMethods mainMethods = new MainMethods();

    Countings countings = new Countings();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing flag counts as a first run, because the default is true. finish() and return
        // keep this screen off the back stack and skip building views that would never show.
        if (!getSharedPreferences("first_run", MODE_PRIVATE).getBoolean("first", true)) {
            startActivity(new Intent(this, GeneralResultsActivity.class));
            finish();
            return;
        }

        setContentView(R.layout.activity_main);
        setTitle(getString(R.string.app_title));

        final EditText lastPeriodDateView = findViewById(R.id.edit_last_period_date_text_view);
        final EditText weightView = findViewById(R.id.edit_weight_before_pregnant_text_view);
        final EditText heightView = findViewById(R.id.edit_height_text_view);

        // Only the raw input type changes, so the keyboard shown differs but the typed text is not
        // filtered; MainMethods.ValidateNumber still has to reject anything that is not a number.
        weightView.setRawInputType(Configuration.KEYBOARD_12KEY);
        heightView.setRawInputType(Configuration.KEYBOARD_12KEY);

        // As on the edit screen, the date is entered only through the picker.
        lastPeriodDateView.setInputType(InputType.TYPE_NULL);
        lastPeriodDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchDatePicker(lastPeriodDateView);
            }
        });

        Button start = findViewById(R.id.start_button);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // && short-circuits, so at most one Toast shows: a bad date stops the weight and
                // height from being checked.
                if (mainMethods.ValidateDate(getApplicationContext(), lastPeriodDateView) && mainMethods.ValidateNumber(weightView, getApplicationContext())
                        && mainMethods.ValidateNumber(heightView, getApplicationContext())) {
                    // Parsed once here and stored back through String.valueOf, so "60,5" is saved
                    // as "60.5" in the dot form.
                    double weightBeforePregnantValue = mainMethods.convertStringToDouble(weightView.getText().toString());
                    double heightValue = mainMethods.convertStringToDouble(heightView.getText().toString());
                    SharedPreferences.Editor editor = getSharedPreferences("main_activity_sp", 0).edit();
                    editor.putString("lastPeriodDateValueString", lastPeriodDateView.getText().toString());
                    editor.putString("weightBeforePregnantValue", String.valueOf(weightBeforePregnantValue));
                    editor.putString("heightValue", String.valueOf(heightValue));
                    // commit writes synchronously, so the values are saved before
                    // GeneralResultsActivity is started.
                    editor.commit();

                    startActivity(new Intent(MainActivity.this, GeneralResultsActivity.class));
                    // Finishing here keeps the start form off the back stack, so Back from the
                    // results does not return to it.
                    finish();
                }
            }
        });
    }

    /** Opens on today and writes the chosen day in the "dd/mm/yyyy" form that is stored. */
    private void launchDatePicker(final EditText lastPeriodDateView) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                // The picker's month is zero-based.
                lastPeriodDateView.setText(countings.convertToTwoNumberValue(selectedDay) + "/"
                        + countings.convertToTwoNumberValue(selectedMonth + 1) + "/" + selectedYear);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
