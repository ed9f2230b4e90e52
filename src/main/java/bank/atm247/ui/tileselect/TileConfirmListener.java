/*
 * Click listener that confirms a pending tile choice and navigates to one of two destinations. It
 * acts only when its target actor's name equals the current screen's name and
 * gameState.confirmPending is set, and it clears that flag, so a second click does nothing until
 * something sets it again.
 */
package bank.atm247.ui.tileselect;

import bank.atm247.widgets.Tile;
import bank.atm247.widgets.TileGroup;
import bank.atm247.core.AppContext;
import bank.atm247.app.UiActor;
import bank.atm247.ui.screens.game.TileGameState;
import bank.atm247.service.Navigation;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

//
//  tile confirm listener
//
public final class TileConfirmListener extends ClickListener {
    private TileGroup tileGroup;
    private Tile tile;
    private TileGameState gameState;
    UiActor target;

    public TileConfirmListener(UiActor target, TileGameState gameState, TileGroup tileGroup, Tile tile) {
        super();
        this.tileGroup = tileGroup;
        this.tile = tile;
        this.gameState = gameState;
        this.target = target;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (target.getName().equals(AppContext.getInstance().screen.name)) {
            super.clicked(event, x, y);
            if (gameState.confirmPending) {
                gameState.confirmPending = false;
                tile.highlighted = false;

                // Indices are compared, not Tile objects: a match with tile 0 navigates with 0, a
                // match with tile 1 navigates with 1, and any other tile still has its flag and
                // highlight cleared but navigates nowhere.
                if (tileGroup.getTile(0).index == tile.index)
                    Navigation.navigate((byte) 0);
                else if (tileGroup.getTile(1).index == tile.index)
                    Navigation.navigate((byte) 1);
            }
        }
    }
}
