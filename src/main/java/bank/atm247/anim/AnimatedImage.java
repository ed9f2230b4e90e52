package bank.atm247.anim;

import bank.atm247.core.Assets;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/* 
 * <h1>Animated Image</h1> is class for play animation of image,
 * it is image with animation.
 */
public final class AnimatedImage extends Image {
    
    /* for animation stuff */
    public Animation<TextureRegion> animation;
    float stateTime;
    TextureRegion frame;
    public boolean animating;
    
    /* <h2>AnimatedImage</h2> is empty constructor for the class,
     * it sets nothing to set up. */
    public AnimatedImage() {}
    
    /* <h2>AnimatedImage</h2> is constructor for the class,
     * it sets the region of the image.
     * @param region To be set as image region. */
    public AnimatedImage(TextureRegion region) {
        super(region);
    }
    
    /* <h2>AnimatedImage</h2> is constructor for the class,
     * it sets the drawable of the image. 
     * @param drawable for setting drawable of the image. */
    public AnimatedImage(Drawable drawable) {
        super(drawable);
    }
    
    /* <h2>AnimatedImage</h2> is constructor for the class,
     * it sets the animation with the specific frames and animation speed.
     * @param frames for setting frames of the animation.
     * @param frameDuration for setting duration of the frame. */
    public AnimatedImage(Array<AtlasRegion> frames, float frameDuration) {
        // The first frame is the initial image, so the size exists before setOrigin centres on it.
        super(frames.get(0));
        
        setOrigin(getWidth() / 2f, getHeight() / 2f);
        animating = false;
        animation = new Animation<TextureRegion>(frameDuration, frames);
        stateTime = 0;
    }
    
    /* <h2>AnimatedImage</h2> is constructor for the class,
     * it sets the image from the asset with the given name.
     * @param name for setting a drawable of the image when created. */
    public AnimatedImage(String name) {
        super(Assets.getInstance().atlas.findRegion(name));
    }
    
    /* <h2>AnimatedImage</h2> is constructor for the class,
     * it sets an animation with specific frames as well.
     * @param frames for setting the frames of the animation. */
    public AnimatedImage(TextureRegion[] frames) {
        super(frames[0]);
        
        setOrigin(getWidth() / 2f, getHeight() / 2f);
        animating = false;
        // This constructor has no duration parameter; every frame gets 0.1.
        animation = new Animation<TextureRegion>(0.1f, frames);
        stateTime = 0;
    }
    
    /* <h2>setPlayMode</h2> is method for setting mode of animation,
     * it only set variable of play mode on animation.
     * @param mode for setting play mode animation. */
    public void setPlayMode(int mode) {
        // Only the frame constructors create animation. After any other constructor it is null, so
        // this call, or act with animating true, would fail.
        animation.setPlayMode(Animation.PlayMode.values()[mode]);
    }
    
    @Override public void act(float delta) {
    	
        super.act(delta);
        
        if(animating) {
            stateTime += delta;
            frame = animation.getKeyFrame(stateTime);
            // A new drawable is made on every act while animating.
            setDrawable(new TextureRegionDrawable(frame));
        } else if(stateTime != 0) {
            stateTime = 0;
        }
    }
}
