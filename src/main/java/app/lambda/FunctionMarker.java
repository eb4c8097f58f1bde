package app.lambda;

/** Marks the app's function types as Kotlin functions. */
public interface FunctionMarker extends kotlin.Function {
}
