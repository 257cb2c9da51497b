/*
 * Declares a bitmap cache keyed by string, plus a NONE instance that stores nothing: get always
 * returns null, set discards its input, and both size and maxSize report zero.
 */
package com.fenrolor.picasso;

import android.graphics.Bitmap;

public interface Cache {

  Cache NONE = new Cache() {

    @Override public Bitmap get(String key) {
      return null;
    }

    @Override public void set(String key, Bitmap bitmap) {
    }

    @Override public int size() {
      return 0;
    }

    @Override public int maxSize() {
      return 0;
    }
  };

  Bitmap get(String key);

  void set(String key, Bitmap bitmap);

  int size();

  int maxSize();
}
