/*
 * Extension functions that turn a classifier or package name lookup into a ScopeListener position
 * report. Each report uses the file path of the caller's location and an unspecified position.
 * Both skip reporting when the listener is the no-op instance or the location is null.
 */
package app.lookup

import app.position.LocationAware
import app.position.Position
import app.position.ScopeKind
import app.position.ScopeListener
import kotlin.reflect.jvm.internal.impl.descriptors.e
import kotlin.reflect.jvm.internal.impl.descriptors.m0_2
import kotlin.reflect.jvm.internal.impl.name.f
import kotlin.reflect.jvm.internal.impl.resolve.j_2

fun ScopeListener.reportClassifier(from: LocationAware, scopeOwner: e, name: f) {
    if (this != ScopeListener.NoOpScopeListener) {
        from.location?.let { location ->
            reportPosition(
                location.filePath,
                Position.UNSPECIFIED,
                j_2.g(scopeOwner).a,
                ScopeKind.CLASSIFIER,
                name.d()
            )
        }
    }
}

fun ScopeListener.reportPackage(from: LocationAware, scopeOwner: m0_2, name: f) {
    // Unlike reportClassifier, the scope and name strings are computed before the no-op check, so
    // these calls run even when nothing is reported.
    val packageScope = scopeOwner.c().b()
    val nameString = name.d()

    if (this != ScopeListener.NoOpScopeListener) {
        from.location?.let { location ->
            reportPosition(
                location.filePath,
                Position.UNSPECIFIED,
                packageScope,
                ScopeKind.PACKAGE,
                nameString
            )
        }
    }
}
