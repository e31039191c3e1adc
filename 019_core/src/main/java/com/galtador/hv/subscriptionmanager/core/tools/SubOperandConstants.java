package com.galtador.hv.subscriptionmanager.core.tools;

/**
 * Names of the subscription operand attributes.
 */
public final class SubOperandConstants {

   public static final String ID = "id";

   public static final String TYPE = "type";

   public static final String AREAID = "areaID";

   /**
    * Holds only constants; the private constructor prevents instantiation.
    */
   private SubOperandConstants() {
      // hide the default constructor
   };

}
