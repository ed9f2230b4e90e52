/*
 * Builds request messages and hands them to the network session, which sends them in order on its
 * own thread. Each request writes its fields into the payload in a fixed order, and the server
 * must read them back in that order. DEAL goes the other way: it comes from the server and
 * Game.received acts on it.
 */
package bank.atm247.service;

import bank.atm247.Game;
import bank.atm247.net.AudioManager;
import bank.atm247.net.Message;

import java.io.IOException;

//
//  requests to the game server
//
public final class Navigation {
    public static final byte LOGIN = 1;
    public static final byte REGISTER = 2;
    public static final byte NAVIGATE = 3;
    // server to client: the cards of a game
    public static final byte DEAL = 10;

    final Game game;

    public Navigation(Game game) {
        this.game = game;
    }

    /**
     * Strings go out through writeUTF, a two-byte length followed by modified UTF-8, so none of
     * them may be null.
     */
    public static void login(String username, String password, byte loginType, String imei, String phone,
                             byte platform, String email, String accessToken, String referrer, String clientInfo) {
        final Message message = new Message(LOGIN);
        try {
            message.out.writeUTF(username);
            message.out.writeUTF(password);
            message.out.writeByte(loginType);
            message.out.writeUTF(imei);
            message.out.writeUTF(phone);
            message.out.writeByte(platform);
            message.out.writeUTF(email);
            message.out.writeUTF(accessToken);
            message.out.writeUTF(referrer);
            message.out.writeUTF(clientInfo);
        } catch (IOException e) {
            e.printStackTrace();
        }
        AudioManager.getInstance().send(message);
    }

    /**
     * Shows the loader until the server's answer arrives.
     */
    public void register(String username, String password) {
        // The loader shows before sending; Game.received hides it when a deal arrives.
        game.ui.loader.show();
        final Message message = new Message(REGISTER);
        try {
            message.out.writeUTF(username);
            message.out.writeUTF(password);
        } catch (IOException e) {
            e.printStackTrace();
        }
        AudioManager.getInstance().send(message);
    }

    // the player's pick of the two-card choice
    public static void navigate(byte choice) {
        final Message message = new Message(NAVIGATE);
        try {
            // This single byte is the whole payload.
            message.out.writeByte(choice);
        } catch (IOException e) {
            e.printStackTrace();
        }
        AudioManager.getInstance().send(message);
    }
}
