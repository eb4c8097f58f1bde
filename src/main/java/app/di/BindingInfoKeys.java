/*
 * Static map from key 0 to "_all", filled when the class loads.
 */
package app.di;

import android.util.SparseArray;

public abstract class BindingInfoKeys {
  public static final SparseArray<String> BINDING_INFO = new SparseArray<String>(1);

  static {
    BINDING_INFO.put(0, "_all");
  }
}
