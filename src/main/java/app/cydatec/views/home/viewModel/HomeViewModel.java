/*
 * Holds the LiveData a home screen observes: recent, popular and recommended experience pages, a
 * single experience, like results, top cities, top tags and supported languages, each with its own
 * error LiveData. Loader methods forward a request to ExperienceRepository or UserRepository
 * together with the matching result and error pair. Separate getters return those same objects, so
 * a screen can attach observers through the getters before or after calling a loader and still
 * receive the posted value. Both repositories are field-injected in the constructor through the
 * application component.
 */
package app.cydatec.views.home.viewModel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.cydatec.BaseApplication;
import app.cydatec.api.rep.ExperienceRepository;
import app.cydatec.api.rep.UserRepository;
import app.cydatec.modules.City;
import app.cydatec.modules.Experience;
import app.cydatec.modules.KeyValueObject;
import app.cydatec.modules.Tag;
import app.cydatec.modules.responses.MetaError;
import app.cydatec.utilities.Constants;

import java.util.List;

import javax.inject.Inject;

public class HomeViewModel extends AndroidViewModel {

	private static final String TAG = "HomeViewModel";

	public MutableLiveData<List<Experience>> allRecentExperiencesLiveData = new MutableLiveData<>();
	public MutableLiveData<MetaError> errorRecentLiveData = new MutableLiveData<>();
	public MutableLiveData<List<Experience>> allPopularExperiencesLiveData = new MutableLiveData<>();
	public MutableLiveData<MetaError> errorPopularLiveData = new MutableLiveData<>();
	public MutableLiveData<List<Experience>> allRecommendedExperiencesLiveData = new MutableLiveData<>();
	public MutableLiveData<MetaError> errorRecommendedLiveData = new MutableLiveData<>();
	public MutableLiveData<Experience> experienceLiveData = new MutableLiveData<>();
	public MutableLiveData<MetaError> errorExperienceLiveData = new MutableLiveData<>();
	/**
	 * Each like result, and each like error below, is paired with a String, so likes on different
	 * items can share one LiveData; which String is set is up to the repository.
	 */
	public MutableLiveData<Pair<String, Integer>> likeExperienceLiveData = new MutableLiveData<>();
	public MutableLiveData<Pair<String, MetaError>> errorLikeExperienceLiveData = new MutableLiveData<>();
	public MutableLiveData<List<City>> topCitiesLiveData = new MutableLiveData<>();
	public MutableLiveData<MetaError> errorTopCitiesLiveData = new MutableLiveData<>();
	public MutableLiveData<List<Tag>> topTagsLiveData = new MutableLiveData<>();
	public MutableLiveData<MetaError> errorTopTagsLiveData = new MutableLiveData<>();
	public MutableLiveData<List<KeyValueObject>> supportedLanguageLiveData = new MutableLiveData<>();
	public MutableLiveData<MetaError> errorSupportedLanguageLiveData = new MutableLiveData<>();

	@Inject
	public ExperienceRepository experienceRepository;
	@Inject
	public UserRepository userRepository;

	public HomeViewModel(@NonNull Application application) {
		super(application);
		// Must run before any loader, because every loader dereferences a repository field, and
		// those fields stay null until injected.
		BaseApplication.getAppComponent().inject(this);
	}

	/**
	 * Every page number reports into the same LiveData pair, and no page number is stored here, so
	 * the caller has to track which page it asked for.
	 */
	public void getAllPopularExperiences(int page) {
		experienceRepository.getAllPopularExperiences(page, allPopularExperiencesLiveData, errorPopularLiveData);
	}

	/**
	 * Getters start no request; they only hand out the field that the matching loader fills.
	 */
	public MutableLiveData<List<Experience>> getAllPopularExperiencesLiveData() {
		return allPopularExperiencesLiveData;
	}

	/**
	 * Same pattern as popular pages: the page is passed through unchanged and the result lands in
	 * the shared recent pair.
	 */
	public void getAllRecentExperiences(int page) {
		experienceRepository.getAllRecentExperiences(page, allRecentExperiencesLiveData, errorRecentLiveData);
	}

