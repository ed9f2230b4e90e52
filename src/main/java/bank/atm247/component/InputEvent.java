package bank.atm247.component;

//
//  the project's input event, handed to ClickListener.clicked
//
public class InputEvent extends com.badlogic.gdx.scenes.scene2d.InputEvent {
}
