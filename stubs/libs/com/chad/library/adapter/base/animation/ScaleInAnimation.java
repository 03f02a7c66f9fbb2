// Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad, no registry serves it), written
// from the app's calls: a row grows from half size to full size.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class ScaleInAnimation implements BaseAnimation {

    private static final float DEFAULT_SCALE_FROM = 0.5f;
    private static final long DURATION = 300L;

    private final float from;

    public ScaleInAnimation() {
        this(DEFAULT_SCALE_FROM);
    }

    public ScaleInAnimation(float from) {
        this.from = from;
    }

    @Override
    public Animator[] animators(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", from, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", from, 1f);
        for (ObjectAnimator a : new ObjectAnimator[]{scaleX, scaleY}) {
            a.setDuration(DURATION);
            a.setInterpolator(new DecelerateInterpolator());
        }
        return new Animator[]{scaleX, scaleY};
    }
}
