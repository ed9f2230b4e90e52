/*
 * Callback handed to the input panel's button by ConfirmPasswordClickListener; it keeps that
 * listener, and its run body is empty.
 */
package bank.atm247.ui.login;

import bank.atm247.core.Callback;

final class ConfirmNextCallback implements Callback {
    final ConfirmPasswordClickListener listener;

    ConfirmNextCallback(ConfirmPasswordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
