/*
 * Checks that a second plugin bound under an identifier that is already taken does not replace the
 * first, and that unbinding the refused duplicate leaves the first plugin registered.
 */
package com.galtador.hv.common.plugin;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.slf4j.Logger;

import com.galtador.hv.common.plugin.api.IPlugin;

/**
 * Plugins registered and unregistered by identifier.
 */
class PluginRepositoryAbstractTest {

   /**
    * Two instances with the same identifier are distinct objects, which is what lets the test tell
    * the first plugin from the duplicate.
    */
   private static final class Plugin implements IPlugin<String> {
      private final String identifier_;

      Plugin(String identifier) {
         identifier_ = identifier;
      }

      @Override
      public String getPluginIdentifier() {
         return identifier_;
      }
   }

   private static final class Repository extends PluginRepositoryAbstract<String, Plugin> {
      Repository() {
         super("test");
      }

      @Override
      protected Logger getLogger() {
         return null;
      }
   }

   @Test
   void unbindingARefusedDuplicateKeepsTheRegisteredPlugin() throws Exception {
      Repository repository = new Repository();
      Plugin first = new Plugin("x");
      Plugin duplicate = new Plugin("x");
      repository.onBind(first, Collections.emptyMap());
      repository.onBind(duplicate, Collections.emptyMap());
      assertSame(first, repository.getPlugin("x"));

      // Asserting the same instance after this call means unbinding has to compare the plugin
      // object, not just its identifier.
      repository.onUnbind(duplicate, Collections.emptyMap());
      assertSame(first, repository.getMandatoryPlugin("x"));
   }
}
