/*
 * In-process stand-in for org.terracotta.api.TerracottaClient of the Terracotta toolkit 1.x, which
 * no public Maven registry serves. No server is contacted: every client of the JVM, whatever its
 * URL, shares the one in-process ClusteringToolkit.
 */
package org.terracotta.api;

/**
 * Client of the in-process "cluster".
 */
public class TerracottaClient {

   private final String url_;
   private volatile boolean shutdown_ = false;

   /**
    * @param tcUrl the server list (host:port,...); kept for messages only
    */
   public TerracottaClient(String tcUrl) {
      this.url_ = tcUrl;
   }

   /** The shared toolkit; refused once this client is shut down. */
   public ClusteringToolkit getToolkit() {
      if (shutdown_) {
         throw new IllegalStateException("Terracotta client " + url_ + " is shut down");
      }
      return ClusteringToolkit.INSTANCE;
   }

   /** Closes this client; the shared objects stay for the other clients. */
   public void shutdown() {
      shutdown_ = true;
   }
}
