/*
 * Starts the game on the desktop through LWJGL3: it sets the window title, turns audio off and
 * hands a new Game to the application, which runs it.
 */
package bank.atm247;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

//
//  desktop start: the game in a 960 by 540 window
//
public final class DesktopLauncher {
    public static void main(String[] args) {
        final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("ATM247");
        // IntroScreen centres its content on this same 960 by 540 layout.
        config.setWindowedMode(960, 540);
        // the game plays no sound
        config.disableAudio(true);
        new Lwjgl3Application(new Game(), config);
    }
}
