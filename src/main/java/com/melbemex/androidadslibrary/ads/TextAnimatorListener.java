package com.melbemex.androidadslibrary.ads;

import android.animation.Animator;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextAnimatorListener implements Animator.AnimatorListener {
   final InfoClickListener infoClickListener;
   final AppCompatTextView textView;

   public TextAnimatorListener(InfoClickListener infoClickListener, AppCompatTextView textView) {
      this.infoClickListener = infoClickListener;
      this.textView = textView;
   }

   public void onAnimationStart(Animator animation) {
   }

   /**
    * The listeners are swapped only on end. Afterwards, both the label and the info button open the
    * consent view.
    */
   public void onAnimationEnd(Animator animation) {
      this.textView.setOnClickListener(new TextViewClickListener(this));
      this.infoClickListener.infoButton.setOnClickListener(new InfoCloseClickListener(this));
   }

   public void onAnimationCancel(Animator animation) {
   }

   public void onAnimationRepeat(Animator animation) {
   }
}
