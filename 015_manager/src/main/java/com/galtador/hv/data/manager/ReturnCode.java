package com.galtador.hv.data.manager;

/**
 * Return code of entity merge management
 * 
 * 
 */
enum ReturnCode {
   /** The incoming job has been fully modified */
   FULLY_MODIFIED,
   /** The incoming job has been partially modified */
   PARTIALLY_MODIFIED,
   /** The incoming job has not been modified */
   NOT_MODIFIED,
   /** The incoming job had an error cause it could not be merged */
   ERROR;
   
}
