package app.cydatec.utilities;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * Drops the view in from above its bottom edge (where SlideOutUp leaves it), fading it in, and
 * lets it bounce past its place and settle.
 */
public class BounceInDownAnimator extends BaseViewAnimator {

    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0, 1, 1, 1),
                ObjectAnimator.ofFloat(target, "translationY", -target.getBottom(), 30, -10, 0)
        );
    }
}
