/*
 * Moshi-mapped response status: a numeric code plus an array of MetaError entries read from the
 * errors key.
 */
package app.cydatec.modules.responses;

import com.squareup.moshi.Json;

public class Meta {

    @Json(name = "code")
    int code;
    @Json(name = "errors")
    MetaError[] errors;

    public int getCode() {
        return code;
    }

    public MetaError[] getErrors() {
        return errors;
    }
}
