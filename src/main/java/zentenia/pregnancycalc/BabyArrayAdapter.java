/*
 * Turns each Baby in the given list into a baby_list_item row that shows its week, size and weight
 * as text, reusing a recycled row view whenever the ListView supplies one.
 */
package zentenia.pregnancycalc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class BabyArrayAdapter extends ArrayAdapter<Baby> {

    public BabyArrayAdapter(Context context, ArrayList<Baby> objects) {
        // Passes 0 as the layout id because getView below inflates the row itself and never falls
        // back to the default layout.
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View babyListItemView = convertView;
        // A null convertView means there is no row to recycle, so one is inflated without
        // attaching it to parent, since the ListView adds it.
        if(babyListItemView == null) {
            babyListItemView = LayoutInflater.from(getContext()).inflate(R.layout.baby_list_item, parent, false);
        }

        // Get current row from object ArrayList
        Baby babyRow = getItem(position);

        // Get text views by its ID
        TextView weekTextView = babyListItemView.findViewById(R.id.trim_due_date_list_view_item);
        TextView sizeTextView = babyListItemView.findViewById(R.id.month_due_date_list_view_item);
        TextView weightTextView = babyListItemView.findViewById(R.id.week_due_date_list_view_item);

        // Set elements from Baby to textView
        weekTextView.setText(String.valueOf(babyRow.getBabyWeek()));
        sizeTextView.setText(String.valueOf(babyRow.getBabySize()));
        weightTextView.setText(String.valueOf(babyRow.getBabyWeight()));

        return babyListItemView;
    }
}
