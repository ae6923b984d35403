/*
 * Lazily created singleton over the default SharedPreferences. Keys are the names of the
 * Preference enum. setPref stores native types directly and other Serializable or Parcelable
 * values as prefixed JSON. getPref reverses this when the stored string carries the prefix.
 */
package app.cydatec.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.preference.PreferenceManager;

import app.cydatec.BaseApplication;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.Serializable;
import java.util.Set;

public class PrefManager {
    public enum Preference {
        ACCESS_TOKEN,
        TEST_DATA,
        VERSION_CODE,
        HASH,
        SELECTED_LOCALE,
        CERT_PUBLIC_KEY,
        FIRST_LAUNCH,
        LIKED_EXPERIENCES,
        FIRST_HOME_LAUNCH,
        START_EXPERIENCE_EXPLORE_TIME,
        NUMBER_OF_EXPERIENCE_EXPLORE,
        USER_ROTATION_LOCK_WARNED,
        REVIEWED_EXPERIENCES
    }

    /**
     * Marks strings that hold JSON written by setPref, so getPref knows to parse them instead of
     * returning them raw.
     */
    private static final String KEY_SERIAL = "SERIAL::";  // Use this key for values that need serialization.

    private static PrefManager mInstance;
    SharedPreferences preferences;

    public PrefManager(Context ctx) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    /**
     * Built on first use from the context BaseApplication returns, so that instance must exist
     * before the first call.
     */
    public static synchronized PrefManager getInstance() {
        if (mInstance == null) {
            mInstance = new PrefManager(BaseApplication.getmInstance());
        }
        return mInstance;
    }

    public void clear() {
        try {
            // commit() writes synchronously, unlike the apply() calls elsewhere, so the clear has
            // finished when this returns.
            this.preferences.edit().clear().commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delPref(Preference pref) {

        try {
            this.preferences.edit()
                    .remove(pref.name())
                    .apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing key returns null. A string beginning with the prefix is stripped, then parsed as
     * JSON of valueClass, and a parse failure returns null. Any other value is returned as stored,
     * so valueClass must match how setPref wrote it, for example Integer for an int.
     */
    public <T> T getPref(Preference pref, Class valueClass) {
        Object object = this.preferences.getAll().get(pref.name());
        if (object instanceof String) {
            String stringVal = (String) object;
            if (stringVal.startsWith(KEY_SERIAL)) {
                Moshi moshi = new Moshi.Builder().build();
                JsonAdapter<T> jsonAdapter = moshi.adapter(valueClass);
                try {
                    return jsonAdapter.fromJson(stringVal.substring(KEY_SERIAL.length()));
                } catch (IOException e) {
                    return null;
                }
            }
        }
        return (T) object; //type erasure, unchecked cast exception can occur.
    }

    /**
     * Returns the raw stored object without JSON parsing or casting; useful as a null check before
     * a typed read.
     */
    public Object getPref(Preference pref) {
        return this.preferences.getAll().get(pref.name());
    }

    public boolean setPref(Preference pref, Object val) {
        SharedPreferences.Editor editUtil = this.preferences.edit();
        String stringPref = pref.name();

        // The order matters: String, Integer, Long and the other boxed types are also
        // Serializable, so they must be matched first to be stored natively. Null and unlisted
        // types such as Double return false and write nothing.
        if (val instanceof Boolean)
            editUtil.putBoolean(stringPref, (Boolean) val);
        else if (val instanceof Float)
            editUtil.putFloat(stringPref, (Float) val);
        else if (val instanceof Integer)
            editUtil.putInt(stringPref, (Integer) val);
        else if (val instanceof String)
            editUtil.putString(stringPref, (String) val);
        else if (val instanceof Long)
            editUtil.putLong(stringPref, (Long) val);
        else if (val instanceof Set)
            editUtil.putStringSet(stringPref, (Set<String>) val);
        else if (val instanceof Serializable || val instanceof Parcelable) {
            // JSON is built with Moshi's adapter for Object, and the result is saved with the
            // prefix prepended.
            Moshi moshi = new Moshi.Builder().build();
            JsonAdapter<Object> jsonAdapter = moshi.adapter(Object.class);
            String jsonObj = jsonAdapter.toJson(val);
            //Preference is Serializable, Save serial JSON of object as a String preference.
            editUtil.putString(stringPref, KEY_SERIAL + jsonObj);
        }
        else
            return false;

        editUtil.apply();
        return true;
    }
}
