/*
 * Callback given to the input panel's Next button by UsernameClickListener; it stores that
 * listener, and its run body is empty.
 */
package bank.atm247.ui.login;

import bank.atm247.core.Callback;

final class UsernameNextCallback implements Callback {
    final UsernameClickListener listener;

    UsernameNextCallback(UsernameClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
