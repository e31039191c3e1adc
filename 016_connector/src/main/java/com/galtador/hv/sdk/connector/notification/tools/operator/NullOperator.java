/*
 * A single shared marker instance that means "no extra criteria" and is compared by identity.
 */
package com.galtador.hv.sdk.connector.notification.tools.operator;

public final class NullOperator implements IOperator {

   private static final NullOperator INSTANCE = new NullOperator();

   private NullOperator() {}

   public synchronized static NullOperator get() {
      return INSTANCE;
   }

}
