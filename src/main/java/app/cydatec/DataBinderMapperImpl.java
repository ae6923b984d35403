/*
 * Creates the data-binding object for a layout's root view. It checks the view's tag against the
 * string expected for that layout, then builds the matching binding class. A layout resource id is
 * first turned into a small private constant through INTERNAL_LAYOUT_ID_LOOKUP, and a switch on
 * that constant picks the binding class. getLayoutId goes the other way, from a tag string to a
 * layout resource id, using InnerLayoutIdLookup. convertBrIdToString turns a numeric property id
 * into its name through InnerBrLookup. All three tables are filled in static initializers and,
 * within this file, are only read after that.
 */
package app.cydatec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cydatec.databinding.ActivityAboutUsBindingImpl;
import app.cydatec.databinding.ActivityAppIntroBindingImpl;
import app.cydatec.databinding.ActivityContactUsActivtyBindingImpl;
import app.cydatec.databinding.ActivityExperienceDetailsBindingImpl;
import app.cydatec.databinding.ActivityExperienceExploreBindingImpl;
import app.cydatec.databinding.ActivityHomeBindingImpl;
import app.cydatec.databinding.ActivityPrivacyPolicyBindingImpl;
import app.cydatec.databinding.ActivityTermsAndConditionsBindingImpl;
import app.cydatec.databinding.DialogRateAppBindingImpl;
import app.cydatec.databinding.ExperienceDetailsOpeningHoursListItemBindingImpl;
import app.cydatec.databinding.ExperienceDetailsPricesListItemBindingImpl;
import app.cydatec.databinding.ExperienceDetailsReviewItemBindingImpl;
import app.cydatec.databinding.ExperienceDetailsTipsListItemBindingImpl;
import app.cydatec.databinding.ExperienceItemBindingImpl;
import app.cydatec.databinding.ExperienceReviewsReviewItemBindingImpl;
import app.cydatec.databinding.ExperienceSceneListItemBindingImpl;
import app.cydatec.databinding.FilterItemBindingImpl;
import app.cydatec.databinding.FilteredHomeTagsBindingImpl;
import app.cydatec.databinding.FragmentAppintroFifthScreenBindingImpl;
import app.cydatec.databinding.FragmentAppintroFirstScreenBindingImpl;
import app.cydatec.databinding.FragmentAppintroFourthScreenBindingImpl;
import app.cydatec.databinding.FragmentAppintroSecondScreenBindingImpl;
import app.cydatec.databinding.FragmentAppintroThirdScreenBindingImpl;
import app.cydatec.databinding.FragmentExperienceDescriptionBindingImpl;
import app.cydatec.databinding.FragmentExperienceReviewsBindingImpl;
import app.cydatec.databinding.FragmentFilterBindingImpl;
import app.cydatec.databinding.FragmentHomeBindingImpl;
import app.cydatec.databinding.FragmentSearchBindingImpl;
import app.cydatec.databinding.FragmentWriteReviewBindingImpl;
import app.cydatec.databinding.LayoutProgressBarBindingImpl;
import app.cydatec.databinding.MenuCategoryListItemBindingImpl;
import app.cydatec.databinding.MenuCategoryListItemWithIconBindingImpl;
import app.cydatec.databinding.NavHeaderBindingImpl;
import app.cydatec.databinding.NavMenuBindingImpl;
import app.cydatec.databinding.ProgressbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 35 layouts is handled the same way: a private constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. A new layout needs all four, or lookups will succeed in one direction and
 * fail in the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants run from 1 to 35 with no gaps, and every one is above zero. getDataBinder reads
   * 0 as "layout not handled here", so none of them may ever be set to 0.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAPPINTRO = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUSACTIVTY = 3;

  private static final int LAYOUT_ACTIVITYEXPERIENCEDETAILS = 4;

  private static final int LAYOUT_ACTIVITYEXPERIENCEEXPLORE = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 7;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 8;

  private static final int LAYOUT_DIALOGRATEAPP = 9;

  private static final int LAYOUT_EXPERIENCEDETAILSOPENINGHOURSLISTITEM = 10;

  private static final int LAYOUT_EXPERIENCEDETAILSPRICESLISTITEM = 11;

  private static final int LAYOUT_EXPERIENCEDETAILSREVIEWITEM = 12;

  private static final int LAYOUT_EXPERIENCEDETAILSTIPSLISTITEM = 13;

  private static final int LAYOUT_EXPERIENCEITEM = 14;

  private static final int LAYOUT_EXPERIENCEREVIEWSREVIEWITEM = 15;

  private static final int LAYOUT_EXPERIENCESCENELISTITEM = 16;

  private static final int LAYOUT_FILTERITEM = 17;

  private static final int LAYOUT_FILTEREDHOMETAGS = 18;

  private static final int LAYOUT_FRAGMENTAPPINTROFIFTHSCREEN = 19;

  private static final int LAYOUT_FRAGMENTAPPINTROFIRSTSCREEN = 20;

  private static final int LAYOUT_FRAGMENTAPPINTROFOURTHSCREEN = 21;

  private static final int LAYOUT_FRAGMENTAPPINTROSECONDSCREEN = 22;

  private static final int LAYOUT_FRAGMENTAPPINTROTHIRDSCREEN = 23;

  private static final int LAYOUT_FRAGMENTEXPERIENCEDESCRIPTION = 24;

  private static final int LAYOUT_FRAGMENTEXPERIENCEREVIEWS = 25;

  private static final int LAYOUT_FRAGMENTFILTER = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTSEARCH = 28;

  private static final int LAYOUT_FRAGMENTWRITEREVIEW = 29;

  private static final int LAYOUT_LAYOUTPROGRESSBAR = 30;

  private static final int LAYOUT_MENUCATEGORYLISTITEM = 31;

  private static final int LAYOUT_MENUCATEGORYLISTITEMWITHICON = 32;

  private static final int LAYOUT_NAVHEADER = 33;

  private static final int LAYOUT_NAVMENU = 34;

  private static final int LAYOUT_PROGRESSBAR = 35;

  /**
   * The initial capacity of 35 equals the number of entries put below. It only sizes the first
   * allocation, so adding a layout does not require changing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // The keys are resource ids from R.layout, and the values are the private constants. The
    // switch in getDataBinder uses only those constants as case labels, so its cases do not depend
    // on the numeric values of the resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_intro, LAYOUT_ACTIVITYAPPINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us_activty, LAYOUT_ACTIVITYCONTACTUSACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_experience_details, LAYOUT_ACTIVITYEXPERIENCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_experience_explore, LAYOUT_ACTIVITYEXPERIENCEEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.experience_details_opening_hours_list_item, LAYOUT_EXPERIENCEDETAILSOPENINGHOURSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.experience_details_prices_list_item, LAYOUT_EXPERIENCEDETAILSPRICESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.experience_details_review_item, LAYOUT_EXPERIENCEDETAILSREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.experience_details_tips_list_item, LAYOUT_EXPERIENCEDETAILSTIPSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.experience_item, LAYOUT_EXPERIENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.experience_reviews_review_item, LAYOUT_EXPERIENCEREVIEWSREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.experience_scene_list_item, LAYOUT_EXPERIENCESCENELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item, LAYOUT_FILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filtered_home_tags, LAYOUT_FILTEREDHOMETAGS);
    // The constants follow the alphabetical order of the layout names, not screen order. That is
    // why the fifth intro screen gets 19 and the first gets 20.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appintro_fifth_screen, LAYOUT_FRAGMENTAPPINTROFIFTHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appintro_first_screen, LAYOUT_FRAGMENTAPPINTROFIRSTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appintro_fourth_screen, LAYOUT_FRAGMENTAPPINTROFOURTHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appintro_second_screen, LAYOUT_FRAGMENTAPPINTROSECONDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appintro_third_screen, LAYOUT_FRAGMENTAPPINTROTHIRDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience_description, LAYOUT_FRAGMENTEXPERIENCEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience_reviews, LAYOUT_FRAGMENTEXPERIENCEREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write_review, LAYOUT_FRAGMENTWRITEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_bar, LAYOUT_LAYOUTPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_category_list_item, LAYOUT_MENUCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_category_list_item_with_icon, LAYOUT_MENUCATEGORYLISTITEMWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, LAYOUT_NAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_menu, LAYOUT_NAVMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar, LAYOUT_PROGRESSBAR);
  }

  /**
   * Returns a new one-element list on each call. It holds a new instance of the mapper from the
   * androidx.databinding.library.baseAdapters package, and the capacity of 1 matches that single
   * entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a numeric property id into its name by reading InnerBrLookup. The first call to this
   * method also runs that holder class's static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. So 7 gives "experienceCity", while
    // 24 or any negative id gives null, and the caller gets that null unchanged.
    String localizedName = InnerBrLookup.sKeys.get(localId);
    return localizedName;
  }

  /**
   * Builds a binding for a single root view. The resource id is translated to a local constant,
   * the view's tag is compared with the one string expected for that layout, and the matching
   * binding class is constructed. An unknown layout gives null, while a known layout with a
   * missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. A layout id not registered in the static
    // block therefore yields 0, skips the whole block below, and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled here. A view from a layout
      // that is not in the table is never inspected, so its tag may be anything, or absent.
      final Object tag = view.getTag();
      // A handled layout whose root has no tag is treated as an error, not as "not mine". It
      // throws a plain RuntimeException instead of returning null, so the caller cannot fall
      // through to another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, not on the tag. A tag that is not a String
      // simply fails the comparison and reaches the IllegalArgumentException, which reports the
      // received value. Example: R.layout.fragment_home maps to 27, and the tag
      // "layout/fragment_home_0" matches, so a FragmentHomeBindingImpl is returned. A tag of
      // "layout/fragment_home_1" would throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The expected tag is "layout/" plus the layout name plus "_0". The same exact string
          // must appear in InnerLayoutIdLookup, so a change to one needs the same change to the
          // other.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPINTRO: {
          if ("layout/activity_app_intro_0".equals(tag)) {
            return new ActivityAppIntroBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUSACTIVTY: {
          if ("layout/activity_contact_us_activty_0".equals(tag)) {
            return new ActivityContactUsActivtyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERIENCEDETAILS: {
          if ("layout/activity_experience_details_0".equals(tag)) {
            return new ActivityExperienceDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_experience_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERIENCEEXPLORE: {
          if ("layout/activity_experience_explore_0".equals(tag)) {
            return new ActivityExperienceExploreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_experience_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
          if ("layout/activity_terms_and_conditions_0".equals(tag)) {
            return new ActivityTermsAndConditionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new DialogRateAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERIENCEDETAILSOPENINGHOURSLISTITEM: {
          if ("layout/experience_details_opening_hours_list_item_0".equals(tag)) {
            return new ExperienceDetailsOpeningHoursListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for experience_details_opening_hours_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERIENCEDETAILSPRICESLISTITEM: {
          if ("layout/experience_details_prices_list_item_0".equals(tag)) {
            return new ExperienceDetailsPricesListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for experience_details_prices_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERIENCEDETAILSREVIEWITEM: {
          if ("layout/experience_details_review_item_0".equals(tag)) {
            return new ExperienceDetailsReviewItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for experience_details_review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERIENCEDETAILSTIPSLISTITEM: {
          if ("layout/experience_details_tips_list_item_0".equals(tag)) {
            return new ExperienceDetailsTipsListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for experience_details_tips_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERIENCEITEM: {
          if ("layout/experience_item_0".equals(tag)) {
            return new ExperienceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for experience_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERIENCEREVIEWSREVIEWITEM: {
          if ("layout/experience_reviews_review_item_0".equals(tag)) {
            return new ExperienceReviewsReviewItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for experience_reviews_review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERIENCESCENELISTITEM: {
          if ("layout/experience_scene_list_item_0".equals(tag)) {
            return new ExperienceSceneListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for experience_scene_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEM: {
          if ("layout/filter_item_0".equals(tag)) {
            return new FilterItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTEREDHOMETAGS: {
          if ("layout/filtered_home_tags_0".equals(tag)) {
            return new FilteredHomeTagsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for filtered_home_tags is invalid. Received: " + tag);
        }
        // The cases appear in the same alphabetical order as the constants. The order has no
        // effect, because each case either returns or throws and never falls through to the next.
        case  LAYOUT_FRAGMENTAPPINTROFIFTHSCREEN: {
          if ("layout/fragment_appintro_fifth_screen_0".equals(tag)) {
            return new FragmentAppintroFifthScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appintro_fifth_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPINTROFIRSTSCREEN: {
          if ("layout/fragment_appintro_first_screen_0".equals(tag)) {
            return new FragmentAppintroFirstScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appintro_first_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPINTROFOURTHSCREEN: {
          if ("layout/fragment_appintro_fourth_screen_0".equals(tag)) {
            return new FragmentAppintroFourthScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appintro_fourth_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPINTROSECONDSCREEN: {
          if ("layout/fragment_appintro_second_screen_0".equals(tag)) {
            return new FragmentAppintroSecondScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appintro_second_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPINTROTHIRDSCREEN: {
          if ("layout/fragment_appintro_third_screen_0".equals(tag)) {
            return new FragmentAppintroThirdScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appintro_third_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERIENCEDESCRIPTION: {
          if ("layout/fragment_experience_description_0".equals(tag)) {
            return new FragmentExperienceDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experience_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERIENCEREVIEWS: {
          if ("layout/fragment_experience_reviews_0".equals(tag)) {
            return new FragmentExperienceReviewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experience_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRITEREVIEW: {
          if ("layout/fragment_write_review_0".equals(tag)) {
            return new FragmentWriteReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_write_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSBAR: {
          if ("layout/layout_progress_bar_0".equals(tag)) {
            return new LayoutProgressBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUCATEGORYLISTITEM: {
          if ("layout/menu_category_list_item_0".equals(tag)) {
            return new MenuCategoryListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUCATEGORYLISTITEMWITHICON: {
          if ("layout/menu_category_list_item_with_icon_0".equals(tag)) {
            return new MenuCategoryListItemWithIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_category_list_item_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADER: {
          if ("layout/nav_header_0".equals(tag)) {
            return new NavHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVMENU: {
          if ("layout/nav_menu_0".equals(tag)) {
            return new NavMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nav_menu is invalid. Received: " + tag);
        }
        // This is the last of the 35 cases. The switch has no default branch, and every value
        // stored in INTERNAL_LAYOUT_ID_LOOKUP is matched by one case.
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progressbar_0".equals(tag)) {
            return new ProgressbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progressbar is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout id was not found, that is, when the local constant
    // is 0. For every registered layout, the switch has already returned a binding or thrown.
    return null;
  }

  /**
   * Maps a root-view tag string back to a layout resource id, with 0 meaning "unknown". This is
   * the reverse of the tag check in getDataBinder, and it uses the same "layout/<name>_0" strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap would accept a null key, but this guard means the
    // lookup table is never consulted for it.
    if (tag == null) {
      return 0;
    }
    // The unboxing below happens only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException. Example: "layout/nav_menu_0" gives R.layout.nav_menu, while
    // "layout/nav_menu_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose root is given as an array of views. A null or empty array returns
   * null before any lookup. For a registered layout, only the first view's tag is checked, and a
   * null tag there throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same zero-means-unknown rule applies as in the single-view method. An unregistered
    // layout id skips the tag check and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this mapper is matched by an array-of-views case. So after the tag check this
    // method returns null for every input, and callers with several root views get no binding from
    // here.
    return null;
  }

  /**
   * Holder for the property-id-to-name table. Java initializes a nested class the first time one
   * of its static fields is used, so the table below is built only on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 24 matches the number of entries, and the ids run from 0 to 23 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is given the name "_all", and the property names use ids 1 to 23 in alphabetical
      // order. A new name has to keep its id in step with the numeric property id that callers
      // pass to convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "author");
      sKeys.put(2, "body");
      sKeys.put(3, "date");
      sKeys.put(4, "day");
      sKeys.put(5, "description");
      sKeys.put(6, "era");
      sKeys.put(7, "experienceCity");
      sKeys.put(8, "experienceFullDescription");
      sKeys.put(9, "experienceLocation");
      sKeys.put(10, "experienceName");
      sKeys.put(11, "experienceTitle");
      sKeys.put(12, "founded");
      sKeys.put(13, "kings");
      sKeys.put(14, "locationDescription");
      sKeys.put(15, "maxHeight");
      sKeys.put(16, "noOfLikes");
      sKeys.put(17, "noOfReviews");
      sKeys.put(18, "noOfViews");
      sKeys.put(19, "period");
      sKeys.put(20, "startingPrice");
      sKeys.put(21, "time");
      sKeys.put(22, "title");
      sKeys.put(23, "value");
    }
  }

  /**
   * Holder for the tag-to-layout-id table used by getLayoutId. Like InnerBrLookup, it is built
   * lazily on first use, and its 35 keys are the same strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The HashMap capacity of 35 is only a starting size. Whether a resize happens while these
     * entries are added depends on HashMap's load factor, not on this number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the matching
      // R.layout id, the same id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. A tag listed here but
      // spelled differently in the switch would resolve to a layout id, but getDataBinder would
      // then throw for it.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_app_intro_0", R.layout.activity_app_intro);
      sKeys.put("layout/activity_contact_us_activty_0", R.layout.activity_contact_us_activty);
      sKeys.put("layout/activity_experience_details_0", R.layout.activity_experience_details);
      sKeys.put("layout/activity_experience_explore_0", R.layout.activity_experience_explore);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
      sKeys.put("layout/dialog_rate_app_0", R.layout.dialog_rate_app);
      sKeys.put("layout/experience_details_opening_hours_list_item_0", R.layout.experience_details_opening_hours_list_item);
      sKeys.put("layout/experience_details_prices_list_item_0", R.layout.experience_details_prices_list_item);
      sKeys.put("layout/experience_details_review_item_0", R.layout.experience_details_review_item);
      sKeys.put("layout/experience_details_tips_list_item_0", R.layout.experience_details_tips_list_item);
      sKeys.put("layout/experience_item_0", R.layout.experience_item);
      sKeys.put("layout/experience_reviews_review_item_0", R.layout.experience_reviews_review_item);
      sKeys.put("layout/experience_scene_list_item_0", R.layout.experience_scene_list_item);
      sKeys.put("layout/filter_item_0", R.layout.filter_item);
      sKeys.put("layout/filtered_home_tags_0", R.layout.filtered_home_tags);
      sKeys.put("layout/fragment_appintro_fifth_screen_0", R.layout.fragment_appintro_fifth_screen);
      sKeys.put("layout/fragment_appintro_first_screen_0", R.layout.fragment_appintro_first_screen);
      sKeys.put("layout/fragment_appintro_fourth_screen_0", R.layout.fragment_appintro_fourth_screen);
      sKeys.put("layout/fragment_appintro_second_screen_0", R.layout.fragment_appintro_second_screen);
      sKeys.put("layout/fragment_appintro_third_screen_0", R.layout.fragment_appintro_third_screen);
      sKeys.put("layout/fragment_experience_description_0", R.layout.fragment_experience_description);
      sKeys.put("layout/fragment_experience_reviews_0", R.layout.fragment_experience_reviews);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_write_review_0", R.layout.fragment_write_review);
      sKeys.put("layout/layout_progress_bar_0", R.layout.layout_progress_bar);
      sKeys.put("layout/menu_category_list_item_0", R.layout.menu_category_list_item);
      sKeys.put("layout/menu_category_list_item_with_icon_0", R.layout.menu_category_list_item_with_icon);
      sKeys.put("layout/nav_header_0", R.layout.nav_header);
      sKeys.put("layout/nav_menu_0", R.layout.nav_menu);
      // The last entry completes all 35 layouts. Keys are unique here, so no later put overwrites
      // an earlier mapping. A duplicate key added in future would silently replace the first
      // entry's layout id.
      sKeys.put("layout/progressbar_0", R.layout.progressbar);
    }
  }
}
