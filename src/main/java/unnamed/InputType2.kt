package unnamed

enum class InputType2(val value: String) {
    Text("Text"),
    Number("Number"),
    Phone("Phone"),
    Url("Url");

    companion object Lookup {
        // Falls back to Text when no option has the given value
        fun fromValue(value: String?): InputType2 {
            for (type in InputType2.values()) {
                // Matching is exact and case-sensitive; null never matches and so also gives Text.
                if (type.value == value) {
                    return type
                }
            }
            return Text
        }
    }
}
