/*
 * Builds the main menu art as a group: a banner image from the shared atlas gives the group its
 * size, and three frame animations built from atlas region sequences are laid over it at fixed
 * offsets and set playing at once.
 */
package bank.atm247.ui.login;

import bank.atm247.anim.FrameAnimationGroup;
import bank.atm247.core.Assets;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

//
//  main menu group
//
public final class MainMenuGroup extends Group {
    // background
    private Image banner;

    private FrameAnimationGroup titleLogo;
    private FrameAnimationGroup matAtm;
    private FrameAnimationGroup mieng;

    public MainMenuGroup() {
        super();

        {
            // create banner
            banner = new Image(Assets.getInstance().atlas.findRegion("than_ATM"));

            addActor(banner);
            // The group copies the banner's size, so setOrigin(Align.center) on the next line
            // centres on the banner, and the fixed child positions below are measured from the
            // banner's bottom-left corner.
            setSize(banner.getWidth(), banner.getHeight());
            setOrigin(Align.center);

            titleLogo = new FrameAnimationGroup(Assets.getInstance().atlas.findRegions("logo"));
            titleLogo.setPlaying(true);
            addActor(titleLogo);
            titleLogo.setPosition(93, 297);

            // Unlike titleLogo, matAtm and mieng are given their own frame duration and a delay
            // in seconds between cycles.
            matAtm = new FrameAnimationGroup(Assets.getInstance().atlas.findRegions("matATM"), 0.2f, 1.7f);
            matAtm.setPlaying(true);
            addActor(matAtm);
            matAtm.setPosition(93, 214);

            mieng = new FrameAnimationGroup(Assets.getInstance().atlas.findRegions("mieng"), 0.25f, 2.3f);
            mieng.setPlaying(true);
            addActor(mieng);
            mieng.setPosition(105, 130);
        }
    }
}
