/*
 * Checks StringTool's split on one separator character and its join with either a char or a string
 * separator.
 */
package com.galtador.hv.common.tools;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import com.galtador.hv.common.tools.StringTool.SplitStringResult;

/**
 * Split of bean paths (014) and join of JAXB context paths (MarshallersPool) and messages (006).
 */
class StringToolTest {

   private static String[] parts(String value, char separator) {
      SplitStringResult split = StringTool.stringFastSplit(value, separator);
      // Only the first getResultSize entries of the result array are parts, so the copy keeps just
      // those for an exact array comparison.
      return Arrays.copyOf(split.getResult(), split.getResultSize());
   }

   @Test
   void splitKeepsEveryPartInOrder() {
      assertArrayEquals(new String[] {"a", "b", "c"}, parts("a/b/c", '/'));
      // Four separators give five parts; a leading, doubled or trailing separator each yields an
      // empty string.
      assertArrayEquals(new String[] {"", "a", "", "b", ""}, parts("/a//b/", '/'));
      assertArrayEquals(new String[] {"attribute"}, parts("attribute", '/'));
      // An empty input gives one empty part, not zero parts.
      assertArrayEquals(new String[] {""}, parts("", '/'));
   }

   @Test
   void joinPutsTheSeparatorBetweenParts() {
      assertEquals("com.a:com.b", StringTool.join(Arrays.asList("com.a", "com.b"), ':'));
      assertEquals("one\r\ntwo", StringTool.join(Arrays.asList("one", "two"), "\r\n"));
      // An empty list joins to an empty string with no separator.
      assertEquals("", StringTool.join(Collections.<String>emptyList(), ':'));
   }
}
