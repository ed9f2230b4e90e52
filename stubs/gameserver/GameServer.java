/*
 * Stand-in for the game's server (not part of this project): listens on the port of the setting
 * atm247.port (default 7247), prints every message it receives, and answers a login or a register
 * with a random deal.
 */
package gameserver;

import bank.atm247.net.Message;
import bank.atm247.service.Navigation;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class GameServer {
    static final Random random = new Random();

    public static void main(String[] args) throws IOException {
        try (ServerSocket server = new ServerSocket(Integer.getInteger("atm247.port", 7247))) {
            System.out.println("game server stand-in listening on port " + server.getLocalPort());
            while (true) {
                final Socket client = server.accept();
                new Thread(() -> serve(client)).start();
            }
        }
    }

    static void serve(Socket client) {
        try (client) {
            final DataInputStream in = new DataInputStream(new BufferedInputStream(client.getInputStream()));
            final DataOutputStream out = new DataOutputStream(new BufferedOutputStream(client.getOutputStream()));
            while (true) {
                final Message message = Message.readFrom(in);
                final String payload = new String(message.in.readAllBytes(), StandardCharsets.UTF_8);
                System.out.println("received command " + message.command + ", payload: " + payload.replaceAll("\\p{Cntrl}", "."));
                if (message.command == Navigation.LOGIN || message.command == Navigation.REGISTER)
                    deal().writeTo(out);
            }
        } catch (IOException e) {
            System.out.println("client gone: " + e);
        }
    }

    // 13 cards, the table's cards (none, a single or a pair) and two cards for the choice
    static Message deal() throws IOException {
        final List<Integer> deck = new ArrayList<>();
        for (int i = 0; i < 52; i++)
            deck.add(i);
        Collections.shuffle(deck, random);
        final List<Integer> hand = new ArrayList<>(deck.subList(0, 13));
        Collections.sort(hand, (a, b) -> a % 13 != b % 13 ? a % 13 - b % 13 : a - b);
        final List<Integer> rest = new ArrayList<>(deck.subList(13, 52));
        final List<Integer> table = new ArrayList<>();
        final int kind = random.nextInt(3);
        if (kind > 0)
            table.add(rest.remove(0));
        if (kind == 2) {
            for (int i = 0; i < rest.size(); i++) {
                if (rest.get(i) % 13 == table.get(0) % 13) {
                    table.add(rest.remove(i));
                    break;
                }
            }
        }
        final Message deal = new Message(Navigation.DEAL);
        for (List<Integer> cards : List.of(hand, table, rest.subList(0, 2))) {
            deal.out.writeByte(cards.size());
            for (int card : cards)
                deal.out.writeByte(card);
        }
        System.out.println("sent a deal: hand " + hand + ", table " + table + ", choice " + rest.subList(0, 2));
        return deal;
    }
}
