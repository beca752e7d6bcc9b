/*
 * Lets the user edit the stored last period date, weight before pregnancy and height. On create it
 * reads the three values from the "main_activity_sp" preferences into fields, copies them into the
 * edit fields and splits the date into year, month and day to seed the date picker, so the load
 * must run first. Tapping the date field opens a picker that writes the chosen date back as
 * day/month/year. Update validates all three inputs, saves them, closes any result screens held in
 * static fields and restarts GeneralResultsActivity. Cancel reopens GeneralResultsActivity without
 * saving.
 */
package zentenia.pregnancycalc;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

public class EditStartDataActivity extends AppCompatActivity {

    // Initialization of variables //

    MainMethods mainMethods = new MainMethods();

    /**
     * Handle on the "main_activity_sp" file, set in onCreate before any read and fetched again
     * before saving.
     */
    SharedPreferences sharedPreferences;

    Countings countings = new Countings();

    /**
     * Last period date as text in day/month/year form with slash separators; it also feeds the
     * picker's year, month and day.
     */
    String lastPeriodDateValueString;

    double weightBeforePregnantValue;

    double heightValue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_start_data);

        setTitle(getString(R.string.edit));

        // Initialization of variables //

        Button update = findViewById(R.id.update_button);

        final EditText lastPeriodDateView = findViewById(R.id.edit_last_period_date_text_view);
        final EditText weightView = findViewById(R.id.edit_weight_before_pregnant_text_view);
        final EditText heightView = findViewById(R.id.edit_height_text_view);

        weightView.setRawInputType(Configuration.KEYBOARD_12KEY);
        heightView.setRawInputType(Configuration.KEYBOARD_12KEY);

        // sharedPreferences //

        sharedPreferences = getSharedPreferences("main_activity_sp", 0);
        // Must run before the next two calls, which read the fields it fills.
        setDataFromSharedPreferences();
        setDataValuesToViews(lastPeriodDateView, weightView, heightView);

        // Get date from string for date picker //

        setDatesVariablesBasedOnStringDate(lastPeriodDateValueString);

        // Listener on lastPeriodDay click //

        addListenerOnButton(lastPeriodDateView);

        // Listener on Cancel Button click //

        Button cancel = findViewById(R.id.cancel_button);

        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent generalResultsIntent = new Intent(EditStartDataActivity.this, GeneralResultsActivity.class);
                startActivity(generalResultsIntent);
                finish();
            }
        });

        // Listener on Update Data Button click //

        update.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // The checks are joined with &&, so checking stops at the first failure and
                // nothing is saved unless all three pass.
                if (mainMethods.ValidateDate(getApplicationContext(), lastPeriodDateView) && mainMethods.ValidateNumber(weightView, getApplicationContext())
                        && mainMethods.ValidateNumber(heightView, getApplicationContext()))
                {

                    lastPeriodDateValueString = lastPeriodDateView.getText().toString();
                    weightBeforePregnantValue = mainMethods.convertStringToDouble(weightView.getText().toString());
                    heightValue = mainMethods.convertStringToDouble(heightView.getText().toString());
                    sharedPreferences = getSharedPreferences("main_activity_sp", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("lastPeriodDateValueString", lastPeriodDateValueString);
                    // Numbers are stored as strings from String.valueOf, which uses a dot as
                    // decimal mark, and are parsed back in setDataFromSharedPreferences.
                    editor.putString("weightBeforePregnantValue", String.valueOf(weightBeforePregnantValue));
                    editor.putString("heightValue", String.valueOf(heightValue));
                    // commit writes synchronously, so the new values are stored before the results
                    // screen is started below.
                    editor.commit();

                    // Closes any screens still referenced by these static fields, so the back
                    // stack holds no page built from the old values.
                    if (GeneralResultsActivity.generalResult != null)
                        GeneralResultsActivity.generalResult.finish();

                    if (BabyActivity.babyActivity != null)
                        BabyActivity.babyActivity.finish();

                    if (CaloriesActivity.caloriesActivity != null)
                        CaloriesActivity.caloriesActivity.finish();

                    if (DueDateActivity.dueDateActivity != null)
                        DueDateActivity.dueDateActivity.finish();

                    if (WeightActivity.weightActivity != null)
                        WeightActivity.weightActivity.finish();

                    Intent generalResultsIntent = new Intent(EditStartDataActivity.this, GeneralResultsActivity.class);

                    if (GeneralResultsActivity.generalResult != null)
                        GeneralResultsActivity.generalResult.finish();

                    if (BabyActivity.babyActivity != null)
                        BabyActivity.babyActivity.finish();

                    if (WeightActivity.weightActivity != null)
                        WeightActivity.weightActivity.finish();

                    if (CaloriesActivity.caloriesActivity != null)
                        CaloriesActivity.caloriesActivity.finish();

                    if (DueDateActivity.dueDateActivity != null)
                        DueDateActivity.dueDateActivity.finish();

                    // The results screen is started fresh and this editor is closed, so Back from
                    // there does not return here.
                    startActivity(generalResultsIntent);
                    finish();

                }

            }
        });

    }

    // Back button function //

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Back just closes this screen, without starting GeneralResultsActivity as Cancel does.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    // Setting data values from SP to views //

    private void setDataValuesToViews(EditText lastPeriodEditView, EditText weightEditView, EditText heightEditView)
    {
        lastPeriodEditView.setText(lastPeriodDateValueString);
        weightEditView.setText(String.valueOf(weightBeforePregnantValue));
        heightEditView.setText(String.valueOf(heightValue));
    }

    // Getting from shared preferences //

    private void setDataFromSharedPreferences()
    {
        lastPeriodDateValueString = sharedPreferences.getString("lastPeriodDateValueString", "no value");
        // Commas are changed to dots before parsing, so a stored "62,5" reads as 62.5; a missing
        // key gives 0.
        heightValue = Double.parseDouble(sharedPreferences.getString("heightValue", "0").replaceAll(",", "."));
        weightBeforePregnantValue = Double.parseDouble(sharedPreferences.getString("weightBeforePregnantValue", "0").replaceAll(",", "."));
    }

    // Date picker launching //

    private int year;
    /**
     * Month is kept zero-based, as DatePicker uses it.
     */
    private int month;
    private int day;

    public void addListenerOnButton(EditText lastPeriodDateView) {
        // TYPE_NULL keeps the soft keyboard from opening, so the date can only be changed through
        // the picker.
        lastPeriodDateView.setInputType(InputType.TYPE_NULL);

        lastPeriodDateView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                launchDatePicker();
            }

        });

    }

    private void launchDatePicker()
    {
        // The picker opens on the current year, month and day fields, and the listener updates
        // them, so reopening shows the last chosen date.
        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                year = selectedYear;
                month = selectedMonth;
                day = selectedDay;

                // Looked up again because the EditText from onCreate is not in scope here.
                EditText lastPeriodDateView = findViewById(R.id.edit_last_period_date_text_view);

                lastPeriodDateView.setText(new StringBuilder()
                        .append(countings.convertToTwoNumberValue(day))
                        .append("/")
                        .append(countings.convertToTwoNumberValue(month + 1))
                        .append("/")
                        .append(year));
            }
        }, year, month, day);

        dpd.show();
    }

    private void setDatesVariablesBasedOnStringDate(String lastPeriodDateValueString)
    {
        String[] dateInString = lastPeriodDateValueString.split("/");
        day = Integer.parseInt(dateInString[0]);
        // Stored months run from 1, so 1 is subtracted to match the picker, turning a stored 3
        // into 2.
        month = Integer.parseInt(dateInString[1]) - 1;
        year = Integer.parseInt(dateInString[2]);
    }

}
