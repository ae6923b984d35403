package app.cydatec.modules;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A key and its display value, e.g. a supported language: key "en" (stored as the selected
 * locale), value "english" (shown in the list).
 */
public class KeyValueObject {

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("value")
    @Expose
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
