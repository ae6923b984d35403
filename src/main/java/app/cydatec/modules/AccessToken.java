/*
 * Holds four token fields, each bound to a snake_case JSON key by its Moshi @Json annotation, and
 * passes them between Android components as a Parcelable. The Parcel constructor must read the
 * fields in the order writeToParcel writes them: token type, expiry, access token, then refresh
 * token.
 */
package app.cydatec.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

public class AccessToken implements Parcelable {

    @Json(name = "token_type")
    String tokenType;

    @Json(name = "expires_in")
    int expiresIn;

    @Json(name = "access_token")
    String access_token;

    @Json(name = "refresh_token")
    String refresh_token;

    /**
     * This empty constructor sets nothing, so the strings stay null and expiresIn stays 0 until
     * the setters or Moshi fill them.
     */
    public AccessToken() {

    }

    public String getAccessToken() {
        return access_token;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setRefreshToken(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout. Any new field must be written and read
        // at the same position in both places, or every later read shifts.
        dest.writeString(this.tokenType);
        dest.writeInt(this.expiresIn);
        dest.writeString(this.access_token);
        dest.writeString(this.refresh_token);
    }

    protected AccessToken(Parcel in) {
        this.tokenType = in.readString();
        this.expiresIn = in.readInt();
        this.access_token = in.readString();
        this.refresh_token = in.readString();
    }

    public static final Parcelable.Creator<AccessToken> CREATOR = new Parcelable.Creator<AccessToken>() {
        @Override
        public AccessToken createFromParcel(Parcel source) {
            return new AccessToken(source);
        }

        @Override
        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };
}
