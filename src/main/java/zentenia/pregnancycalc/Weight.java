package zentenia.pregnancycalc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One two-week step of weight gain: the min grow is added to the minimum weight, the min grow plus
 * the difference grow to the maximum (see GenerateData.createDataForWeightTable). Parcelable so
 * that GeneralResultsActivity can hand the list to WeightActivity.
 */
public class Weight implements Parcelable {

    private double minGrow;
    private double differenceGrow;

    public Weight(double minGrow, double differenceGrow) {
        this.minGrow = minGrow;
        this.differenceGrow = differenceGrow;
    }

    private Weight(Parcel in) {
        this(in.readDouble(), in.readDouble());
    }

    public double getMinGrow() {
        return minGrow;
    }

    public double getDifferenceGrow() {
        return differenceGrow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(minGrow);
        dest.writeDouble(differenceGrow);
    }

    public static final Parcelable.Creator<Weight> CREATOR = new Parcelable.Creator<Weight>() {
        @Override
        public Weight createFromParcel(Parcel in) {
            return new Weight(in);
        }

        @Override
        public Weight[] newArray(int size) {
            return new Weight[size];
        }
    };
}
