// Stand-in for the SUD game SDK's ISudFSMStateHandle: how the app answers one request of the game.
package tech.sud.mgp.core;

public interface ISudFSMStateHandle {
    void success(String dataJson);

    void failure(String dataJson);
}
