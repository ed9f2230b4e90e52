/*
 * Plays the intro in a headless game until loading finishes, checking that each loading animation
 * ran at some frame along the way. It then checks that the login screen's banner animations are
 * running and have a frame to draw.
 */
package bank.atm247.ui.loading;

import static bank.atm247.GameHarness.field;
import static bank.atm247.GameHarness.find;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import bank.atm247.GameHarness;
import bank.atm247.anim.FrameAnimationGroup;
import bank.atm247.ui.login.LoginScreen;
import bank.atm247.ui.login.MainMenuGroup;

import org.junit.Test;

public class IntroTest {
    @Test
    public void introPlaysThenTheLoginScreenShowsItsAnimatedBanner() throws Exception {
        final GameHarness harness = new GameHarness();
        harness.frames(1);
        final LoadingScreen loading = ((IntroScreen) harness.game.getScreen()).loading;

        boolean card = false, characterAndSmoke = false, bounce = false;
        // At most 80 frames, which is eight seconds at 0.1 s a frame.
        for (int i = 0; i < 80 && !loading.loaded; i++) {
            harness.frames(1);
            // The flags are ORed on every frame because an animation may be active for only part
            // of the load; a single check at the end would miss it.
            card |= (boolean) field(loading.spinnerThe, "active");
            characterAndSmoke |= (boolean) field(loading.spinnerNv, "active") && (boolean) field(loading.spinnerKhoi, "active")
                    && loading.spinnerKhoi.isVisible();
            // Any frame with the logo above y 30 counts as the bounce.
            bounce |= loading.logo.getY() > 30;
        }
        assertTrue(card);
        assertTrue(characterAndSmoke);
        assertTrue(bounce);
        assertTrue(loading.spinnerTienRoi.isVisible());
        assertTrue((boolean) field(loading.spinnerTienRoi, "active"));
        assertTrue(loading.loaded);

        // Three frames give the switch to the login screen time to happen.
        harness.frames(3);
        final LoginScreen login = (LoginScreen) harness.game.getScreen();
        final MainMenuGroup banner = find(login.stage.getRoot(), MainMenuGroup.class);
        for (String name : new String[]{"titleLogo", "matAtm", "mieng"}) {
            final FrameAnimationGroup animation = (FrameAnimationGroup) field(banner, name);
            assertTrue(name, (boolean) field(animation, "active"));
            assertNotNull(name + " is drawn", field(animation, "frame"));
        }
    }
}