	public MutableLiveData<List<Experience>> getAllRecentExperiencesLiveData() {
		return allRecentExperiencesLiveData;
	}

	/**
	 * Same pattern for recommended pages, with their own result and error pair.
	 */
	public void getAllRecommendedExperiences(int page) {
		experienceRepository.getAllRecommendedExperiences(page, allRecommendedExperiencesLiveData,
				errorRecommendedLiveData);
	}

	public MutableLiveData<List<Experience>> getAllRecommendedExperiencesLiveData() {
		return allRecommendedExperiencesLiveData;
	}

	public MutableLiveData<MetaError> getErrorExperienceLiveData() {
		return errorExperienceLiveData;
	}

	public MutableLiveData<Pair<String, MetaError>> getErrorLikeExperienceLiveData() {
		return errorLikeExperienceLiveData;
	}

	public MutableLiveData<MetaError> getErrorPopularLiveData() {
		return errorPopularLiveData;
	}

	public MutableLiveData<MetaError> getErrorRecentLiveData() {
		return errorRecentLiveData;
	}

	public MutableLiveData<MetaError> getErrorRecommendedLiveData() {
		return errorRecommendedLiveData;
	}

	public MutableLiveData<MetaError> getErrorSupportedLanguageLiveData() {
		return errorSupportedLanguageLiveData;
	}

	public MutableLiveData<MetaError> getErrorTopCitiesLiveData() {
		return errorTopCitiesLiveData;
	}

	public MutableLiveData<MetaError> getErrorTopTagsLiveData() {
		return errorTopTagsLiveData;
	}

	/**
	 * One LiveData serves every id, so if two requests overlap, observers see whichever result is
	 * posted last.
	 */
	public void getExperience(String experienceId) {
		experienceRepository.getExperience(experienceId, experienceLiveData, errorExperienceLiveData);
	}

	public MutableLiveData<Experience> getExperienceLiveData() {
		return experienceLiveData;
	}

	public MutableLiveData<Pair<String, Integer>> getLikeExperienceLiveData() {
		return likeExperienceLiveData;
	}

	public MutableLiveData<List<KeyValueObject>> getSupportedLanguageLiveData() {
		return supportedLanguageLiveData;
	}

	/**
	 * The only loader backed by UserRepository; all the others go to ExperienceRepository.
	 */
	public void getSupportedLanguages() {
		userRepository.getSupportedLanguage(supportedLanguageLiveData, errorSupportedLanguageLiveData);
	}

	public void getTopCities() {
		experienceRepository.getTopCities(topCitiesLiveData, errorTopCitiesLiveData);
	}

	public MutableLiveData<List<City>> getTopCitiesLiveData() {
		return topCitiesLiveData;
	}

	public void getTopTags() {
		experienceRepository.getTopTags(topTagsLiveData, errorTopTagsLiveData);
	}

	public MutableLiveData<List<Tag>> getTopTagsLiveData() {
		return topTagsLiveData;
	}

	/**
	 * Only the id is sent; the repository posts the Pair result or Pair error observed through
	 * getLikeExperienceLiveData and getErrorLikeExperienceLiveData.
	 */
	public void likeExperience(String experienceId) {
		experienceRepository.likeExperience(experienceId, likeExperienceLiveData, errorLikeExperienceLiveData);
	}

	/**
	 * Same request as getAllRecentExperiences with Constants.FIRST_PAGE, posting into the same
	 * pair, so the refreshed first page becomes the LiveData's latest value after any earlier
	 * page.
	 */
	public void refreshAllRecentExperiences() {
		experienceRepository.getAllRecentExperiences(Constants.FIRST_PAGE, allRecentExperiencesLiveData, errorRecentLiveData);
	}

	/**
	 * Recommended counterpart of the refresh above, also reusing the shared recommended pair.
	 */
	public void refreshAllRecommendedExperiences() {
		experienceRepository.getAllRecommendedExperiences(Constants.FIRST_PAGE, allRecommendedExperiencesLiveData,
				errorRecommendedLiveData);
	}
}
