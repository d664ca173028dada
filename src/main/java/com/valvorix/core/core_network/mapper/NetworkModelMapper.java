/*
 * Maps network fragments about authors, users and post participants into tag info and user models.
 * mapModel and mapUser walk chains of optional objects and return null when any link is null.
 * Avatar URLs arrive as untyped values and are kept only when they are strings, otherwise they
 * become empty. mapUserDetails and mapUsers pass each element through mapUserInfo, drop null
 * results and never return null.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.user.UserModel;
import com.valvorix.core.core_network.fragment.AuthorFragment;
import com.valvorix.core.core_network.fragment.ModelFragment;
import com.valvorix.core.core_network.fragment.PostDetailsFragment;
import com.valvorix.core.core_network.fragment.UserFragment;
import com.valvorix.core.core_network.fragment.UserInfoFragment;
import com.valvorix.core.core_network.models.TagInfo;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class NetworkModelMapper {
   /**
    * Returns null unless the model reference, its holder and the holder's author are all present.
    * The tag carries the author's id, name and avatar plus the reference id.
    */
   public final TagInfo mapModel(ModelFragment modelFragment) {
      TagInfo tagInfo = null;
      String avatarUrl = null;
      if (modelFragment != null) {
         ModelFragment.ModelRef modelRef = modelFragment.getModelRef();
         if (modelRef != null) {
            ModelFragment.ModelHolder holder = modelRef.getHolder();
            if (holder != null) {
               AuthorFragment author = holder.getAuthorFragment();
               if (author != null) {
                  AuthorFragment.AuthorValue authorValue = author.getAvatar();
                  Object avatar;
                  if (authorValue != null) {
                     avatar = authorValue.getUrl();
                  } else {
                     avatar = null;
                  }

                  // Only a text value is accepted as the avatar URL
                  if (avatar instanceof String) {
                     avatarUrl = (String)avatar;
                  }

                  // A missing or non-string URL leaves an empty string, so the tag never holds a
                  // null avatar.
                  if (avatarUrl == null) {
                     avatarUrl = "";
                  }

                  // The model reference is read again for its id; this is the same getter that was
                  // checked non-null above.
                  tagInfo = new TagInfo(author.getId(), author.getName(), avatarUrl, modelFragment.getModelRef().getId());
               }
            }
         }
      }

      return tagInfo;
   }

   public final UserModel mapUser(UserFragment user) {
      UserModel userModel = null;
      String avatarUrl = null;
      if (user != null) {
         UserFragment.UserData userData = user.getUser();
         if (userData != null) {
            String id = userData.getId();
            UserFragment.UserAvatar userAvatar = userData.getAvatar();
            Object avatar;
            if (userAvatar != null) {
               avatar = userAvatar.getUrl();
            } else {
               avatar = null;
            }

            if (avatar instanceof String) {
               avatarUrl = (String)avatar;
            }

            if (avatarUrl == null) {
               avatarUrl = "";
            }

            // Only the avatar gets an empty-string default here; id and name are passed exactly as
            // the fragment returns them.
            userModel = new UserModel(id, avatarUrl, userData.getName());
         }
      }

      return userModel;
   }

   /**
    * Returns a model for any non-null fragment. A missing user gives an empty id and name, and the
    * avatar is always the empty string.
    */
   public final UserModel mapUserInfo(UserInfoFragment userInfo) {
      UserModel userModel;
      if (userInfo != null) {
         UserInfoFragment.UserInfoName infoName = userInfo.getUser();
         String name = null;
         String id;
         if (infoName != null) {
            id = infoName.getId();
         } else {
            id = null;
         }

         if (id == null) {
            id = "";
         }

         infoName = userInfo.getUser();
         if (infoName != null) {
            name = infoName.getName();
         }

         if (name == null) {
            name = "";
         }

         userModel = new UserModel(id, "", name);
      } else {
         userModel = null;
      }

      return userModel;
   }

   /**
    * Elements must be PostDetailsFragment.UserItem, or the loop's cast throws ClassCastException.
    */
   public final List mapUserDetails(List users) {
      List result;
      if (users != null) {
         Iterable items = (Iterable)users;
         result = new ArrayList<>();

         for (PostDetailsFragment.UserItem item : (Iterable<PostDetailsFragment.UserItem>)items) {
            UserModel userModel = this.mapUserInfo(item.getUserInfoFragment());
            if (userModel != null) {
               result.add(userModel);
            }
         }
      } else {
         result = null;
      }

      // A null list gives an empty list. mapUserInfo returns null only for a null fragment, so
      // only elements without a fragment are dropped.
      return result == null ? CollectionsKt.emptyList() : result;
   }

   /**
    * Works the same as mapUserDetails, but for PostDetailsFragment.UserEntry elements.
    */
   public final List mapUsers(List users) {
      List result;
      if (users != null) {
         Iterable items = (Iterable)users;
         result = new ArrayList<>();

         for (PostDetailsFragment.UserEntry entry : (Iterable<PostDetailsFragment.UserEntry>)items) {
            UserModel userModel = this.mapUserInfo(entry.getUserInfoFragment());
            if (userModel != null) {
               result.add(userModel);
            }
         }
      } else {
         result = null;
      }

      return result == null ? CollectionsKt.emptyList() : result;
   }
}
