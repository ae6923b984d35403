/*
 * Holds one ticket type and its price, which Gson parses from the type and price keys, and carries
 * them between components in a Parcel. writeToParcel writes the type string and then the price
 * int, and the Parcel constructor reads them back in that order.
 */
package app.cydatec.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A ticket type and its price. A price of -1 hides the price, 0 means free.
 */
public class TicketPrice implements Parcelable {

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Plain int, so a fractional price in the JSON fails to parse, and a missing key leaves 0.
     */
    @SerializedName("price")
    @Expose
    private int price;

    public int getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // Written after type; the Parcel constructor reads the same order.
        dest.writeInt(this.price);
    }

    protected TicketPrice(Parcel in) {
        this.type = in.readString();
        this.price = in.readInt();
    }

    public static final Parcelable.Creator<TicketPrice> CREATOR = new Parcelable.Creator<TicketPrice>() {
        @Override
        public TicketPrice createFromParcel(Parcel source) {
            return new TicketPrice(source);
        }

        @Override
        public TicketPrice[] newArray(int size) {
            return new TicketPrice[size];
        }
    };
}
