/*
 * One-shot action that makes the owner's spinnerTienRoi animation visible and starts it playing,
 * completing on its first act call.
 */
package bank.atm247.ui.loading;

import com.badlogic.gdx.scenes.scene2d.Action;

//
//  show and play falling money animation
//
public final class ShowCloseButtonAction extends Action {
    final LoadingScreen owner;

    public ShowCloseButtonAction(LoadingScreen owner) {
        this.owner = owner;
    }

    @Override
    public final boolean act(float delta) {
        owner.spinnerTienRoi.setVisible(true);
        owner.spinnerTienRoi.setPlaying(true);
        return true;
    }
}
