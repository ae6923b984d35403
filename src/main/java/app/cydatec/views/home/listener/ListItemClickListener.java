/*
 * Callback contract for a list item click that carries no item data.
 */
package app.cydatec.views.home.listener;

public interface ListItemClickListener {
	void onListItemClick();
}
