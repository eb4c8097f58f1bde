package suggestions

/** A click on a button of the screen named screenName. */
class ButtonClickHandler(val screenName: String)
