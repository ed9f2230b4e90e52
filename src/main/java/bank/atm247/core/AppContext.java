/*
 * One shared instance holds the player's data and the screen on show, which GameScreen.show sets
 * and PopupWindow.show reads to find its stage.
 */
package bank.atm247.core;

import bank.atm247.screen.GameScreen;

//
//  what the whole app shares: the player and the screen on show
//
public final class AppContext {
    private static final AppContext instance = new AppContext();

    public final Player player = new Player();
    public GameScreen screen;

    public static AppContext getInstance() {
        return instance;
    }

    public static final class Player {
        public String avatarLink;
    }
}
