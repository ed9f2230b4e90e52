package bank.atm247.screen;

import bank.atm247.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

/* 
 * <h1>Base Screen</h1> is basic class of screen for all screen in game,
 * it only contains the basic things of the screen.
 */
public abstract class BaseScreen implements Screen {
    
    public Game game;
    
    public OrthographicCamera camera;
    public Viewport viewport;
    
    /* <h2>BaseScreen</h2> is constructor for the class,
     * it is used only to set new instance of game and camera.
     * @param game is instance of game class. */
    public BaseScreen(Game game) {
        
        this.game = game;
        
        camera = new OrthographicCamera();
        camera.up.set(0, 1, 0);                    // up vector is (0, 1, 0)
        camera.direction.set(0, 0, -1);                   // direction vector is (0, 0, -z)
        // This position only feeds the first camera.update() call; the one set below replaces it.
        camera.position.set((960f * camera.zoom) / 2,
        		   (540f * camera.zoom) / 2, 0);
        camera.viewportWidth = 960f;
        camera.viewportHeight = 540f;
        camera.update();             // update camera for the first time
        
        // 480, 270 is the centre of the 960 by 540 size used here and in resize.
        camera.position.set(480f, 270f, 0);
        camera.update();
        
        viewport = new ScreenViewport(camera);
    }
    
    /* <h2>renderFrame</h2> is method for rendering the frame and must be override,
     * it used to render things in the screen.*/
    protected abstract void renderFrame();
    
    /* this is a public method, taken from the Screen interface. */
    @Override public final void render(float delta) {
    	
        // If the first clear throws, the second clears with opaque black. Errors from that one are
        // ignored, so update and renderFrame still run every frame, in that order.
        try {   
        	Gdx.graphics.getGL20().glClearColor(0f, 0f, 0f, 0f);
        	Gdx.graphics.getGL20().glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        } catch (Exception e) {
            try {
            	Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
            	Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            } catch (Exception e1) {
                // ignored
            }
        }
        
        // update logic
        update(delta);
        
        // render logic
        renderFrame();
    }
    
    /* this is a public method, taken from the Screen interface. */
    @Override public void resize(int width, int height) {
    	
        camera.update();
        // These are the same 960 by 540 figures as in the constructor, passed before the real
        // window size.
        viewport.setWorldSize(960f, 540f);
        viewport.update(width, height);
    }
    
    /* <h2>update</h2> is empty method for updating something every frame. */
    protected void update(float delta) {}
}
