/*
 * Converts an HTTP response body to nothing: it closes a non-null body and returns null.
 */
package app.converter;

import okhttp3.ResponseBody;

public final class VoidBodyConverter implements ValueConverter {
  @Override
  public Object convert(Object value) {
    return convert((ResponseBody) value);
  }

  public Void convert(ResponseBody body) {
    if (body != null) {
      body.close();
    }
    return null;
  }
}
