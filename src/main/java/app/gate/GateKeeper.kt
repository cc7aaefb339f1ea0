package app.gate

// Core data class
data class GateKeeper(
    val name: String,
    val value: Boolean) {

}
