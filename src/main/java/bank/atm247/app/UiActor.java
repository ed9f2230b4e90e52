/*
 * A scene2d group whose only added behaviour is carrying the screen's name as its actor name.
 */
package bank.atm247.app;

import com.badlogic.gdx.scenes.scene2d.Group;

//
//  the actor that a screen's tiles belong to, named after its screen
//
public final class UiActor extends Group {
    public UiActor(String screenName) {
        setName(screenName);
    }
}
