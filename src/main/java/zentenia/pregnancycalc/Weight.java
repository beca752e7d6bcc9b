package zentenia.pregnancycalc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One two-week step of weight gain: the first value is added to the minimum weight, the first plus
 * the second to the maximum (see GenerateData.createDataForWeightTable). Parcelable so that
 * GeneralResultsActivity can hand the list to WeightActivity.
 */
public class Weight implements Parcelable {

    private double numberValue1;
    private double numberValue2;

    public Weight(double numberValue1, double numberValue2) {
        this.numberValue1 = numberValue1;
        this.numberValue2 = numberValue2;
    }

    private Weight(Parcel in) {
        this(in.readDouble(), in.readDouble());
    }

    public double getNumberValue1() {
        return numberValue1;
    }

    public double getNumberValue2() {
        return numberValue2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(numberValue1);
        dest.writeDouble(numberValue2);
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
