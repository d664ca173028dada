/*
 * Turns a lineup fragment into a list of player positions. Each entry is translated through two
 * enum maps, one for the role and one for the side. An entry is kept only when both maps give a
 * value, and entries that fail either map, like null entries, are skipped silently. A missing
 * fragment or position list gives an empty list, never null.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.player.PlayerPositionInfo;
import com.valvorix.common.common_models.domain.player.PlayerPositionSide;
import com.valvorix.common.common_models.domain.player.Position;
import com.valvorix.core.core_network.fragment.LineupFragment;
import com.valvorix.core.core_network.type.PositionLineup;
import com.valvorix.core.core_network.type.PositionSide;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class PlayerPositionMapper {
   /**
    * Returns null when the entry is null or its position or side has no domain counterpart, which
    * makes the caller drop it. The last constructor argument is always false here.
    */
   private final PlayerPositionInfo mapPosition(LineupFragment.LineupPosition entity) {
      PlayerPositionInfo playerPosition = null;
      if (entity != null) {
         Position position = this.mapLineup(entity.getPosition());
         PlayerPositionSide side = this.mapSide(entity.getSide());
         if (position != null) {
            if (side != null) {
               playerPosition = new PlayerPositionInfo(position, side, entity.getNumber(), false);
            }
         }
      }

      return playerPosition;
   }

   /**
    * The argument must be non-null, since a switch on a null enum throws NullPointerException.
    * Values outside the seven listed return null, and that removes the entry.
    */
   private final Position mapLineup(PositionLineup type) {
      Position position;
      switch (type) {
         case ATTACKING_MIDFIELDER:
            position = Position.ATTACKING_MIDFIELDER;
            break;
         case DEFENDER:
            position = Position.DEFENDER;
            break;
         case DEFENSIVE_MIDFIELDER:
            position = Position.DEFENSIVE_MIDFIELDER;
            break;
         case WINGER:
            position = Position.WINGER;
            break;
         case STRIKER:
            position = Position.STRIKER;
            break;
         case MIDFIELDER:
            position = Position.MIDFIELDER;
            break;
         case GOALKEEPER:
            position = Position.GOALKEEPER;
            break;
         default:
            position = null;
            break;
      }

      return position;
   }

   /**
    * The argument must be non-null for the same reason as in mapLineup. Only these five sides are
    * mapped, and any other side returns null.
    */
   private final PlayerPositionSide mapSide(PositionSide type) {
      PlayerPositionSide side;
      switch (type) {
         case CENTRE:
            side = PlayerPositionSide.CENTRE;
            break;
         case LEFT:
            side = PlayerPositionSide.LEFT;
            break;
         case RIGHT:
            side = PlayerPositionSide.RIGHT;
            break;
         case CENTRE_RIGHT:
            side = PlayerPositionSide.CENTRE_RIGHT;
            break;
         case LEFT_CENTRE:
            side = PlayerPositionSide.LEFT_CENTRE;
            break;
         default:
            side = null;
            break;
      }

      return side;
   }

   public final List<PlayerPositionInfo> map(LineupFragment lineupFragment) {
      List positions;
      List result;
      // The assignment inside the condition reads the position list once and reuses it for the
      // loop.
      if (lineupFragment != null && (positions = lineupFragment.getPositions()) != null) {
         Iterable items = (Iterable)positions;
         result = new ArrayList<>();

         for (LineupFragment.LineupPosition item : (Iterable<LineupFragment.LineupPosition>)items) {
            PlayerPositionInfo playerPosition = this.mapPosition(item);
            if (playerPosition != null) {
               result.add(playerPosition);
            }
         }
      } else {
         result = null;
      }

      // A null fragment or list becomes an empty list, so callers can iterate the result directly.
      return result == null ? CollectionsKt.emptyList() : result;
   }
}
