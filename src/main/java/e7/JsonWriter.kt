package e7

/** Collects the JSON text that a composer writes. */
class JsonWriter {
    private val text = StringBuilder()

    fun write(value: String) {
        text.append(value)
    }

    /** Writes value as a JSON string: quotes, backslashes and control characters escaped. */
    fun quoted(value: String) {
        text.append('"')
        for (ch in value) {
            when {
                ch == '"' || ch == '\\' -> text.append('\\').append(ch)
                ch == '\n' -> text.append("\\n")
                ch == '\r' -> text.append("\\r")
                ch == '\t' -> text.append("\\t")
                ch < ' ' -> text.append(String.format("\\u%04x", ch.code))
                else -> text.append(ch)
            }
        }
        text.append('"')
    }

    override fun toString(): String = text.toString()
}
