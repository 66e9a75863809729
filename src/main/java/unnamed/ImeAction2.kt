/*
 * Maps an IME action label to its enum constant, falling back to Done for null or unknown labels.
 */
package unnamed

enum class ImeAction(val label: String) {
    Done("Done"),
    Go("Go"),
    Next("Next"),
    Return("Return"),
    Search("Search"),
    Send("Send");

    companion object Finder {
        fun fromValue(value: String?): ImeAction {
            return values().firstOrNull { it.label == value } ?: Done
        }
    }
}
