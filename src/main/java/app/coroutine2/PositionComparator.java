/*
 * Orders LanguageItem objects by their position field, in ascending order, using Kotlin's
 * compareValues.
 */
package app.coroutine2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.language.LanguageItem;

public final class PositionComparator implements Comparator {
  @Override
  public final int compare(Object o1, Object o2) {
    return ComparisonsKt.compareValues(((LanguageItem) o1).position, ((LanguageItem) o2).position);
  }
}
