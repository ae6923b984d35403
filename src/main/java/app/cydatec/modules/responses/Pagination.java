/*
 * Holds the current and last page numbers, read by Gson from current_page and last_page; @Expose
 * keeps both fields when Gson is set to skip unexposed ones.
 */
package app.cydatec.modules.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination {
    @Expose
    @SerializedName("current_page")
    int currentPage;
    @Expose
    @SerializedName("last_page")
    int lastPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }
}
