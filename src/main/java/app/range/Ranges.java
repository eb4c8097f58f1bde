/*
 * Declares an empty class with no members in the range package.
 */
package app.range;

public class Ranges {
}
