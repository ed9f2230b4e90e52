/*
 * Centres the loading group on the 960 by 540 layout and plays a chain of actions on it, with 3.1
 * seconds of delays in all. Once the group reports loaded, each frame asks for the login screen.
 * The controller switches screens at the next frame, and repeated requests before then only store
 * the same id again.
 */
package bank.atm247.ui.loading;

import bank.atm247.Game;
import bank.atm247.screen.GameScreen;
import bank.atm247.screen.ScreenId;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

//
//  the loading screen on show: plays the intro, then asks for the login screen
//
public final class IntroScreen extends GameScreen {
    final LoadingScreen loading = new LoadingScreen();

    public IntroScreen(Game game) {
        super(game, ScreenId.LOADING);
        loading.setPosition((960 - loading.getWidth()) / 2, (540 - loading.getHeight()) / 2);
        stage.addActor(loading);
        loading.addAction(Actions.sequence(
                new ShowLogoAction(loading),
                Actions.delay(0.3f),
                // the card plays once more, as an action of its own
                new AddActionToSpinnerAction(loading, new ShowLogoAction(loading)),
                Actions.delay(0.3f),
                new LogoAnimationAction(loading),
                Actions.delay(1f),
                new ShowCloseButtonAction(loading),
                Actions.delay(1.5f),
                new SetReadyAction(loading)));
    }

    @Override protected void update(float delta) {
        super.update(delta);
        if (loading.loaded)
            game.screenController.showScreen(ScreenId.LOGIN);
    }
}
