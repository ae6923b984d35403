/*
 * Adds horizontal gaps to RecyclerView items. Each item except the last gets horizontalSpaceWidth
 * on its right. The first item gets horizontalStartSpaceWidth on its left, and the last item gets
 * it on its right.
 */
package app.cydatec.views.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpaceWidth;
    /**
     * Defaults to 0, so the one-argument constructor adds no padding at the edges.
     */
    private int horizontalStartSpaceWidth = 0;

    public HorizontalSpaceItemDecoration(int horizontalSpaceWidth) {
        this.horizontalSpaceWidth = horizontalSpaceWidth;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = horizontalStartSpaceWidth;
        }
        // Example: with 3 items, spacing 8 and edge 16, position 0 gets left 16 and right 8,
        // position 1 gets right 8, and position 2 gets right 16.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.right = horizontalStartSpaceWidth;
        }
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.right = horizontalSpaceWidth;
        }
    }

    public HorizontalSpaceItemDecoration(int horizontalSpaceWidth,int horizontalStartSpaceWidth) {
        this.horizontalSpaceWidth = horizontalSpaceWidth;
        this.horizontalStartSpaceWidth = horizontalStartSpaceWidth ;
    }
}
