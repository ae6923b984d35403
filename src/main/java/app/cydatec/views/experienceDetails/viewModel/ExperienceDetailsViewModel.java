/*
 * Holds LiveData for one experience and for like results, and forwards load and like requests to
 * an injected repository that is handed the target LiveData objects to post into. The public
 * fields and the getters return the same objects, so observers may use either. The repository is
 * filled in through the application component in the constructor, so it is set before
 * getExperience or likeExperience can be called.
 */
package app.cydatec.views.experienceDetails.viewModel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.cydatec.BaseApplication;
import app.cydatec.api.rep.ExperienceRepository;
import app.cydatec.modules.Experience;
import app.cydatec.modules.responses.MetaError;

import javax.inject.Inject;

public class ExperienceDetailsViewModel extends AndroidViewModel {
    @Inject
    public ExperienceRepository repository;

    /**
     * Each request reuses this same object, so a newer like result replaces the value observers
     * last saw.
     */
    public MutableLiveData<Pair<String, Integer>> likeExperienceLiveData = new MutableLiveData<>();
    public MutableLiveData<Pair<String, MetaError>> errorLikeExperienceLiveData = new MutableLiveData<>();
    public MutableLiveData<Experience> experienceLiveData = new MutableLiveData<>();
    public MutableLiveData<MetaError> errorExperienceLiveData = new MutableLiveData<>();

    public ExperienceDetailsViewModel(@NonNull Application application) {
        super(application);
        // Field injection happens here; without it the repository field stays null and both
        // request methods would fail.
        BaseApplication.getAppComponent().inject(this);
    }

    public MutableLiveData<Pair<String, MetaError>> getErrorLikeExperienceLiveData() {
        return errorLikeExperienceLiveData;
    }

    /**
     * The id passes through unchecked; success lands in experienceLiveData and failure in
     * errorExperienceLiveData.
     */
    public void getExperience(String experienceId) {
        repository.getExperience(experienceId, experienceLiveData, errorExperienceLiveData);
    }

    public MutableLiveData<Experience> getExperienceLiveData() {
        return experienceLiveData;
    }

    public MutableLiveData<Pair<String, Integer>> getLikeExperienceLiveData() {
        return likeExperienceLiveData;
    }

    public void likeExperience(String id) {
        repository.likeExperience(id, likeExperienceLiveData, errorLikeExperienceLiveData);
    }

}
