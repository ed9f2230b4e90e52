package bank.atm247.component;

//
//  the project's name for libGDX's static action builders (sequence, moveTo, delay...)
//
public class Actions extends com.badlogic.gdx.scenes.scene2d.actions.Actions {
}
