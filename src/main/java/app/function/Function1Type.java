/*
 * Marker subtype of FunctionMarker that declares no methods of its own.
 */
package app.function;

import app.lambda.FunctionMarker;

public interface Function1Type extends FunctionMarker {
}
