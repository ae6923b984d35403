/*
 * Scales a view up and back down on both axes. By default it grows from normal size to 1.4 times
 * and returns, and the four-argument constructor sets the scales.
 */
package app.cydatec.utilities;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class ScaleAnimator extends BaseViewAnimator {
    private float startScaleX = 1f;
    private float startScaleY = 1f;
    private float endScaleX = 1.4f;
    private float endScaleY = 1.4f;

    public ScaleAnimator() {
    }

    public ScaleAnimator(float startScaleX, float startScaleY, float endScaleX, float endScaleY) {
        this.startScaleX = startScaleX;
        this.startScaleY = startScaleY;
        this.endScaleX = endScaleX;
        this.endScaleY = endScaleY;
    }

    @Override
    public void prepare(View target) {
        // Both axes run together with keyframes start, end, start, so each pulse ends at the start
        // scale rather than staying enlarged.
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "scaleY", startScaleY, endScaleY, startScaleY),
                ObjectAnimator.ofFloat(target, "scaleX", startScaleX, endScaleX, startScaleX)
        );
    }
}
