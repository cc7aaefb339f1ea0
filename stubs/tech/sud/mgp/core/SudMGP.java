// Stand-in for the SUD game SDK (native, web game engine): a game that loads at once, keeps the seat/ready/playing states the app sends, and reports them back through the app's listener.
package tech.sud.mgp.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class SudMGP {
    private static final SudCfg cfg = new SudCfg();

    private SudMGP() {
    }

    public static SudCfg getCfg() {
        return cfg;
    }

    public static ISudFSTAPP loadMG(Activity activity, String userId, String roomId, String code, long mgId,
                                    String language, ISudFSMMG fsmMG) {
        if (activity == null || userId == null || fsmMG == null) {
            return null;
        }
        return new Game(activity, userId, code, fsmMG);
    }

    private static final class Game implements ISudFSTAPP {
        private static final String STATE_GAME = "mg_common_game_state";
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final String selfId;
        private String code;
        private final ISudFSMMG listener;
        private final FrameLayout view;
        private final Map<String, String> gameStates = new HashMap<>();
        private final Map<String, Map<String, String>> playerStates = new HashMap<>();
        private boolean destroyed;

        private final ISudFSMStateHandle ignoreAnswer = new ISudFSMStateHandle() {
            @Override
            public void success(String dataJson) {
            }

            @Override
            public void failure(String dataJson) {
            }
        };

        Game(Activity activity, String selfId, String code, ISudFSMMG listener) {
            this.selfId = selfId;
            this.code = code;
            this.listener = listener;
            view = new FrameLayout(activity);
            view.setBackgroundColor(cfg.getShowLoadingGameBg() ? Color.BLACK : Color.TRANSPARENT);
            setGameState(0);
            // Everything the real SDK spreads over downloading and loading is reported here in one
            // main-thread step: a single progress of 100, then the start and the initial game
            // state. The real game reports its loading in several stages before it starts.
            handler.post(() -> {
                if (destroyed) {
                    return;
                }
                // The answers to these two requests go to a handle that drops them, so this game
                // gets no view size or settings. The real game waits for the app to answer
                // onGetGameViewInfo with its view size before it lays itself out.
                listener.onGetGameViewInfo(ignoreAnswer, "{}");
                listener.onGetGameCfg(ignoreAnswer, "{}");
                listener.onGameLoadingProgress(3, 0, 100);
                listener.onGameStarted();
                listener.onGameStateChange(ignoreAnswer, STATE_GAME, gameStates.get(STATE_GAME));
            });
        }

        private void setGameState(int gameState) {
            gameStates.put(STATE_GAME, "{\"gameState\":" + gameState + "}");
        }

        private void setPlayerState(String state, String json) {
            Map<String, String> states = playerStates.get(selfId);
            if (states == null) {
                states = new HashMap<>();
                playerStates.put(selfId, states);
            }
            states.put(state, json);
            handler.post(() -> {
                if (!destroyed) {
                    listener.onPlayerStateChange(ignoreAnswer, selfId, state, json);
                }
            });
        }

        @Override
        public View getGameView() {
            return view;
        }

        @Override
        public boolean destroyMG() {
            if (destroyed) {
                return false;
            }
            destroyed = true;
            handler.removeCallbacksAndMessages(null);
            listener.onGameDestroyed();
            return true;
        }

        @Override
        public void notifyStateChange(String state, String dataJson, ISudListenerNotifyStateChange result) {
            try {
                JSONObject data = new JSONObject(dataJson == null ? "{}" : dataJson);
                switch (state) {
                    case "app_common_self_in": {
                        JSONObject in = new JSONObject();
                        in.put("isIn", data.optBoolean("isIn"));
                        in.put("seatIndex", data.optInt("seatIndex", -1));
                        in.put("teamId", data.optInt("teamId", 1));
                        setPlayerState("mg_common_player_in", in.toString());
                        break;
                    }
                    case "app_common_self_ready":
                        setPlayerState("mg_common_player_ready", new JSONObject().put("isReady", data.optBoolean("isReady")).toString());
                        break;
                    case "app_common_self_playing": {
                        boolean playing = data.optBoolean("isPlaying");
                        setPlayerState("mg_common_player_playing", new JSONObject().put("isPlaying", playing).toString());
                        setGameState(playing ? 2 : 1);
                        break;
                    }
                    default:
                        break;
                }
                if (result != null) {
                    result.onSuccess("{}");
                }
            } catch (JSONException e) {
                if (result != null) {
                    result.onFailure(-1, e.getMessage());
                }
            }
        }

        @Override
        public String getPlayerState(String userId, String state) {
            Map<String, String> states = playerStates.get(userId);
            return states == null ? null : states.get(state);
        }

        @Override
        public String getGameState(String state) {
            return gameStates.get(state);
        }

        @Override
        public boolean updateCode(String newCode, ISudListenerNotifyStateChange result) {
            if (destroyed || newCode == null || newCode.isEmpty()) {
                if (result != null) {
                    result.onFailure(-1, "no code");
                }
                return false;
            }
            code = newCode;
            if (result != null) {
                result.onSuccess("{}");
            }
            return true;
        }
    }
}
