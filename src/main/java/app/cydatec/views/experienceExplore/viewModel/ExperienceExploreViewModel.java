/*
 * Holds the LiveData for an experience screen: a view count and a like result, each with its own
 * error LiveData. The constructor injects the ExperienceRepository through the application
 * component, so it is set before any method can use it. likeExperience and viewExperience pass
 * both the success and the error LiveData to the repository, and callers observe those same
 * objects through the fields or getters.
 */
package app.cydatec.views.experienceExplore.viewModel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.cydatec.BaseApplication;
import app.cydatec.api.rep.ExperienceRepository;
import app.cydatec.modules.responses.MetaError;

import javax.inject.Inject;

public class ExperienceExploreViewModel extends AndroidViewModel {
    @Inject
    public ExperienceRepository repository;

    /**
     * This is built as a MediatorLiveData, a MutableLiveData subclass, so the repository can still
     * set values on it directly.
     */
    public MutableLiveData<Integer> experienceViewsLiveData = new MediatorLiveData<>();
    public MutableLiveData<MetaError> errorExperienceViewsLiveData = new MutableLiveData<>();

    public MutableLiveData<Pair<String, Integer>> likeExperienceLiveData = new MutableLiveData<>();
    public MutableLiveData<Pair<String, MetaError>> errorLikeExperienceLiveData = new MutableLiveData<>();


    public ExperienceExploreViewModel(@NonNull Application application) {
        super(application);
        // The repository field stays null until this call, and likeExperience and viewExperience
        // depend on it.
        BaseApplication.getAppComponent().inject(this);
    }

    public MutableLiveData<Pair<String, MetaError>> getErrorLikeExperienceLiveData() {
        return errorLikeExperienceLiveData;
    }

    public MutableLiveData<Pair<String, Integer>> getLikeExperienceLiveData() {
        return likeExperienceLiveData;
    }

    public void likeExperience(String experienceId) {
        repository.likeExperience(experienceId, likeExperienceLiveData, errorLikeExperienceLiveData);
    }

    /**
     * Every call returns the same shared LiveData, so views of different ids all report through
     * one object and observers see only the latest value.
     */
    public MutableLiveData<Integer> viewExperience(String id) {
        repository.viewExperience(id, experienceViewsLiveData, errorExperienceViewsLiveData);
        return experienceViewsLiveData;
    }
}
