/*
 * Holds one row of the expected weight table and flattens it into a Parcel and back. writeToParcel
 * writes weeks, avg, min and max in that order, and the private Parcel constructor reads them in
 * the same order. The two must change together, or values land in the wrong fields.
 */
package zentenia.pregnancycalc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the expected weight table: a two-week range ("1 - 2") with the average, minimum and
 * maximum weight in kg. Parcelable so that GeneralResultsActivity can hand the table to
 * WeightActivity.
 */
public class WeightTableData implements Parcelable {

    private String weeks;
    private double avg;
    private double min;
    private double max;

    public WeightTableData(String weeks, double avg, double min, double max) {
        this.weeks = weeks;
        this.avg = avg;
        this.min = min;
        this.max = max;
    }

    /**
     * Reads in the exact write order: one string, then three doubles.
     */
    private WeightTableData(Parcel in) {
        this(in.readString(), in.readDouble(), in.readDouble(), in.readDouble());
    }

    public String getWeeks() {
        return weeks;
    }

    public double getAvg() {
        return avg;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    @Override
    public int describeContents() {
        // 0, because the row holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(weeks);
        dest.writeDouble(avg);
        dest.writeDouble(min);
        dest.writeDouble(max);
    }

    /**
     * getParcelableArrayList needs this to rebuild the rows on the receiving side.
     */
    public static final Parcelable.Creator<WeightTableData> CREATOR = new Parcelable.Creator<WeightTableData>() {
        @Override
        public WeightTableData createFromParcel(Parcel in) {
            return new WeightTableData(in);
        }

        @Override
        public WeightTableData[] newArray(int size) {
            return new WeightTableData[size];
        }
    };
}
