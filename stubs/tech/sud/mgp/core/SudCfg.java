// Stand-in for the SUD game SDK's configuration.
package tech.sud.mgp.core;

public class SudCfg {
    private boolean showLoadingGameBg = true;

    public boolean getShowLoadingGameBg() {
        return showLoadingGameBg;
    }

    public void setShowLoadingGameBg(boolean show) {
        showLoadingGameBg = show;
    }
}
