/*
 * Holds one tip that Gson parses from JSON through the icon and sentence keys, and carries it
 * between Android components in a Parcel. writeToParcel writes the icon and then the sentence
 * list, and the Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package app.cydatec.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A visiting tip: an icon URL and the tip's sentences, shown one paragraph each.
 */
public class ExperienceTip implements Parcelable {

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("sentence")
    @Expose
    private List<String> sentence;

    public String getIcon() {
        return icon;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this tip.
     */
    public List<String> getSentence() {
        return sentence;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.icon);
        // A null list is written as a null marker; createStringArrayList turns that back into
        // null, so null survives the round trip.
        dest.writeStringList(this.sentence);
    }

    protected ExperienceTip(Parcel in) {
        this.icon = in.readString();
        this.sentence = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ExperienceTip> CREATOR = new Parcelable.Creator<ExperienceTip>() {
        @Override
        public ExperienceTip createFromParcel(Parcel source) {
            return new ExperienceTip(source);
        }

        @Override
        public ExperienceTip[] newArray(int size) {
            return new ExperienceTip[size];
        }
    };
}
