/*
 * Click handler that toggles a tile in a TileGroup, then extends or trims the selection by rule.
 * It reacts only when the target actor's name equals the current screen's name. Before the toggle,
 * an unselected tile that does not sit next to the selection's columns clears the group, so a new
 * selection starts. After the toggle one path runs: when selectionRules holds ruleIndices, the
 * first tile picked auto-selects TileMath.findMatch's result; otherwise a second selected tile
 * grows the pair into a run, and deselecting inside a larger selection clears tiles from that
 * position onward.
 */
package bank.atm247.ui.tileselect;

import bank.atm247.widgets.Tile;
import bank.atm247.widgets.TileGroup;
import bank.atm247.core.AppContext;
import bank.atm247.app.UiActor;
import bank.atm247.ui.screens.game.TileSelectionRules;
import bank.atm247.tiles.TileCoords;
import bank.atm247.tiles.TileMath;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import java.util.ArrayList;
import java.util.List;

//
//  tile select input listener
//
public final class TileSelectListener extends ClickListener {
    private TileGroup tileGroup;
    private Tile tile;
    private TileSelectionRules selectionRules;
    UiActor target;

    public TileSelectListener(UiActor target, TileSelectionRules selectionRules, TileGroup tileGroup, Tile tile) {
        super();
        this.tileGroup = tileGroup;
        this.tile = tile;
        this.selectionRules = selectionRules;
        this.target = target;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (target.getName().equals(AppContext.getInstance().screen.name)) {
            super.clicked(event, x, y);
            if (tileGroup != null) {
                // Captured before the toggle, so later checks on selectedLength see the selection
                // as it was when the click arrived, while getSelected() read after the toggle
                // gives the new count.
                final int selectedLength = tileGroup.getSelected() != null
                        ? tileGroup.getSelected().length
                        : 0;
                // The reset check applies only when adding a tile to an existing selection;
                // clicking a selected tile or starting from an empty selection never clears the
                // group.
                if (selectedLength != 0 && !tile.selected) {
                    final int column = TileMath.columnOf(tile.index);
                    final int lastSelectedColumn = TileMath.columnOf(tileGroup.getSelected()[selectedLength - 1]);
                    // Clearing needs every adjacency test to fail; for example, with the last
                    // selected tile in column 5, a click in column 5 or 6 never clears.
                    if (column != lastSelectedColumn && column != lastSelectedColumn + 1) {
                        if (TileCoords.coordsOf(tile.index)[1] != TileCoords.coordsOf(tileGroup.getSelected()[selectedLength - 1])[1] - 1) {
                            int firstSelectedColumn = TileCoords.coordsOf(tileGroup.getSelected()[0])[1];
                            // --firstSelectedColumn decrements the local before comparing, so the
                            // tests are first, first + 1 and first - 1; by short-circuiting, the
                            // decrement runs only when the first two comparisons are true.
                            if (column != firstSelectedColumn && column != (firstSelectedColumn + 1) && column != --firstSelectedColumn) {
                                // Every tile is deselected, including the clicked one, which the
                                // toggle below then selects, leaving it as the only selected tile.
                                for (int i = 0; i < tileGroup.tiles.size(); i++)
                                    tileGroup.getTile(i).setSelected(false);
                            }
                        }
                    }
                }

                tile.setSelected(!tile.selected);
                // The rule path is chosen whenever selectionRules and ruleIndices are non-null,
                // even if ruleIndices is empty, in which case nothing more happens after the
                // toggle.
                if (selectionRules != null && selectionRules.ruleIndices != null) {
                    // Auto-match runs only when the selection was empty before this click and
                    // holds exactly one tile now, meaning this click started a new selection.
                    if (selectionRules.ruleIndices.length > 0 && selectedLength == 0) {
                        if (tileGroup.getSelected() != null && tileGroup.getSelected().length == 1) {
                            int tilePosition = -1;
                            // Linear scan for the clicked tile's position in getIndices(); there
                            // is no break, so the last matching position wins, and -1 means the
                            // index is absent.
                            for (int i = 0; i < tileGroup.getIndices().length; i++) {
                                if (tileGroup.getIndices()[i] == tile.index)
                                    tilePosition = i;
                            }
                            if (tilePosition != -1) {
                                // findMatch receives the position rather than the tile index,
                                // along with the group's indices and the rule list; a null result
                                // leaves only the clicked tile selected.
                                final int[] match = TileMath.findMatch(
                                        tilePosition,
                                        tileGroup.getIndices(),
                                        selectionRules.ruleIndices
                                );
                                if (match != null) {
                                    for (int i = 0; i < match.length; i++) {
                                        // Each entry of match goes to getTile, and null tiles are
                                        // skipped.
                                        final Tile matchTile = tileGroup.getTile(match[i]);
                                        if (matchTile != null)
                                            matchTile.setSelected(true);
                                    }
                                }
                            }
                        }
                    }

                } else {
                    if (tileGroup.getSelected() != null) {
                        // Run building happens only when this click made exactly two tiles
                        // selected; selectedIndices[0] and [1] are tile indices in getSelected()
                        // order, mapped to positions below.
                        if (tileGroup.getSelected().length == 2 && tile.selected) {
                            int startPosition = 0;

                            int[] selectedIndices = tileGroup.getSelected();
                            int[] indices = tileGroup.getIndices();

                            // Each position stays 0 when its index is not found, so an absent tile
                            // is treated as position 0.
                            for (int i = 0; i < indices.length; i++) {
                                if (indices[i] == selectedIndices[0]) {
                                    startPosition = i;
                                    break;
                                }
                            }
                            int endPosition = 0;
                            for (int i = 0; i < indices.length; i++) {
                                if (indices[i] == selectedIndices[1]) {
                                    endPosition = i;
                                    break;
                                }
                            }

                            int[] combination = null;

                            // Same column: try findByStarts1 with {12}, then findStraight, then
                            // findByStarts4 with {0, 13, 26, 39}, then findByStarts3 with {0, 13,
                            // 26}, keeping the first non-null result.
                            if (TileMath.columnOf(selectedIndices[0]) == TileMath.columnOf(selectedIndices[1])) {
                                combination = TileMath.findByStarts1(startPosition, indices, new int[]{12});
                                if (combination == null)
                                    combination = TileMath.findStraight(startPosition, indices);
                                if (combination == null)
                                    combination = TileMath.findByStarts4(startPosition, indices, new int[]{0, 13, 26, 39});
                                if (combination == null)
                                    combination = TileMath.findByStarts3(startPosition, indices, new int[]{0, 13, 26});
                            } else if (TileMath.columnOf(selectedIndices[0]) == TileMath.columnOf(selectedIndices[1]) - 1) {
                                // Reached when the first tile's column is one below the second's;
                                // the walk starts at the second tile's position.
                                List<Integer> walkPositions = new ArrayList<>();
                                // currentCol starts at the end tile's own column and endPosition
                                // is recorded first, so an end tile in column 4 makes the walk
                                // look next for column 5.
                                int currentCol = TileMath.columnOf(indices[endPosition]);

                                walkPositions.add(endPosition);

                                // walk forward (wrapping around) collecting consecutive columns
                                for (int i = endPosition; i < indices.length; i++) {
                                    // Next column found: record its position and advance; at the
                                    // array end, i = -1 makes the loop's i++ restart the scan at
                                    // position 0.
                                    if (TileMath.columnOf(indices[i]) == currentCol + 1) {
                                        walkPositions.add(i);
                                        currentCol++;
                                        if (i + 1 >= indices.length)
                                            i = -1;
                                    } else if (TileMath.columnOf(indices[i]) == 1 && currentCol == 13) {
                                        walkPositions.add(i);
                                        currentCol++;
                                        if (i + 1 >= indices.length)
                                            i = -1;
                                    } else {
                                        // A tile in the current column is passed over without
                                        // being recorded, while any other column ends the walk.
                                        if (TileMath.columnOf(indices[i]) == currentCol) {
                                            if (i + 1 >= indices.length)
                                                i = -1;
                                        } else {
                                            break;
                                        }
                                    }
                                }

                                // Positions collected by the walk become the combination; it
                                // always contains at least endPosition, so it is never null on
                                // this path.
                                combination = new int[walkPositions.size()];
                                for (int i = 0; i < combination.length; i++) combination[i] = walkPositions.get(i);
                            } else {
                                // Two selected tiles whose columns are neither equal nor ascending
                                // by one both stay selected, and nothing is added.
                                return;
                            }

                            if (combination != null) {
                                for (int i = 0; i < combination.length; i++) {
                                    // Combination entries are positions passed to getTile; null
                                    // tiles are skipped, and tiles already selected are simply set
                                    // again.
                                    final Tile matchTile = tileGroup.getTile(combination[i]);
                                    if (matchTile != null)
                                        matchTile.setSelected(true);
                                }
                            }
                        } else if (tileGroup.getSelected().length >= 2 && !tile.selected) {
                            // Deselecting a tile while two or more remain selected trims the
                            // selection: every tile from the clicked tile's position to the end of
                            // getIndices() is deselected, and a tile not found leaves the
                            // selection unchanged.
                            int tilePosition = -1;
                            for (int i = 0; i < tileGroup.getIndices().length; i++) {
                                if (tileGroup.getIndices()[i] == tile.index)
                                    tilePosition = i;
                            }
                            if (tilePosition != -1) {
                                for (int i = tilePosition; i < tileGroup.getIndices().length; i++) {
                                    tileGroup.getTile(i).setSelected(false);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
