/*
 * Hosts the home screen: a navigation drawer with city, tag and language lists, a search box, and
 * a fragment container that swaps between a home list fragment, a search fragment and a filter
 * fragment found by tag. Text searches, filter choices and drawer picks all reset or rebuild the
 * selected city and tag name lists, then hand them to the search fragment. A deep-link URI is
 * resolved through the view model into an experience, which is opened in the explore screen at the
 * scene index taken from the URI. A listener on the fragment back stack locks the drawer whenever
 * any entry is stacked.
 */
package app.cydatec.views.home.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cydatec.BuildConfig;
import app.cydatec.R;
import app.cydatec.databinding.ActivityHomeBinding;
import app.cydatec.modules.City;
import app.cydatec.modules.Experience;
import app.cydatec.modules.KeyValueObject;
import app.cydatec.modules.Tag;
import app.cydatec.utilities.CustomUtility;
import app.cydatec.utilities.LocaleUtility;
import app.cydatec.utilities.PrefManager;
import app.cydatec.utilities.ScaleAnimator;
import app.cydatec.utilities.Utility;
import app.cydatec.views.BaseActivity;
import app.cydatec.views.appIntro.activity.AppIntroActivity;
import app.cydatec.views.experienceExplore.activity.ExperienceExploreActivity;
import app.cydatec.views.home.adapter.CityFiltersMenuListAdapter;
import app.cydatec.views.home.adapter.SupportedLanguageAdapter;
import app.cydatec.views.home.adapter.TagFiltersMenuListAdapter;
import app.cydatec.views.home.fragment.FilterFragment;
import app.cydatec.views.home.fragment.HomeFragment;
import app.cydatec.views.home.fragment.SearchFragment;
import app.cydatec.views.home.listener.FilterClickListener;
import app.cydatec.views.home.listener.FilterFragmentInteractionListener;
import app.cydatec.views.home.listener.ListItemClickListener;
import app.cydatec.views.home.listener.SearchFragmentInteractionListener;
import app.cydatec.views.home.viewModel.HomeViewModel;
import app.cydatec.views.navigationDrawer.activity.AboutUsActivity;
import app.cydatec.views.navigationDrawer.activity.ContactUsActivity;

import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Acts as the listener for its fragments and drawer adapters, so filter, search, like and list
 * events from them all come back here to change the shared selection state.
 */
