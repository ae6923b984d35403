/*
 * Holds one day's display name and hours as two strings. Gson sets them from the keys day and
 * time, or the public constructor does. They are parcelled as two strings and read back by the
 * protected constructor through CREATOR.
 */
package app.cydatec.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day of the translated opening hours: the day's name and its hours, both as display text.
 */
public class WeekDay implements Parcelable {

    @SerializedName("day")
    @Expose
    private String day;

    @SerializedName("time")
    @Expose
    private String time;

    /**
     * Either value may be null, and writeString and readString keep a null as null.
     */
    public WeekDay(String day, String time) {
        this.day = day;
        this.time = time;
    }

    public String getDay() {
        return day;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Day is written first, then time. The Parcel constructor reads them in this order, so
        // swapping one side swaps the two values.
        dest.writeString(this.day);
        dest.writeString(this.time);
    }

    protected WeekDay(Parcel in) {
        this.day = in.readString();
        this.time = in.readString();
    }

    public static final Parcelable.Creator<WeekDay> CREATOR = new Parcelable.Creator<WeekDay>() {
        @Override
        public WeekDay createFromParcel(Parcel source) {
            return new WeekDay(source);
        }

        @Override
        public WeekDay[] newArray(int size) {
            return new WeekDay[size];
        }
    };
}
