/*
 * Finds the descriptor for a Java class. Nested classes recurse to their outer class first.
 * Top-level ones ask packageFragmentProvider.a for classId.e() and hand the name and source to the
 * first fragment returned. Every miss yields null.
 */
package app.descriptors

import app.position.LookupLocation
import app.structure.FileLogger
import app.structure.JavaClassSource
import kotlin.reflect.jvm.internal.impl.descriptors.e
import kotlin.reflect.jvm.internal.impl.load.java.components.l_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.j_2

class ClassResolver(
    private val packageFragmentProvider: j_2,
    private val javaResolverCache: l_2
) {
    fun resolveClass(jvmClass: JavaClassSource): e? {
        val classId = jvmClass.fqName
        // SOURCE is never null, so this branch is not taken
        if (classId != null && FileLogger.SOURCE == null) {
            javaResolverCache.d(classId)
            return null
        }

        val outerClass = jvmClass.outerClass
        if (outerClass != null) {
            // Any null along the outer chain, or a result that is not an e, gives null.
            return when (val inner = resolveClass(outerClass)?.O()?.g(jvmClass.name, LookupLocation.FROM_JAVA_LOADER)) {
                is e -> inner
                else -> null
            }
        } else if (classId != null) {
            val parentName = classId.e()

            // Extra fragments are ignored; an empty list ends in null.
            val packageFragment = packageFragmentProvider.a(parentName).firstOrNull()
            if (packageFragment != null) {
                val source = packageFragment.k.d
                return source.v(jvmClass.name, jvmClass)
            }
        }

        return null
    }
}
