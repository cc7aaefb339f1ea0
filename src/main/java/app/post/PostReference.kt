/*
 * Declares a type that takes a post id only as a constructor parameter and does not keep it as a
 * property.
 */
package app.post

class PostReference(postId: String)
