/*
 * Serves static files from rootDir over HTTP through NanoHTTPD. Each request path is mapped to a
 * file under rootDir and checked so it cannot escape that directory. The file is returned with a
 * content type chosen by its extension. Missing files and escaping paths both get 404.
 */
package app.server

import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.ServerSocket

// The port defaults to one that is currently free
class LocalFileServer(val rootDir: String, val port: Int = ServerSocket(0).use { it.localPort }) : NanoHTTPD(port) {

    override fun serve(session: IHTTPSession): Response {
        var uri = session.uri
        // The root or an empty path falls back to /index.html.
        if (uri == "/" || uri.isEmpty()) {
            uri = "/index.html"
        }
        // Plain concatenation: with rootDir /srv/www, the uri /../etc/x canonicalises to
        // /srv/etc/x and fails the check below.
        val file = File("$rootDir$uri")
        // Refuse paths that resolve outside the root directory
        if (!file.canonicalPath.startsWith(File(rootDir).canonicalPath + File.separator)) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "File not found: $uri")
        }
        val mimeType = getMimeType(uri)
        return if (file.exists() && !file.isDirectory) {
            try {
                val fis = FileInputStream(file)
                newFixedLengthResponse(Response.Status.OK, mimeType, fis, -1)
            } catch (e: IOException) {
                // A file that exists but cannot be opened gives 500 instead of 404.
                newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "Error reading file")
            }
        } else {
            newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "File not found: $uri")
        }
    }

    private fun getMimeType(uri: String): String {
        // Matching is case-sensitive, so photo.JPG falls through to application/octet-stream.
        return when {
            uri.endsWith(".html") -> "text/html"
            uri.endsWith(".css") -> "text/css"
            uri.endsWith(".js") -> "application/javascript"
            uri.endsWith(".png") -> "image/png"
            uri.endsWith(".webp") -> "image/webp"
            uri.endsWith(".jpg") || uri.endsWith(".jpeg") -> "image/jpeg"
            uri.endsWith(".gif") -> "image/gif"
            uri.endsWith(".wasm") -> "application/wasm"
            else -> "application/octet-stream"
        }
    }

    fun stopServer() {
        stop()
    }

    companion object
}
