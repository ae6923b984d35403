package app.cydatec.modules.responses;

import app.cydatec.api.simpleapi.CallStatusHandler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The envelope every ApiService call returns: data, meta and pagination from the server. The call
 * status and error text come from CallStatusHandler: a parsed reply has no status until
 * RequestCallback sets it, and a failed call is built locally with the error message.
 */
public class MainApiResponse<T> extends CallStatusHandler {

    @SerializedName("data")
    @Expose
    private T data;

    @SerializedName("meta")
    @Expose
    private Meta meta;

    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

    /**
     * A reply whose data was parsed again by RequestCallback; it carries no error.
     */
    public MainApiResponse(CallStatusHandler.Status callStatus, Object data) {
        super(callStatus, null);
        this.data = (T) data;
    }

    /**
     * A failed call: no data, only the error message.
     */
    public MainApiResponse(CallStatusHandler.Status callStatus, String error) {
        super(callStatus, error);
    }

    public T getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
