package app.cydatec.modules;

import android.os.Parcel;
import android.os.Parcelable;

import app.cydatec.api.simpleapi.SimpleResource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Tag from the API, used like City. isSelected has no JSON key, so it is local selection state
 * set only by the setter or the parcel.
 */
public class Tag extends SimpleResource<Tag> implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;

    private boolean isSelected;

    public Tag() {
    }

    /**
     * Names come out in input order, nulls included; a null list throws.
     */
    public static ArrayList<String> castToString(ArrayList<Tag> tags) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (Tag tag : tags)
            arrayList.add(tag.getName());
        return arrayList;
    }

    /**
     * Each tag becomes a Filter of type 1 (tag), keeping its name and selection.
     */
    public static ArrayList<Filter> castToFilter(ArrayList<Tag> tags) {
        ArrayList<Filter> arrayList = new ArrayList<>();
        for (Tag tag : tags)
            arrayList.add(new Filter(tag.getName(), 1, tag.isSelected()));
        return arrayList;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected Tag(Parcel in) {
        this.name = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Tag> CREATOR = new Parcelable.Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel source) {
            return new Tag(source);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
}
