/*
 * Scroll listener that asks a subclass for the next page once a vertical or horizontal linear list
 * is scrolled to its end. On each scroll it reads the child count, item count and first visible
 * position from the layout manager. It calls loadMoreItems only while the subclass reports neither
 * loading nor last page. Those two flags are the only guard against repeated calls, since every
 * scroll event re-runs the check.
 */
package app.cydatec.views.home.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private static final int PAGE_SIZE =10;
    LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage()) {
            // The end is reached when the visible items cover the last position, e.g. 4 visible
            // from position 6 with 10 items gives 10 >= 10; position -1 means nothing is laid out,
            // so no load is asked for.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                // A list shorter than one page of 10 items never asks for more.
                if (totalItemCount >= PAGE_SIZE) {
                    loadMoreItems();
                }
            }
        }
    }

    protected abstract void loadMoreItems();
    public abstract boolean isLastPage();
    public abstract boolean isLoading();
}
