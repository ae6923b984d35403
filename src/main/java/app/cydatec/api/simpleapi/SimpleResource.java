/*
 * Builds a REST URL for a resource class and extends it with query parameters through chained
 * calls, before the inherited create, find, get, update or destroy use it. builder has to run
 * first. It sets apiService and, only while url is empty, composes the base address, version,
 * optional parent, pluralized class name, resourceId when non-empty and optional action, ending in
 * "?". expand, include, orderBy, limit, page and where each append "name=values&", so the URL
 * keeps a trailing "&".
 */
package app.cydatec.api.simpleapi;

import android.text.TextUtils;

import androidx.room.PrimaryKey;

import app.cydatec.BuildConfig;
import app.cydatec.api.ApiService;
import app.cydatec.utilities.Utility;

import org.atteo.evo.inflector.English;
import org.jetbrains.annotations.NotNull;

public abstract class SimpleResource<T> extends SimpleApiResource<T> {
    @NotNull
    @PrimaryKey
    public String resourceId = "";


    private String getBaseURL(String version) {
        // With no version the path defaults to api/v2/, and TESTING_MOCK switches the host to a
        // local server.
        if (version == null) version = "api/v2/";
        return (BuildConfig.TESTING_MOCK.get() ? "http://localhost:8080/" :
                "https://backend.example/") + version;
    }

    // Pluralized snake_case form of the class name, e.g. "CityTag" -> "city_tags"
    private String getResourceName() {
        return English.plural(Utility.convertCamelCaseToSnakeCase(getClass()
                .getSimpleName()), 2);
    }

    private SimpleResource withQueryParameter(String queryParameterName,
                                              String queryParameterField, String... queryParameterValues) {
        // A null or empty name, field or value list leaves the URL unchanged; otherwise
        // where("status", "a", "b") appends "filter[status]=a,b&".
        if (queryParameterName == null || queryParameterName.equals("") ||
                queryParameterField == null || queryParameterField.equals("") ||
                queryParameterValues == null || queryParameterValues.length == 0) return this;
        String urlParameter = queryParameterName + "["
                + queryParameterField + "]"
                + "=" + TextUtils.join(",", queryParameterValues);
        url += urlParameter + "&";
        return this;
    }

    public SimpleResource builder(ApiService apiService, String parentName,
                                  String action, String version) {
        this.apiService = apiService;
        // A URL already built is kept, so a second builder call with other arguments changes only
        // apiService. Example: class CityTag with resourceId "7" and action "tags" gives the base
        // plus "api/v2/city_tags/7/tags?".
        if (url == null || url.equals("")) {
            url = getBaseURL(version);
            if (parentName != null && !parentName.equals("")) url += parentName + "/";
            url += getResourceName();
            if (!resourceId.equals("")) url += "/" + resourceId;
            if (action != null && !action.equals("")) url += "/" + action;
            url += "?";
        }
        return this;
    }


    public SimpleResource expand(String... params) {
        if (params == null || params.length == 0) return this;
        String urlParameter = "expand" + "="
                + TextUtils.join(",", params);
        url += urlParameter + "&";
        return this;
    }

    public String getResourceId() {
        return resourceId;
    }

    public SimpleResource include(String... params) {
        if (params == null || params.length == 0) return this;
        String urlParameter = "include" + "="
                + TextUtils.join(",", params);
        url += urlParameter + "&";
        return this;
    }


    /**
     * Example: limit(20) appends "page[size]=20&" and page(3) appends "page[number]=3&".
     */
    public SimpleResource limit(int numberOfRecords) {
        return withQueryParameter("page", "size",
                String.valueOf(numberOfRecords));
    }

    public SimpleResource orderBy(String... params) {
        if (params == null || params.length == 0) return this;
        String urlParameter = "orderby" + "="
                + TextUtils.join(",", params);
        url += urlParameter + "&";
        return this;
    }

    public SimpleResource page(int number) {
        return withQueryParameter("page", "number",
                String.valueOf(number));
    }

    public SimpleResource where(String queryParameterField, String... queryParameterValues) {
        return withQueryParameter("filter", queryParameterField, queryParameterValues);
    }

    public SimpleResource builder(ApiService apiService, String version) {
        return builder(apiService, null, null, version);
    }
}
