/*
 * One-shot action that sets the owner's loaded flag to true and completes on its first act call.
 */
package bank.atm247.ui.loading;

import com.badlogic.gdx.scenes.scene2d.Action;

//
//  mark loading as complete
//
public final class SetReadyAction extends Action {
    final LoadingScreen owner;

    public SetReadyAction(LoadingScreen owner) {
        this.owner = owner;
    }

    @Override
    public final boolean act(float delta) {
        owner.loaded = true;
        return true;
    }
}
