/*
 * Holds one review that Gson parses from the id, author, body, rating and created_at keys, and
 * passes it between Android components in a Parcel. writeToParcel writes four strings and one int
 * in a fixed order. The Parcel constructor reads them back in exactly that order, so adding or
 * reordering a field means changing both.
 */
package app.cydatec.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user's review of an experience. createdAt is the server's date text, shown as it comes.
 */
public class Review implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("author")
    @Expose
    private String author;

    @SerializedName("body")
    @Expose
    private String body;

    /**
     * Plain int: if the JSON has no rating key, the field keeps the Java default of 0.
     */
    @SerializedName("rating")
    @Expose
    private int rating;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getAuthor() {
        return author;
    }

    public String getBody() {
        return body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public int getRating() {
        return rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, author, body, rating, createdAt; the Parcel constructor relies on it.
        dest.writeString(this.id);
        dest.writeString(this.author);
        dest.writeString(this.body);
        dest.writeInt(this.rating);
        dest.writeString(this.createdAt);
    }

    protected Review(Parcel in) {
        this.id = in.readString();
        this.author = in.readString();
        this.body = in.readString();
        // Read fourth, between body and createdAt, to match the write order; any shift here
        // garbles every later field.
        this.rating = in.readInt();
        this.createdAt = in.readString();
    }

    public static final Parcelable.Creator<Review> CREATOR = new Parcelable.Creator<Review>() {
        @Override
        public Review createFromParcel(Parcel source) {
            return new Review(source);
        }

        @Override
        public Review[] newArray(int size) {
            return new Review[size];
        }
    };
}
