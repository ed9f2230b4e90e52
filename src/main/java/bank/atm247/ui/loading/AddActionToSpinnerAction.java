/*
 * One-shot scene2d action that, on its first act call, adds the stored action to the owner's
 * spinnerThe actor and completes immediately.
 */
package bank.atm247.ui.loading;

import com.badlogic.gdx.scenes.scene2d.Action;

//
//  add custom action to spinner
//
public final class AddActionToSpinnerAction extends Action {
    final LoadingScreen owner;
    final Action action;

    public AddActionToSpinnerAction(LoadingScreen owner, Action action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final boolean act(float delta) {
        owner.spinnerThe.addAction(action);
        return true;
    }
}
