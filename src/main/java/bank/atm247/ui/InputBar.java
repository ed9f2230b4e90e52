/*
 * Collects typed text for a dialog's field. setField binds the field and takes keyboard focus,
 * setButton sets the label, callback and owning dialog, and reset unbinds all of them and hides
 * the bar. Each key edits field.text directly, and refresh redraws the preview. The bar resets
 * itself once its owner leaves the stage.
 */
package bank.atm247.ui;

import bank.atm247.core.Assets;
import bank.atm247.core.Callback;
import bank.atm247.dialogs.common.DialogBase;
import bank.atm247.widgets.TextField;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

//
//  input bar at the bottom: typed keys go into the bound field; its button (or Enter) runs the
//  callback
//
public final class InputBar extends Group {
    public final Label preview;
    public final TextButton button;
    private TextField field;
    private String hint;
    private boolean password;
    private DialogBase owner;
    private Callback callback;

    public InputBar() {
        final Assets assets = Assets.getInstance();
        // The width is read once, from the window size at construction.
        setSize(Gdx.graphics.getWidth(), 60);
        final Image background = new Image(assets.tinted(Color.DARK_GRAY));
        background.setSize(getWidth(), getHeight());
        addActor(background);
        preview = new Label("", assets.labelStyle);
        preview.setPosition(20, 18);
        addActor(preview);
        button = new TextButton("", assets.buttonStyle);
        // The button sits 10 pixels from the right edge and 8 above the bottom.
        button.setBounds(getWidth() - 170, 8, 160, 44);
        button.addListener(new ChangeListener() {
            @Override public void changed(ChangeEvent event, Actor actor) {
                submit();
            }
        });
        addActor(button);
        // Key events reach this listener only while the bar has keyboard focus, which setField
        // gives it.
        addListener(new InputListener() {
            @Override public boolean keyTyped(InputEvent event, char character) {
                return type(character);
            }
        });
        setVisible(false);
    }

    public void reset() {
        field = null;
        owner = null;
        callback = null;
        setVisible(false);
        Gdx.input.setOnscreenKeyboardVisible(false);
    }

    /**
     * Binds the bar to a field. With clearHint, a field that still holds the hint as its text is
     * emptied first; the bar shows the hint while the field is empty.
     */
    public void setField(TextField field, boolean clearHint, String hint) {
        this.field = field;
        this.hint = hint;
        // A field still showing its hint as text starts empty, so typing does not add to the hint.
        if (clearHint && field.text.equals(hint))
            field.clearText();
        setVisible(true);
        toFront();
        getStage().setKeyboardFocus(this);
        Gdx.input.setOnscreenKeyboardVisible(true);
        refresh();
    }

    /**
     * The button's label and callback; password hides what is typed in the bar. The bar closes
     * when the owner's popup does.
     */
    public void setButton(String label, boolean password, DialogBase owner, Callback callback) {
        button.setText(label);
        this.password = password;
        this.owner = owner;
        this.callback = callback;
        refresh();
    }

    @Override public void act(float delta) {
        super.act(delta);
        // When the owner's popup closes, the dialog leaves the stage and the next act unbinds the
        // bar.
        if (owner != null && owner.getStage() == null)
            reset();
    }

    private boolean type(char character) {
        if (field == null)
            return false;
        // Both carriage return and line feed submit, and neither is added to the text.
        if (character == '\r' || character == '\n') {
            submit();
        } else if (character == '\b') {
            // Backspace on an empty field changes nothing but still counts as handled.
            if (!field.text.isEmpty())
                field.text = field.text.substring(0, field.text.length() - 1);
        } else if (character >= ' ' && character != 127) {
            field.text += character;
        } else {
            // Other control characters are left for other listeners.
            return false;
        }
        refresh();
        return true;
    }

    private void submit() {
        if (callback != null)
            callback.run();
    }

    private void refresh() {
        if (field != null)
            preview.setText(field.text.isEmpty() ? hint : password ? "•".repeat(field.text.length()) : field.text);
    }
}
