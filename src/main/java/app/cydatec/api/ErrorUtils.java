/*
 * Turns a failed response's JSON body into one message for display: the first meta error's message
 * when there is one, otherwise a fixed generic text.
 */
package app.cydatec.api;

import androidx.annotation.NonNull;

import app.cydatec.BaseApplication;
import app.cydatec.modules.responses.MainApiResponse;
import app.cydatec.modules.responses.MetaError;
import app.cydatec.utilities.LoggingHelper;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class ErrorUtils {

  private static final String ERROR_MESSAGE = "Server Error!, Please try again later";

  public static String parseError(@NonNull ResponseBody errorBody) {
    MainApiResponse errorResponse = null;
    try {
      // charStream consumes the body, so the same ResponseBody cannot be parsed again afterwards.
      errorResponse = new Gson().fromJson(errorBody.charStream(), MainApiResponse.class);
      if (errorResponse != null && errorResponse.getMeta() != null
          && errorResponse.getMeta().getErrors().length != 0) {
        MetaError metaError = errorResponse.getMeta().getErrors()[0];
        Timber.e("Error : " + metaError.getMessage() + " Code : " + metaError.getType());
        return metaError.getMessage();
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Logs only in release builds, and only when parsing produced an object to serialize.
      if (BaseApplication.isRelease() && errorResponse != null) {
        LoggingHelper.logString("Response Body " + new Gson().toJson(errorResponse));
        LoggingHelper.logException(e);
      }

    }
    return ERROR_MESSAGE;

  }

}
