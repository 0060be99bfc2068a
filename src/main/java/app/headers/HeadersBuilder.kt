package app.headers

import strings.equalsText
import validation.HeaderValidator

/** Collects header names and values. Values are stored trimmed. */
class HeadersBuilder {
    /**
     * Names and values alternate, so a name at index i has its value at i + 1.
     */
    private val namesAndValues = ArrayList<String>(20)

    fun add(name: String, value: String) {
        HeaderValidator.checkName(name)
        HeaderValidator.checkValue(value, name)
        addLenient(name, value)
    }

    /** Adds the header without validating the name or value. */
    fun addLenient(name: String, value: String) {
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    fun build(): Headers = Headers(namesAndValues.toTypedArray())

    fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equalsText(namesAndValues[i])) {
                namesAndValues.removeAt(i) // name.
                namesAndValues.removeAt(i) // value.
                // Step back so the following += 2 leaves i on the pair that slid into this slot.
                i -= 2
            }
            i += 2
        }
    }
}
