/*
 * Drives a billing client that is reached only through reflection. The constructor stores a target
 * object, its Class and Method handles, and a BillingReflection helper. queryInAppPurchases then
 * uses them to request details for in-app items. The request has three steps: it creates a dynamic
 * Proxy listener that routes calls to a BillingInvocationHandler carrying the caller's Runnable,
 * builds a parameters object through a chain of reflective builder calls, and finally calls
 * skuDetailsMethod on target with that object and the listener.
 */
package app.billing;

import android.content.Context;

import com.facebook.a0_2;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingProxy {
  public static final a0_2 lock = new a0_2();
  /**
   * The static fields are shared by all instances; none of them is read or written by the methods
   * in this class.
   */
  public static BillingProxy instance;
  public static final AtomicBoolean initialized = new AtomicBoolean(false);
  public static final AtomicBoolean started = new AtomicBoolean(false);
  public static final ConcurrentHashMap proxyCache = new ConcurrentHashMap();
  public static final ConcurrentHashMap methodCache = new ConcurrentHashMap();
  public final Context context;
  public final Object target;
  public final Class stubClass;
  public final Class serviceClass;
  public final Class bundleClass;
  public final Class resultClass;
  public final Class listenerClass;
  public final Class listenerInterface;
  public final Class callbackClass;
  public final Method getBillingMethod;
  public final Method queryMethod;
  public final Method connectMethod;
  public final Method purchaseMethod;
  public final Method disconnectMethod;
  public final Method skuDetailsMethod;
  public final Method acknowledgeMethod;
  public final BillingReflection billingReflection;
  public final CopyOnWriteArraySet listeners;

  public BillingProxy(
      Context context,
      Object target,
      Class stubClass,
      Class serviceClass,
      Class bundleClass,
      Class resultClass,
      Class listenerClass,
      Class listenerInterface,
      Class callbackClass,
      Method getBillingMethod,
      Method queryMethod,
      Method connectMethod,
      Method purchaseMethod,
      Method disconnectMethod,
      Method skuDetailsMethod,
      Method acknowledgeMethod,
      BillingReflection billingReflection) {
    this.context = context;
    this.target = target;
    this.stubClass = stubClass;
    this.serviceClass = serviceClass;
    this.bundleClass = bundleClass;
    this.resultClass = resultClass;
    this.listenerClass = listenerClass;
    this.listenerInterface = listenerInterface;
    this.callbackClass = callbackClass;
    this.getBillingMethod = getBillingMethod;
    this.queryMethod = queryMethod;
    this.connectMethod = connectMethod;
    this.purchaseMethod = purchaseMethod;
    this.disconnectMethod = disconnectMethod;
    this.skuDetailsMethod = skuDetailsMethod;
    this.acknowledgeMethod = acknowledgeMethod;
    this.billingReflection = billingReflection;
    // Each instance starts with its own empty set. CopyOnWriteArraySet lets threads iterate while
    // others add or remove, and it drops duplicate entries.
    this.listeners = new CopyOnWriteArraySet();
  }

  public final void queryInAppPurchases(ArrayList skuList, Runnable callback) {
    // The proxy is defined in listenerInterface's own class loader, so the proxy class can see the
    // reflected billing types.
    ClassLoader classLoader = listenerInterface.getClassLoader();
    Class[] interfaces = new Class[] {listenerInterface};
    // Every call made on this proxy goes to the handler, which receives this proxy object, the
    // caller's Runnable and the constant 1.
    Object listener =
        Proxy.newProxyInstance(
            classLoader, interfaces, new BillingInvocationHandler(this, callback, 1));
    // The first builder step calls newBuilderMethod with a null receiver and no arguments, so the
    // method must be static.
    Object stub =
        com.facebook.appevents.g.n(
            billingReflection.paramsClass, billingReflection.newBuilderMethod, null, new Object[0]);
    // This value stays null unless all four builder steps return non-null. The final call below is
    // still made when it is null.
    Object skuDetailsBundle = null;
    if (stub != null) {
      // Despite the local names, each step's receiver is the object returned by the previous step:
      // newBuilder(), then setType("inapp"), then setSkusList(skuList), then build.
      Object service = com.facebook.appevents.g.n(
          billingReflection.builderClass,
          billingReflection.setTypeMethod,
          stub,
          new Object[] {"inapp"});
      if (service != null) {
        Object bundle = com.facebook.appevents.g.n(
            billingReflection.builderClass,
            billingReflection.setSkusListMethod,
            service,
            new Object[] {skuList});
        if (bundle != null) {
          skuDetailsBundle =
              com.facebook.appevents.g.n(
                  billingReflection.builderClass, billingReflection.buildMethod, bundle);
        }
      }
    }
    // The return value of this last reflective call is discarded.
    com.facebook.appevents.g.n(
        stubClass,
        skuDetailsMethod,
        target,
        new Object[] {skuDetailsBundle, listener});
  }
}
