/*
 * Function contract taking six untyped arguments and returning an untyped result.
 */
package app.function;

import app.lambda.FunctionMarker;

public interface Function6Type extends FunctionMarker {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
