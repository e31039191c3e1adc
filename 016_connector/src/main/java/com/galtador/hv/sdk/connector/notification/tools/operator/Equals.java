/*
 * Pairs a status name, handled by the parent class, with one expected string that is stored as
 * given and may be null. Criteria built from the same name and value count once in a hash set of
 * criteria.
 */
package com.galtador.hv.sdk.connector.notification.tools.operator;

/**
 * Criterion "status equals value". Equality and hash are value-based: status name and value.
 */
public class Equals extends StatusOperatorAbstract {

   private String value_;

   public Equals(String statusName, String value) {
      super(statusName);
      this.value_ = value;
   }

   public String getValue() {
      return value_;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = super.hashCode();
      result = prime * result + ((value_ == null) ? 0 : value_.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (!super.equals(obj)) {
         return false;
      }
      // The cast comes only after super.equals has accepted obj. A null value equals only another
      // null value.
      Equals other = (Equals) obj;
      if (value_ == null) {
         return other.value_ == null;
      }
      return value_.equals(other.value_);
   }

}
