package app.server

import kotlinx.coroutines.f1_2
import kotlinx.coroutines.o0_2

object ServerHolder {

    /**
     * Runs once, the first time ServerHolder is accessed.
     */
    init {
        o0_2.a(f1_2.c)
    }

    var baseUrl: String = ""
}
