/*
 * Sets up the process at start. It updates the security provider and builds the Dagger component,
 * which fills this instance's cache, preferences, API repository and dispatcher fields. It clears
 * the HTTP cache when the version code changes, then configures OneSignal, Sentry (release builds
 * only), Firebase Analytics and Adjust. Activity callbacks track the resumed activity and forward
 * resume and pause to Adjust. The static accessors return null until onCreate has run.
 */
package app.cydatec;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import app.cydatec.api.CertificatePinnerHelper;
import app.cydatec.api.rep.ApiRepositoryNetwork;
import app.cydatec.dagger.AppComponent;
import app.cydatec.dagger.AppModule;
import app.cydatec.dagger.DaggerAppComponent;
import app.cydatec.services.OnNotificationOpenedHandler;
import app.cydatec.services.OnNotificationReceivedHandler;
import app.cydatec.utilities.PrefManager;
import app.cydatec.utilities.Utility;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.performance.AppStartMetrics;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Dispatcher;

import timber.log.Timber;

public class BaseApplication extends Application {
    /**
     * Package-private so the members injector can assign these fields during initDaggerComponent.
     */
    PrefManager prefManager;
    Cache cache;
    ApiRepositoryNetwork apiRepositoryNetwork;
    Dispatcher dispatcher;
    /**
     * Null between an activity's pause and the next resume.
     */
    public Activity activeActivity;
    private static AppComponent appComponent;
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * True only for a non-debug build of the production flavor, with the flavor compared without
     * regard to case.
     */
    public static boolean isRelease() {
        return !BuildConfig.DEBUG && BuildConfig.FLAVOR.equalsIgnoreCase("production");
    }

    /**
     * A null stored code, as on first run, also clears the cache. The cache is injected, so this
     * has to run after initDaggerComponent.
     */
    void clearCacheOnVersionChange() {
        Integer versionCode = PrefManager.getInstance().getPref(PrefManager.Preference.VERSION_CODE, Integer.class);
        // clear the disk cache when the stored version code differs from the build's
        if (versionCode == null || versionCode != BuildConfig.VERSION_CODE) {
            clearDiskCache();
            PrefManager.getInstance().setPref(PrefManager.Preference.VERSION_CODE, BuildConfig.VERSION_CODE);
        }
    }

    /**
     * The field is set to null after eviction whether or not eviction succeeded; an IOException is
     * only printed.
     */
    private void clearDiskCache() {
        try {
            if (cache != null)
                cache.evictAll();
        } catch (IOException e) {
            e.printStackTrace();
        }
        cache = null;
    }

    private static BaseApplication mInstance;

    public static BaseApplication getmInstance() {
        return mInstance;
    }

    void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            // Adjust needs these per-activity resume and pause calls to track sessions.
            @Override
            public void onActivityResumed(Activity activity) {
                activeActivity = activity;
                Adjust.onResume();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                activeActivity = null;
                Adjust.onPause();
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so that classes in secondary dex files can load.
        MultiDex.install(this);
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Needs mInstance, so it works only after onCreate has set it. Calling it again replaces the
     * component and injects fresh fields.
     */
    public static void initDaggerComponent() {
        Timber.i("Dagger component created");
        appComponent = null;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(mInstance))
                .build();
        appComponent.inject(mInstance);
    }

    /**
     * Clears every stored preference, then restarts the app.
     */
    public static void reLogin() {
        Timber.i("Relogin called!");
        PrefManager.getInstance().clear();
        Utility.restartApp();
    }

    @Override
    public void onCreate() {
        // This call and the one at the end bracket onCreate for Sentry's app start timing.
        AppStartMetrics.onApplicationCreate(this);
        super.onCreate();
        mInstance = this;
        // Runs before the Dagger graph builds any network objects.
        CertificatePinnerHelper.updateAndroidSecurityProvider();
        initDaggerComponent();
        clearCacheOnVersionChange();

        // Verbose logcat output, no on-screen alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        OneSignal.initWithContext(this);
        OneSignal.setAppId(BuildConfig.ONESIGNAL_ID);
        OneSignal.setNotificationReceivedHandler(new OnNotificationReceivedHandler());
        OneSignal.setNotificationOpenedHandler(new OnNotificationOpenedHandler());
        if (BaseApplication.isRelease())
            SentryAndroid.init(this, options -> {
                options.addInAppExclude("java.");
                options.addInAppExclude("androidx.");
                options.setBeforeSend((event, hint) -> {
                    if (SentryLevel.FATAL.equals(event.getLevel())) {
                        return event;
                    } else return null;
                });
            });
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        final String appToken = BuildConfig.ADJUST_APP_TOKEN;
        // The production environment is used for every build, debug included.
        final String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(this, appToken, environment);
        Adjust.onCreate(config);
        registerActivityCallbacks();
        AppStartMetrics.onApplicationPostCreate(this);
    }

    public ApiRepositoryNetwork getApiRepositoryNetwork() {
        return apiRepositoryNetwork;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public static FirebaseAnalytics getmFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }
}
