/*
 * Callback contract through which a filter screen hands back its chosen tags and cities, or
 * reports that it closed.
 */
package app.cydatec.views.home.listener;

import app.cydatec.modules.City;
import app.cydatec.modules.Tag;

import java.util.ArrayList;

public interface FilterFragmentInteractionListener {
	void onApplyFilters(ArrayList<Tag> selectedTags, ArrayList<City> selectedCities);
	void onCloseFilterFragment();
}
