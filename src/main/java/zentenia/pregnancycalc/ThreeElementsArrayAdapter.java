/*
 * Adapts a list of WeeksMonthsTrims rows for a ListView, one due_date_list_item per row. getView
 * reuses the recycled row view when the ListView passes one and inflates a new one only when it
 * does not. It then writes the trimester and month as text and the weeks string as it is.
 */
package zentenia.pregnancycalc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Fills each due_date_list_item row with the trimester, month and weeks of one WeeksMonthsTrims.
 */
public class ThreeElementsArrayAdapter extends ArrayAdapter<WeeksMonthsTrims> {

    public ThreeElementsArrayAdapter(Context context, ArrayList<WeeksMonthsTrims> weeksMonthsTrimsArrayList) {
        // Resource 0 is passed because getView inflates its own layout.
        super(context, 0, weeksMonthsTrimsArrayList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View dueDateListItemView = convertView;
        if (dueDateListItemView == null) {
            // attachToRoot is false because the ListView attaches the row itself; the parent is
            // still passed so that the layout's params apply.
            dueDateListItemView = LayoutInflater.from(getContext()).inflate(R.layout.due_date_list_item, parent, false);
        }

        WeeksMonthsTrims weeksMonthsTrimsRow = getItem(position);

        TextView trimesterTextView = dueDateListItemView.findViewById(R.id.trim_due_date_list_view_item);
        TextView monthTextView = dueDateListItemView.findViewById(R.id.month_due_date_list_view_item);
        TextView weeksTextView = dueDateListItemView.findViewById(R.id.week_due_date_list_view_item);

        // String.valueOf is needed here: passing the int directly would pick setText(int), which
        // treats the number as a string resource id.
        trimesterTextView.setText(String.valueOf(weeksMonthsTrimsRow.getTrimester()));
        monthTextView.setText(String.valueOf(weeksMonthsTrimsRow.getMonth()));
        weeksTextView.setText(weeksMonthsTrimsRow.getWeeks());

        return dueDateListItemView;
    }
}
