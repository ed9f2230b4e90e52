/*
 * Callback given to the input panel's Next button by PasswordClickListener; it stores that
 * listener, and its run body is empty.
 */
package bank.atm247.ui.login;

import bank.atm247.core.Callback;

final class PasswordNextCallback implements Callback {
    final PasswordClickListener listener;

    PasswordNextCallback(PasswordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
