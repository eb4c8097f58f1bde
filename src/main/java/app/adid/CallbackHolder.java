/*
 * Holds one process-wide callback instance, created with argument 0 at class load.
 */
package app.adid;

public abstract class CallbackHolder {
  public static volatile com.ironsource.environment.c.b_2 instance;

  static {
    instance = new com.ironsource.environment.c.b_2(0);
  }
}
