package app.gate

import java.util.concurrent.ConcurrentHashMap

// Registry for storing gate keepers in memory
class GateKeeperRegistry {
    
    /**
     * Keyed by name; threads can share it without locking, but null keys or values throw.
     */
    val gates = ConcurrentHashMap<String, GateKeeper>()
  
}
