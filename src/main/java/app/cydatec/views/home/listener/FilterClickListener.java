/*
 * Callback contract for reacting when one city or one tag filter is clicked.
 */
package app.cydatec.views.home.listener;

import app.cydatec.modules.City;
import app.cydatec.modules.Tag;

public interface FilterClickListener {
	void onCityClickListener(City city);

	void onTagClickListener(Tag tag);
}
