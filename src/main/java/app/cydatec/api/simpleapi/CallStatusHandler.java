/*
 * Holds one call's outcome as a SUCCESS or FAILURE status plus an error text; isSuccessful
 * compares the status, which setCallStatus may change later while the error text stays as
 * constructed.
 */
package app.cydatec.api.simpleapi;

public class CallStatusHandler {
    public enum Status {
        SUCCESS, FAILURE
    }

    private Status callStatus;
    private String error;

    public CallStatusHandler(Status callStatus, String error) {
        this.callStatus = callStatus;
        this.error = error;
    }

    public Status getCallStatus() {
        return callStatus;
    }

    public String getError() {
        return error;
    }

    public boolean isSuccessful() {
        return callStatus == Status.SUCCESS;
    }

    public void setCallStatus(Status callStatus) {
        this.callStatus = callStatus;
    }
}
