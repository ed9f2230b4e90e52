/*
 * Handles the end of a consumption request. On success it writes the order id and receipt held by
 * iabHelper as two UTF strings into a Message of type -64 and sends it through the AudioManager
 * singleton. On failure it reports the result through showError.
 */
package talvozo.online.vip247;

import android.util.Log;

import com.game.billing.iab.util.ConsumeFinishedListener;
import com.game.billing.iab.util.IabResult;
import com.game.billing.iab.util.Purchase;

import java.io.IOException;

import bank.atm247.net.AudioManager;
import bank.atm247.net.Message;

// Called when consumption is complete
final class ConsumeListener implements ConsumeFinishedListener {
    final BillingHelper billingHelper;

    ConsumeListener(BillingHelper billingHelper) {
        this.billingHelper = billingHelper;
    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {
        Log.d("BillingHelper", "Consumption finished. Purchase: " + purchase + ", result: " + result);

        // The order id and receipt are read from iabHelper, so a null helper ends the callback
        // before anything is sent or shown.
        if (billingHelper.iabHelper == null)
            return;

        if (result.isSuccess()) {
            // send the order details of the consumed purchase
            String order_id = billingHelper.iabHelper.orderId;
            String receipt = billingHelper.iabHelper.receipt;
            Message message = new Message((byte) -64);
            // If a write throws, the trace is printed and the message is still sent with whatever
            // was written before the failure.
            try {
                message.out.writeUTF(order_id);
                message.out.writeUTF(receipt);
            } catch (IOException e) {
                e.printStackTrace();
            }
            AudioManager.getInstance().send(message);

            Log.d("BillingHelper", "Consumption successful. Provisioning.");
            Log.d("BillingHelper", "End consumption flow");
        } else {
            billingHelper.showError("Error while consuming: " + result);
        }
        Log.d("BillingHelper", "End consumption flow.");
    }
}
