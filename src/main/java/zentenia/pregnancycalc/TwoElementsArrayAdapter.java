/*
 * Adapts TwoElementsStringsList rows for a ListView, one two_elements_list_item per row. getView
 * reuses a recycled row view when it is given one and otherwise inflates a new one, then puts the
 * first and second strings into the two TextViews.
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
 * Fills each two_elements_list_item row with the two texts of one TwoElementsStringsList.
 */
public class TwoElementsArrayAdapter extends ArrayAdapter<TwoElementsStringsList> {

    public TwoElementsArrayAdapter(Context context, ArrayList<TwoElementsStringsList> twoElementsArrayList) {
        // Resource 0 is passed because getView inflates its own layout.
        super(context, 0, twoElementsArrayList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View twoElementsListItemView = convertView;
        if (twoElementsListItemView == null) {
            // Inflated against the parent without attaching, since the ListView adds the row
            // itself.
            twoElementsListItemView = LayoutInflater.from(getContext()).inflate(R.layout.two_elements_list_item, parent, false);
        }

        TwoElementsStringsList currentRow = getItem(position);

        TextView firstTextView = twoElementsListItemView.findViewById(R.id.first_list_view_item);
        TextView secondTextView = twoElementsListItemView.findViewById(R.id.second_list_view_item);

        // Both elements are Strings, so setText takes them as text and no resource lookup happens.
        firstTextView.setText(currentRow.getFirstElement());
        secondTextView.setText(currentRow.getSecondElement());

        return twoElementsListItemView;
    }
}
