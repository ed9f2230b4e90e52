/*
 * One-shot action that starts spinnerNv and spinnerKhoi on the owner, makes spinnerKhoi visible,
 * and queues a short bounce on the logo; act returns true, so all of this happens on the first
 * call only.
 */
package bank.atm247.ui.loading;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

//
//  start intro animations and bounce logo
//
public final class LogoAnimationAction extends Action {
    final LoadingScreen owner;

    public LogoAnimationAction(LoadingScreen owner) {
        this.owner = owner;
    }

    @Override
    public final boolean act(float delta) {
        owner.spinnerNv.setPlaying(true);
        owner.spinnerKhoi.setPlaying(true);
        owner.spinnerKhoi.setVisible(true);
        // Each step keeps x at the logo's resting x and moves y 30 to 70 to 30 to 40 to 30, at 0.1
        // s per step and 0.4 s in total, ending where LoadingScreen placed it.
        owner.logo.addAction(Actions.sequence(
                Actions.moveTo(owner.getWidth() / 2f - owner.logo.getWidth() / 2 + 20, 70, 0.1f),
                Actions.moveTo(owner.getWidth() / 2f - owner.logo.getWidth() / 2 + 20, 30, 0.1f),
                Actions.moveTo(owner.getWidth() / 2f - owner.logo.getWidth() / 2 + 20, 40, 0.1f),
                Actions.moveTo(owner.getWidth() / 2f - owner.logo.getWidth() / 2 + 20, 30, 0.1f)
        ));
        return true;
    }
}
