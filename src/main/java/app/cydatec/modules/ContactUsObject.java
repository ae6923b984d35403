/*
 * Holds contact details and a list of subject strings read from JSON through Gson, and passes them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor share one
 * layout: email first, then subjects, then the other strings. That order differs from the order
 * the fields are declared in, so both methods must change together.
 */
package app.cydatec.modules;

import android.os.Parcel;
import android.os.Parcelable;

import app.cydatec.api.simpleapi.SimpleResource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactUsObject extends SimpleResource<ContactUsObject> implements Parcelable {

    @SerializedName("subjects")
    @Expose
    private List<String> subjects = null;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("facebook_url")
    @Expose
    private String facebookUrl;

    @SerializedName("youtube_url")
    @Expose
    private String youtubeUrl;

    @SerializedName("website_url")
    @Expose
    private String websiteUrl;

    public ContactUsObject() {
    }

    public List<String> getSubjects() {
        return subjects;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setSubjects(List<String> subjects) {
        this.subjects = subjects;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.email);
        // writeList stores each element with its type tag. The subjects sit second, right after
        // email, and the reader depends on that position.
        dest.writeList(this.subjects);
        dest.writeValue(this.mobile);
        dest.writeValue(this.facebookUrl);
        dest.writeValue(this.youtubeUrl);
        dest.writeValue(this.websiteUrl);
    }

    protected ContactUsObject(Parcel in) {
        // Each readValue result is cast to String, so a null written by writeValue comes back as
        // null. The reads follow the write order: email, subjects, mobile, then the three URLs.
        this.email = (String) in.readValue(String.class.getClassLoader());
        // readList fills an existing list, so one must be created first
        this.subjects = new java.util.ArrayList<>();
        in.readList(this.subjects, String.class.getClassLoader());
        this.mobile = (String) in.readValue(String.class.getClassLoader());
        this.facebookUrl = (String) in.readValue(String.class.getClassLoader());
        this.youtubeUrl = (String) in.readValue(String.class.getClassLoader());
        this.websiteUrl = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * CREATOR is the static field Android looks up to rebuild a ContactUsObject, or an array of
     * them, from a parcel.
     */
    public static final Parcelable.Creator<ContactUsObject> CREATOR = new Parcelable.Creator<ContactUsObject>() {
        @Override
        public ContactUsObject createFromParcel(Parcel source) {
            return new ContactUsObject(source);
        }

        @Override
        public ContactUsObject[] newArray(int size) {
            return new ContactUsObject[size];
        }
    };
}