public class HomeActivity extends BaseActivity
        implements FilterFragmentInteractionListener,
        FilterClickListener,
        SearchFragmentInteractionListener,
        CityFiltersMenuListAdapter.CityMenuItemClickListener,
        SupportedLanguageAdapter.SupportedLanguageItemClickListener,
        TagFiltersMenuListAdapter.TagMenuItemClickListener, ListItemClickListener {

    // Data binding
    private ActivityHomeBinding binding;
    /**
     * Obtained in initViewModel, which init runs before any view model call or observer
     * registration.
     */
    private HomeViewModel viewModel;
    /**
     * Stays 0 unless a deep link set it, and is read when the view model delivers an experience to
     * open.
     */
    private int deepLinkSceneIndex;

    // Nav drawer
    private ActionBarDrawerToggle mToggle;

    // Fragments
    private SearchFragment searchFragment;

    // Holds filters names
    private ArrayList<String> selectedCityFiltersNames, selectedTagFiltersNames;
    // Holds updated experiences after search
    private ArrayList<Experience> updatedExperiences;

    // Animation
    private YoYo.YoYoString filterIconAnimation;

    /**
     * Start filter icon animation
     */
    private void animateFilterIcon() {
        // Pulses the filter icon in four passes of 750 ms (one run plus three repeats);
        // onEmptyResults calls this, and stopFilterIconAnimation cancels it.
        filterIconAnimation = YoYo.with(new ScaleAnimator())
                .duration(750)
                .repeat(3)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        // Cancelling, as stopFilterIconAnimation does, must also restore the black
                        // tint, or the icon would stay in the primary colour.
                        binding.ivShowFilter.setColorFilter(Color.BLACK);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.ivShowFilter.setColorFilter(Color.BLACK);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // The primary colour is set only while the pulse runs; both cancel and end
                        // reset it to black.
                        binding.ivShowFilter.setColorFilter(getResources().getColor(R.color.colorPrimary));
                    }
                }).playOn(binding.ivShowFilter);
    }

    /**
     * Check if first launch
     */
    private void checkIfFirstLaunch() {
        // A missing preference is read as null, so a first install and a stored true value both
        // open the intro screen; only a stored false skips it.
        Boolean firstLaunch = PrefManager.getInstance().getPref(PrefManager.Preference.FIRST_LAUNCH, Boolean.class);

        if (firstLaunch == null) {
            // Preference not stored yet
            startActivity(new Intent(this, AppIntroActivity.class));
        } else {
            if (firstLaunch) startActivity(new Intent(this, AppIntroActivity.class));
        }
    }

    /**
     * Clear back stack
     */
    private void clearBackStack() {
        FragmentManager mgr = getSupportFragmentManager();
        // The count is read once, before the loop; each popBackStack call queues one pop, so all
        // entries present at this moment are removed.
        int count = mgr.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            mgr.popBackStack();
        }
    }

    /**
     * Disable home lists
     */
    private void disableLists() {
        // Looks the fragment up by the tag it was added under in onCreate or
        // hideSearchAndShowHomeFragment; when it is missing the call does nothing.
        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HomeFragment");
        if (homeFragment != null) homeFragment.disableLists();
    }

    /**
     * Enable home lists
     */
    private void enableLists() {
        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HomeFragment");
        if (homeFragment != null) homeFragment.enableLists();
    }

    /**
     * Generate a specific experience scene index from deep link
     *
     * @param url incoming URL
     * @return scene index integer for this scene, or 0 if one is not provided
     */
    private int getSceneIndex(String url) {
        // With no '#', index is -1, so the whole URL is parsed, fails, and yields 0. For a URL
        // ending in "#3", the text after the '#' is "3" and the result is 3; a trailing '#' alone
        // fails the length check and also gives 0.
        int index = url.indexOf("#");
        int result = 0;

        try {
            if (url.length() > index + 1)
                result = Integer.parseInt(url.substring(index + 1));
        } catch (NumberFormatException ignored) {
        }

        return result;
    }

    /**
     * Hide search interface and display home lists
     */
    private void hideSearchAndShowHomeFragment() {
        // Clears the text without submitting, so onQueryTextSubmit does not run and start another
        // search.
        binding.etSearch.setQuery("", false);
        binding.etSearch.requestFocus();
        // Pops one entry only when a search fragment exists; otherwise nothing is popped here.
        if (getSupportFragmentManager().findFragmentByTag("SearchFragment") != null)
            getSupportFragmentManager().popBackStack();

        Fragment homeFragment = getSupportFragmentManager().findFragmentByTag("HomeFragment");

        if (homeFragment != null) {
            // Reuses the hidden home fragment, then re-enables its lists and hands it the likes
            // collected during the search.
            getSupportFragmentManager().beginTransaction().show(homeFragment).commit();
            enableLists();
            updateHomeLists();
        }
        else {
            // With no home fragment left, the back stack is emptied before a fresh one is added,
            // so nothing stale stays above it.
            clearBackStack();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_fragmentContainer, new HomeFragment(), "HomeFragment")
                    .commit();
        }
    }

    /**
     * Initialize everything. A recreated screen (savedInstanceState set) does not handle its deep
     * link again.
     */
    private void init(Bundle savedInstanceState) {
        // Must come first, because the three load calls below and observeValues all use viewModel.
        initViewModel();
        viewModel.getTopCities();
        viewModel.getTopTags();
        viewModel.getSupportedLanguages();
        checkIfFirstLaunch();
        initUiComponents();
        setAppVersion();
        initClickListeners();
        initBackStackChangeListener();
        // A recreated activity keeps the original intent, so without this check the deep link
        // would be loaded a second time.
        if (savedInstanceState == null)
            handleDeepLinks();
        // LiveData delivers its latest value when an observer becomes active, so a deep-link
        // result loaded just above still reaches this observer.
        observeValues();
    }

    /**
     * Handles back stack changes
     */
    private void initBackStackChangeListener() {
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {

            // An empty back stack means the home or search content is showing without an overlay;
            // any stacked entry disables the drawer button and locks the drawer closed.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                binding.ivOpenDrawer.setEnabled(true);
                binding.dlRootContainer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            } else {
                binding.ivOpenDrawer.setEnabled(false);
                binding.dlRootContainer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

        });
    }

    /**
     * Initialize click listeners
     */
    private void initClickListeners() {
        // Each drawer and header action below also hides the keyboard and clears search focus, so
        // the soft keyboard does not stay open over the drawer.
        binding.navView.navHeader.ivAppLogo.setOnClickListener(view -> {
            binding.dlRootContainer.closeDrawer(GravityCompat.START);
            Utility.hideKeyboard(HomeActivity.this);
            binding.etSearch.clearFocus();
        });

        binding.navView.navHeader.ivCloseDrawer.setOnClickListener(view -> {
            binding.dlRootContainer.closeDrawer(GravityCompat.START);
            Utility.hideKeyboard(HomeActivity.this);
            binding.etSearch.clearFocus();
        });

        binding.navView.llAboutUs.setOnClickListener(view -> {
            binding.dlRootContainer.closeDrawer(GravityCompat.START);
            startActivity(new Intent(HomeActivity.this, AboutUsActivity.class));
            Utility.hideKeyboard(HomeActivity.this);
            binding.etSearch.clearFocus();
        });

        binding.navView.llContactUs.setOnClickListener(view -> {
            binding.dlRootContainer.closeDrawer(GravityCompat.START);
            startActivity(new Intent(HomeActivity.this, ContactUsActivity.class));
            Utility.hideKeyboard(HomeActivity.this);
            binding.etSearch.clearFocus();
        });

        // Only one expansion section is open at a time: the other two are collapsed before this
        // one toggles.
        binding.navView.ehTopPicksHeader.setOnClickListener(view -> {
            binding.navView.elTagsExpansionLayout.collapse(true);
            binding.navView.elLanguageExpansionLayout.collapse(true);
            binding.navView.elCityExpansionLayout.toggle(true);
            binding.etSearch.clearFocus();
        });

        binding.navView.ehTagsHeader.setOnClickListener(view -> {
            binding.navView.elCityExpansionLayout.collapse(true);
            binding.navView.elLanguageExpansionLayout.collapse(true);
            binding.navView.elTagsExpansionLayout.toggle(true);
            binding.etSearch.clearFocus();
        });

        binding.navView.ehLanguageHeader.setOnClickListener(view -> {
            binding.navView.elCityExpansionLayout.collapse(true);
            binding.navView.elTagsExpansionLayout.collapse(true);
            binding.navView.elLanguageExpansionLayout.toggle(true);
            binding.etSearch.clearFocus();
        });

        binding.ivOpenDrawer.setOnClickListener(view -> {
            binding.dlRootContainer.openDrawer(GravityCompat.START);
            Utility.hideKeyboard(HomeActivity.this);
            binding.etSearch.clearFocus();
        });

        // The home lists are disabled while the filter panel is shown; onCloseFilterFragment and
        // onBackPressed re-enable them.
        binding.ivShowFilter.setOnClickListener(view -> {
            binding.etSearch.clearFocus();
            stopFilterIconAnimation();
            disableLists();
            Utility.hideKeyboard(HomeActivity.this);
            showFilterFragment();
        });

        binding.dlRootContainer.setOnClickListener(view -> Utility.hideKeyboard(HomeActivity.this));

        // Finds the SearchView's built-in close button through its AppCompat id and replaces its
        // handler, so clearing the query also leaves search and restores the home lists.
        ImageView ivCloseBtn = binding.etSearch.findViewById(androidx.appcompat.R.id.search_close_btn);
        ivCloseBtn.setOnClickListener(view -> {
            stopFilterIconAnimation();
            hideSearchAndShowHomeFragment();
            binding.etSearch.clearFocus();
            Utility.hideKeyboard(this);
        });

        binding.etSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                stopFilterIconAnimation();
                // A text search drops any earlier city and tag filters, so the filter panel opens
                // empty afterwards.
                selectedCityFiltersNames = new ArrayList<>();
                selectedTagFiltersNames = new ArrayList<>();
                showSearchAndHideHomeFragment();
                // The search screen is shown even for an empty query, but a search is run and
                // logged only for non-empty text.
                if (!query.isEmpty() && searchFragment != null) {
                    CustomUtility.logToAnalytics(HomeActivity.this, "search", "Search_Text", query);
                    searchFragment.performSearch(query, null, null);
                }
                // Returning false leaves the SearchView to its default submit handling after the
                // work above.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * Initialize UI components
     */
    private void initUiComponents() {
        TextView etSearchView = binding.etSearch.findViewById(androidx.appcompat.R.id.search_src_text);
        // The SearchView's inner text field is found by its AppCompat id to apply the app font.
        etSearchView.setTypeface(ResourcesCompat.getFont(this, R.font.gotham_medium));

        mToggle = new ActionBarDrawerToggle(this, binding.dlRootContainer, R.string.open, R.string.close) {
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                // Any drawer state change, such as dragging, settling or opening, hides the
                // keyboard.
                Utility.hideKeyboard(HomeActivity.this);
            }
        };
        binding.dlRootContainer.addDrawerListener(mToggle);
        // Syncs the toggle's indicator with the drawer's current open or closed state.
        mToggle.syncState();

        // The three drawer lists get their adapters later, in observeValues, once their data
        // arrives.
        binding.navView.rvTopPicks.setLayoutManager(new LinearLayoutManager(this));
        binding.navView.rvTopPicks.setHasFixedSize(true);
        binding.navView.rvTopTags.setLayoutManager(new LinearLayoutManager(this));
        binding.navView.rvTopTags.setHasFixedSize(true);
        binding.navView.rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        binding.navView.rvLanguage.setHasFixedSize(true);
    }

    /**
     * Initialize ViewModel
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    /**
     * Load and open Experience details activity
     * @param experienceId incoming Experience ID
     */
    private void loadAndOpenExperienceDetailsActivity(String experienceId) {
        // Registers an error observer each time this runs; any error value shows a short toast.
        viewModel.errorExperienceLiveData.observe(this, error -> Toast.makeText(this, "Something wrong happened, please try again later", Toast.LENGTH_SHORT).show());

        // The loaded experience comes back through the experience observer in observeValues, which
        // opens it.
        viewModel.getExperience(experienceId);
    }

    /**
     * Log filter usage
     */
    private void logFiltersToAnalytics() {
        // Logs one analytics event per selected city name, then one per tag name, all under the
        // same event and key; both lists must be non-null here.
        if (!selectedCityFiltersNames.isEmpty()) {
            for (String cityFilterName : selectedCityFiltersNames)
                CustomUtility.logToAnalytics(HomeActivity.this, "filter", "FilterName", cityFilterName);
        }

        if (!selectedTagFiltersNames.isEmpty()) {
            for (String tagFilterName : selectedTagFiltersNames)
                CustomUtility.logToAnalytics(HomeActivity.this, "filter", "FilterName", tagFilterName);
        }
    }

    /**
     * Observes data from ViewModel
     */
    private void observeValues() {
        viewModel.getExperienceLiveData().observe(this, incomingExperience -> {
            if (incomingExperience != null) {
                // Passes the experience and the deep-link scene index, which is 0 unless a deep
                // link set it.
                Intent intent = new Intent(this, ExperienceExploreActivity.class);
                intent.putExtra("Experience", incomingExperience);
                intent.putExtra("ExperienceSceneIndex", deepLinkSceneIndex);

                // Starting from the home fragment sends the result with request code 1 to that
                // fragment, not to this activity; if the fragment is missing, nothing opens.
                HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HomeFragment");
                if (homeFragment != null)
                    homeFragment.startActivityForResult(intent, 1);
                // Opened once: a recreated screen's observer gets no experience to open again.
                viewModel.getExperienceLiveData().setValue(null);
            }
        });

        // Each drawer list gets an adapter only when its data is non-null and non-empty; an empty
        // result leaves the previous adapter in place.
        viewModel.getTopCitiesLiveData().observe(this, topCities -> {
            if (topCities != null && !topCities.isEmpty())
                binding.navView.rvTopPicks.setAdapter(new CityFiltersMenuListAdapter(topCities, this));
        });

        viewModel.getTopTagsLiveData().observe(this, topTags -> {
            if (topTags != null && !topTags.isEmpty())
                binding.navView.rvTopTags.setAdapter(new TagFiltersMenuListAdapter(topTags, this));
        });

        viewModel.getSupportedLanguageLiveData().observe(this, supportedLanguage -> {
            if (supportedLanguage != null && !supportedLanguage.isEmpty())
                binding.navView.rvLanguage.setAdapter(new SupportedLanguageAdapter(supportedLanguage, this));
        });
    }

    /**
     * Remove filter fragment from backstack
     */
    private void removeFilterFragmentFromBackstack() {
        // Does nothing on an empty back stack. If the top entry is named after the filter fragment
        // it is popped; otherwise the fragment is removed by tag, if present.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry stackEntry = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1);

            if (stackEntry.getName() != null && stackEntry.getName().equals("FilterFragment")) {
                Timber.i("Will pop filter");
                getSupportFragmentManager().popBackStack();
            } else {
                Fragment filterFragment = getSupportFragmentManager().findFragmentByTag("FilterFragment");
                if (filterFragment != null)
                    getSupportFragmentManager().beginTransaction().remove(filterFragment).commit();
            }
        }
    }

    /**
     * Restart app after language change
     */
    private void restartApp() {
        // Recreating from the same intent makes attachBaseContext run again, so the newly stored
        // locale takes effect.
        finish();
        startActivity(getIntent());
    }

    /**
     * Display app version in nav menu
     */
    private void setAppVersion() {
        // Fills the app_version string resource with the build's version name.
        binding.navView.tvAppVersion.setText(getString(R.string.app_version, BuildConfig.VERSION_NAME));
    }

    /**
     * Display filter fragment
     */
    private void showFilterFragment() {
        Fragment filterFragment = new FilterFragment();
        Bundle bundle = new Bundle();
        // Passes the current city and tag name lists under keys taken from string resources. The
        // lists are null until a search, filter or closeSearch has assigned them.
        bundle.putStringArrayList(getString(R.string.city_filters_key), selectedCityFiltersNames);
        bundle.putStringArrayList(getString(R.string.tag_filters_key), selectedTagFiltersNames);
        filterFragment.setArguments(bundle);
        CustomUtility.addFragmentWithSlideUpAnimation(getSupportFragmentManager(), R.id.cl_fragmentContainer, filterFragment, "FilterFragment", true);
    }

    /**
     * Display search interface and hide home lists
     */
    private void showSearchAndHideHomeFragment() {
        // Hides the home fragment rather than removing it, so hideSearchAndShowHomeFragment can
        // show it again with its state.
        Fragment homeFragment = getSupportFragmentManager().findFragmentByTag("HomeFragment");
        if (homeFragment != null) {
            disableLists();
            getSupportFragmentManager().beginTransaction().hide(homeFragment).commit();
        }

        // Reuses the search fragment found by tag when there is one; either way the searchFragment
        // field ends up pointing at the current instance used by the callers.
        if (getSupportFragmentManager().findFragmentByTag("SearchFragment") == null) {
            searchFragment = new SearchFragment();
            CustomUtility.addFragment(getSupportFragmentManager(), R.id.fl_fragmentContainer, searchFragment, "SearchFragment", -1, -1, -1, -1, true);
        } else {
            searchFragment = ((SearchFragment) getSupportFragmentManager().findFragmentByTag("SearchFragment"));
        }
    }

    /**
     * Stop filter icon animation
     */
    private void stopFilterIconAnimation() {
        // Stopping fires the cancel listener in animateFilterIcon, which restores the black tint.
        if (filterIconAnimation != null && filterIconAnimation.isRunning())
            filterIconAnimation.stop();
    }

    /**
     * Update list items in home fragment after returning from search.
     */
    private void updateHomeLists() {
        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Passes the collected like changes, then clears the list, so each change is handed over
        // only once per return from search.
        if (homeFragment != null) homeFragment.updateListsFromSearch(updatedExperiences);

        if (updatedExperiences != null)
            updatedExperiences.clear();
    }

    /**
     * Stores an updated (liked/unliked) experience
     *
     * @param updatedExperience updated experience
     * @param isLiked           liked flag
     */
    @Override
    public void addUpdatedExperience(Experience updatedExperience, boolean isLiked) {
        // Null input is ignored, and the list is created on first use. Entries are appended per
        // call with no de-duplication, so an experience liked and then unliked is stored twice.
        if (updatedExperience == null) return;
        if (updatedExperiences == null) updatedExperiences = new ArrayList<>();

        // Stores the like state on the experience itself, so the home fragment can read it from
        // the object.
        updatedExperience.setLocallyLiked(isLiked);
        updatedExperiences.add(updatedExperience);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleUtility so resources resolve in the chosen locale;
        // restartApp relies on this.
        super.attachBaseContext(LocaleUtility.checkLocaleAndGetContext(newBase));
    }

    @Override
    public void closeSearch() {
        // Leaves search the same way the back button does, and also resets both filter name lists.
        hideSearchAndShowHomeFragment();
        selectedCityFiltersNames = new ArrayList<>();
        selectedTagFiltersNames = new ArrayList<>();
    }

    @Override
    protected ActivityHomeBinding getBinding() {
        return binding;
    }

    /**
     * Check if activity was opened because of deep link
     */
    public void handleDeepLinks() {
        // The last path segment is used as the experience ID; the '#' part of the URI supplies the
        // scene index.
        Uri deeplinkUri = getIntent().getData();
        if (deeplinkUri != null) {
            // extract experience id
            String experienceId = deeplinkUri.getLastPathSegment();

            // passed on to open the experience at this scene
            deepLinkSceneIndex = getSceneIndex(deeplinkUri.toString());
            Timber.d("Deeplink Scene Index: %s", deepLinkSceneIndex);

            if (experienceId != null)
                loadAndOpenExperienceDetailsActivity(experienceId);
        }
    }

    @Override
    public void onApplyFilters(ArrayList<Tag> appliedTags, ArrayList<City> appliedCities) {
        // Closes the filter panel before anything else. The filter icon is enabled again even if
        // no search follows.
        stopFilterIconAnimation();
        removeFilterFragmentFromBackstack();
        Timber.i("onApplyFilters");
        binding.ivShowFilter.setEnabled(true);

        // Collects the filter objects from both lists; in this method it is used only to decide
        // below whether any filter was chosen.
        ArrayList<Object> filterItems = new ArrayList<>();

        // City names filtering
        if (appliedCities != null) {

            // collects all selected filter items
            filterItems.addAll(City.castToFilter(appliedCities));

            // new filter list, will be used to display selected filters later
            selectedCityFiltersNames = City.castToString(appliedCities);

        } else {
            // A null list means no filter of that kind, so its names are reset to an empty list
            // rather than left from an earlier selection.
            selectedCityFiltersNames = new ArrayList<>();
        }

        // Tags filtering
        if (appliedTags != null) {

            // collects all selected filter items
            filterItems.addAll(Tag.castToFilter(appliedTags));

            // new filter list, will be used to display selected filters later
            selectedTagFiltersNames = Tag.castToString(appliedTags);

        } else {
            selectedTagFiltersNames = new ArrayList<>();
        }

        // A search runs only when at least one city or tag was applied; otherwise the panel just
        // closes and the screen stays as it was.
        if (!filterItems.isEmpty() && (!selectedCityFiltersNames.isEmpty() || !selectedTagFiltersNames.isEmpty())) {
            logFiltersToAnalytics();

            showSearchAndHideHomeFragment();
            // Clears any typed text, since a filter search runs with a null query and only the tag
            // and city names.
            binding.etSearch.setQuery("", false);
            binding.getRoot().clearFocus();
            if (searchFragment != null)
                searchFragment.performSearch(null, selectedTagFiltersNames, selectedCityFiltersNames);
        }
    }

    @Override
    public void onBackPressed() {
        // Only the top back-stack entry is checked, by the name it was stacked under.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry stackEntry = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1);

            if (stackEntry.getName() != null && stackEntry.getName().equals("SearchFragment")) {
                // Backing out of search is consumed here: home is restored and filters are reset,
                // and the default back handling is skipped.
                hideSearchAndShowHomeFragment();
                selectedCityFiltersNames = new ArrayList<>();
                selectedTagFiltersNames = new ArrayList<>();
                return;
            } else if (stackEntry.getName() != null && stackEntry.getName().equals("FilterFragment")) {
                // Re-enables the home lists before the default back handling below pops the filter
                // fragment.
                enableLists();
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onCityClickListener(City city) {
    }

    @Override
    public void onCityMenuListItemClicked(City city) {
        // A drawer city pick becomes a filter search with just that city and no tags;
        // onApplyFilters resets the tag names to empty.
        ArrayList<City> cities = new ArrayList<>();
        cities.add(city);
        onApplyFilters(null, cities);
        binding.dlRootContainer.closeDrawer(GravityCompat.START);

        // Analytics logging is skipped when the city or its name is null.
        if (city != null && city.getName() != null)
            CustomUtility.logToAnalytics(HomeActivity.this, "top_city_selected", "top_city", city.getName());
    }

    @Override
    public void onCloseFilterFragment() {
        Timber.i("onCloseFilterFragment");
        // Unlike onApplyFilters, closing the panel runs no search and keeps the earlier selection.
        removeFilterFragmentFromBackstack();
        enableLists();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // Keeps a light status bar with dark icons and a stable layout.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // On recreation the FragmentManager restores the existing home fragment, so adding one
        // here would create a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_fragmentContainer, new HomeFragment(), "HomeFragment")
                    .commit();
        }

        // Passes the saved state on so init can skip the deep link on recreation.
        init(savedInstanceState);
    }

    @Override
    public void onEmptyResults() {
        // An empty search result pulses the filter icon, pointing the user toward the filters.
        animateFilterIcon();
    }

    @Override
    public void onListItemClick() {
        binding.etSearch.clearFocus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lets the drawer toggle handle its own menu item first.
        if (mToggle.onOptionsItemSelected(item)) return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSupportedLanguageListItemClicked(KeyValueObject language, int position) {
        // Position 0 is ignored; any other pick stores the language key and restarts the screen.
        if (position != 0) {
            PrefManager.getInstance().setPref(PrefManager.Preference.SELECTED_LOCALE, language.getKey());
            restartApp();
        }
    }

    @Override
    public void onTagClickListener(Tag tag) {
        // Applies a single tag filter with no cities, without closing the drawer or logging the
        // pick.
        ArrayList<Tag> tags = new ArrayList<>();
        tags.add(tag);
        onApplyFilters(tags, null);
    }

    @Override
    public void onTagMenuListItemClicked(Tag tag) {
        // A drawer tag pick runs a filter search with just that tag, closes the drawer, and logs
        // the tag only when its name is non-null.
        ArrayList<Tag> tags = new ArrayList<>();
        tags.add(tag);
        onApplyFilters(tags, null);
        binding.dlRootContainer.closeDrawer(GravityCompat.START);

        if (tag != null && tag.getName() != null)
            CustomUtility.logToAnalytics(HomeActivity.this, "top_tag_selected", "top_tag", tag.getName());
    }
}
