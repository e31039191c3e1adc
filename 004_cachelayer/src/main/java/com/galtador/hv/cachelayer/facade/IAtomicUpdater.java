package com.galtador.hv.cachelayer.facade;

/**
 * Interface concurrent oriented in order to compute tasks in a clustered fashion
 */
public interface IAtomicUpdater<K, V>
{

   /**
    * Returns the value to store for key, computed from its current value and the parameters.
    */
   V updateData(K key, final V oldValue, final IAtomicUpdaterParameters parameters);

}
