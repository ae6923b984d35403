/*
 * Holds an about-us paragraph and a photo string. Each field is read from and written to the JSON
 * key named in its @SerializedName annotation, and the getters and setters only read and replace
 * those two values.
 */
package app.cydatec.modules;

import app.cydatec.api.simpleapi.SimpleResource;

import com.google.gson.annotations.SerializedName;

public class AboutUsObject extends SimpleResource<AboutUsObject> {

    @SerializedName("about_us_paragraph")
    private String about_us_paragraph;

    @SerializedName("about_us_photo")
    private String about_us_photo;

    public String getAbout_us_paragraph() {
        return about_us_paragraph;
    }

    public String getAbout_us_photo() {
        return about_us_photo;
    }

    public void setAbout_us_paragraph(String about_us_paragraph) {
        this.about_us_paragraph = about_us_paragraph;
    }

    public void setAbout_us_photo(String about_us_photo) {
        this.about_us_photo = about_us_photo;
    }
}
