package zentenia.pregnancycalc;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Checks of the start data that the user types, shared by the start and edit screens. A check
 * that fails shows a Toast.
 */
public class MainMethods {

    /** True for a real date written "dd/mm/yyyy"; otherwise shows a Toast and is false. */
    public boolean ValidateDate(Context context, EditText dateView) {
        String date = dateView.getText().toString();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        if (date.matches("\\d{2}/\\d{2}/\\d{4}") && format.parse(date, position) != null
                && position.getIndex() == date.length()) {
            return true;
        }
        Toast.makeText(context, R.string.invalid_date, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * True for a number above 0, with a dot or a comma as decimal mark; otherwise (an empty field
     * too) shows a Toast and is false.
     */
    public boolean ValidateNumber(EditText numberView, Context context) {
        try {
            if (convertStringToDouble(numberView.getText().toString()) > 0) {
                return true;
            }
        } catch (NumberFormatException e) {
            // Not a number: refused below.
        }
        Toast.makeText(context, R.string.invalid_number, Toast.LENGTH_SHORT).show();
        return false;
    }

    /** Turns a decimal comma into a dot and parses. */
    public double convertStringToDouble(String number) {
        return Double.parseDouble(number.replace(",", "."));
    }
}
