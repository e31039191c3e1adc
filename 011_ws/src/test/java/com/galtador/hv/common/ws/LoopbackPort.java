package com.galtador.hv.common.ws;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * Test support: a free port on the loopback interface.
 */
public final class LoopbackPort {

   private LoopbackPort() {
   }

   /**
    * @return the base URL {@code http://127.0.0.1:<free port>}
    * @throws IOException if no port can be bound
    */
   public static String freeBaseUrl() throws IOException {
      try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
         return "http://127.0.0.1:" + socket.getLocalPort();
      }
   }
}
