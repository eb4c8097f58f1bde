// Stand-in for Firebase's component provider: hands out one value.
package com.google.firebase.inject;

public interface Provider<T> {
  T get();
}
