/*
 * Carries seven WeekDay values, filled by Gson from the JSON keys sunday to saturday, and moves
 * them between Android components as a Parcelable. writeToParcel writes the days Sunday to
 * Saturday, and the Parcel constructor reads them back in that same order. CREATOR calls that
 * constructor. A change of order, or a new day, has to be made in both places. Each day is nested
 * with writeParcelable, so WeekDay's own CREATOR rebuilds it.
 */
package app.cydatec.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Opening hours with the day names and hours already in the user's language, one WeekDay per day.
 */
public class TranslatedOpeningHours implements Parcelable {

    /**
     * A day missing from the JSON stays null. writeParcelable then writes a null marker and the
     * constructor reads null back, so any getter can return null.
     */
    @SerializedName("sunday")
    @Expose
    private WeekDay sunday;

    @SerializedName("monday")
    @Expose
    private WeekDay monday;

    @SerializedName("tuesday")
    @Expose
    private WeekDay tuesday;

    @SerializedName("wednesday")
    @Expose
    private WeekDay wednesday;

    @SerializedName("thursday")
    @Expose
    private WeekDay thursday;

    @SerializedName("friday")
    @Expose
    private WeekDay friday;

    @SerializedName("saturday")
    @Expose
    private WeekDay saturday;

    public WeekDay getSunday() {
        return sunday;
    }

    public WeekDay getMonday() {
        return monday;
    }

    public WeekDay getTuesday() {
        return tuesday;
    }

    public WeekDay getWednesday() {
        return wednesday;
    }

    public WeekDay getThursday() {
        return thursday;
    }

    public WeekDay getFriday() {
        return friday;
    }

    public WeekDay getSaturday() {
        return saturday;
    }

    @Override
    public int describeContents() {
        // 0, because no day holds a file descriptor, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sunday to Saturday; the constructor reads them back in the same order.
        dest.writeParcelable(this.sunday, flags);
        dest.writeParcelable(this.monday, flags);
        dest.writeParcelable(this.tuesday, flags);
        dest.writeParcelable(this.wednesday, flags);
        dest.writeParcelable(this.thursday, flags);
        dest.writeParcelable(this.friday, flags);
        dest.writeParcelable(this.saturday, flags);
    }

    protected TranslatedOpeningHours(Parcel in) {
        // WeekDay's class loader lets readParcelable find the class named in the parcel, and
        // through it that class's CREATOR.
        this.sunday = in.readParcelable(WeekDay.class.getClassLoader());
        this.monday = in.readParcelable(WeekDay.class.getClassLoader());
        this.tuesday = in.readParcelable(WeekDay.class.getClassLoader());
        this.wednesday = in.readParcelable(WeekDay.class.getClassLoader());
        this.thursday = in.readParcelable(WeekDay.class.getClassLoader());
        this.friday = in.readParcelable(WeekDay.class.getClassLoader());
        this.saturday = in.readParcelable(WeekDay.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR when it unparcels the object.
     */
    public static final Parcelable.Creator<TranslatedOpeningHours> CREATOR = new Parcelable.Creator<TranslatedOpeningHours>() {
        @Override
        public TranslatedOpeningHours createFromParcel(Parcel source) {
            return new TranslatedOpeningHours(source);
        }

        @Override
        public TranslatedOpeningHours[] newArray(int size) {
            return new TranslatedOpeningHours[size];
        }
    };
}
