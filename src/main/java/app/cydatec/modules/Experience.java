/*
 * Models one experience read from JSON through Gson. It combines plain fields, nested objects
 * (City, Period, Era, GmapLocation, TranslatedOpeningHours) and lists of tags, ticket prices, tips
 * and reviews, and passes the whole graph between Android components as a Parcelable. Three static
 * helpers work with sets stored in PrefManager: one checks the liked ids, and two read and grow
 * the reviewed ids. writeToParcel and the Parcel constructor walk the fields in one fixed order.
 * openingHours is written by hand as a count followed by key and list pairs, and the hasAudio and
 * isLocallyLiked flags come last.
 */
package app.cydatec.modules;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.cydatec.api.simpleapi.SimpleResource;
import app.cydatec.utilities.PrefManager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * an experience object defined by its description and different fields
 */
public class Experience extends SimpleResource<Experience> implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("cover_photo")
    @Expose
    private String coverPhoto;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("views_no")
    @Expose
    private int viewsNo;

    @SerializedName("likes_no")
    @Expose
    private int likesNo;

    /**
     * This value is kept as the int from JSON, not as a boolean. hasVideo is stored the same way,
     * while has_audio and is_liked map to booleans.
     */
    @SerializedName("recommended")
    @Expose
    private int recommended;

    @SerializedName("has_video")
    @Expose
    private int hasVideo;

    /**
     * The list fields start empty rather than null, so an object built with the empty constructor
     * can be iterated. A setter can still replace them with null.
     */
    @SerializedName("tags")
    @Expose
    private List<Tag> tags = new ArrayList<>();

    @SerializedName("city")
    @Expose
    private City city;

    @SerializedName("tour_html")
    @Expose
    private String tourHtml;

    @SerializedName("famous_figure")
    @Expose
    private String famousFigure;

    @SerializedName("period")
    @Expose
    private Period period;

    @SerializedName("era")
    @Expose
    private Era era;

    @SerializedName("founded")
    @Expose
    private String founded;

    @SerializedName("detailed_description")
    @Expose
    private String detailedDescription;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("gmap_location")
    @Expose
    private GmapLocation gmapLocation;

    /**
     * A LinkedHashMap keeps keys in insertion order, so the key order from JSON survives a parcel
     * round trip. The capacity of 0 only sizes the empty default.
     */
    @SerializedName("opening_hours")
    @Expose
    private LinkedHashMap<String, ArrayList<String>> openingHours = new LinkedHashMap<>(0);

    @SerializedName("translated_opening_hours")
    @Expose
    private TranslatedOpeningHours translatedOpeningHours;

    @SerializedName("starting_price")
    @Expose
    private int startingPrice;

    @SerializedName("ticket_prices")
    @Expose
    private List<TicketPrice> ticketPrices = new ArrayList<>();

    @SerializedName("experience_tips")
    @Expose
    private List<ExperienceTip> experienceTips = new ArrayList<>();

    /**
     * This holds the liked state delivered under is_liked. It is separate from isLocallyLiked and
     * from the stored id set that isExperienceLiked checks.
     */
    @SerializedName("is_liked")
    @Expose
    private boolean isLiked;

    @SerializedName("reviews")
    @Expose
    private List<Review> reviews = new ArrayList<>();

    @SerializedName("rating")
    @Expose
    private int rating;

    @SerializedName("reviews_no")
    @Expose
    private int noOfReviews;

    @SerializedName("audio_url")
    @Expose
    private String audioUrl;

    @SerializedName("has_audio")
    @Expose
    private boolean hasAudio;

    /**
     * This flag has no Gson annotation and defaults to false. It changes only through
     * setLocallyLiked and is the last value written to a parcel.
     */
    private boolean isLocallyLiked = false;

    /**
     * The lists and openingHours start empty, and every other field keeps its default until Gson
     * or the setters fill it.
     */
    public Experience() {
    }

    /**
     * checks whether user has liked this experience before
     * @param id experience id
     * @return if liked returns true, vice versa
     */
    public static boolean isExperienceLiked(String id) {
        // When nothing is stored yet the lookup gives null and the method returns false.
        Set<String> likedExperiences = PrefManager.getInstance().getPref(PrefManager.Preference.LIKED_EXPERIENCES, Set.class);
        // This is a membership test on the stored set. For example, with a stored set holding "a1"
        // and "b2", the id "b2" gives true and "c3" gives false.
        return likedExperiences != null && (likedExperiences.contains(id));
    }

    /**
     * checks whether user has reviewed this experience before
     * @param id experience id
     * @return if reviewed returns true, vice versa
     */
    public static boolean isReviewedById(String id) {
        // Reads the same preference that setAsReviewedById writes, cast to HashSet<String>.
        Set<String> reviewedExperiences = (HashSet<String>) PrefManager.getInstance().getPref(PrefManager.Preference.REVIEWED_EXPERIENCES, HashSet.class);

        // A null id returns false at once, and null entries in the set are skipped. As a result, a
        // null stored by setAsReviewedById(null) never matches.
        if (reviewedExperiences != null && id != null) {
            for (String reviewedId : reviewedExperiences)
                if (reviewedId != null && reviewedId.equals(id))
                    return true;
        }
        return false;
    }

    /**
     * set experience as being already reviewed by the user
     * @param id experience id
     */
    public static void setAsReviewedById(String id) {
        // The current set is fetched first, so ids saved earlier are kept when the grown set is
        // stored back.
        Set<String> reviewedExperiences = (HashSet<String>) PrefManager.getInstance().getPref(PrefManager.Preference.REVIEWED_EXPERIENCES, HashSet.class);
        // When nothing is stored yet, a new set is started.
        if (reviewedExperiences == null) {
            reviewedExperiences = new HashSet<String>();
        }
        // Adding an id that is already present leaves the set unchanged, so repeat calls change
        // nothing.
        reviewedExperiences.add(id);
        // Stores the whole set under REVIEWED_EXPERIENCES, where isReviewedById reads it back.
        PrefManager.getInstance().setPref(PrefManager.Preference.REVIEWED_EXPERIENCES, reviewedExperiences);
    }

    public String getAddress() {
        return address;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public City getCity() {
        return city;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailedDescription() {
        return detailedDescription;
    }

    public Era getEra() {
        return era;
    }

    public List<ExperienceTip> getExperienceTips() {
        return experienceTips;
    }

    public String getFamousFigure() {
        return famousFigure;
    }

    public String getFounded() {
        return founded;
    }

    public GmapLocation getGmapLocation() {
        return gmapLocation;
    }

    public int getHasVideo() {
        return hasVideo;
    }

    public String getId() {
        return id;
    }

    public boolean getIsLiked() {
        return isLiked;
    }

    public int getLikesNo() {
        return likesNo;
    }

    public int getNoOfReviews() {
        return noOfReviews;
    }

    /**
     * Returns the map itself, not a copy, so a caller's changes show up in this object and in the
     * next parcel it writes.
     */
    public LinkedHashMap<String, ArrayList<String>> getOpeningHours() {
        return openingHours;
    }

    public Period getPeriod() {
        return period;
    }

    public int getRating() {
        return rating;
    }

    public int getRecommended() {
        return recommended;
    }

    public List<Review> getReviews() {
        return reviews;
    }

    public int getStartingPrice() {
        return startingPrice;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public List<TicketPrice> getTicketPrices() {
        return ticketPrices;
    }

    public String getTitle() {
        return title;
    }

    public String getTourHtml() {
        return tourHtml;
    }

    public TranslatedOpeningHours getTranslatedOpeningHours() {
        return translatedOpeningHours;
    }

    public int getViewsNo() {
        return viewsNo;
    }

    public boolean isHasAudio() {
        return hasAudio;
    }

    public boolean isLocallyLiked() {
        return isLocallyLiked;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailedDescription(String detailedDescription) {
        this.detailedDescription = detailedDescription;
    }

    public void setEra(Era era) {
        this.era = era;
    }

    public void setExperienceTips(List<ExperienceTip> experienceTips) {
        this.experienceTips = experienceTips;
    }

    public void setFamousFigure(String famousFigure) {
        this.famousFigure = famousFigure;
    }

    public void setFounded(String founded) {
        this.founded = founded;
    }

    public void setGmapLocation(GmapLocation gmapLocation) {
        this.gmapLocation = gmapLocation;
    }

    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    public void setHasVideo(int hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public void setLikesNo(int likesNo) {
        this.likesNo = likesNo;
    }

    public void setLocallyLiked(boolean locallyLiked) {
        isLocallyLiked = locallyLiked;
    }

    public void setNoOfReviews(int noOfReviews) {
        this.noOfReviews = noOfReviews;
    }

    public void setOpeningHours(LinkedHashMap<String, ArrayList<String>> openingHours) {
        this.openingHours = openingHours;
    }

    public void setPeriod(Period period) {
        this.period = period;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    public void setReviews(List<Review> reviews) {
        this.reviews = reviews;
    }

    public void setStartingPrice(int startingPrice) {
        this.startingPrice = startingPrice;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setTicketPrices(List<TicketPrice> ticketPrices) {
        this.ticketPrices = ticketPrices;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTourHtml(String tourHtml) {
        this.tourHtml = tourHtml;
    }

    public void setTranslatedOpeningHours(TranslatedOpeningHours translatedOpeningHours) {
        this.translatedOpeningHours = translatedOpeningHours;
    }

    public void setViewsNo(int viewsNo) {
        this.viewsNo = viewsNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order below is the parcel layout and must match the Parcel constructor read
        // for read. Moving or inserting a write without the matching read shifts every later
        // value.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.coverPhoto);
        dest.writeString(this.description);
        dest.writeInt(this.viewsNo);
        dest.writeInt(this.likesNo);
        dest.writeInt(this.recommended);
        dest.writeInt(this.hasVideo);
        // writeTypedList requires Tag to be Parcelable and is read back with
        // createTypedArrayList(Tag.CREATOR). A null list is written as a length of -1 and comes
        // back null.
        dest.writeTypedList(this.tags);
        // writeParcelable records the class name, so readParcelable can find the matching CREATOR
        // through the class loader passed to it.
        dest.writeParcelable(this.city, flags);
        dest.writeString(this.tourHtml);
        dest.writeString(this.famousFigure);
        dest.writeParcelable(this.period, flags);
        dest.writeParcelable(this.era, flags);
        dest.writeString(this.founded);
        dest.writeString(this.detailedDescription);
        dest.writeString(this.address);
        dest.writeParcelable(this.gmapLocation, flags);
        // The size goes first, and the reader uses it as its loop count. A null map writes 0 and
        // is rebuilt as an empty map, not as null.
        dest.writeInt(this.openingHours == null ? 0 : this.openingHours.size());
        if (this.openingHours != null) {
            // Each entry becomes a key string followed by its string list. For example, {"Mon":
            // ["09:00","17:00"], "Sun": []} writes 2, "Mon", the two-element list, "Sun", then an
            // empty list.
            for (Map.Entry<String, ArrayList<String>> entry : this.openingHours.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeStringList(entry.getValue());
            }
        }
        dest.writeParcelable(this.translatedOpeningHours, flags);
        dest.writeInt(this.startingPrice);
        dest.writeTypedList(this.ticketPrices);
        dest.writeTypedList(this.experienceTips);
        // Each boolean travels as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isLiked ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.reviews);
        dest.writeInt(this.rating);
        dest.writeInt(this.noOfReviews);
        dest.writeString(this.audioUrl);
        dest.writeByte(this.hasAudio ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLocallyLiked ? (byte) 1 : (byte) 0);
    }

    protected Experience(Parcel in) {
        // This constructor is reached through CREATOR.createFromParcel and reads each value from
        // the position writeToParcel gave it.
        this.id = in.readString();
        this.title = in.readString();
        this.coverPhoto = in.readString();
        this.description = in.readString();
        this.viewsNo = in.readInt();
        this.likesNo = in.readInt();
        this.recommended = in.readInt();
        this.hasVideo = in.readInt();
        this.tags = in.createTypedArrayList(Tag.CREATOR);
        // The class loaders passed here let readParcelable resolve the nested classes named in the
        // parcel.
        this.city = in.readParcelable(City.class.getClassLoader());
        this.tourHtml = in.readString();
        this.famousFigure = in.readString();
        this.period = in.readParcelable(Period.class.getClassLoader());
        this.era = in.readParcelable(Era.class.getClassLoader());
        this.founded = in.readString();
        this.detailedDescription = in.readString();
        this.address = in.readString();
        this.gmapLocation = in.readParcelable(GmapLocation.class.getClassLoader());
        // openingHoursSize is the count written first in writeToParcel. It also sizes the new map,
        // and put keeps the entries in the order they were written.
        int openingHoursSize = in.readInt();
        this.openingHours = new LinkedHashMap<>(openingHoursSize);
        for (int i = 0; i < openingHoursSize; i++) {
            String key = in.readString();
            // createStringArrayList matches writeStringList. It returns a new ArrayList, or null
            // if a null list was written.
            ArrayList<String> value = in.createStringArrayList();
            this.openingHours.put(key, value);
        }
        this.translatedOpeningHours = in.readParcelable(TranslatedOpeningHours.class.getClassLoader());
        this.startingPrice = in.readInt();
        this.ticketPrices = in.createTypedArrayList(TicketPrice.CREATOR);
        this.experienceTips = in.createTypedArrayList(ExperienceTip.CREATOR);
        this.isLiked = in.readByte() != 0;
        this.reviews = in.createTypedArrayList(Review.CREATOR);
        this.rating = in.readInt();
        this.noOfReviews = in.readInt();
        this.audioUrl = in.readString();
        this.hasAudio = in.readByte() != 0;
        this.isLocallyLiked = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild an Experience. readParcelable and
     * createTypedArrayList also use it when an Experience is nested inside another parcel.
     */
    public static final Parcelable.Creator<Experience> CREATOR = new Parcelable.Creator<Experience>() {
        @Override
        public Experience createFromParcel(Parcel source) {
            return new Experience(source);
        }

        @Override
        public Experience[] newArray(int size) {
            return new Experience[size];
        }
    };
}
