package app.language;

/** A language row as the coroutines fill it in. */
public class LanguageItem {
    public int index;
}
