/*
 * Callbacks a search screen uses to close itself, report an experience's new like state, or report
 * no results.
 */
package app.cydatec.views.home.listener;

import app.cydatec.modules.Experience;

public interface SearchFragmentInteractionListener {
	void closeSearch();
	void addUpdatedExperience(Experience experience, boolean isLiked);
	void onEmptyResults();
}
