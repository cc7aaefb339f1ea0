/*
 * Receives position reports made of a file path, position, tag, scope kind and note. As a fun
 * interface it accepts a lambda, and NoOpScopeListener ignores every report.
 */
package app.position

fun interface ScopeListener {
    fun reportPosition(
        filePath: String,
        position: Position,
        tag: String?,
        scopeKind: ScopeKind,
        note: String?
    )

    object NoOpScopeListener : ScopeListener {
        override fun reportPosition(
            filePath: String,
            position: Position,
            tag: String?,
            scopeKind: ScopeKind,
            note: String?
        ) {
        }
    }
}
