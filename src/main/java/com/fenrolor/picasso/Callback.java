/*
 * Reports how a load ended, through onSuccess or onError, and neither method takes any arguments.
 */
package com.fenrolor.picasso;

public interface Callback {

  void onSuccess();

  void onError();
}
