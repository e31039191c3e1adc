/*
 * Pairs a status name, handled by the parent class, with a set of accepted strings that is stored
 * by reference, not copied, and may be null. Instances serve as keys in hash sets of criteria.
 */
package com.galtador.hv.sdk.connector.notification.tools.operator;

import java.util.Set;

/**
 * Criterion "status is one of the values". Equality and hash are value-based: status name and
 * value set.
 */
public class In extends StatusOperatorAbstract {

   private Set<String> values_;

   public In(String statusName, Set<String> values) {
      super(statusName);
      this.values_ = values;
   }

   public Set<String> getValues() {
      return values_;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = super.hashCode();
      // Set.hashCode sums the element hashes, so {HIGH, LOW} and {LOW, HIGH} give the same result.
      result = prime * result + ((values_ == null) ? 0 : values_.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (!super.equals(obj)) {
         return false;
      }
      In other = (In) obj;
      if (values_ == null) {
         return other.values_ == null;
      }
      return values_.equals(other.values_);
   }

}
