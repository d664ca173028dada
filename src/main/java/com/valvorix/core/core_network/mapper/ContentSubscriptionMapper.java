/*
 * Turns a subscription fragment into a domain content subscription and replaces a missing
 * description or owner id with an empty string. A null fragment yields null.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.content_subscriptions.ContentSubscription;
import com.valvorix.core.core_network.fragment.ContentSubscriptionFragment;

public final class ContentSubscriptionMapper {
   public final ContentSubscription map(ContentSubscriptionFragment entity) {
      if (entity != null) {
         String id = entity.getId();
         String type = entity.getType();
         // The content object is dereferenced directly, so the fragment must carry one; title and
         // logo both come from it.
         String title = entity.getContent().getTitle();
         String logo = entity.getContent().getLogo();
         String description = entity.getDescription();
         // Stays empty unless both the owner and its id are present.
         String ownerId = "";
         if (description == null) {
            description = "";
         }

         ContentSubscriptionFragment.Owner owner = entity.getOwner();
         String ownerIdText = null;
         if (owner != null) {
            // The owner id is an untyped scalar, so it is converted to text
            Object ownerIdValue = owner.getId();
            if (ownerIdValue != null) {
               ownerIdText = ownerIdValue.toString();
            }
         }

         if (ownerIdText != null) {
            ownerId = ownerIdText;
         }

         // Arguments go in the order id, type, ownerId, description, title, logo, which differs
         // from the order the values were read.
         return new ContentSubscription(id, type, ownerId, description, title, logo);
      } else {
         return null;
      }
   }
}
