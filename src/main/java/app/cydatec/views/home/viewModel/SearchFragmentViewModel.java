/*
 * Holds what a search screen observes: matching experiences and like results, each with its own
 * error LiveData. searchExperiences and likeExperience forward to the injected
 * ExperienceRepository along with the matching pair. The getters return those same objects for
 * observing. The repository is set by field injection in the constructor, so it is present before
 * any request is made.
 */
package app.cydatec.views.home.viewModel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.cydatec.BaseApplication;
import app.cydatec.api.rep.ExperienceRepository;
import app.cydatec.modules.Experience;
import app.cydatec.modules.responses.MetaError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchFragmentViewModel extends AndroidViewModel {

	public MutableLiveData<List<Experience>> searchedExperiencesLiveData = new MutableLiveData<>();
	public MutableLiveData<MetaError> errorSearchedExperiencesLiveData = new MutableLiveData<>();
	/**
	 * Kept separate from HomeViewModel's like LiveData, so a like sent through this instance is
	 * reported only to observers of this instance.
	 */
	public MutableLiveData<Pair<String, Integer>> likeExperienceLiveData = new MutableLiveData<>();
	public MutableLiveData<Pair<String, MetaError>> errorLikeExperienceLiveData = new MutableLiveData<>();
	@Inject
	public ExperienceRepository repository;

	public SearchFragmentViewModel(@NonNull Application application) {
		super(application);
		BaseApplication.getAppComponent().inject(this);
	}

	public MutableLiveData<Pair<String, MetaError>> getErrorLikeExperienceLiveData() {
		return errorLikeExperienceLiveData;
	}

	public MutableLiveData<MetaError> getErrorSearchedExperiencesLiveData() {
		return errorSearchedExperiencesLiveData;
	}

	public MutableLiveData<Pair<String, Integer>> getLikeExperienceLiveData() {
		return likeExperienceLiveData;
	}

	public MutableLiveData<List<Experience>> getSearchedExperiencesLiveData() {
		return searchedExperiencesLiveData;
	}

	public void likeExperience(String experienceId) {
		repository.likeExperience(experienceId, likeExperienceLiveData, errorLikeExperienceLiveData);
	}

	/**
	 * Query, tag names and city names go through unchanged with null as the fourth repository
	 * argument; each search's result becomes the latest value of searchedExperiencesLiveData,
	 * replacing the previous search's for observers.
	 */
	public void searchExperiences(String query, ArrayList<String> tagNames, ArrayList<String> cityNames) {
		repository.searchExperiences(query, tagNames, cityNames, null, searchedExperiencesLiveData,
				errorSearchedExperiencesLiveData);
	}
}
