/*
 * Describes a city read from JSON through Gson, plus a local selection flag, and passes it between
 * Android components as a Parcelable. The static helpers map a list of cities to a list of names,
 * or to Filter objects built from each city's name and selection state.
 */
package app.cydatec.modules;

import android.os.Parcel;
import android.os.Parcelable;

import app.cydatec.api.simpleapi.SimpleResource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class City extends SimpleResource<City> implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * This field is kept as Object because no fixed JSON type is declared for it. writeValue
     * records its runtime type, so readValue can rebuild it.
     */
    @SerializedName("disable")
    @Expose
    private Object disable;

    @SerializedName("top_pick")
    @Expose
    private int topPick;

    /**
     * Unlike the mapped fields, this flag has no Gson annotation. It is set only through the
     * three-argument constructor or setSelected, and it is parcelled as a single byte.
     */
    private boolean isSelected;

    public City() {
    }

    public City(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        isSelected = selected;
    }

    /**
     * Returns a new list with one name per city, in input order. An empty input gives an empty
     * list.
     */
    public static ArrayList<String> castToString(ArrayList<City> cities) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (City city : cities)
            arrayList.add(city.getName());
        return arrayList;
    }

    public static ArrayList<Filter> castToFilter(ArrayList<City> cities) {
        ArrayList<Filter> arrayList = new ArrayList<>();
        for (City city : cities)
            arrayList.add(city.castToFilter());
        return arrayList;
    }

    /**
     * Every city passes 0 as the middle argument. For example, a selected city named X gives new
     * Filter(X, 0, true).
     */
    public Filter castToFilter() {
        return new Filter(name, 0, isSelected);
    }

    public Object getDisable() {
        return disable;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTopPick() {
        return topPick;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDisable(Object disable) {
        this.disable = disable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTopPick(int topPick) {
        this.topPick = topPick;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each int with a type tag, and the constructor unboxes it with an (int)
        // cast. The order id, name, disable, topPick, selected must stay the same on both sides.
        dest.writeValue(this.id);
        dest.writeValue(this.name);
        dest.writeValue(this.disable);
        dest.writeValue(this.topPick);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected City(Parcel in) {
        this.id = (int) in.readValue(int.class.getClassLoader());
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.disable = in.readValue(Object.class.getClassLoader());
        this.topPick = (int) in.readValue(int.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
