/*
 * Static helpers for fragment transactions, detecting Arabic characters, sending one event to
 * Firebase, Facebook and Adjust, toggling a progress overlay, and tracking experience exploration.
 * Both fragment helpers build one transaction, apply animations only when ids are given, add or
 * replace, optionally push to the back stack, then commit. Both public logToAnalytics overloads
 * fill a Bundle and hand it to one private sender. updateExploreTime reads and clears a start time
 * kept in PrefManager, so that value must be stored before it is called, and it keeps a running
 * explore count in the same store.
 */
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

public class CustomUtility {

    /**
     * Adds on top of whatever is already in the container, so the previous fragment stays
     * attached. An animation argument of -1 means none, and the tag names both the fragment and
     * its back stack entry.
     */
    public static void addFragment(FragmentManager fragmentManager, @IdRes int containerId, Fragment fragment,
                                   String tag, int enterAnimation, int exitAnimation,
                                   int popEnterAnimation, int popExitAnimation, boolean shouldBeAddedToBackStack) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // If all four ids are set, the pop animations are custom too. If only enter and exit are
        // set, the two-argument form is used. If either enter or exit is -1, no custom animation
        // is set, even when pop ids are given.
        if (enterAnimation != -1 && exitAnimation != -1 && popEnterAnimation != -1 && popExitAnimation != -1)
            fragmentTransaction.setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation);
        else if (enterAnimation != -1 && exitAnimation != -1)
            fragmentTransaction.setCustomAnimations(enterAnimation, exitAnimation);

        fragmentTransaction.add(containerId, fragment, tag);

        if (shouldBeAddedToBackStack)
            fragmentTransaction.addToBackStack(tag);

        // Under the fragment library, commit() runs asynchronously and throws if the host has
        // already saved its state, so call this only while the activity is active.
        fragmentTransaction.commit();
    }

    /**
     * Uses the same bottom slide pair for push and pop, so the fragment rises when added and drops
     * when popped.
     */
    public static void addFragmentWithSlideUpAnimation(FragmentManager fragmentManager, @IdRes int containerId,
                                                       Fragment fragment, String tag, boolean shouldBeAddedToBackStack) {
        addFragment(fragmentManager, containerId, fragment, tag, R.anim.enter_from_bottom, R.anim.exit_to_bottom,
                R.anim.enter_from_bottom, R.anim.exit_to_bottom, shouldBeAddedToBackStack);
    }

    /**
     * Returns true at the first char in the Unicode block named ARABIC; other Arabic-related
     * blocks, such as presentation forms, don't match. An empty string gives false, and null
     * throws from toCharArray.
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
     * Always records the caller's simple class name. The experience id and title are added only
     * for a non-null experience, so screen-level events can pass null.
     */
    public static void logToAnalytics(Activity activity, String eventName,
                                      Experience experience) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.ACTIVITY_NAME_PARAMETER, activity.getClass().getSimpleName());
        if (experience != null) {
            bundle.putString(Constants.EXPERIENCE_ID_PARAMETER, experience.getId());
            bundle.putString(Constants.EXPERIENCE_TITLE_PARAMETER, experience.getTitle());
        }
        logToAnalytics(activity, eventName, bundle);
    }

    public static void logToAnalytics(Activity activity, String eventName, String key,
                                      String value) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.ACTIVITY_NAME_PARAMETER, activity.getClass().getSimpleName());
        // Key and value must both be non-null to be included; otherwise the event is still sent
        // with only the activity name.
        if (key != null && value != null)
            bundle.putString(key, value);

        logToAnalytics(activity, eventName, bundle);

    }

    /**
     * Every event goes to Firebase Analytics and the Facebook app events logger under the same
     * name and bundle. It goes to Adjust only when the name maps to a token.
     */
    private static void logToAnalytics(Activity activity, String eventName, Bundle bundle) {
        BaseApplication.getmFirebaseAnalytics().logEvent(eventName, bundle);
        AppEventsLogger logger = AppEventsLogger.newLogger(activity);
        logger.logEvent(eventName, bundle);

        String adjustToken = getAdjustEventToken(eventName);
        if (adjustToken != null) {
            AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
            for (String key : bundle.keySet()) {
                // The cast holds because both public overloads fill the bundle only through
                // putString.
                adjustEvent.addCallbackParameter(key, (String) bundle.get(key));
            }
            Adjust.trackEvent(adjustEvent);
        }
    }

    /**
     * Maps an event name to its Adjust token through a string switch. Unmapped names return null,
     * so Adjust is skipped. A null name throws NullPointerException at the switch.
     */
    private static String getAdjustEventToken(String eventName) {
        switch (eventName) {
            case Constants.IN_APP_RATING_DIALOG_EVENT:
                return Constants.EventToken.inAppRate.getValue();
            case Constants.IN_APP_RATING_EVENT:
                return Constants.EventToken.inAppRating.getValue();
            case Constants.OPEN_CONTACT_US_EVENT:
                return Constants.EventToken.contactUs.getValue();
            case Constants.OPEN_MAPS_EVENT:
                return Constants.EventToken.goToMaps.getValue();
            case Constants.OPEN_FACEBOOK_LINK_EVENT:
                return Constants.EventToken.viewUsOnFacebook.getValue();
            case Constants.OPEN_YOUTUBE_LINK_EVENT:
                return Constants.EventToken.viewUsOnYoutube.getValue();
            case Constants.OPEN_WEB_LINK_EVENT:
                return Constants.EventToken.viewUsOnWebsite.getValue();
            case Constants.OPEN_PRIVACY_EVENT:
                return Constants.EventToken.privacypolicy.getValue();
            case Constants.OPEN_ABOUT_US_EVENT:
                return Constants.EventToken.aboutUs.getValue();
            case Constants.FILTER_EXPERIENCE_EVENT:
                return Constants.EventToken.filter.getValue();
            case Constants.SHARE_EXPERIENCE_EVENT:
                return Constants.EventToken.share.getValue();
            case Constants.TOP_CITY_SELECT_EVENT:
                return Constants.EventToken.topCitySelected.getValue();
            case Constants.TOP_TAG_SELECT_EVENT:
                return Constants.EventToken.topTagSelected.getValue();
            case Constants.CLICK_EXPERIENCE_TAG_EVENT:
                return Constants.EventToken.tagSelectedExperienceDetails.getValue();
            case Constants.SEARCH_EXPERIENCE_EVENT:
                return Constants.EventToken.search.getValue();
            case Constants.OPEN_EXPERIENCE_DETAILS_EVENT:
                return Constants.EventToken.exploringExperienceDetails.getValue();
            case Constants.OPEN_TERMS_EVENT:
                return Constants.EventToken.termsConditions.getValue();
            case Constants.OPEN_EXPERIENCE_EXPLORE_EVENT:
                return Constants.EventToken.experienceExplore.getValue();
            default:
                return null;
        }
    }

    public static void showProgressbar(Activity activity, ViewGroup rootView, ProgressBar mProgressBar, ViewGroup mProgressContainer) {

        // A clickable container consumes touches, so views underneath can't be tapped while it is
        // shown.
        mProgressContainer.setClickable(true);
        mProgressContainer.setVisibility(View.VISIBLE);
    }

    public static void hideProgressbar(ProgressBar mProgressBar, ViewGroup mProgressContainer) {

        mProgressContainer.setVisibility(View.GONE);

    }

    /**
     * Follows the same animation and back stack rules as addFragment, but replace removes the
     * fragments currently in the container before adding the new one.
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
     * Passes -1 for both pop animations, so the two-argument branch runs: a fade on enter and
     * exit, and no custom animation on pop.
     */
    public static void replaceFragmentWithFadeAnimation(FragmentManager fragmentManager, @IdRes int containerId, Fragment fragment,
                                                        String tag, boolean shouldBeAddedToBackStack) {
        replaceFragment(fragmentManager, containerId, fragment, tag, R.anim.fade_in_short, R.anim.fade_out_short,
                -1, -1, shouldBeAddedToBackStack);
    }

    public static void updateExploreTime(FragmentManager fragmentManager) {
        Object itemPref = PrefManager.getInstance().getPref(PrefManager.Preference.START_EXPERIENCE_EXPLORE_TIME);
        // This untyped read guards the next line, where a missing value would fail when unboxed to
        // long.
        if (itemPref == null)
            return;

        long startTime = PrefManager.getInstance().getPref(PrefManager.Preference.START_EXPERIENCE_EXPLORE_TIME, Long.class);
        // Deleting the start time means a second call with no new start returns early, so one
        // visit is counted at most once.
        PrefManager.getInstance().delPref(PrefManager.Preference.START_EXPERIENCE_EXPLORE_TIME);

        // Example: a start of 10,000 ms and a current time of 55,500 ms gives 45,500 ms, which
        // toSeconds truncates to 45.
        long timePassedInSeconds = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().getTimeInMillis() - startTime);
        Timber.d("Time spent: %s", timePassedInSeconds);

        if (timePassedInSeconds >= Constants.EXPERIENCE_EXPLORE_MIN_DURATION) {
            int numberOfExplores = 0;
            Object numOfPref = PrefManager.getInstance().getPref(PrefManager.Preference.NUMBER_OF_EXPERIENCE_EXPLORE);
            if (numOfPref != null) {
                numberOfExplores = PrefManager.getInstance().getPref(PrefManager.Preference.NUMBER_OF_EXPERIENCE_EXPLORE, Integer.class);
            }
            numberOfExplores++;

            PrefManager.getInstance().setPref(PrefManager.Preference.NUMBER_OF_EXPERIENCE_EXPLORE, numberOfExplores);
            Timber.d("Number of times: %s", numberOfExplores);

            // This is an equality test, not a range, so the dialog shows only when the count lands
            // exactly on one of the three checkpoints.
            if (numberOfExplores == Constants.RATE_APP_FIRST_CHECKPOINT || numberOfExplores == Constants.RATE_APP_SECOND_CHECKPOINT
                    || numberOfExplores == Constants.RATE_APP_THIRD_CHECKPOINT) {
                RateAppDialog dialog = new RateAppDialog();
                dialog.show(fragmentManager, Constants.RATING_FRAGMENT_TAG);
            }
        }
    }
}
