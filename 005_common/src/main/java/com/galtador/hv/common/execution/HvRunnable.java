package com.galtador.hv.common.execution;

/**
 * Specific runnable belongs to the hypervisor.
 */
public interface HvRunnable extends Runnable {

   /**
    * @return a chain describing the runnable task
    */
   public String getDescription();
}
