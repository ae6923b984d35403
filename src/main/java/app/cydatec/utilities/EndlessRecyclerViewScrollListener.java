package app.cydatec.utilities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

/**
 * Requests further pages as the list nears its end. Subclasses must call setIsloading(true) while
 * fetching and false afterwards, because this class never sets the flag itself.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    // The current page index of data you have loaded
    private int page = 1;
    // The last page that can be loaded
    private int lastPage = 10000;
    // True if we are still waiting for the last set of data to load.
    private boolean isloading;// True if we have loaded all data from server
    private boolean noMoreData;

    private LinearLayoutManager linearLayoutManager;
    private int visibleThreshold;
    private final boolean isVertical;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager, int visibleThreshold, boolean isVertical) {
        this.linearLayoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
        this.isVertical = isVertical;
    }

    private void callNewPage(){
        int totalItemCount = linearLayoutManager.getItemCount();
        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

        // Requires the last visible position to be within visibleThreshold of the end and at least
        // 5 items loaded. Example: 20 items, threshold 3, last visible 17 gives 20 <= 20, so it
        // loads.
        if (!noMoreData && !isloading && totalItemCount <= (lastVisibleItem + visibleThreshold)
                && totalItemCount >= 5) {
            // page is incremented before the call, so the first request made here is page 2.
            onLoadMore(++page);
            Timber.i("HH : on load more");
            if(lastPage <= page)
                noMoreData = true;
        }
    }

    public boolean isloading() {
        return isloading;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        Timber.i("HH : on scroll state changed");
        callNewPage();
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // Scroll events trigger only on forward movement. onScrollStateChanged checks regardless
        // of direction.
        if(isVertical){
            // only check while the user is scrolling down
            if (dy < 1) {
                return;
            }
        }else{
            // only check while the user is scrolling forward horizontally
            if (dx < 1) {
                return;
            }
        }

        Timber.i("HH : on endless scroll");
        Timber.i("HH : no more data " + noMoreData);
        Timber.i("HH : last page : " + lastPage + " current page : " + page);
        callNewPage();
    }

    public abstract void onLoadMore(int currentPage);

    public void reset() {
        noMoreData = false;
        page = 1;
        lastPage = 1000;
    }

    public synchronized void setIsloading(boolean isloading) {
        this.isloading = isloading;
    }

    /**
     * Zero is ignored, so the previous bound stays.
     */
    public void setLastPage(int lastPage) {
        if(lastPage != 0)
            this.lastPage = lastPage;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }
}
