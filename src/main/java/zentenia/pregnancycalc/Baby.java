package zentenia.pregnancycalc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the baby table: the week with the baby's size and weight as display text. Parcelable
 * so that GeneralResultsActivity can hand the list to BabyActivity.
 */
public class Baby implements Parcelable {

    private int babyWeek;
    private String babySize;
    private String babyWeight;

    public Baby(int babyWeek, String babySize, String babyWeight) {
        this.babyWeek = babyWeek;
        this.babySize = babySize;
        this.babyWeight = babyWeight;
    }

    private Baby(Parcel in) {
        this(in.readInt(), in.readString(), in.readString());
    }

    public int getBabyWeek() {
        return babyWeek;
    }

    public String getBabySize() {
        return babySize;
    }

    public String getBabyWeight() {
        return babyWeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(babyWeek);
        dest.writeString(babySize);
        dest.writeString(babyWeight);
    }

    public static final Parcelable.Creator<Baby> CREATOR = new Parcelable.Creator<Baby>() {
        @Override
        public Baby createFromParcel(Parcel in) {
            return new Baby(in);
        }

        @Override
        public Baby[] newArray(int size) {
            return new Baby[size];
        }
    };
}
