/*
 * Builds the overlay stage on a screen-sized viewport with the input bar, loader and message box;
 * the message box is added last, so it draws above the others.
 */
package bank.atm247.ui;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

//
//  the overlay drawn above every screen; it takes input before the screen
//
public final class GameUi {
    public final Stage stage = new Stage(new ScreenViewport());
    public final InputBar input = new InputBar();
    public final MessageBox messages = new MessageBox();
    public final Loader loader = new Loader();

    public GameUi() {
        stage.addActor(input);
        stage.addActor(loader);
        stage.addActor(messages);
    }
}
