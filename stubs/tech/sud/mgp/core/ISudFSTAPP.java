// Stand-in for the SUD game SDK's ISudFSTAPP: the loaded game as the app drives it.
package tech.sud.mgp.core;

import android.view.View;

public interface ISudFSTAPP {
    View getGameView();

    boolean destroyMG();

    void notifyStateChange(String state, String dataJson, ISudListenerNotifyStateChange listener);

    String getPlayerState(String userId, String state);

    String getGameState(String state);

    boolean updateCode(String code, ISudListenerNotifyStateChange listener);
}
