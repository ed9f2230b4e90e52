package bank.atm247.component;

//
//  the project's scene2d action: subclasses implement act(delta)
//
public abstract class Action extends com.badlogic.gdx.scenes.scene2d.Action {
}
