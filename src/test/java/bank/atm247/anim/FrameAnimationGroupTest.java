/*
 * Tests FrameAnimationGroup by drawing a group directly against a mock Batch. It covers the play
 * limit, the last frame or rest frame shown after the limit, endless looping, and the delay before
 * a cycle restarts.
 */
package bank.atm247.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import bank.atm247.GameHarness;
import bank.atm247.core.Assets;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.BeforeClass;
import org.junit.Test;

public class FrameAnimationGroupTest {
    static TextureRegion[] frames;

    @BeforeClass
    public static void setUp() {
        // The harness is built only for its side effects: the Gdx globals and loaded assets the
        // groups need.
        new GameHarness();
        // four frames; frames of 0.1 s at 0.1 s a draw
        frames = Assets.getInstance().atlas.findRegions("logo").toArray(TextureRegion.class);
    }

    static void draw(FrameAnimationGroup group, Batch batch, int times) {
        for (int i = 0; i < times; i++)
            group.drawChildren(batch, 1f);
    }

    @Test
    public void playLimitStopsTheCycleAndHoldLastFrameKeepsTheLastFrame() {
        final FrameAnimationGroup group = new FrameAnimationGroup(frames, 0.1f, 1, true);
        group.setPlaying(true);
        final Batch batch = mock(Batch.class);
        // Eight draws are two cycles' worth, so the limit of one has been reached and play has
        // stopped.
        draw(group, batch, 8);
        assertEquals(1, group.playedCount);
        assertFalse(group.playing);
        // Forgets the first draws so that only the next eight are counted.
        clearInvocations(batch);
        draw(group, batch, 8);
        // After stopping, the last frame is held at the group's origin on every draw.
        verify(batch, times(8)).draw(frames[frames.length - 1], 0, 0);

        // setPlaying(true) allows the limit again
        group.setPlaying(true);
        draw(group, batch, 1);
        assertTrue(group.playing);
    }

    @Test
    public void afterTheLimitTheRestFrameShowsAndWithoutLimitItLoops() {
        final FrameAnimationGroup rest = new FrameAnimationGroup(frames, 0.1f, 1, false);
        rest.restFrame = 2;
        rest.setPlaying(true);
        draw(rest, mock(Batch.class), 8);
        // Without hold, the rest frame (index 2) is what stays after the limit.
        assertSame(frames[2], rest.frame);

        final FrameAnimationGroup looping = new FrameAnimationGroup(frames, 0.1f, -1, false);
        looping.setPlaying(true);
        // Twenty draws are two seconds, about five cycles; asking for only three leaves slack.
        draw(looping, mock(Batch.class), 20);
        assertTrue(looping.playedCount >= 3);
    }

    @Test
    public void theStartDelayBetweenCyclesCountsSeconds() {
        final FrameAnimationGroup group = new FrameAnimationGroup(Assets.getInstance().atlas.findRegions("logo"), 0.1f, 1);
        group.setPlaying(true);
        draw(group, mock(Batch.class), 5);
        assertEquals(1, group.playedCount);
        // seven tenths of a second since the cycle ended are short of the one-second delay
        draw(group, mock(Batch.class), 5);
        assertFalse(group.playing);
        // Four more draws make 1.1 s since the cycle ended, which is past the delay, so a new
        // cycle starts.
        draw(group, mock(Batch.class), 4);
        assertTrue(group.playing);
    }
}
