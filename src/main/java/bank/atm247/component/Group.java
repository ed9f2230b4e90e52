package bank.atm247.component;

//
//  the project's scene2d group
//
public class Group extends com.badlogic.gdx.scenes.scene2d.Group {
}
