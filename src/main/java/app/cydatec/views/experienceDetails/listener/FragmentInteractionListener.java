/*
 * Callbacks a fragment calls on its host: close by id, open review writing, report successful
 * submission.
 */
package app.cydatec.views.experienceDetails.listener;

public interface FragmentInteractionListener {
    void onCloseFragment(int id);

    void onGoToWriteReviewFragment();

    void onShowSuccessSubmitReview();

}
