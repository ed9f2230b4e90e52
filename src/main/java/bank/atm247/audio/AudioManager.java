/*
 * One shared instance, reached through getInstance, offers stopAll for silencing every playing
 * sound.
 */
package bank.atm247.audio;

//
//  sound of the game
//
public final class AudioManager {
    private static final AudioManager instance = new AudioManager();

    public static AudioManager getInstance() {
        return instance;
    }

    /**
     * Stops every sound that plays. The game plays none yet, so there is nothing to stop.
     */
    public void stopAll() {
    }
}
