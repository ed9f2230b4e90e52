package bank.atm247.anim;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.scenes.scene2d.Group;

/* 
 * <h1>Frame Animation Group</h1> is class for play animation of group.
 */
public final class FrameAnimationGroup extends Group {
    
    /* for animation stuff */
    Animation<TextureRegion> animation;
    TextureRegion frame;
    float stateTime;
    float delayTimer;
    
    float frameDuration = 0.12f;                      // duration of the frame
    /**
     * A playLimit of -1 means no limit: drawChildren then always allows another cycle, and playedCount
     * can never equal -1, so the rest-frame branch never runs.
     */
    int playLimit = -1;                               // limit of the number of repetitions of cycles
    int playedCount = 0;                              // number of cycles played
    float startDelay = 0;                             // delay before playing begins
    
    boolean playing = false;                          // whether it is animating
    boolean active = false;
    
    boolean holdLastFrame = false;                    // save last frame at end of animation
    public int restFrame = 0;                         // frame which appears on idle
    
    
    /* <h2>FrameAnimationGroup</h2> is constructor for the class,
     * it sets the frames of the animation with the default frame duration.
     * @param frames is the animation frames.*/
    public FrameAnimationGroup(Array<AtlasRegion> frames) {
        
        // This constructor keeps playLimit -1 and startDelay 0, so once activated it loops with no
        // wait between cycles.
        this.animation = new Animation<TextureRegion>(frameDuration, frames);
        
        // The size is taken from the first frame, so an empty frame array fails here.
        setSize(animation.getKeyFrames()[0].getRegionWidth(), animation.getKeyFrames()[0].getRegionHeight());
        setOrigin(Align.center);
    }
    
    /* <h2>FrameAnimationGroup</h2> is constructor for the class,
     * it sets the animation frames, duration of frame and the start delay of the animation.
     * @param frames is the animation frames
     * @param frameDuration for setting duration of the frame
     * @param startDelay for setting the start delay of animation, in seconds. */
    public FrameAnimationGroup(Array<AtlasRegion> frames, float frameDuration, float startDelay) {
        
        this.frameDuration = frameDuration;
        this.startDelay = startDelay;
        
        this.animation = new Animation<TextureRegion>(frameDuration, frames);
        
        setSize(animation.getKeyFrames()[0].getRegionWidth(), animation.getKeyFrames()[0].getRegionHeight());
        setOrigin(Align.center);        
    }
    
    /* <h2>FrameAnimationGroup</h2> is constructor for the class,
     * it sets the frames of the animation, duration of frame and limit of animation play,
     * and whether the last frame is held at the end of animation.
     * @param frames is the animation frames.
     * @param frameDuration for setting duration of the frame.
     * @param playLimit for setting limit of animation play.
     * @param holdLastFrame for setting last frame at the end of animation. */
    public FrameAnimationGroup(TextureRegion[] frames, float frameDuration, int playLimit, boolean holdLastFrame) {
        
        this.frameDuration = frameDuration;
        this.playLimit = playLimit;
        this.holdLastFrame = holdLastFrame;
        
        this.animation = new Animation<TextureRegion>(frameDuration, frames);
        
        setSize(animation.getKeyFrames()[0].getRegionWidth(), animation.getKeyFrames()[0].getRegionHeight());
        setOrigin(Align.center);
    }
    
    /* <h2>setPlaying</h2> is method for setting play of class,
     * it sets animation play or not play by set active variable.
     * @param playing is variable to determine the state of animation */
    public void setPlaying(boolean playing) {
        this.playing = playing;
        
        // Resetting the count and state time lets a finished animation play its full playLimit
        // again.
        if(playing) {
            playedCount = 0;
            stateTime = 0;
            active = true;
        } else {
            active = false;
        }
    }
    
    @Override public void draw(Batch batch, float parentAlpha) {
    	
        super.draw(batch, parentAlpha);
    }
    
    @Override protected void drawChildren(Batch batch, float parentAlpha) {
    	
        super.drawChildren(batch, parentAlpha);
        
        // A finished cycle is counted and cleared before the time advances. Zeroing delayTimer
        // makes startDelay apply before every cycle, not just the first.
        if(animation.getKeyFrameIndex(stateTime) == animation.getKeyFrames().length - 1) {    // if the last frame is rendered
            stateTime = 0;                                        // set statetime to 0, because we start again
            playing = false;
            delayTimer = 0;
            playedCount++;
        }
        
        delayTimer += Gdx.graphics.getDeltaTime();
        if(active && !playing && delayTimer >= startDelay) {
            
            // With playLimit 3, cycles start while playedCount is 0, 1 and 2. After the third,
            // playedCount is 3 and playing stays false.
            if(playedCount < playLimit || playLimit == -1) {
                playing = true;
            }
        }
        
        if(playing) {
            stateTime += Gdx.graphics.getDeltaTime();
            frame = animation.getKeyFrame(stateTime);
        } else {
            // With the limit reached and holdLastFrame set, the last frame stays on show.
            if(playedCount == playLimit && holdLastFrame) {
                frame = animation.getKeyFrames()[animation.getKeyFrames().length - 1];
                batch.draw(frame, 0, 0);
                return;
            }
            
            if(playedCount == playLimit) {
                // The index becomes a time value: restFrame 2 with frameDuration 0.12 gives 0.24.
                frame = animation.getKeyFrame(restFrame * frameDuration);
            } else {
                frame = animation.getKeyFrame(0);
            }
        }
        
        batch.draw(frame, 0, 0);
    }
}
