/*
 * One-shot action that starts playing the owner's spinnerThe animation, which is already visible,
 * and completes on its first act call.
 */
package bank.atm247.ui.loading;

import com.badlogic.gdx.scenes.scene2d.Action;

//
//  start card animation
//
public final class ShowLogoAction extends Action {
    final LoadingScreen owner;

    public ShowLogoAction(LoadingScreen owner) {
        this.owner = owner;
    }

    @Override
    public final boolean act(float delta) {
        owner.spinnerThe.setPlaying(true);
        return true;
    }
}
