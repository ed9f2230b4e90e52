/*
 * A scene2d group holding the game and its popup; PopupWindow.show calls build once, before the
 * popup's window first wraps this content.
 */
package bank.atm247.dialogs.common;

import bank.atm247.Game;

import com.badlogic.gdx.scenes.scene2d.Group;

//
//  the content of a popup window, made by build() when the popup first shows
//
public abstract class DialogBase extends Group {
    public final Game game;
    public final PopupWindow popup;

    public DialogBase(Game game, PopupWindow popup) {
        this.game = game;
        this.popup = popup;
    }

    public abstract void build();
}
