/*
 * Holds resolved reflection handles for the params class, its builder class and four builder
 * methods; it only stores them, so each field is exactly what the constructor got, including null.
 */
package app.billing;

import java.lang.reflect.Method;

/** The reflected SKU-details params builder: newBuilder, setType, setSkusList, then build. */
public final class BillingReflection {
  public final Class paramsClass;
  public final Class builderClass;
  public final Method newBuilderMethod;
  public final Method setTypeMethod;
  public final Method setSkusListMethod;
  public final Method buildMethod;

  public BillingReflection(
      Class paramsClass,
      Class builderClass,
      Method newBuilderMethod,
      Method setTypeMethod,
      Method setSkusListMethod,
      Method buildMethod) {
    // The fields are public and final, so the set is fixed once built and read without getters.
    this.paramsClass = paramsClass;
    this.builderClass = builderClass;
    this.newBuilderMethod = newBuilderMethod;
    this.setTypeMethod = setTypeMethod;
    this.setSkusListMethod = setSkusListMethod;
    this.buildMethod = buildMethod;
  }
}
