/*
 * Holds what a filter screen observes: all tags, all cities and a count of matching results, each
 * paired with its own error LiveData. The repository is field-injected in the constructor through
 * the application component. Each getter asks the repository to load into its result and error
 * pair and returns the same result LiveData every time. An observer attached to that return value
 * sees whatever the repository later posts.
 */
package app.cydatec.views.home.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.cydatec.BaseApplication;
import app.cydatec.api.rep.FiltersRepository;
import app.cydatec.modules.City;
import app.cydatec.modules.Tag;
import app.cydatec.modules.responses.MetaError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterViewModel extends AndroidViewModel {

	public MutableLiveData<Integer> resultsCountLiveData = new MutableLiveData<>();
	public MutableLiveData<List<Tag>> allTagsLiveData = new MutableLiveData<>();
	public MutableLiveData<List<City>> allCitiesLiveData = new MutableLiveData<>();
	public MutableLiveData<MetaError> errorTagsLiveData = new MutableLiveData<>();
	public MutableLiveData<MetaError> errorCitiesLiveData = new MutableLiveData<>();
	public MutableLiveData<MetaError> errorResultsCountLiveData = new MutableLiveData<>();

	@Inject
	public FiltersRepository repository;

	public FilterViewModel(@NonNull Application application) {
		super(application);
		// Must run before any getter, because every getter dereferences repository, which stays
		// null until it is injected.
		BaseApplication.getAppComponent().inject(this);
	}

	/**
	 * Unlike plain getters, each call starts a new fetch, and repeated calls refill the same
	 * LiveData rather than making a new one.
	 */
	public MutableLiveData<List<City>> getAllCitiesLiveData() {
		repository.getAllCities(allCitiesLiveData, errorCitiesLiveData);
		return allCitiesLiveData;
	}

	public MutableLiveData<List<Tag>> getAllTagsLiveData() {
		repository.getAllTags(allTagsLiveData, errorTagsLiveData);
		return allTagsLiveData;
	}

	/**
	 * All count queries share one LiveData pair, whatever cities, tags or recommended flag are
	 * passed; only the latest query's count is posted.
	 */
	public MutableLiveData<Integer> getResultsCountLiveData(ArrayList<String> selectedCityNames,
															ArrayList<String> selectedTagNames, String recommended) {

		repository.getResultsCount(selectedCityNames, selectedTagNames, recommended,
				resultsCountLiveData, errorResultsCountLiveData);
		return resultsCountLiveData;
	}
}
