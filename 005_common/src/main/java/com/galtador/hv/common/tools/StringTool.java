package com.galtador.hv.common.tools;

import java.util.Collection;
import java.util.Iterator;

/**
 * String helpers: joining and fast splitting on one character.
 */
public final class StringTool {

   /**
    * Result of {@link StringTool#stringFastSplit(String, char)}: the parts, in order, in an array that may be longer than the
    * number of parts (the tail is then {@code null}).
    */
   public static final class SplitStringResult {

      /** The parts, followed by null entries. */
      private final String[] result_;

      /** The number of parts. */
      private final int resultSize_;

      /**
       * Constructor
       * @param result the parts
       * @param resultSize the number of parts
       */
      private SplitStringResult(String[] result, int resultSize) {
         result_ = result;
         resultSize_ = resultSize;
      }

      /**
       * @return the parts, followed by null entries
       */
      public String[] getResult() {
         return result_;
      }

      /**
       * @return the number of parts
       */
      public int getResultSize() {
         return resultSize_;
      }
   }

   /**
    * Utility class.
    */
   private StringTool() {
   }

   /**
    * Join the given parts with a separator.
    * @param parts the parts to join
    * @param separator the separator
    * @return the joined string, empty for no part
    */
   public static String join(Collection<String> parts, char separator) {
      return join(parts, String.valueOf(separator));
   }

   /**
    * Join the given parts with a separator.
    * @param parts the parts to join
    * @param separator the separator
    * @return the joined string, empty for no part
    */
   public static String join(Collection<String> parts, String separator) {
      final StringBuilder builder = new StringBuilder();
      if (parts != null) {
         final Iterator<String> iterator = parts.iterator();
         while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
               builder.append(separator);
            }
         }
      }
      return builder.toString();
   }

   /**
    * Split the given value on each separator, without regular expression.
    * @param value the value to split
    * @param separator the separator
    * @return the parts, empty parts included
    */
   public static SplitStringResult stringFastSplit(String value, char separator) {
      int count = 1;
      for (int i = 0; i < value.length(); i++) {
         if (value.charAt(i) == separator) {
            count++;
         }
      }
      final String[] result = new String[count];
      int start = 0;
      int index = 0;
      for (int i = 0; i < value.length(); i++) {
         if (value.charAt(i) == separator) {
            result[index++] = value.substring(start, i);
            start = i + 1;
         }
      }
      result[index] = value.substring(start);
      return new SplitStringResult(result, count);
   }
}
