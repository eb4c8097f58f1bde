/*
 * Runnable that reads two values for its Context through static calls on h_2 and hands each
 * non-empty one to the shared callback, under the keys "gaid" and "lat". It then calls set(false)
 * on the callback's b field.
 */
package app.adid;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.h_2;

public final class AdvertisingIdTask implements Runnable {
  public final com.ironsource.environment.c.b_2 callback;
  public final Context context;

  public AdvertisingIdTask(com.ironsource.environment.c.b_2 callback, Context context) {
    this.callback = callback;
    this.context = context;
  }

  @Override
  public final void run() {
    // Any exception from either read is swallowed here, so the thread never fails. A null context
    // skips both reads.
    try {
      if (context != null) {
        String gaid = h_2.C(context);
        if (!TextUtils.isEmpty(gaid)) {
          callback.b("gaid", gaid);
        }
        String lat = h_2.D(context);
        if (!TextUtils.isEmpty(lat)) {
          // The string is parsed with Boolean.parseBoolean, so any text other than a
          // case-insensitive "true" is passed as false.
          callback.b("lat", Boolean.parseBoolean(lat));
        }
      }
    } catch (Exception ignored) {
    }
    // This call is outside the try, so it runs on every path, including when a read throws.
    callback.b.set(false);
  }
}
