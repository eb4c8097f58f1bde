// Stand-in for Firebase's deferred component: tells a handler when the provider is there.
package com.google.firebase.inject;

public interface Deferred<T> {
  interface DeferredHandler<T> {
    void handle(Provider<T> provider);
  }
}
