package app.cydatec.utilities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.cydatec.BaseApplication;
import app.cydatec.R;
import app.cydatec.modules.Experience;
import app.cydatec.views.home.RateAppDialog;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.appevents.AppEventsLogger;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Static helpers for fragment transactions, analytics events, the progress overlay and the
 * rate-app prompt.
 */
public class CustomUtility {

    /**
     * Passing -1 for an animation means none. When all four are set, they also apply on back
     * navigation. When only enter and exit are set, back navigation gets no custom animation. Any
     * other mix gives no animation at all. This uses commit(), so call it before the host's state
     * is saved or the FragmentManager throws IllegalStateException.
     */
    public static void addFragment(FragmentManager fragmentManager, @IdRes int containerId, Fragment fragment,
                                   String tag, int enterAnimation, int exitAnimation,
                                   int popEnterAnimation, int popExitAnimation, boolean shouldBeAddedToBackStack) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (enterAnimation != -1 && exitAnimation != -1 && popEnterAnimation != -1 && popExitAnimation != -1)
            fragmentTransaction.setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation);
        else if (enterAnimation != -1 && exitAnimation != -1)
            fragmentTransaction.setCustomAnimations(enterAnimation, exitAnimation);

        fragmentTransaction.add(containerId, fragment, tag);

        // The back stack entry is named by the tag, so popBackStack(tag, ...) can find it later.
        if (shouldBeAddedToBackStack)
            fragmentTransaction.addToBackStack(tag);

        fragmentTransaction.commit();
    }

    /**
     * The same resources are used for enter and popEnter, so the fragment slides in from the
     * bottom both when first shown and when returned to.
     */
    public static void addFragmentWithSlideUpAnimation(FragmentManager fragmentManager, @IdRes int containerId,
                                                       Fragment fragment, String tag, boolean shouldBeAddedToBackStack) {
        addFragment(fragmentManager, containerId, fragment, tag, R.anim.enter_from_bottom, R.anim.exit_to_bottom,
                R.anim.enter_from_bottom, R.anim.exit_to_bottom, shouldBeAddedToBackStack);
    }

    /**
     * Returns true at the first char in the basic Arabic Unicode block. An empty string gives
     * false and a null string throws. Characters in other Arabic blocks, such as presentation
     * forms, do not count.
     */
    public static boolean textContainsArabic(String str) {
        for (char c : str.toCharArray()) {
            if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.ARABIC) {
                return true;
            }

        }
        return false;
    }

    /**
     * Every event carries the activity's simple class name under "Activity". Experience id and
     * title are added only for a non-null experience.
     */
    public static void logToAnalytics(Activity activity, String eventName,
                                      Experience experience) {
        Bundle bundle = new Bundle();
        bundle.putString("Activity", activity.getClass().getSimpleName());
        if (experience != null) {
            bundle.putString("experience_id", experience.getId());
            bundle.putString("experience_title", experience.getTitle());
        }
        logToAnalytics(activity, eventName, bundle);
    }

    /**
     * The extra pair is added only when both key and value are non-null. Otherwise the event holds
     * only "Activity".
     */
    public static void logToAnalytics(Activity activity, String eventName, String key,
                                      String value) {
        Bundle bundle = new Bundle();
        bundle.putString("Activity", activity.getClass().getSimpleName());
        if (key != null && value != null)
            bundle.putString(key, value);

        logToAnalytics(activity, eventName, bundle);

    }

    /**
     * Sends the same name and bundle to Firebase and Facebook. Adjust gets it too, but only for
     * names mapped to a token.
     */
    private static void logToAnalytics(Activity activity, String eventName, Bundle bundle) {
        BaseApplication.getmInstance();
        BaseApplication.getmFirebaseAnalytics().logEvent(eventName, bundle);
        AppEventsLogger logger = AppEventsLogger.newLogger(activity);
        logger.logEvent(eventName, bundle);

        String adjustToken = getAdjustEventToken(eventName);
        if (adjustToken != null) {
            AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
            // Adjust callback parameters are strings. The cast holds because both public overloads
            // put only String values into the bundle. A non-String value would throw
            // ClassCastException.
            for (String key : bundle.keySet()) {
                adjustEvent.addCallbackParameter(key, (String) bundle.get(key));
            }
            Adjust.trackEvent(adjustEvent);
        }
    }

    /**
     * Matching is exact and case-sensitive. Unknown names return null, which skips Adjust only. A
     * null eventName throws in the switch.
     */
    private static String getAdjustEventToken(String eventName) {
        switch (eventName) {
            case "app_rate_popup_view":
                return Constants.EventToken.inAppRate.getValue();
            case "in_app_rating":
                return Constants.EventToken.inAppRating.getValue();
            case "contact_us":
                return Constants.EventToken.contactUs.getValue();
            case "go_to_maps":
                return Constants.EventToken.goToMaps.getValue();
            case "view_us_on_facebook":
                return Constants.EventToken.viewUsOnFacebook.getValue();
            case "view_us_on_youtube":
                return Constants.EventToken.viewUsOnYoutube.getValue();
            case "view_us_on_website":
                return Constants.EventToken.viewUsOnWebsite.getValue();
            case "privacy_and_policy":
                return Constants.EventToken.privacypolicy.getValue();
            case "about_us":
                return Constants.EventToken.aboutUs.getValue();
            case "filter":
                return Constants.EventToken.filter.getValue();
            case "share":
                return Constants.EventToken.share.getValue();
            case "top_city_selected":
                return Constants.EventToken.topCitySelected.getValue();
            case "top_tag_selected":
                return Constants.EventToken.topTagSelected.getValue();
            case "tag_selected_experience_details":
                return Constants.EventToken.tagSelectedExperienceDetails.getValue();
            case "search":
                return Constants.EventToken.search.getValue();
            case "experience_details":
                return Constants.EventToken.exploringExperienceDetails.getValue();
            case "terms_and_conditions":
                return Constants.EventToken.termsConditions.getValue();
            case "exploring_experience":
                return Constants.EventToken.experienceExplore.getValue();
            default:
                return null;
        }
    }

    /**
     * Only the container changes. Making it clickable lets it consume touches, so taps don't reach
     * the views underneath while it is shown.
     */
    public static void showProgressbar(Activity activity, ViewGroup rootView, ProgressBar mProgressBar, ViewGroup mProgressContainer) {

        mProgressContainer.setClickable(true);
        mProgressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the container takes no layout space.
     */
    public static void hideProgressbar(ProgressBar mProgressBar, ViewGroup mProgressContainer) {

        mProgressContainer.setVisibility(View.GONE);

    }

    /**
     * Same animation rules as addFragment. The difference is that replace removes every fragment
     * currently in the container before adding this one.
     */
    public static void replaceFragment(FragmentManager fragmentManager, @IdRes int containerId, Fragment fragment,
                                       String tag, int enterAnimation, int exitAnimation,
                                       int popEnterAnimation, int popExitAnimation, boolean shouldBeAddedToBackStack) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (enterAnimation != -1 && exitAnimation != -1 && popEnterAnimation != -1 && popExitAnimation != -1)
            fragmentTransaction.setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation);
        else if (enterAnimation != -1 && exitAnimation != -1)
            fragmentTransaction.setCustomAnimations(enterAnimation, exitAnimation);

        fragmentTransaction.replace(containerId, fragment, tag);

        if (shouldBeAddedToBackStack)
            fragmentTransaction.addToBackStack(tag);

        fragmentTransaction.commit();
    }

    /**
     * The pop animations are -1, so only the two-argument form applies and back navigation gets no
     * custom animation.
     */
    public static void replaceFragmentWithFadeAnimation(FragmentManager fragmentManager, @IdRes int containerId, Fragment fragment,
                                                        String tag, boolean shouldBeAddedToBackStack) {
        replaceFragment(fragmentManager, containerId, fragment, tag, R.anim.fade_in_short, R.anim.fade_out_short,
                -1, -1, shouldBeAddedToBackStack);
    }

    /**
     * A visit counts only if at least 30 s passed since START_EXPERIENCE_EXPLORE_TIME. Example:
     * start 10 000 ms, now 45 500 ms gives 35 s, so it counts. The start time is deleted either
     * way, so each start is counted at most once.
     */
    public static void updateExploreTime(FragmentManager fragmentManager) {
        Object itemPref = PrefManager.getInstance().getPref(PrefManager.Preference.START_EXPERIENCE_EXPLORE_TIME);
        // With no start time stored there is nothing to measure.
        if (itemPref == null)
            return;

        // The stored start time must be a Long; any other stored type throws ClassCastException
        // here.
        long pref = (long) PrefManager.getInstance().getPref(PrefManager.Preference.START_EXPERIENCE_EXPLORE_TIME, Long.class);
        PrefManager.getInstance().delPref(PrefManager.Preference.START_EXPERIENCE_EXPLORE_TIME);

        long timePassedInseconds = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().getTimeInMillis() - pref);
        Timber.d("Time spent: %s", timePassedInseconds);

        if (timePassedInseconds >= 30) {
            int numberOfexplores = 0;
            Object numOfPref = PrefManager.getInstance().getPref(PrefManager.Preference.NUMBER_OF_EXPERIENCE_EXPLORE);
            if (numOfPref != null) {
                numberOfexplores = (int) PrefManager.getInstance().getPref(PrefManager.Preference.NUMBER_OF_EXPERIENCE_EXPLORE, Integer.class);
            }
            // A missing counter starts at 0, so the first qualifying visit stores 1.
            numberOfexplores++;

            PrefManager.getInstance().setPref(PrefManager.Preference.NUMBER_OF_EXPERIENCE_EXPLORE, numberOfexplores);
            Timber.d("Number of times: %s", numberOfexplores);

            // The prompt shows on the 5th, 20th and 50th counted visits only. The counter keeps
            // growing past 50 without further prompts.
            if (numberOfexplores == 5 || numberOfexplores == 20 || numberOfexplores == 50) {
                RateAppDialog dialog = new RateAppDialog();
                dialog.show(fragmentManager, "RateFragment");
            }
        }
    }
}
