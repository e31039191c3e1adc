/*
 * A base class for operators that carry a status name. Equality needs the same concrete class and
 * an equal name, so two subclasses with the same name stay separate keys. Two null names count as
 * equal.
 */
package com.galtador.hv.sdk.connector.notification.tools.operator;

public abstract class StatusOperatorAbstract implements IOperator {

   private String statusName_;

   public StatusOperatorAbstract(String statusName) {
      super();
      this.statusName_ = statusName;
   }

   public String getStatusName() {
      return statusName_;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((statusName_ == null) ? 0 : statusName_.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      if (getClass() != obj.getClass()) {
         return false;
      }
      StatusOperatorAbstract other = (StatusOperatorAbstract) obj;
      if (statusName_ == null) {
         if (other.statusName_ != null) {
            return false;
         }
      } 
      else if (!statusName_.equals(other.statusName_)) {
         return false;
      }
      return true;
   }

}
