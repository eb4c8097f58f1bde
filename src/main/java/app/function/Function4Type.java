/*
 * Function contract taking four untyped arguments and returning an untyped result.
 */
package app.function;

import app.lambda.FunctionMarker;

public interface Function4Type extends FunctionMarker {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
