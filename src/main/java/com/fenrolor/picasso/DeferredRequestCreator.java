/*
 * Holds a request until its ImageView has been laid out. It registers itself as a pre-draw
 * listener on creation, and once the view has a positive width and height it unregisters, resizes
 * the request to exactly that size and loads it into the view. The view is held weakly, and cancel
 * drops the callback and detaches the listener.
 */
package com.fenrolor.picasso;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

class DeferredRequestCreator implements ViewTreeObserver.OnPreDrawListener {

  final RequestCreator creator;
  final WeakReference<ImageView> target;
  Callback callback;

  DeferredRequestCreator(RequestCreator creator, ImageView target, Callback callback) {
    this.creator = creator;
    this.target = new WeakReference<>(target);
    this.callback = callback;
    target.getViewTreeObserver().addOnPreDrawListener(this);
  }

  @Override
  public boolean onPreDraw() {
    ImageView target = this.target.get();
    if(target == null) {
      return true;
    } else {
      ViewTreeObserver vto = target.getViewTreeObserver();
      if(!vto.isAlive()) {
        return true;
      } else {
        int width = target.getWidth();
        int height = target.getHeight();
        // Every branch returns true so the frame still draws. While either side is zero the
        // listener stays attached and checks again on the next pre-draw pass.
        if(width > 0 && height > 0) {
          vto.removeOnPreDrawListener(this);
          this.creator.unfit().resize(width, height).into(target, this.callback);
        }

        return true;
      }
    }
  }

  void cancel() {
    this.callback = null;
    ImageView target = this.target.get();
    if(target != null) {
      ViewTreeObserver vto = target.getViewTreeObserver();
      if(vto.isAlive()) {
        vto.removeOnPreDrawListener(this);
      }
    }
  }
}
