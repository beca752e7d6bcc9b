/*
 * Adapter that fills one weight_list_item row per WeightTableData, putting its weeks, avg, min and
 * max values into four text views. The layout id given to the superclass is 0 because getView
 * inflates its own layout.
 */
package zentenia.pregnancycalc;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class FourElementsArrayAdapter extends ArrayAdapter<WeightTableData> {

    public FourElementsArrayAdapter(Context context, ArrayList<WeightTableData> weightsArrayList)
    {
        super(context, 0, weightsArrayList);
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View weightListItemView = convertView;

        // A recycled row is reused as is; a new one is inflated only when the list passes none,
        // and not attached, since the list adds it itself.
        if (weightListItemView == null)
        {
            weightListItemView = LayoutInflater.from(getContext()).inflate(R.layout.weight_list_item, parent, false);
        }

        WeightTableData currentWeightRow = getItem(position);

        TextView weekTextView = weightListItemView.findViewById(R.id.week_list_view_item);
        TextView avgTextView = weightListItemView.findViewById(R.id.avg_list_view_item);
        TextView minTextView = weightListItemView.findViewById(R.id.min_list_view_item);
        TextView maxTextView = weightListItemView.findViewById(R.id.max_list_view_item);

        // Weeks go to setText directly; the other three pass through String.valueOf first.
        weekTextView.setText(currentWeightRow.getWeeks());
        avgTextView.setText(String.valueOf(currentWeightRow.getAvg()));
        minTextView.setText(String.valueOf(currentWeightRow.getMin()));
        maxTextView.setText(String.valueOf(currentWeightRow.getMax()));

        return weightListItemView;
    }

}
