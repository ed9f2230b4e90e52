/*
 * A full-screen group made of a translucent shade, a dark box with a wrapped and centred label,
 * and an OK button. show sets the text and callback and brings the group to the front. OK hides it
 * first and then runs the callback once.
 */
package bank.atm247.ui;

import bank.atm247.core.Assets;
import bank.atm247.core.Callback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;

//
//  modal message box: a text and an OK button, which closes it and runs the callback
//
public final class MessageBox extends Group {
    public final Label label;
    public final TextButton ok;
    private Callback callback;

    public MessageBox() {
        final Assets assets = Assets.getInstance();
        // covers the whole screen, so nothing under it takes a tap
        setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        final Image shade = new Image(assets.tinted(new Color(0, 0, 0, 0.6f)));
        shade.setSize(getWidth(), getHeight());
        addActor(shade);
        final Image box = new Image(assets.tinted(Color.DARK_GRAY));
        // The 480 by 220 box is centred; in a 960 by 540 window it spans x 240 to 720 and y 160 to
        // 380.
        box.setBounds(getWidth() / 2 - 240, getHeight() / 2 - 110, 480, 220);
        addActor(box);
        label = new Label("", assets.labelStyle);
        label.setWrap(true);
        label.setAlignment(Align.center);
        // The label fills the box's upper part with 20 pixels of margin, above the button.
        label.setBounds(box.getX() + 20, box.getY() + 80, 440, 120);
        addActor(label);
        ok = new TextButton("OK", assets.buttonStyle);
        ok.setBounds(getWidth() / 2 - 60, box.getY() + 20, 120, 44);
        ok.addListener(new ChangeListener() {
            @Override public void changed(ChangeEvent event, Actor actor) {
                close();
            }
        });
        addActor(ok);
        setVisible(false);
    }

    public void show(String text, Callback callback) {
        label.setText(text);
        // A second show before OK replaces the first text and callback, and the first callback
        // never runs.
        this.callback = callback;
        setVisible(true);
        toFront();
    }

    private void close() {
        setVisible(false);
        final Callback done = callback;
        // The callback is cleared before it runs, so a callback that shows the box again keeps its
        // new callback.
        callback = null;
        if (done != null)
            done.run();
    }
}
