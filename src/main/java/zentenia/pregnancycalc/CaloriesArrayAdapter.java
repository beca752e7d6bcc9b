/*
 * Renders CaloriesTable rows into calories_list_item views that show a trimester label, the month
 * and week ranges, and the extra calories followed by a localized note. A trimester value of 4 is
 * shown as the lactation string instead of a number.
 */
package zentenia.pregnancycalc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CaloriesArrayAdapter extends ArrayAdapter<CaloriesTable> {

    public CaloriesArrayAdapter(Context context, ArrayList<CaloriesTable> caloriesArrayList) {
        // The 0 layout id goes unused because getView inflates calories_list_item itself.
        super(context, 0, caloriesArrayList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View caloriesListItemView = convertView;
        // A new row is inflated only when the ListView has none to recycle; a recycled row just
        // has its texts overwritten below.
        if(caloriesListItemView == null) {
            caloriesListItemView = LayoutInflater.from(getContext()).inflate(R.layout.calories_list_item, parent, false);
        }

        // Get current row from object ArrayList
        CaloriesTable caloriesRow = getItem(position);

        // Get text views by its ID
        TextView trimesterTextView = caloriesListItemView.findViewById(R.id.calories_list_view_item_trimester); // trimester
        TextView monthsRangeTextView = caloriesListItemView.findViewById(R.id.calories_list_view_item_months_range); // months range
        TextView weeksRangeTextView = caloriesListItemView.findViewById(R.id.calories_list_view_item_weeks_range); // weeks range
        TextView caloriesGrowTextView = caloriesListItemView.findViewById(R.id.calories_list_view_item_calories); // calories grow

        // Set elements from CaloriesTable to textView
        String trimester = checkTrimester(caloriesRow);
        trimesterTextView.setText(trimester);
        monthsRangeTextView.setText(String.valueOf(caloriesRow.getMonthRange()));
        weeksRangeTextView.setText(String.valueOf(caloriesRow.getWeeksRange()));
        // For a row with 300 extra calories this reads "300 kcal " plus the calories_more_needed
        // string, so the unit stays fixed while the note follows the current locale.
        caloriesGrowTextView.setText(String.valueOf(caloriesRow.getCaloriesMore()) + " kcal " + getContext().getString(R.string.calories_more_needed));

        return caloriesListItemView;
    }
    /**
     * Compares the number's text form, so trimester 2 yields "2" and only 4 is replaced by the
     * lactation label.
     */
    private String checkTrimester(CaloriesTable caloriesRow) {
        String trimester = String.valueOf(caloriesRow.getTrimester());
        if(trimester.equals("4")) {
            trimester = getContext().getString(R.string.lactation);
        }
        return trimester;
    }
}
