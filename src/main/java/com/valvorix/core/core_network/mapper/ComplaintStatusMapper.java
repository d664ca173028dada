/*
 * Converts a network complaint status into the domain complaint status, and a null status stays
 * null.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.ComplaintStatus;
import com.valvorix.core.core_network.type.ComplaintContentStatus;

public final class ComplaintStatusMapper {
   public final ComplaintStatus map(ComplaintContentStatus entity) {
      ComplaintStatus status;
      if (entity != null) {
         switch (entity) {
            case APPROVED:
               status = ComplaintStatus.APPROVED;
               break;
            case OPEN:
               status = ComplaintStatus.OPEN;
               break;
            // Any status other than APPROVED or OPEN falls into DECLINED, so an unlisted network
            // value maps to DECLINED instead of failing.
            default:
               status = ComplaintStatus.DECLINED;
               break;
         }
      } else {
         // A null input gives null rather than a default status, so callers must handle a missing
         // status.
         status = null;
      }

      return status;
   }
}
