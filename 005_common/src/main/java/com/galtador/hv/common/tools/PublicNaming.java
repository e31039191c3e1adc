package com.galtador.hv.common.tools;

/**
 * Utility class providing naming conventions.
 */
public final class PublicNaming {

   // CHECKSTYLE:OFF
   /**
    * Private constructor.
    */
   private PublicNaming() {
   }

   // CHECKSTYLE:ON

   /**
    * This method returns the name used to query the entity statuses of a class.
    * @param entityType
    * The class of the entity
    * @return The fully qualified name of the given class
    */
   public static String getEntityStatusesName(final Class<?> entityType) {
      // This is the binary name from Class.getName, so a nested class yields "pkg.Outer$Inner",
      // not the dotted canonical form.
      return entityType.getName();
   }
}
