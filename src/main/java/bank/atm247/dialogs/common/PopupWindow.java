/*
 * Subclasses set dialog in build. show then builds the dialog, wraps it in a packed window with no
 * padding and centres it on the stage of the screen on show.
 */
package bank.atm247.dialogs.common;

import bank.atm247.Game;
import bank.atm247.component.Window;
import bank.atm247.core.AppContext;

import com.badlogic.gdx.scenes.scene2d.Stage;

//
//  a modal popup over the screen on show; its window is made on the first show
//
public abstract class PopupWindow {
    public final Game game;
    public DialogBase dialog;
    public Window window;
    final Window.WindowStyle style;

    public PopupWindow(Window.WindowStyle style, Game game) {
        this.style = style;
        this.game = game;
    }

    /**
     * Sets dialog.
     */
    public abstract void build();

    public void show() {
        // Building happens only on the first show; later shows reuse the same window and dialog,
        // so fields keep what was typed.
        if (window == null) {
            build();
            dialog.build();
            window = new Window("", style);
            window.pad(0);
            window.add(dialog);
            window.pack();
        }
        final Stage stage = AppContext.getInstance().screen.stage;
        // The int cast rounds to whole pixels: a 500-wide window on a 960-wide stage lands at x
        // 230.
        window.setPosition((int) (stage.getWidth() - window.getWidth()) / 2, (int) (stage.getHeight() - window.getHeight()) / 2);
        stage.addActor(window);
    }

    public void close() {
        window.remove();
        game.ui.input.reset();
    }
}
