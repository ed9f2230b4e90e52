package bank.atm247.component;

//
//  click listener: a tap on the stage reaches clicked(InputEvent, x, y) of the project's event type
//
public class ClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {

    @Override
    public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
        final InputEvent click = new InputEvent();
        click.setType(event.getType());
        click.setStage(event.getStage());
        click.setTarget(event.getTarget());
        click.setListenerActor(event.getListenerActor());
        click.setStageX(event.getStageX());
        click.setStageY(event.getStageY());
        clicked(click, x, y);
    }

    /**
     * Overridden by the project's listeners, which call it with super: it does nothing more.
     */
    public void clicked(InputEvent event, float x, float y) {
    }
}
