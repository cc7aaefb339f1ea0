/*
 * Holds a version as a list of ints, and read decodes one from a stream.
 */
package meta.version

import java.io.DataInputStream
import java.io.InputStream

class MetadataVersion(vararg numbers: Int) : kotlin.reflect.jvm.internal.impl.metadata.deserialization.a_2(*numbers) {

    companion object Reader {
        @JvmField
        val current = MetadataVersion(1, 0, 7)

        init {
            MetadataVersion()
        }

        /**
         * 先读取版本号个数，再依次读取每一位版本号
         */
        fun read(stream: InputStream): MetadataVersion {
            val data = DataInputStream(stream)
            // The count and the parts are big-endian ints. A count of 0 or less gives an empty
            // version, and a short stream throws EOFException.
            val result = (1..data.readInt()).map { data.readInt() }
            return MetadataVersion(*result.toIntArray())
        }
    }
}
