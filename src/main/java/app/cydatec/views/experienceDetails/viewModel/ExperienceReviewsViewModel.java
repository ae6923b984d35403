/*
 * Exposes three LiveData objects for an experience's reviews, namely the review list, an error and
 * pagination data, and forwards page requests to the injected repository, passing it all three to
 * post into. The getters return these same public objects despite their singular names. The
 * repository is set through the application component in the constructor, so it is in place before
 * getExperienceReviews runs.
 */
package app.cydatec.views.experienceDetails.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.cydatec.BaseApplication;
import app.cydatec.api.rep.ExperienceRepository;
import app.cydatec.modules.Review;
import app.cydatec.modules.responses.MetaError;
import app.cydatec.modules.responses.Pagination;

import java.util.List;

import javax.inject.Inject;

public class ExperienceReviewsViewModel extends AndroidViewModel {
    @Inject
    public ExperienceRepository repository;


    public MutableLiveData<List<Review>> experienceReviewsLiveData = new MutableLiveData<>();
    public MutableLiveData<MetaError> errorExperienceReviewsLiveData = new MutableLiveData<>();
    public MutableLiveData<Pagination> experienceReviewsPaginationLiveData = new MutableLiveData<>();

    public ExperienceReviewsViewModel(@NonNull Application application) {
        super(application);
        // Must complete before any request, since repository is assigned only by this call.
        BaseApplication.getAppComponent().inject(this);
    }

    public MutableLiveData<MetaError> getErrorExperienceReviewLiveData() {
        return errorExperienceReviewsLiveData;
    }

    public MutableLiveData<List<Review>> getExperienceReviewLiveData() {
        return experienceReviewsLiveData;
    }

    /**
     * pageId passes straight through; every page reuses the same three LiveData objects, so each
     * post replaces the value observers last held.
     */
    public void getExperienceReviews(String id, long pageId) {
        repository.getExperienceReviews(id, pageId, experienceReviewsLiveData, errorExperienceReviewsLiveData, experienceReviewsPaginationLiveData);
    }

    public MutableLiveData<Pagination> getExperienceReviewsPaginationLiveData() {
        return experienceReviewsPaginationLiveData;
    }

}
