/*
 * Derives two pagination flags from page-info fragments, and each flag is false when its fragment
 * is null.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.core.core_network.fragment.CommentsPageInfoFragment;
import com.valvorix.core.core_network.fragment.PageInfoFragment;

public final class FlagMapper {
   public final boolean isActive(CommentsPageInfoFragment pageInfo) {
      boolean active;
      if (pageInfo != null) {
         // True while the comments page reports that more pages follow.
         active = pageInfo.getHasNextPage();
      } else {
         active = false;
      }

      return active;
   }

   public final boolean isBelowLimit(PageInfoFragment pageInfo) {
      boolean belowLimit = false;
      if (pageInfo != null) {
         Integer countValue = pageInfo.getCount();
         int count;
         if (countValue != null) {
            count = countValue;
         } else {
            count = 0;
         }

         Integer limitValue = pageInfo.getLimit();
         int limit;
         if (limitValue != null) {
            limit = limitValue;
         } else {
            limit = 0;
         }

         // A missing count or limit counts as 0. Count 20 with limit 20 gives false, count 3 with
         // no limit gives false, and no count with limit 10 gives true.
         if (count < limit) {
            belowLimit = true;
         }
      }

      return belowLimit;
   }
}
