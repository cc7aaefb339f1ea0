package com.almefen.module.moment.details

/**
 * The shared "nothing to do" callback: it stands wherever a caller has no handler of its own (a
 * default route postcard, an error or result that the caller ignores). [kind] names the call site
 * and does not change what runs.
 */
class MomentDetailsResultHandler(val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}
