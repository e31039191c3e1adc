/*
 * An operator that joins two operands. equals and hashCode compare both operands in order, so
 * And(a, b) and And(b, a) are different map keys. A null operand is allowed and matches only
 * another null.
 */
package com.galtador.hv.sdk.connector.notification.tools.operator;

public class And implements IOperator {

   private IOperator firstOperand_;

   private IOperator secondOperand_;

   public And(IOperator firstOperand, IOperator secondOperand) {
      this.firstOperand_ = firstOperand;
      this.secondOperand_ = secondOperand;
   }

   public IOperator getFirstOperand() {
      return firstOperand_;
   }

   public IOperator getSecondOperand() {
      return secondOperand_;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // A null operand adds 0 to the hash, which keeps the hash consistent with the null handling
      // in equals.
      result = prime * result + ((firstOperand_ == null) ? 0 : firstOperand_.hashCode());
      result = prime * result + ((secondOperand_ == null) ? 0 : secondOperand_.hashCode());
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
      And other = (And) obj;
      if (firstOperand_ == null) {
         if (other.firstOperand_ != null) {
            return false;
         }
      } 
      else if (!firstOperand_.equals(other.firstOperand_)) {
         return false;
      }
      if (secondOperand_ == null) {
         if (other.secondOperand_ != null) {
            return false;
         }
      } 
      else if (!secondOperand_.equals(other.secondOperand_)) {
         return false;
      }
      return true;
   }

}
