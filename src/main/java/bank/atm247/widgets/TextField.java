/*
 * Draws a background and a line of text for a field whose text the input bar sets. Password mode
 * swaps each character for a dot only when drawing, so getText still returns the typed text.
 */
package bank.atm247.widgets;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle;
import com.badlogic.gdx.utils.Align;

//
//  a text box that shows its text; the input bar types into it
//
public class TextField extends Actor {
    public String text;
    public TextField nextField;
    private final TextFieldStyle style;
    private boolean password;
    private boolean multiline;

    public TextField(String text, TextFieldStyle style) {
        this.text = text;
        this.style = style;
    }

    public String getText() {
        return text;
    }

    public void clearText() {
        // This empties the text rather than nulling it, so draw and the submit buttons' length
        // checks keep working.
        text = "";
    }

    // a password shows a dot for each letter
    public void setPassword(boolean password) {
        this.password = password;
    }

    public void setMultiline(boolean multiline) {
        this.multiline = multiline;
    }

    @Override public void draw(Batch batch, float parentAlpha) {
        style.background.draw(batch, getX(), getY(), getWidth(), getHeight());
        // Six letters such as secret show as six dots.
        final String shown = password ? "•".repeat(text.length()) : text;
        style.font.setColor(style.fontColor);
        // The text is inset 8 px on each side and centred on height plus cap height: a box 40 high
        // with caps 10 high draws at y + 25. The multiline flag is passed as the wrap flag, within
        // the width minus 16.
        style.font.draw(batch, shown, getX() + 8, getY() + (getHeight() + style.font.getCapHeight()) / 2,
                getWidth() - 16, Align.left, multiline);
    }
}
