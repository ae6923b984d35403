/*
 * Carries one error's message and type strings, mapped by Moshi; the empty constructor leaves both
 * null, and the two-argument one sets them directly.
 */
package app.cydatec.modules.responses;

import com.squareup.moshi.Json;

public class MetaError {
    @Json(name = "message")
    String message;
    @Json(name = "type")
    String type;

    public MetaError() {
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public MetaError(String message, String type) {
        this.message = message;
        this.type = type;
    }
}
