/*
 * Holder that exposes the translators list given to its constructor.
 */
package app.translators

import kotlin.reflect.jvm.internal.impl.types.r1_2

class TranslatorList(
    val translators: List<r1_2>
)
