/*
 * Function contract taking three untyped arguments and returning an untyped result.
 */
package app.function;

import app.lambda.FunctionMarker;

public interface Function3Type extends FunctionMarker {
    Object invoke(Object obj, Object obj2, Object obj3);
}
