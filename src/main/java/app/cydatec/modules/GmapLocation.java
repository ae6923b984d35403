package app.cydatec.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A map point. coordinates is [longitude, latitude], longitude first.
 */
public class GmapLocation implements Parcelable {

    @SerializedName("coordinates")
    @Expose
    private List<Double> coordinates;

    public List<Double> getCoordinates() {
        return coordinates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker and read back as an empty list.
        dest.writeList(this.coordinates);
    }

    protected GmapLocation(Parcel in) {
        this.coordinates = new ArrayList<>();
        in.readList(this.coordinates, Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<GmapLocation> CREATOR = new Parcelable.Creator<GmapLocation>() {
        @Override
        public GmapLocation createFromParcel(Parcel source) {
            return new GmapLocation(source);
        }

        @Override
        public GmapLocation[] newArray(int size) {
            return new GmapLocation[size];
        }
    };
}
