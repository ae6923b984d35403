/*
 * Stores the chosen language code in PrefManager and applies it to contexts.
 * checkLocaleAndGetContext reads that code, sets it as the JVM default, and returns a context
 * whose resources use it. How it does this depends on the API level.
 */
package app.cydatec.utilities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

import timber.log.Timber;

public class LocaleUtility {

    public static boolean isArabic() {
        return "ar".equals(PrefManager.getInstance().getPref(PrefManager.Preference.SELECTED_LOCALE, String.class));
    }

    public static void updateLocaleToArabic() {
        PrefManager.getInstance().setPref(PrefManager.Preference.SELECTED_LOCALE, "ar");
    }

    public static void updateLocaleToEnglish() {
        PrefManager.getInstance().setPref(PrefManager.Preference.SELECTED_LOCALE, "en");
    }

    /**
     * A null or empty stored code is replaced with "en", and the context is returned unchanged, so
     * no locale is applied on that call. Callers must use the returned context, because on API 24
     * and above it is a new object.
     */
    public static Context checkLocaleAndGetContext(Context context) {
        String locale = PrefManager.getInstance().getPref(PrefManager.Preference.SELECTED_LOCALE, String.class);
        if (locale == null || locale.equals("")) {
            PrefManager.getInstance().setPref(PrefManager.Preference.SELECTED_LOCALE, "en");
            return context;
        } else {
            Locale myLocale = new Locale(locale);
            Locale.setDefault(myLocale);
            // Before API 24, the locale is written into the existing Resources through the
            // deprecated updateConfiguration instead of building a new context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return updateResourcesLocale(context, myLocale);
            } else {
                return updateResourcesLocaleLegacy(context, myLocale);
            }
        }
    }

    private static Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    /**
     * Only null triggers this, not an empty string. If this runs before checkLocaleAndGetContext,
     * the device language is stored; otherwise that method will already have stored "en".
     */
    public static void setDefaultLocaleIfEmpty() {
        String locale = PrefManager.getInstance().getPref(PrefManager.Preference.SELECTED_LOCALE, String.class);
        if (locale == null) {
            String deviceLocale = Locale.getDefault().getLanguage();
            PrefManager.getInstance().setPref(PrefManager.Preference.SELECTED_LOCALE, deviceLocale);
            Timber.i("Current device language %s", deviceLocale);
        }
    }

}
