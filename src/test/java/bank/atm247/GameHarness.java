/*
 * Runs the real Game without a device. A headless application supplies the backend, then the
 * graphics, input and GL globals are swapped for mocks sized 960 by 540. Tests advance time with
 * frames() and drive input straight into the game's processor with tap() and type().
 */
package bank.atm247;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.lang.reflect.Field;

import java.nio.IntBuffer;

/**
 * The game on libGDX's headless backend with a GL20 mock, a 960 by 540 screen and frames driven by
 * the test.
 */
public class GameHarness {
    public final Game game = new Game();
    /**
     * Set by the overridden exit(), so a test can see that the game asked to quit while the JVM
     * keeps running.
     */
    public boolean exited;
    /**
     * The delta each frame reports, in seconds; ten frames make one second.
     */
    float delta = 0.1f;
    public InputProcessor processor;
    final HeadlessApplication app;

    public GameHarness() {
        final HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // With -1 the backend's own loop does not render, which leaves frames to the test.
        config.updatesPerSecond = -1;
        app = new HeadlessApplication(new ApplicationAdapter() {}, config) {
            @Override public void exit() {
                exited = true;
            }
        };
        // These are assigned after the application is built, because its constructor sets the same
        // globals and would replace the mocks.
        Gdx.graphics = new MockGraphics() {
            @Override public int getWidth() { return 960; }
            @Override public int getHeight() { return 540; }
            @Override public int getBackBufferWidth() { return 960; }
            @Override public int getBackBufferHeight() { return 540; }
            @Override public float getDeltaTime() { return delta; }
        };
        Gdx.input = new MockInput() {
            @Override public void setInputProcessor(InputProcessor inputProcessor) { processor = inputProcessor; }
            @Override public InputProcessor getInputProcessor() { return processor; }
        };
        // A stub-only mock, so GL calls not stubbed below return 0 or do nothing.
        final GL20 gl = mock(GL20.class, withSettings().stubOnly());
        // A handle of 0 reads as failure, so these return 1 to make shaders, programs and textures
        // look created.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        when(gl.glGenTexture()).thenReturn(1);
        // Writes 1 into the status buffer so that shader compiling and program linking report
        // success.
        doAnswer(i -> { i.<IntBuffer>getArgument(2).put(0, 1); return null; })
                .when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
        doAnswer(i -> { i.<IntBuffer>getArgument(2).put(0, 1); return null; })
                .when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
        Gdx.gl = Gdx.gl20 = gl;
        game.create();
        // The size matches the mocked graphics, so stage and screen coordinates line up.
        game.resize(960, 540);
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Queued runnables run before render, as in the backend's loop, so work posted from
            // other threads shows in this frame.
            app.executeRunnables();
            game.render();
        }
    }

    // a tap at the actor's centre, through the game's input processor
    public void tap(Actor actor) {
        // Maps the actor's centre from local to stage to screen coordinates, flipping y, so the
        // processor maps it back onto the same actor.
        final Vector2 point = actor.getStage().stageToScreenCoordinates(
                actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        // Touch down then up at one point, with pointer and button 0, which a ClickListener counts
        // as a click; the cast drops fractions.
        processor.touchDown((int) point.x, (int) point.y, 0, 0);
        processor.touchUp((int) point.x, (int) point.y, 0, 0);
        frames(1);
    }

    // the first child of the type
    public static <T> T find(Group group, Class<T> type) {
        // Only direct children are searched.
        for (Actor child : group.getChildren()) {
            if (type.isInstance(child))
                return type.cast(child);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    // a private field, read to watch an animation
    public static Object field(Object target, String name) throws ReflectiveOperationException {
        // Looks only at the runtime class, so a field declared in a superclass is not found.
        final Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    public void type(String text) {
        for (char c : text.toCharArray())
            processor.keyTyped(c);
    }
}
