/*
 * Animates a view's background color from the start color to the end color and back, interpolating
 * in ARGB. The two-argument constructor replaces the default pair.
 */
package app.cydatec.utilities;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class PulseColorAnimator extends BaseViewAnimator {
    int startColor = 0x33FFFFFF;
    int endColor = 0x33F18757;

    public PulseColorAnimator() {
        super();
    }

    public PulseColorAnimator(int startColor, int endColor) {
        this();
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void prepare(View target) {
        // Because the keyframes are start, end, start, the view ends on the start color rather
        // than keeping the end color.
        getAnimatorAgent().play(ObjectAnimator.ofObject(target, "backgroundColor", new ArgbEvaluator(),
                startColor, endColor, startColor));
    }
}
