/*
 * Runnable that passes the result of b_2.a, called with the stored Context, to callback.a. Any
 * exception is printed and not rethrown, so the executing thread continues.
 */
package app.service;

import android.content.Context;

import com.ironsource.sdk.service.b_2;
import com.ironsource.sdk.service.d_2;

public final class ServiceInfoTask implements Runnable {
  public final d_2 callback;
  public final Context context;

  /**
   * The parameter order is context first, then callback, which is the reverse of the field order.
   */
  public ServiceInfoTask(Context context, d_2 callback) {
    this.callback = callback;
    this.context = context;
  }

  @Override
  public final void run() {
    try {
      callback.a(b_2.a(context));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
