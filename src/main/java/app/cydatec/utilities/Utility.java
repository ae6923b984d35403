package app.cydatec.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.cydatec.BaseApplication;

import java.util.Locale;

/**
 * Static helpers for restarting, connectivity, local messages, alerts, sharing, maps and the soft
 * keyboard.
 */
public class Utility {

    /**
     * Starts the launcher activity in a fresh task, closing every activity of the old one.
     */
    public static void restartApp() {
        Context context = BaseApplication.getmInstance();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * True only while the active network is connected; no active network gives false.
     */
    public static boolean isDataConnectionAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isDataConnectionAvailable(BaseApplication.getmInstance());
    }

    /**
     * "CityTag" -> "city_tag": an underscore before each upper-case letter that follows a
     * lower-case letter or digit, then all lower case.
     */
    public static String convertCamelCaseToSnakeCase(String camelCase) {
        return camelCase.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ENGLISH);
    }

    /**
     * Broadcasts the message inside the app under the given action, in the extra "message".
     */
    public static void sendMessageToActivity(String message, String action) {
        Intent intent = new Intent(action);
        intent.putExtra("message", message);
        LocalBroadcastManager.getInstance(BaseApplication.getmInstance()).sendBroadcast(intent);
    }

    /**
     * An alert that cannot be dismissed except by its OK button, which finishes the activity.
     */
    public static void showAndFinishAlert(Activity activity, String message, String title) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish())
                .show();
    }

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Opens a map app at the point, with a marker on it.
     */
    public static void openMap(Activity activity, String lat, String lng) {
        Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * With no focused view a new one gives the window token, so this works with nothing focused.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Forces the soft keyboard open for the focused view; callers request focus first.
     */
    public static void showKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(activity.getCurrentFocus(), InputMethodManager.SHOW_FORCED);
    }
}
