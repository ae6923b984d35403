/*
 * Holds the period's display text, which Gson fills from the value key, and moves it between
 * components through a Parcel that holds that one string.
 */
package app.cydatec.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The historical period of an experience, like Era: its value is display text.
 */
public class Period implements Parcelable {

    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null value is written as a null marker, and readString turns it back into null.
        dest.writeString(this.value);
    }

    protected Period(Parcel in) {
        // This must read exactly what writeToParcel wrote: one string.
        this.value = in.readString();
    }

    public static final Parcelable.Creator<Period> CREATOR = new Parcelable.Creator<Period>() {
        @Override
        public Period createFromParcel(Parcel source) {
            return new Period(source);
        }

        @Override
        public Period[] newArray(int size) {
            return new Period[size];
        }
    };
}
