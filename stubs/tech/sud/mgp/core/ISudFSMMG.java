// Stand-in for the SUD game SDK's ISudFSMMG: what the game tells the app while it loads and runs.
package tech.sud.mgp.core;

public interface ISudFSMMG {
    default void onGameLog(String str) {
    }

    default void onGameLoadingProgress(int stage, int retCode, int progress) {
    }

    void onGameStarted();

    void onGameDestroyed();

    void onExpireCode(ISudFSMStateHandle handle, String dataJson);

    void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson);

    default void onGetGameCfg(ISudFSMStateHandle handle, String dataJson) {
        handle.success("{}");
    }

    void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson);

    void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String state, String dataJson);
}
