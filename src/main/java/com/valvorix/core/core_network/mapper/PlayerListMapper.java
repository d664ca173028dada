/*
 * Converts a list of player data into player models one to one, keeping the order. A null list
 * yields null, not an empty list.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.player.PlayerModel;
import com.valvorix.core.core_network.players.PlayerData;
import com.valvorix.core.core_network.players.PlayerName;
import com.valvorix.core.core_network.players.PlayerProfile;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class PlayerListMapper {
   public final List<PlayerModel> map(List players) {
      ArrayList result;
      if (players != null) {
         Iterable items = players;
         // Because the input is a List, collectionSizeOrDefault returns its size, so the result is
         // allocated at its final length.
         result = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

         // Each element must be a PlayerData, and a null element fails on its first getter.
         for (PlayerData player : (Iterable<PlayerData>)items) {
            String id = player.getId();
            String name = player.getName();
            String avatar = player.getAvatar();
            int gamesCount = player.getGamesCount();
            int goalsCount = player.getGoalsCount();
            PlayerProfile profile = player.getProfile();
            String profileName;
            if (profile != null) {
               PlayerName playerName = profile.getName();
               if (playerName != null) {
                  profileName = playerName.getValue();
               } else {
                  profileName = null;
               }
            } else {
               profileName = null;
            }

            // The profile name falls back to an empty string when the profile or its name is
            // missing. The other fields are copied as read.
            result.add(new PlayerModel(id, gamesCount, goalsCount, name, avatar, profileName != null ? profileName : ""));
         }
      } else {
         result = null;
      }

      return result;
   }
}
