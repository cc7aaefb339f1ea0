package app.text

/** Upper-cases the first character if it is an ASCII lower-case letter. */
fun String.capitalize(): String = when {
    isEmpty() -> this
    // The tail is copied unchanged, so "abc" becomes "Abc". A non-ASCII first letter is left as
    // is.
    this[0] in 'a'..'z' -> StringBuilder(length).append(this[0].uppercaseChar()).append(this, 1, length).toString()
    else -> this
}

/** Lower-cases ASCII upper-case letters only; other characters stay unchanged. */
fun String.toLowerCaseAscii(): String {
    val builder = StringBuilder(length)
    for (ch in this) {
        builder.append(if (ch in 'A'..'Z') ch.lowercaseChar() else ch)
    }
    return builder.toString()
}

/**
 * Throws if index is outside s. Only ASCII A-Z counts.
 */
fun isUpperAt(index: Int, s: String): Boolean {
    return s[index] in 'A'..'Z'
}
