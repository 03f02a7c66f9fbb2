// Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad, no registry serves it), written
// from the app's calls: the animators an adapter runs on a row as it first appears.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] animators(View view);
}
