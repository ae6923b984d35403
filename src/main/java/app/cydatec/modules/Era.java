/*
 * Holds one era entry read from JSON through Gson and passes it between Android components as a
 * Parcelable. Every field is a String, including the id and both timestamps. writeToParcel and the
 * Parcel constructor both use the order id, value, createdAt, updatedAt.
 */
package app.cydatec.modules;

import android.os.Parcel;
import android.os.Parcelable;

import app.cydatec.api.simpleapi.SimpleResource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Era extends SimpleResource<Era> implements Parcelable {

    /**
     * The id is a String here, unlike City's int id, so it is parcelled with writeValue and read
     * back with a String cast.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Era() {
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getValue() {
        return value;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.value);
        dest.writeValue(this.createdAt);
        dest.writeValue(this.updatedAt);
    }

    protected Era(Parcel in) {
        // Each read is cast to String, and a field that was null when written comes back null. All
        // four fields are strings, so reordering these reads against writeToParcel would swap
        // values without any error.
        this.id = (String) in.readValue(String.class.getClassLoader());
        this.value = (String) in.readValue(String.class.getClassLoader());
        this.createdAt = (String) in.readValue(String.class.getClassLoader());
        this.updatedAt = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<Era> CREATOR = new Parcelable.Creator<Era>() {
        @Override
        public Era createFromParcel(Parcel source) {
            return new Era(source);
        }

        @Override
        public Era[] newArray(int size) {
            return new Era[size];
        }
    };
}
