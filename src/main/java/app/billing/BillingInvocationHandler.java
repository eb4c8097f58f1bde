package app.billing;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers a reflected billing listener. Kind 1 is the SKU-details listener: each detail's JSON is
 * stored under its productId in methodCache, then the callback runs.
 */
public final class BillingInvocationHandler implements InvocationHandler {
  public final BillingProxy proxy;
  public final Runnable callback;
  public final int kind;

  public BillingInvocationHandler(BillingProxy proxy, Runnable callback, int kind) {
    this.proxy = proxy;
    this.callback = callback;
    this.kind = kind;
  }

  @Override
  public Object invoke(Object self, Method method, Object[] args) {
    if (kind == 1 && method.getName().equals("onSkuDetailsResponse")) {
      Object details = args != null && args.length > 1 ? args[1] : null;
      if (details instanceof List) {
        for (Object detail : (List) details) {
          Object json =
              com.facebook.appevents.g.n(proxy.resultClass, proxy.purchaseMethod, detail);
          if (json instanceof String) {
            try {
              JSONObject object = new JSONObject((String) json);
              if (object.has("productId")) {
                BillingProxy.methodCache.put(object.getString("productId"), object);
              }
            } catch (JSONException e) {
              // a detail that is not JSON is skipped
            }
          }
        }
      }
      callback.run();
    }
    return null;
  }
}
